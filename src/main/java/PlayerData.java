import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Bitmap font over one image: glyph i draws the character chars[i], cut from the sheet at (x[i],
 * y[i]) with size widths[i] by heights[i]. Every text after the loading screen is drawn with it.
 */
public final class PlayerData {
	Image sheet;
	byte lineHeight;
	byte[] chars;
	byte[] widths;
	byte[] heights;
	int[] x;
	int[] y;
	/**
	 * Glyph drawn for a character the table lacks.
	 */
	byte missingGlyph;
	byte spacing;
	int screenWidth;
	int screenHeight;

	/**
	 * The arrays are kept, not copied, so a caller may still adjust glyphs after construction.
	 */
	public PlayerData(final String image, final byte lineHeight,
			final byte[] chars, final byte[] widths, final byte[] heights,
			final int[] x, final int[] y, final byte missingGlyph,
			final byte spacing, final int screenWidth, final int screenHeight)
			throws IOException {
		sheet = Image.createImage(image);
		this.lineHeight = lineHeight;
		this.chars = chars;
		this.widths = widths;
		this.heights = heights;
		this.x = x;
		this.y = y;
		this.missingGlyph = missingGlyph;
		this.spacing = spacing;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/**
	 * The glyph index for c; a space is -1, and a character not in the table gets missingGlyph.
	 */
	final int glyphOf(final char c) {
		if (c == ' ') {
			return -1;
		}
		for (int i = 0; i < chars.length; i++) {
			if ((chars[i] & 0xff) == c) {
				return i;
			}
		}
		return missingGlyph;
	}

	/**
	 * Pixels from the start of one glyph to the next; a space (-1) is as wide as missingGlyph.
	 */
	final int advance(final int glyph) {
		return widths[glyph < 0 ? missingGlyph : glyph] + spacing;
	}

	/**
	 * The text as the font draws it: the table holds capitals only.
	 */
	public final String formatText(final String text) {
		return text.toUpperCase();
	}

	/**
	 * Draws one line. Anchor 1 centres it on x, 2 starts it at x and 4 ends it at x; 64 puts its
	 * bottom on y, 32 centres it on y, and otherwise its top is at y.
	 */
	public final void drawText(final Graphics g, final String text,
			final int x, final int y, final int anchor, final boolean clip) {
		int width = 0;
		int height = 0;
		for (int i = 0; i < text.length(); i++) {
			final int glyph = glyphOf(text.charAt(i));
			width += advance(glyph);
			if (glyph >= 0 && heights[glyph] > height) {
				height = heights[glyph];
			}
		}
		width -= spacing;
		int left = x;
		if ((anchor & 1) != 0) {
			left = x - width / 2;
		} else if ((anchor & 4) != 0) {
			left = x - width;
		}
		int top = y;
		if ((anchor & 64) != 0) {
			top = y - height;
		} else if ((anchor & 32) != 0) {
			top = y - height / 2;
		}
		for (int i = 0; i < text.length(); i++) {
			final int glyph = glyphOf(text.charAt(i));
			if (glyph >= 0) {
				g.setClip(0, 0, screenWidth, screenHeight);
				g.clipRect(left, top, widths[glyph], heights[glyph]);
				g.drawImage(sheet, left - this.x[glyph], top - this.y[glyph],
						Graphics.TOP | Graphics.LEFT);
			}
			left += advance(glyph);
		}
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/**
	 * The same as drawText: the menus call it by this name.
	 */
	public final void drawString(final Graphics g, final String text,
			final int x, final int y, final int anchor, final boolean clip) {
		drawText(g, text, x, y, anchor, clip);
	}

	/**
	 * Where each line starts once the text is wrapped at spaces to width pixels; '^' forces a
	 * break. A word wider than a whole line keeps a line of its own.
	 */
	public final int[] computeLineStarts(final String text, final int width) {
		final int[] starts = new int[text.length() + 1];
		int lines = 0;
		int i = 0;
		while (i < text.length()) {
			while (i < text.length() && text.charAt(i) == ' ') {
				i++;
			}
			if (i == text.length()) {
				break;
			}
			starts[lines++] = i;
			int used = 0;
			int lastBreak = -1;
			while (i < text.length() && text.charAt(i) != '^') {
				if (text.charAt(i) == ' ') {
					lastBreak = i;
				}
				used += advance(glyphOf(text.charAt(i)));
				if (used - spacing > width && text.charAt(i) != ' ' && lastBreak >= 0) {
					i = lastBreak;
					break;
				}
				i++;
			}
			if (i < text.length() && text.charAt(i) == '^') {
				i++;
			}
		}
		final int[] result = new int[lines];
		System.arraycopy(starts, 0, result, 0, lines);
		return result;
	}

	/**
	 * Draws lines first to first + count - 1 of text, one line height apart from y.
	 */
	public final void drawText(final Graphics g, final String text,
			final int[] lineStarts, final int x, final int y, final int first,
			final int count, final int anchor, final boolean clip) {
		for (int line = first; line < first + count && line < lineStarts.length; line++) {
			int end = line + 1 < lineStarts.length ? lineStarts[line + 1] : text.length();
			final int mark = text.indexOf('^', lineStarts[line]);
			if (mark >= 0 && mark < end) {
				end = mark;
			}
			while (end > lineStarts[line] && text.charAt(end - 1) == ' ') {
				end--;
			}
			drawText(g, text.substring(lineStarts[line], end), x,
					y + (line - first) * lineHeight, anchor, clip);
		}
	}
}
