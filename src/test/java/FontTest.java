/*
 * Uses the fonts[2] that the running game builds and draws into Game's 128 by 163 image, cleared
 * to black before each test. It reads pixels back: white where glyphs fall, black elsewhere.
 * Anchors combine PlayerData's flags: 66 is 64 plus 2 (bottom on y, start at x), 33 is 32 plus 1,
 * and 68 is 64 plus 4.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PlayerData draws glyph blocks where its anchor puts the text, skips spaces and keeps to the
 * 128 by 128 screen.
 */
public class FontTest {

	static final int WHITE = 0xffffff;
	static final int BLACK = 0x000000;

	static PlayerData font;

	@BeforeClass
	public static void loadTheFonts() throws Exception {
		Game.start();
		Game.until("fonts built", 20,
				() -> CricketGameCanvas.fonts != null && CricketGameCanvas.fonts[2] != null);
		font = CricketGameCanvas.fonts[2];
	}

	@Before
	public void clearTheScreen() {
		// drawText leaves the clip at the font's screen size, so the clip is widened to the whole
		// image before the clear.
		Game.g.setClip(0, 0, 128, 163);
		Game.g.setColor(BLACK);
		Game.g.fillRect(0, 0, 128, 163);
	}

	@Test
	public void anchorsPlaceTheTextAndSpacesDrawNothing() {
		// "A A" is 17 px wide: centred on 64 it runs from 56, glyphs 5 px and 1 px apart.
		font.drawText(Game.g, "A A", 64, 20, 1, true);
		assertEquals(WHITE, Game.pixel(56, 20));
		assertEquals(WHITE, Game.pixel(60, 26));
		assertEquals("the space", BLACK, Game.pixel(64, 22));
		assertEquals(WHITE, Game.pixel(72, 22));
		assertEquals(BLACK, Game.pixel(73, 22));

		font.drawText(Game.g, "AB", 100, 40, 4, true);
		// Ending at 100, "AB" is white from column 89 to 99, eleven pixels wide.
		assertEquals("ends at x", WHITE, Game.pixel(99, 40));
		assertEquals(BLACK, Game.pixel(100, 40));
		assertEquals(WHITE, Game.pixel(89, 40));
		assertEquals(BLACK, Game.pixel(88, 40));

		font.drawText(Game.g, "YES(*)", 2, 126, 66, true);
		// Bottom on 126: the glyphs fill rows 119 to 125, with 126 left black.
		assertEquals("bottom on y", WHITE, Game.pixel(2, 125));
		assertEquals(BLACK, Game.pixel(2, 126));
		assertEquals(WHITE, Game.pixel(2, 119));
		assertEquals(BLACK, Game.pixel(2, 118));

		font.drawText(Game.g, "TIE", 64, 80, 33, true);
		// Centred on row 80, "TIE" starts at row 77.
		assertEquals("centred on y", WHITE, Game.pixel(56, 77));
		assertEquals(BLACK, Game.pixel(56, 76));

		font.drawText(Game.g, "GRAPHS(#)", 128, 131, 68, true);
		assertEquals(WHITE, Game.pixel(127, 127));
		// The bottom is asked for at 131, yet row 128 stays black because each glyph is clipped to
		// the font's 128 by 128 screen.
		assertEquals("nothing below the screen", BLACK, Game.pixel(127, 128));
	}

	@Test
	public void pagesWrapAtSpacesAndCaretsToTheWidth() {
		final String text = font.formatText("one two three four five six seven^^eight");
		final int[] starts = font.computeLineStarts(text, 40);
		// 40 px hold six glyphs; "^^" ends a line and leaves an empty one.
		assertEquals("ONE TWO THREE FOUR FIVE SIX SEVEN^^EIGHT", text);
		final String[] lines = { "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "", "EIGHT" };
		assertEquals(lines.length, starts.length);
		for (int i = 0; i < lines.length; i++) {
			assertEquals(lines[i], text.substring(starts[i]).split("[ ^]")[0]);
		}
		font.drawText(Game.g, text, starts, 10, 10, 7, 2, 2, true);
		assertEquals("the empty line", BLACK, Game.pixel(12, 12));
		assertEquals("EIGHT a line height below", WHITE, Game.pixel(12, 24));
	}
}
