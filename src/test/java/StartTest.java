import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * Job 1: launching the MIDlet shows the loading bar, then the intro.
 */
public class StartTest {

	@Test
	public void launchFillsTheLoadingBarInElevenStepsThenShowsTheIntro() throws Exception {
		Game.start();
		int step = Game.canvas.mainMenu.loadStep;
		while (step <= 10) {
			Game.frames(1);
			assertEquals("one loading step a frame", ++step, Game.canvas.mainMenu.loadStep);
			assertEquals(0, CricketMenuScreen.screenState);
		}
		// Step 10 fills the 100 px frame of the bar from x 14.
		assertEquals(0x000000, Game.pixel(113, 100));
		assertNotNull(CricketGameCanvas.fonts[1]);
		assertNotNull(CricketGameCanvas.fonts[2]);
		Game.frames(1);
		assertEquals(1, CricketMenuScreen.screenState);
		Game.frames(1);
		assertEquals("the intro image", 0x00468c, Game.pixel(64, 64));
	}
}
