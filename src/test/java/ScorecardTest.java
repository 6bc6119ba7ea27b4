/*
 * Plays a quick match until the first wicket, then opens the scorecard with 3 and checks its rows.
 * The target is set to one run ahead so the runs-needed line shows and no result line does. It
 * checks the dismissal letter, runs and balls in the out batsman's row, and an empty letter for
 * the batsman in. A row not yet reached must show no figures, and 5 returns to play.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 11: 3 during play shows the scorecard, with each batsman's runs, balls and dismissal letter,
 * and 5 resumes.
 */
public class ScorecardTest {

	static final int WHITE = 0xffffff;

	@Test
	public void threeShowsTheScorecardWithDismissalsAndFiveResumes() throws Exception {
		Game.quickMatch();
		final BowlingMenu screen = CricketCanvas.screen;
		// Presses 6 in window 2 each ball until a wicket falls, clearing any end-of-over scorecard
		// on the way.
		while (screen.wickets == 0) {
			if ("Scorecard".equals(CricketCanvas.state)) {
				Game.key(Game.KEY_5);
			}
			Game.playBall(2, Game.KEY_6);
		}
		Game.until("play", 40, () -> "Gameplay".equals(CricketCanvas.state));
		int out = 0;
		// A dismissal type of 1 to 3 marks a batsman who is out, so the scan stops at the first
		// such slot.
		while (screen.dismissalTypes[out] < 1 || screen.dismissalTypes[out] > 3) {
			out++;
		}
		assertTrue("the next batsman is in", Math.max(screen.currentSlot, screen.nextSlot) >= 2);

		// A target of runs + 1 leaves exactly one run needed, which the runs-needed line must
		// show.
		CricketDelivery.target = screen.runs + 1;
		Game.key(Game.KEY_3);
		Game.frames(1);
		assertEquals("Scorecard1", CricketCanvas.state);
		assertTrue("one run short: 1 RUNS IN .. BALLS", Game.whiteIn(110));
		assertFalse("no result line while the innings goes on", Game.whiteIn(108));
		// Rows are 7 px apart from y 11; the letter is at x 72 and the runs are centred on x 90.
		final int outRow = (out + 3) * 7 - 10;
		assertEquals("dismissal letter", WHITE, Game.pixel(73, outRow + 3));
		final int inRow = (screen.currentSlot + 3) * 7 - 10;
		assertEquals("no letter for a batsman in", 0x000000, Game.pixel(73, inRow + 3));
		assertEquals("runs", WHITE, Game.pixel(90, outRow + 3));
		assertEquals("balls", WHITE, Game.pixel(105, outRow + 3));
		// Slot 10 is the last row, starting at y 81; with one wicket down it has not batted yet.
		final int unused = (10 + 3) * 7 - 10;
		assertEquals("a batsman yet to come has no figures", 0x000000, Game.pixel(105, unused + 3));

		Game.key(Game.KEY_5);
		Game.frames(1);
		assertEquals("Gameplay", CricketCanvas.state);
	}
}
