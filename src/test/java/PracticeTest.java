/*
 * Starts a practice session and bats every ball with 6 in window 4. Checks that the pitch mark is
 * set and drawn during the run-up and cleared as the ball is bowled, that each ball is FAST, and
 * that a timing label stays up. The runs, balls and overs are checked to stay at zero.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 8: practice bowls the chosen type every ball, marks the pitch during the run-up, labels the
 * timing of each shot and keeps no score.
 */
public class PracticeTest {

	@Test
	public void practiceBowlsOneTypeMarksThePitchLabelsShotsAndKeepsNoScore() throws Exception {
		Game.start();
		Game.toMainMenu();
		Game.startMatch(1, 4);
		final BowlingMenu screen = CricketCanvas.screen;
		assertEquals("no VS screen", "Gameplay", CricketCanvas.state);
		int balls = 0;
		int labelFrames = 0;
		// Runs until three balls are bowled and a label has held ten frames, capped at 4000 frames
		// so a stuck game fails instead of hanging.
		for (int frame = 0; frame < 4000 && (balls < 3 || labelFrames < 10); frame++) {
			if (Game.inWindow(4)) {
				Game.key(Game.KEY_6);
			}
			Game.frames(1);
			// At stage 10 the mark has one of three zones and two lengths; the green pixel is
			// checked only for positive zones.
			if (screen.stageTimer == 10) {
				assertTrue("pitch mark during the run-up", screen.targetZone == 72
						|| screen.targetZone == 65 || screen.targetZone == -65);
				assertTrue(screen.targetLength == 82 || screen.targetLength == 95);
				if (screen.targetZone > 0) {
					assertEquals("the green mark", 0x00ff00,
							Game.pixel(screen.targetZone + 3, screen.targetLength + 1));
				}
			}
			// Phase 0 at stage 51 is met once per delivery, so each hit counts one ball.
			if (screen.stageTimer == 51 && screen.phase == 0) {
				assertEquals("FAST", screen.bowlingStyle);
				balls++;
			}
			if (screen.stageTimer == 54) {
				assertEquals("the mark is cleared as the ball is bowled", -100, screen.targetZone);
			}
			final int label = BowlingMenu.timingResult;
			// Any frame whose timingResult is not one of the six label values resets the count, so
			// labelFrames counts consecutive frames.
			labelFrames = label == 0 || label == 1 || label == 2 || label == -1 || label == -2
					|| label == 10 ? labelFrames + 1 : 0;
		}
		assertTrue(balls + " balls", balls >= 3);
		assertTrue("a timing label stays up", labelFrames >= 10);
		assertEquals("no score kept", 0, screen.runs);
		assertEquals(0, screen.ballsInOver);
		assertEquals(0, screen.deliveryIndex);
	}
}
