/*
 * Drives a championship, mode 2 with first option 0, frame by frame through Game. Key 5 passes
 * each VS and scorecard screen, and key 6 bats whenever the window reaches band 4, until
 * CricketGameCanvas.round reaches each of rounds 1 to 5. Between rounds the test checks the overs,
 * the target range and the cleared run tally against ROUNDS. It then returns to the main menu and
 * starts a second championship with no shot played, waiting for Gameover.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Job 9: the championship's five rounds, each reached by making the target, end in YOU WIN; a
 * lost round ends in YOU LOSE.
 */
public class ChampionshipTest {

	// overs and lowest target of each round after the first, as CricketCanvas.setupStage sets them
	static final int[][] ROUNDS = { { 3, 50 }, { 5, 60 }, { 5, 80 }, { 10, 120 } };

	@Test
	public void roundsAdvanceOnTheTargetToYouWinAndALossShowsYouLose() throws Exception {
		Game.start();
		Game.toMainMenu();
		Game.startMatch(2, 0);
		assertEquals(2, CricketDelivery.gameMode);
		assertEquals("QUALIFIER ROUND 1 on the VS screen", 0, CricketGameCanvas.round);
		assertEquals(3, CricketDelivery.overLimit);
		// The first round's target is expected between 40 and 44.
		assertTrue(CricketDelivery.target >= 40 && CricketDelivery.target <= 44);
		for (int round = 1; round <= 5; round++) {
			final int next = round;
			// Each round has up to 20000 frames.
			Game.until("round " + round, 20000, () -> {
				if ("VS_animation".equals(CricketCanvas.state) || "Scorecard".equals(CricketCanvas.state)) {
					Game.key(Game.KEY_5);
				} else if (Game.inWindow(4)) {
					Game.key(Game.KEY_6);
				}
				return CricketGameCanvas.round == next;
			});
			if (round < 5) {
				assertEquals("VS_animation", CricketCanvas.state);
				// ROUNDS is indexed by round - 1: round 2 reads { 5, 60 }, so five overs and a
				// target from 60 to 74.
				assertEquals(ROUNDS[round - 1][0], CricketDelivery.overLimit);
				assertTrue(CricketDelivery.target >= ROUNDS[round - 1][1]
						&& CricketDelivery.target < ROUNDS[round - 1][1] + 15);
				assertEquals("a new innings", 0, CricketCanvas.screen.runs);
			}
		}
		assertEquals("YOU WIN", "Gamewin", CricketCanvas.state);
		Game.frames(1);
		// One frame, then 5 and # take the YOU WIN screen back to the main menu.
		Game.key(Game.KEY_5);
		Game.key(Game.POUND);
		Game.until("main menu", 20, () -> CricketMenuScreen.transitionState == 3);

		Game.startMatch(2, 0);
		// Only 5 is pressed here, so no shot is played in this match.
		Game.until("lost", 5000, () -> {
			if ("VS_animation".equals(CricketCanvas.state) || "Scorecard".equals(CricketCanvas.state)) {
				Game.key(Game.KEY_5);
			}
			return "Gameover".equals(CricketCanvas.state);
		});
		assertEquals("YOU LOSE after the last over", 3, CricketDelivery.overLimit);
		assertEquals(0, CricketGameCanvas.round);
		Game.frames(1);
		// Row 120 read on two consecutive frames must differ.
		final int[] message = Game.row(120);
		Game.frames(1);
		assertFalse("the message scrolls", Arrays.equals(message, Game.row(120)));
	}
}
