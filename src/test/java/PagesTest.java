import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 3: INSTRUCTIONS, CONTROLS and CREDITS show wrapped text that 8 and 2 page by five lines,
 * and # goes back to the menu.
 */
public class PagesTest {

	@Test
	public void textPagesWrapPageByFiveLinesAndGoBack() throws Exception {
		Game.start();
		Game.toMainMenu();
		// menu item, and the scroll offset of its last page that CricketMenuScreen's arrows expect
		final int[][] pages = { { 2, 15 }, { 1, 5 }, { 5, 25 } };
		for (int p = 0; p < pages.length; p++) {
			Game.choose(pages[p][0]);
			final int item = pages[p][0];
			Game.until("page " + item, 10, () -> CricketMenuScreen.subScreen == item);
			Game.frames(1);
			assertEquals("first line drawn from x 25, y 38", 0xffffff, Game.pixel(27, 40));
			final int lines = CricketMenuScreen.lineStarts.length;
			assertTrue(lines + " lines", lines > pages[p][1] && lines <= pages[p][1] + 5);
			for (int offset = 5; offset <= pages[p][1]; offset += 5) {
				Game.key(Game.KEY_8);
				assertEquals(offset, CricketMenuScreen.scrollOffset);
			}
			Game.key(Game.KEY_8);
			assertEquals("the last page stays", pages[p][1], CricketMenuScreen.scrollOffset);
			Game.key(Game.KEY_2);
			assertEquals(pages[p][1] - 5, CricketMenuScreen.scrollOffset);
			Game.key(Game.POUND);
			assertEquals(0, CricketMenuScreen.subScreen);
		}
	}
}
