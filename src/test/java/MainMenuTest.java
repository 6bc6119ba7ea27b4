/*
 * Checks that 5 on the intro slides the three menu rows in over five frames, that the bars then
 * meet at the centre, and that 2 and 8 move the cursor with wrap-around at both ends.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 2: 5 on the intro slides the main menu in; 2 and 8 move through it and wrap.
 */
public class MainMenuTest {

	@Test
	public void fiveSlidesTheBarsInAndTwoAndEightMoveAndWrap() throws Exception {
		Game.start();
		Game.until("intro", 40, () -> CricketMenuScreen.screenState == 1);
		Game.key(Game.KEY_5);
		final CricketMenuScreen menu = Game.canvas.mainMenu;
		// Each row's offset drops by 50 a frame, and each row starts one frame after the one
		// above: row 2 holds 150 for one frame and row 3 for two, so the third row reaches 0 on
		// the fifth frame.
		final int[][] slide = { { 100, 150, 150 }, { 50, 100, 150 }, { 0, 50, 100 }, { 0, 0, 50 },
				{ 0, 0, 0 } };
		for (int i = 0; i < slide.length; i++) {
			Game.frames(1);
			assertArrayEquals(slide[i], new int[] { menu.row1Offset, menu.row2Offset, menu.row3Offset });
		}
		Game.frames(1);
		assertEquals(3, CricketMenuScreen.transitionState);
		assertEquals("START", menu.mainMenuItems[0]);
		// The menu bars meet at the centre.
		assertEquals(0x781414, Game.pixel(10, 45));
		assertEquals(0x781414, Game.pixel(120, 85));

		Game.key(Game.KEY_2);
		// Moving up from item 0 wraps to 6, the last index, and moving down from 6 wraps back to
		// 0.
		assertEquals("2 wraps from the first item to EXIT", 6, CricketMenuScreen.cursor);
		Game.key(Game.KEY_8);
		assertEquals(0, CricketMenuScreen.cursor);
		Game.key(Game.KEY_8);
		assertEquals(1, CricketMenuScreen.cursor);
	}
}
