/*
 * Pauses with # after the first over of a quick match and checks the run progression graph. * then
 * switches to the manhattan and back, and 5 resumes play. Pixels on the axes, the line and the bar
 * are checked against the first over's runs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 10: # pauses on the run progression graph, * switches to the manhattan and back, and 5
 * resumes.
 */
public class PauseTest {

	static final int AXIS = 0x00ccff;

	@Test
	public void hashShowsTheGraphsStarSwitchesThemAndFiveResumes() throws Exception {
		Game.quickMatch();
		Game.firstOver();
		Game.frames(5);
		assertTrue(CricketCanvas.screen.overRuns[0] > 0);

		Game.key(Game.POUND);
		Game.frames(1);
		assertTrue(CricketGameCanvas.paused);
		assertEquals("run progression", 0, Game.canvas.matchState.viewMode);
		assertEquals(AXIS, Game.pixel(65, 110));
		// Over 1's point sits at x 30, overRuns[0] / 2 px above the axis at y 110; for example, 12
		// runs puts it at y 104.
		assertEquals("the runs of over 1 rise 1 px for 2", 0xff0000,
				Game.pixel(30, 110 - CricketCanvas.screen.overRuns[0] / 2));

		Game.key(Game.STAR);
		Game.frames(1);
		assertEquals("manhattan", 1, Game.canvas.matchState.viewMode);
		assertEquals(AXIS, Game.pixel(65, 100));
		assertEquals("the bar of over 1", 0xffffff, Game.pixel(25, 96));

		Game.key(Game.STAR);
		Game.frames(1);
		assertEquals(0, Game.canvas.matchState.viewMode);

		// Read while still paused, so stage + 1 after one frame shows that 5 restarted play with
		// exactly one tick.
		final int stage = CricketCanvas.screen.stageTimer;
		Game.key(Game.KEY_5);
		Game.frames(1);
		assertTrue(!CricketGameCanvas.paused);
		assertEquals("Gameplay", CricketCanvas.state);
		assertEquals("play goes on", stage + 1, CricketCanvas.screen.stageTimer);
	}
}
