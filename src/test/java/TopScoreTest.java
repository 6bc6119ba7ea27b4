import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 4: TOP SCORE shows the stored top five, names and scores, kept across a restart.
 */
public class TopScoreTest {

	@Test
	public void aFinishedMatchEntersTheTopFiveThatTopScoreShowsAndARestartKeeps() throws Exception {
		Game.start();
		Game.toMainMenu();
		assertArrayEquals("none stored yet", new int[5], HighScores.scores);
		Game.startMatch(0, 0, 4);
		Game.playToTheEnd(4, Game.KEY_6);
		final int best = CricketGameCanvas.scoreToSubmit;
		assertEquals(5, CricketMenuScreen.screenState);
		Game.frames(1);
		Game.key(Game.POUND);

		// A restart reads the five again from the record store at loading step 0.
		HighScores.scores = new int[5];
		HighScores.names = new String[] { "", "", "", "", "" };
		GameSounds.initialize();
		assertArrayEquals(new int[] { best, 0, 0, 0, 0 }, HighScores.scores);
		assertEquals("INDIA", HighScores.names[0]);

		Game.choose(3);
		Game.until("TOP SCORE", 10, () -> CricketMenuScreen.subScreen == 3);
		Game.frames(1);
		// Rows under NAME (x 23) and SCORE (x 76) from y 39, 12 px apart.
		assertEquals("the name", 0xffffff, Game.pixel(24, 41));
		assertEquals("its score", 0xffffff, Game.pixel(77, 41));
		assertEquals("an empty name", 0x000000, Game.pixel(24, 53));
	}
}
