/*
 * Plays a quick match as INDIA from the menus through loading and the VS screen into play. It
 * checks the bowler banner, run-up and delivery, then scores a six and confirms the scoreboard and
 * the striker's figures. It plays out the first over to the scorecard, then plays on until the
 * target is reached and the winning result leads to the top-five prompt. A second match is then
 * lost by getting all ten batsmen out. While that innings runs, the stumps image is checked each
 * time it changes between hit and standing, and the final scorecard's result lines are checked.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 7: a quick match from the menus through the VS screen, bowling and batting, the scoreboard
 * and the scorecard after each over, to the result when the innings ends, by the target or all out.
 */
public class QuickMatchTest {

	@Test
	public void quickMatchBowlsBatsScoresAndEndsWithTheResult() throws Exception {
		Game.start();
		Game.toMainMenu();
		// Three picks of item 0 and then item 4 reach loading with team 4, INDIA, batting, as the
		// assertions below confirm.
		Game.choose(0);
		Game.choose(0);
		Game.choose(0);
		Game.choose(4);
		Game.until("loading", 30, () -> CricketGameCanvas.screenState == 1);
		// The BowlingMenu exists only once loading finishes, so it is read after Game.loaded().
		assertNull("nothing bowled yet", CricketCanvas.screen);
		Game.key(Game.KEY_8);
		Game.key(Game.KEY_2);
		Game.loaded();
		final BowlingMenu screen = CricketCanvas.screen;
		assertEquals("VS_animation", CricketCanvas.state);
		assertEquals("INDIA bats", 4, CricketCanvas.playerTeam);
		assertNotEquals(4, CricketCanvas.rivalTeam);
		assertEquals(3, CricketDelivery.overLimit);
		// The three-over limit and a target in 40 to 49 are what the later loops stop on.
		assertTrue(CricketDelivery.target >= 40 && CricketDelivery.target <= 49);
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
		// The ball just scored fills slot 0 of the over, and -1 marks the five balls not yet
		// bowled.
		assertArrayEquals(new int[] { 6, -1, -1, -1, -1, -1 }, screen.ballResults);
		assertEquals("the striker's runs", 6, screen.batsmanRuns[0]);
		assertEquals(1, screen.batsmanBalls[0]);

		// deliveryIndex counts completed overs, so leaving 0 means the sixth ball of the first
		// over has been scored.
		while (screen.deliveryIndex == 0) {
			Game.playBall(4, Game.KEY_6);
		}
		assertEquals("scorecard after the over", "Scorecard", CricketCanvas.state);
		assertEquals(0, screen.ballsInOver);
		assertEquals("strike swaps at the end of the over", 1, screen.currentSlot);
		assertEquals(screen.runs, screen.overRuns[0]);

		// Stops on the target or after the third over; 5 dismisses the scorecard shown between
		// overs.
		while (screen.runs < CricketDelivery.target && screen.deliveryIndex < 3) {
			if ("Scorecard".equals(CricketCanvas.state)) {
				Game.key(Game.KEY_5);
			}
			Game.playBall(4, Game.KEY_6);
		}
		Game.until("scorecard at the end", 40, () -> "Scorecard".equals(CricketCanvas.state));
		assertTrue("WIN BY is the result line", screen.runs >= CricketDelivery.target);
		Game.key(Game.KEY_5);
		assertEquals("the match is over", 0, CricketGameCanvas.screenState);
		assertEquals("the best batsman score is offered to the top five", 5,
				CricketMenuScreen.screenState);

		Game.frames(1);
		Game.key(Game.POUND);
		Game.startMatch(0, 2, 4);
		final BowlingMenu innings = CricketCanvas.screen;
		Game.key(Game.KEY_5);
		final boolean[] stumpsHit = { false };
		// Polled each frame for up to 20000 frames: it clears each scorecard and presses 6 only
		// inside the band from outBand, so wickets fall until all ten are out.
		Game.until("all out", 20000, () -> {
			if (innings.wickets == 10) {
				return true;
			} else if ("Scorecard".equals(CricketCanvas.state)) {
				Game.key(Game.KEY_5);
			} else if (Game.inWindow(outBand(innings))) {
				Game.key(Game.KEY_6);
			}
			// Each time stumpsHit flips, one frame is drawn; the pixel at x 70 is STUMP only while
			// the hit image is drawn.
			if (innings.stumpsHit != stumpsHit[0]) {
				stumpsHit[0] = innings.stumpsHit;
				Game.frames(1);
				// stump.png spans x 58 to 69; stump1.png, the hit stumps, x 55 to 72.
				assertEquals("the stumps as hit or standing", stumpsHit[0], Game.pixel(70, 100) == STUMP);
			}
			return false;
		});
		Game.until("scorecard", 100, () -> "Scorecard".equals(CricketCanvas.state));
		Game.frames(1);
		assertTrue("short of the target", innings.runs < CricketDelivery.target - 1);
		assertFalse("no runs required once all out", Game.whiteIn(102));
		assertTrue("LOSE BY is the result line", Game.whiteIn(108));
	}

	/**
	 * The colour of the stumps image, used to tell whether it covers x 70.
	 */
	static final int STUMP = 0xe6c878;

	/**
	 * The band where key 6 gets the batsman out, where the delivery has one; INSWING's shot 9,
	 * left alone, hits the stumps.
	 */
	static int outBand(final BowlingMenu screen) {
		if (screen.shotType == 6 || screen.shotType == 7) {
			return 2;
		}
		return screen.deliveryKind >= 1 && screen.deliveryKind <= 3 && screen.shotType <= 2 ? 7 : -2;
	}
}
