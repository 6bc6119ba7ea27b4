/*
 * Plays into a quick match and opens the continue menu with * three times, choosing item 0 with a
 * stroke half played, item 1 after a whole over, and item 2 after one ball of a fresh match. The
 * BowlingMenu kept in screen is read after NEW GAME and after the restart, so the test expects
 * that same object to hold the cleared tallies and the resumed match.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 12: * during play, even mid-stroke, opens the continue menu: CONTINUE resumes, NEW GAME
 * clears every tally and opens the mode list, and MAIN MENU leaves the match to resume from there.
 */
public class ContinueMenuTest {

	@Test
	public void continueResumesNewGameClearsEveryTallyAndMainMenuCanResume() throws Exception {
		Game.quickMatch();
		final BowlingMenu screen = CricketCanvas.screen;
		Game.bat(4, Game.KEY_6);
		// Five frames after the 6 key, the stroke is still under way when * is pressed.
		Game.frames(5);
		assertTrue("the stroke in progress", CricketCanvas.phase != 0);

		Game.key(Game.STAR);
		assertEquals("the continue menu", 3, CricketMenuScreen.screenState);
		assertEquals(0, CricketGameCanvas.screenState);
		Game.choose(0);
		Game.until("resumed", 20, () -> CricketGameCanvas.screenState == 1);
		assertEquals("Gameplay", CricketCanvas.state);
		assertEquals(false, CricketGameCanvas.paused);
		// The ball cut short by the menu still counts once play resumes.
		Game.until("the interrupted ball counted", 200, () -> screen.ballsInOver == 1);
		Game.bat(4, Game.KEY_6);
		assertTrue("the next ball played", CricketCanvas.phase != 0);
		Game.firstOver();

		Game.key(Game.STAR);
		Game.choose(1);
		assertEquals(0, screen.runs);
		assertEquals(0, screen.wickets);
		assertEquals(0, screen.deliveryIndex);
		assertEquals(0, screen.ballsInOver);
		assertEquals(0, screen.currentSlot);
		assertEquals(1, screen.nextSlot);
		// Every one of the over's six slots is back to -1.
		assertArrayEquals(new int[] { -1, -1, -1, -1, -1, -1 }, screen.ballResults);
		assertEquals(0, screen.overRuns[0]);
		assertEquals(0, screen.batsmanRuns[0]);
		assertEquals(0, screen.batsmanBalls[0]);
		Game.until("the mode list", 30, () -> CricketMenuScreen.screenState == 8
				&& CricketMenuScreen.transitionState == 3);

		// Mode 0 with options 0 and 4, as quickMatch uses, then 5 passes the screen before the
		// first ball.
		Game.fromModeList(0, 0, 4);
		Game.key(Game.KEY_5);
		Game.playBall(4, Game.KEY_6);
		// Kept to compare after CONTINUE from the main menu.
		final int runs = screen.runs;
		Game.key(Game.STAR);
		Game.choose(2);
		Game.until("main menu", 30, () -> CricketMenuScreen.screenState == 2
				&& CricketMenuScreen.transitionState == 3);
		// The main menu's first item reads CONTINUE while a match is left open.
		assertEquals("CONTINUE", Game.canvas.mainMenu.mainMenuItems[0]);
		Game.choose(0);
		Game.until("resumed", 20, () -> CricketGameCanvas.screenState == 1);
		assertEquals("the same match", runs, screen.runs);
	}
}
