/*
 * Calls BowlingMenu.scoreBall directly, without the canvas loop, and checks what each ball code
 * does. The codes tested are 0 to 6 for runs, 10 for a wicket and 11 for a dot. The checks cover
 * the running totals, each batsman's figures, strike swaps, dismissals, the incoming batsman and
 * the end-of-over bookkeeping.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The per-ball rules of CricketDelivery.scoreBall that the scoreboard, scorecard and graphs read.
 */
public class ScoringRulesTest {

	/**
	 * Sets the static mode, over limit and state before construction, because scoreBall reads them
	 * and they persist between tests.
	 */
	static BowlingMenu innings() {
		CricketDelivery.gameMode = 0;
		CricketDelivery.overLimit = 3;
		CricketCanvas.state = "Gameplay";
		return new BowlingMenu();
	}

	@Test
	public void runsGoToTheStrikerAndOddRunsSwapStrike() {
		final BowlingMenu screen = innings();
		screen.scoreBall(4);
		screen.scoreBall(3);
		assertEquals(7, screen.runs);
		assertEquals(7, screen.batsmanRuns[0]);
		assertEquals(2, screen.batsmanBalls[0]);
		assertEquals("three runs swap strike", 1, screen.currentSlot);
		assertEquals(0, screen.nextSlot);
		screen.scoreBall(11);
		assertEquals("a dot counts the ball only", 7, screen.runs);
		assertEquals(1, screen.batsmanBalls[1]);
		assertArrayEquals(new int[] { 4, 3, 11, -1, -1, -1 }, screen.ballResults);
	}

	@Test
	public void aWicketRecordsTheDismissalAndBringsTheNextBatsmanIn() {
		final BowlingMenu screen = innings();
		screen.scoreBall(1);
		// pendingEvent is set before the wicket code so the dismissal is recorded as type 2
		// against slot 1, who took strike after the single.
		screen.pendingEvent = 2;
		screen.scoreBall(10);
		assertEquals("caught", 2, screen.dismissalTypes[1]);
		assertEquals("slot 2 comes in", 2, screen.currentSlot);
		assertEquals(0, screen.nextSlot);
		assertEquals(1, screen.runs);
		assertEquals(10, screen.ballResults[1]);
		// With slot 10 the last, one more wicket sends currentSlot to 50 rather than to a real
		// slot.
		screen.currentSlot = 10;
		screen.scoreBall(10);
		assertEquals("past the last slot", 50, screen.currentSlot);
	}

	@Test
	public void theSixthBallEndsTheOverSwapsStrikeAndShowsTheScorecard() {
		final BowlingMenu screen = innings();
		// Traced: slot 0 hits 6 and is out, and slot 2 comes in and scores 2, a dot and 4. Slot 2
		// is out and slot 3 comes in; the over ends with 12 runs for 2 wickets, and strike swaps
		// to slot 1.
		final int[] balls = { 6, 10, 2, 11, 4, 10 };
		for (int i = 0; i < balls.length; i++) {
			screen.scoreBall(balls[i]);
		}
		assertEquals(1, screen.deliveryIndex);
		assertEquals(0, screen.ballsInOver);
		assertEquals("Scorecard", CricketCanvas.state);
		assertEquals("the over's runs", 12, screen.overRuns[0]);
		assertEquals("the over's wickets", 2, screen.overWickets[0]);
		assertArrayEquals(new int[] { -1, -1, -1, -1, -1, -1 }, screen.ballResults);
		assertEquals("the second wicket brings slot 3 in, then strike swaps", 1, screen.currentSlot);
		assertEquals(3, screen.nextSlot);
		assertEquals("the next over's type, INSWING", 4, CricketDelivery.currentDelivery);
	}
}
