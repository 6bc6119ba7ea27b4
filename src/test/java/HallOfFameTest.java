/*
 * Drives the HALL OF FAME page against a live score server process, with two scores posted to it
 * first. A first * is cancelled by # before anything is sent, and the page stays open. A second *
 * loads and draws the scores best first, and # then leaves the page. After the server process is
 * stopped, a third * ends with nothing loaded. The post helper, the server and the game descriptor
 * all use the one port from Game.freePort.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Job 5: HALL OF FAME, after *, gets the best scores from the score server and lists them; #
 * cancels a request or backs out, and a failed request returns to the page's text.
 */
public class HallOfFameTest {

	/**
	 * Sends one "score name" line to /scores and fails unless the status is 200; setDoOutput(true)
	 * makes HttpURLConnection send a POST, and reading the response code completes the exchange.
	 */
	static void post(final int port, final String line) throws Exception {
		final HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/scores").openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(line.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, connection.getResponseCode());
	}

	@Test
	public void starGetsTheServersBestScoresAndHashCancelsOrBacksOut() throws Exception {
		final int port = Game.freePort();
		final Process server = Game.startScoreServer(port);
		try {
			// Posted lowest first, so the expected NEW ZEALAND then KENYA order can only come from
			// sorting by score.
			post(port, "31 KENYA");
			post(port, "88 NEW ZEALAND");
			Game.start(Game.descriptorFor(port));
			Game.toMainMenu();
			final CricketMenuScreen menu = Game.canvas.mainMenu;
			Game.choose(4);
			Game.until("HALL OF FAME", 10, () -> CricketMenuScreen.subScreen == 4);

			Game.key(Game.STAR);
			Game.frames(3);
			// Three frames after *, the request is under way but not yet sent, so the # that
			// follows cancels before anything reaches the server.
			assertTrue("GETTING SCORES", menu.gettingScores && !menu.requestSent);
			Game.key(Game.POUND);
			Game.frames(10);
			assertFalse("cancelled back to the page's text", menu.gettingScores || menu.requestSent);
			assertEquals(4, CricketMenuScreen.subScreen);

			Game.key(Game.STAR);
			Game.await("scores loaded", () -> menu.scoresLoaded);
			assertArrayEquals(new String[] { "NEW ZEALAND", "KENYA" }, GameSounds.fameNames);
			assertArrayEquals(new int[] { 88, 31 }, GameSounds.fameScores);
			Game.frames(1);
			assertEquals("the list under NAME and SCORE", 0xffffff, Game.pixel(21, 16));
			assertEquals(0xffffff, Game.pixel(77, 26));
			Game.key(Game.POUND);
			assertEquals("backs out to the menu", 0, CricketMenuScreen.subScreen);

			// Waiting for the process to exit makes sure the port is closed before the next *, so
			// that request fails instead of racing the shutdown.
			server.destroy();
			server.waitFor();
			Game.choose(4);
			Game.until("HALL OF FAME", 10, () -> CricketMenuScreen.subScreen == 4);
			Game.key(Game.STAR);
			assertTrue(menu.gettingScores);
			Game.await("failed back to the text", () -> !menu.gettingScores);
			assertFalse(menu.scoresLoaded);
		} finally {
			// Also runs when an assertion throws early, so the server process does not outlive the
			// test.
			server.destroy();
		}
	}
}
