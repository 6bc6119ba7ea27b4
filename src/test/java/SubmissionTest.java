/*
 * Finishes a match whose best batsman score qualifies for the top five, submits it with *, and
 * checks that the server holds it and that the local top five lists it. After the server process
 * is stopped, a second match's submit fails. The retry with * fails too, yet the score appears
 * exactly once in the top five. # in each case returns to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

/**
 * Job 13: after a match whose best batsman score reaches the top five, * submits it to the score
 * server, TRY AGAIN follows a failure, and # declines or returns to the menu; either way the
 * score enters the top five once.
 */
public class SubmissionTest {

	/**
	 * The \A delimiter makes the whole body one token, so the full reply comes back as one string,
	 * and an empty body gives "".
	 */
	static String scores(final int port) throws Exception {
		try (InputStream in = new URL("http://localhost:" + port + "/scores").openStream();
				Scanner all = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
			return all.hasNext() ? all.next() : "";
		}
	}

	@Test
	public void starSubmitsTryAgainFollowsAFailureAndTheScoreEntersTheTopFiveOnce() throws Exception {
		final int port = Game.freePort();
		final Process server = Game.startScoreServer(port);
		try {
			Game.start(Game.descriptorFor(port));
			Game.toMainMenu();
			final CricketMenuScreen menu = Game.canvas.mainMenu;
			Game.startMatch(0, 0, 4);
			Game.playToTheEnd(4, Game.KEY_6);
			final int first = CricketGameCanvas.scoreToSubmit;
			assertEquals("the score prompt", 5, CricketMenuScreen.screenState);
			Game.frames(1);
			Game.key(Game.STAR);
			Game.await("answered", () -> menu.submitDone);
			assertTrue("SCORE SUCCESSFULLY SUBMITTED", menu.submitSuccess);
			// The server held no scores before, so its list is exactly this one line.
			assertEquals(first + " INDIA\n", scores(port));
			assertEquals(first, HighScores.scores[0]);
			Game.key(Game.POUND);
			assertEquals("OK goes back to the menu", 2, CricketMenuScreen.screenState);
			Game.until("main menu", 20, () -> CricketMenuScreen.transitionState == 3);
			assertEquals("PLAY AGAIN", Game.canvas.mainMenu.mainMenuItems[0]);

			// With the process gone, the next submit cannot connect, which is what leads to TRY
			// AGAIN.
			server.destroy();
			server.waitFor();
			Game.startMatch(0, 0, 8);
			Game.playToTheEnd(4, Game.KEY_6);
			final int second = CricketGameCanvas.scoreToSubmit;
			Game.frames(1);
			Game.key(Game.STAR);
			Game.await("answered", () -> menu.submitDone);
			assertFalse("SCORE NOT SUBMITTED", menu.submitSuccess);
			// On the failure screen * is TRY AGAIN, so a second request is made and must fail too.
			Game.key(Game.STAR);
			Game.await("TRY AGAIN answered", () -> menu.submitDone);
			assertFalse(menu.submitSuccess);
			int entries = 0;
			// Counts matches on both score and name, so two failed attempts must still leave one
			// SOUTH AFRICA entry, not none or two.
			for (int i = 0; i < 5; i++) {
				if (HighScores.scores[i] == second && "SOUTH AFRICA".equals(HighScores.names[i])) {
					entries++;
				}
			}
			assertEquals("entered once", 1, entries);
			Game.key(Game.POUND);
			assertEquals(2, CricketMenuScreen.screenState);
		} finally {
			server.destroy();
		}
	}
}
