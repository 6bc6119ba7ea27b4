import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 7: a quick match from the menus through the VS screen, bowling and batting, the scoreboard
 * and the scorecard after each over, to the result when the innings ends.
 */
public class QuickMatchTest {

	@Test
	public void quickMatchBowlsBatsScoresAndEndsWithTheResult() throws Exception {
		Game.start();
		Game.toMainMenu();
		Game.startMatch(0, 0, 4);
		final BowlingMenu screen = CricketCanvas.screen;
		assertEquals("VS_animation", CricketCanvas.state);
		assertEquals("INDIA bats", 4, CricketCanvas.opponent);
		assertNotEquals(4, CricketCanvas.homeTeam);
		assertEquals(3, CricketDelivery.deliverySet);
		assertTrue(CricketDelivery.ballCount >= 40 && CricketDelivery.ballCount <= 49);
		Game.frames(1);
		assertEquals("the away flag", 0x003cc8, Game.pixel(110, 80));

		Game.key(Game.KEY_5);
		Game.frames(5);
		assertEquals("Gameplay", CricketCanvas.state);
		assertTrue("bowler banner", screen.showBanner);
		assertEquals(0x000000, Game.pixel(100, 20));
		Game.until("run-up", 100, () -> screen.stageTimer == 40);
		assertEquals(1, screen.bowlerFrame);
		Game.until("delivery", 20, () -> "FAST".equals(screen.bowlingStyle));

		Game.bat(4, Game.KEY_6);
		Game.until("ball scored", 200, () -> screen.ballsInOver == 1);
		assertEquals(6, screen.runs);
		assertArrayEquals(new int[] { 6, -1, -1, -1, -1, -1 }, screen.ballResults);
		assertEquals("the striker's runs", 6, screen.batsmanRuns[0]);
		assertEquals(1, screen.batsmanBalls[0]);

		while (screen.deliveryIndex == 0) {
			Game.playBall(4, Game.KEY_6);
		}
		assertEquals("scorecard after the over", "Scorecard", CricketCanvas.state);
		assertEquals(0, screen.ballsInOver);
		assertEquals("strike swaps at the end of the over", 1, screen.currentSlot);
		assertEquals(screen.runs, screen.overRuns[0]);

		while (screen.runs < CricketDelivery.ballCount && screen.deliveryIndex < 3) {
			if ("Scorecard".equals(CricketCanvas.state)) {
				Game.key(Game.KEY_5);
			}
			Game.playBall(4, Game.KEY_6);
		}
		Game.until("scorecard at the end", 40, () -> "Scorecard".equals(CricketCanvas.state));
		assertTrue("WIN BY is the result line", screen.runs >= CricketDelivery.ballCount);
		Game.key(Game.KEY_5);
		assertEquals("the match is over", 0, CricketGameCanvas.screenState);
		assertEquals("the best batsman score is offered to the top five", 5,
				CricketMenuScreen.screenState);
	}
}
