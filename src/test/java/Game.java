import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Starts the game as the README does, through MicroEmulator's headless runner and the game's
 * descriptor, then drives its canvas one frame at a time: each paint() advances the game a frame.
 */
final class Game {
	static final int KEY_2 = Canvas.KEY_NUM2;
	static final int KEY_3 = Canvas.KEY_NUM3;
	static final int KEY_4 = Canvas.KEY_NUM4;
	static final int KEY_5 = Canvas.KEY_NUM5;
	static final int KEY_6 = Canvas.KEY_NUM6;
	static final int KEY_8 = Canvas.KEY_NUM8;
	static final int STAR = Canvas.KEY_STAR;
	static final int POUND = Canvas.KEY_POUND;

	static CricketGameCanvas canvas;
	static Image screen;
	static Graphics g;

	static void start() throws Exception {
		start(new File("cricket.jad"));
	}

	static void start(final File descriptor) throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "ChampionshipTrophy2007_M3",
				"--propertiesjad", descriptor.getPath() });
		DisplayAccess display = null;
		for (int i = 0; i < 400 && canvas == null; i++) {
			Thread.sleep(10);
			display = MIDletBridge.getMIDletAccess() == null ? null
					: MIDletBridge.getMIDletAccess().getDisplayAccess();
			if (display != null && display.getCurrent() instanceof CricketGameCanvas) {
				canvas = (CricketGameCanvas) display.getCurrent();
			}
		}
		// As when the canvas is hidden, its own frame thread stops: from here the test paints.
		final Thread frames = canvas.gameThread;
		canvas.hideNotify();
		frames.join();
		display.serviceRepaints();
		screen = Image.createImage(128, 163);
		g = screen.getGraphics();
	}

	static void frames(final int count) {
		for (int i = 0; i < count; i++) {
			canvas.paint(g);
		}
	}

	static void key(final int key) {
		canvas.keyPressed(key);
	}

	/**
	 * Paints until the condition holds, failing after limit frames.
	 */
	static void until(final String what, final int limit, final BooleanSupplier condition) {
		boolean done = condition.getAsBoolean();
		for (int i = 0; i < limit && !done; i++) {
			canvas.paint(g);
			done = condition.getAsBoolean();
		}
		assertTrue(what, done);
	}

	/**
	 * Waits for work on another thread, such as a score server request, painting meanwhile.
	 */
	static void await(final String what, final BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			canvas.paint(g);
			Thread.sleep(10);
		}
		assertTrue(what, condition.getAsBoolean());
	}

	static int pixel(final int x, final int y) {
		final int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	/**
	 * The colours of row y.
	 */
	static int[] row(final int y) {
		final int[] rgb = new int[128];
		screen.getRGB(rgb, 0, 128, 0, y, 128, 1);
		return rgb;
	}

	/**
	 * Whether row y shows any white, the colour of the text.
	 */
	static boolean whiteIn(final int y) {
		final int[] rgb = row(y);
		for (int x = 0; x < rgb.length; x++) {
			if ((rgb[x] & 0xffffff) == 0xffffff) {
				return true;
			}
		}
		return false;
	}

	/**
	 * From the start: the loading steps, the intro, and 5 into the main menu with its bars in.
	 */
	static void toMainMenu() {
		until("intro", 40, () -> CricketMenuScreen.screenState == 1);
		key(KEY_5);
		until("main menu", 20, () -> CricketMenuScreen.transitionState == 3);
	}

	/**
	 * Moves the cursor of the list shown to item and selects it once the bars have slid in.
	 */
	static void choose(final int item) {
		until("list shown", 30, () -> CricketMenuScreen.transitionState == 3);
		while (CricketMenuScreen.cursor != item) {
			key(KEY_8);
		}
		key(KEY_5);
		frames(1);
	}

	/**
	 * START, the mode, and the options after it, up to the loaded match; a seeded draw makes the
	 * balls bowled the same on every run.
	 */
	static void startMatch(final int mode, final int... options) {
		choose(0);
		fromModeList(mode, options);
	}

	static void fromModeList(final int mode, final int... options) {
		choose(mode);
		for (int i = 0; i < options.length; i++) {
			choose(options[i]);
		}
		loaded();
	}

	/**
	 * Waits for the match to load, then seeds the draw.
	 */
	static void loaded() {
		until("match loaded", 80, () -> CricketGameCanvas.screenState == 1 && CricketCanvas.active);
		CricketCanvas.random = new Random(7);
	}

	/**
	 * From the start to the first ball of a quick match of 3 overs, batting for INDIA.
	 */
	static void quickMatch() throws Exception {
		start();
		toMainMenu();
		startMatch(0, 0, 4);
		key(KEY_5);
	}

	/**
	 * Plays the rest of the first over with sixes where they come, past its scorecard.
	 */
	static void firstOver() {
		while (CricketCanvas.screen.deliveryIndex == 0) {
			playBall(4, KEY_6);
		}
		key(KEY_5);
	}

	/**
	 * Bowls until the batting window reaches band and the shot can be played, then plays key.
	 */
	static void bat(final int band, final int key) {
		until("batting window " + band, 400, () -> inWindow(band));
		key(key);
	}

	/**
	 * Whether the ball is in the batting window's band and a shot can still be played.
	 */
	static boolean inWindow(final int band) {
		return CricketCanvas.screen.lineIndex == band && CricketCanvas.screen.choiceReady
				&& "Gameplay".equals(CricketCanvas.state);
	}

	/**
	 * Plays one ball of a match: key when the batting window reaches band, until the ball counts.
	 */
	static void playBall(final int band, final int key) {
		final BowlingMenu screen = CricketCanvas.screen;
		final int before = screen.deliveryIndex * 6 + screen.ballsInOver;
		until("ball counted", 1000, () -> {
			if (inWindow(band)) {
				key(key);
			}
			return screen.deliveryIndex * 6 + screen.ballsInOver != before;
		});
	}

	/**
	 * Plays a quick match with key at band for every ball, up to the menu screen it ends on.
	 */
	static void playToTheEnd(final int band, final int key) {
		until("match over", 20000, () -> {
			if ("Scorecard".equals(CricketCanvas.state) || "VS_animation".equals(CricketCanvas.state)) {
				key(KEY_5);
			} else if (inWindow(band)) {
				key(key);
			}
			return CricketGameCanvas.screenState == 0;
		});
	}

	/**
	 * Starts the score server stand-in as a process of its own on a free port.
	 */
	static Process startScoreServer(final int port) throws Exception {
		final Process server = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/ScoreServer.java", "" + port).redirectErrorStream(true).start();
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				return server;
			} catch (IOException notYet) {
				Thread.sleep(50);
			}
		}
		server.destroy();
		throw new IOException("score server did not start");
	}

	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * The game's descriptor with its score server setting pointed at port on this machine.
	 */
	static File descriptorFor(final int port) throws IOException {
		final File descriptor = File.createTempFile("cricket", ".jad");
		descriptor.deleteOnExit();
		final String text = new String(Files.readAllBytes(new File("cricket.jad").toPath()),
				StandardCharsets.UTF_8);
		try (FileWriter out = new FileWriter(descriptor)) {
			out.write(text.replaceAll("(?m)^Score-Server-URL: .*$",
					"Score-Server-URL: http://localhost:" + port + "/scores"));
		}
		return descriptor;
	}
}
