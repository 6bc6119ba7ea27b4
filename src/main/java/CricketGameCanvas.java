/*
 * Full-screen canvas that runs the game loop and routes drawing and keys by the static
 * screenState: 0 goes to the main menu, 1 to the shared match state, and 2 exits through the
 * midlet. showNotify starts a thread whose run loop requests a repaint about every frameDelay
 * milliseconds. hideNotify clears gameThread, so the loop ends at its next check. The constructor
 * builds the menu and match objects, and because matchState is static, each new canvas replaces
 * the one that other code sees.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CricketGameCanvas extends Canvas implements Runnable {

	ChampionshipTrophy2007_M3 midlet;
	/**
	 * Target milliseconds per frame; 60 gives roughly 16 repaint requests per second.
	 */
	public static int frameDelay = 60;
	CricketMenuScreen mainMenu;
	/**
	 * Static, so it is shared by all code that reads it; it is replaced each time a canvas is
	 * constructed.
	 */
	static CricketCanvas matchState;
	static PlayerData[] fonts;
	static Image arrowUpImage;
	static Image arrowDownImage;
	/**
	 * Starts at 0, so the main menu draws and takes keys until the value changes.
	 */
	static int screenState = 0;
	/**
	 * System face at small size, plain and bold.
	 */
	public static final Font plainFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_BOLD, Font.SIZE_SMALL);
	static int tick = 0;
	static int maxRound = 1;
	static int round = 1;

	static int scoreToSubmit = 0;

	static boolean running = true;
	static boolean paused = false;
	public static String[] playerNames = { "M.HADDEN", "A.GILCHREST",
			"S.KATEECH", "R.POINTING", "D.MURTYN", "A.SAYMMONDS", "M.KLARKE",
			"M.HARSSY", "B.ILEE", "N.BRAKKEN", "G.MKGRAFTH", "J.UMAR",
			"S.NAFIS", "T.EEMRAN", "M.ASHRFUL", "H.BASHER", "K.MASHOOD",
			"M.RAANA", "K.MAHMOOD", "M.RAFEEQUE", "T.BASIYA", "S.RAASEL",
			"M.TRESKOTIK", "A.STRESS", "M.VAUGHN", "I.BAIL", "K.PIETERSON",
			"A.FINTOF", "G.JONESS", "A.GYLES", "M.HOGARD", "S.JONESS",
			"S.HARMISSON", "L.VAN TROST", "R.DOESCHET", "B.ZUIDERRENT",
			"TN DE LEEDES", "DJ REECKERS", "E.SCHIFERLY", "D.VAN BUNGEE",
			"WF.STELING", "J.SMITTS", "J.KLOPENBERG", "M.KASHEEF",
			"V.SAYWAG", "S.TENDULKIR", "R.DROVEED", "Y.SEENGH", "M.CAIF",
			"S.REINA", "M.S.DHONEE", "I.PRATHAAN", "H.SEENGH", "M.PATAIL",
			"S.SRESONTH", "K.OOTIENO", "M.OUMAA", "M.SOOJI", "S.TEEKOLO",
			"H.MOODI", "T.OODOYO", "M.SHAIKH", "C.OBOOYA", "L.ONYENGO",
			"P.ONGOONDO", "A.SOOJI", "S.FLAMMING", "N.ESSTLE", "L.WINCENT",
			"H.MARSHAL", "S.STYREES", "C.MKMILLAN", "B.MKCULLUM",
			"D.WETORRI", "J.FRENKLIN", "K.MEALS", "S.BONDS", "S.BUT",
			"S.AFRAIDEE", "S.MOLLIK", "M.USUF", "I.UL-HAK", "Y.KHAAN",
			"A.ROZZAK", "K.AKMAAL", "M.SAMEE", "S.AKHTAR", "D.KANERIYA",
			"G.SMYTH", "B.DIPPANAAR", "H.GEBB", "J.KALLEES", "A.PRINSE",
			"M.BOUCHAR", "J.KAMP", "S.PULLOCK", "A.HOLL", "M.ZONDEKEY",
			"G.KROOGER", "S.JAYASUREYA", "J.MUBAARAK", "K.SANJAKARA",
			"T.DEELSHAAN", "M.JAYWARDENE", "M.ATAPATTOO", "R.ARNOLLD",
			"C.WAAS", "M.MORALITHRAN", "R.PARERA", "D.FEARNENDO", "C.GAIL",
			"D.SMYTH", "R.SIRVAAN", "B.LAARA", "S.CHUNDARPUL", "M.SAMOOELS",
			"D.RAMDEEN", "D.POWEL", "F.EDWORDS", "C.CALLIMORE", "J.LAWSUN",
			"N.FEREIRA", "B.TAILOR", "D.IBRAHIM", "H.MASAKDZAA",
			"C.VISHART", "S.CARLYLE", "T.TAIBOO", "H.STREEK", "N.MAHWYRE",
			"A.CREMERR", "C.MPOFOO" };

	public static int[] bowlerNameIndexes = { 10, 9, 8, 5, 2, 6, 2, 5, 9, 8, 10,
			20, 19, 20, 17, 14, 13, 14, 17, 19, 20, 19, 32, 26, 30, 31, 26,
			29, 26, 31, 26, 30, 26, 33, 41, 42, 37, 40, 39, 40, 39, 41, 42, 33,
			54, 53, 51, 45, 52, 47, 52, 45, 53, 51, 54, 65, 64, 58, 59, 61, 60,
			61, 59, 64, 58, 65, 76, 75, 74, 70, 74, 69, 74, 71, 74, 75, 76, 86,
			85, 83, 77, 79, 78, 79, 77, 83, 85, 86, 98, 97, 95, 94, 89, 92, 89,
			94, 95, 97, 91, 109, 108, 107, 104, 105, 99, 102, 104, 107, 108,
			109, 120, 119, 118, 111, 110, 112, 110, 111, 118, 117, 120, 128,
			129, 128, 131, 123, 127, 123, 131, 128, 129, 128 };
	/**
	 * Written by show and hide notifications on the UI thread and read by the loop thread;
	 * volatile makes a change visible to the loop.
	 */
	volatile Thread gameThread;

	public CricketGameCanvas(final ChampionshipTrophy2007_M3 midlet) {
		this.midlet = midlet;
		mainMenu = new CricketMenuScreen();
		matchState = new CricketCanvas();
	}

	protected final void hideNotify() {
		// The loop thread is not interrupted; it stops after its current sleep, when the identity
		// check fails.
		gameThread = null;
	}

	protected final void showNotify() {
		// A new thread each time. An older loop still running sees that gameThread no longer
		// matches and stops at its next check.
		gameThread = new Thread(this);
		gameThread.start();
	}

	public final void run() {
		final Thread currentThread = Thread.currentThread();
		// repaint at a fixed frame rate until the thread is replaced or cleared
		while (gameThread == currentThread) {
			try {
				// repaint only queues a paint request, so the elapsed time is usually tiny. If it
				// ever exceeds frameDelay, the negative sleep argument throws
				// IllegalArgumentException, which the empty catch swallows, and the loop continues
				// at once.
				final long startTime = System.currentTimeMillis();
				repaint();
				final long endTime = System.currentTimeMillis();
				Thread.sleep(frameDelay - (endTime - startTime));
			} catch (Exception ex) {
			}
		}
	}

	public final void paint(final Graphics g) {
		switch (screenState) {
		case 0:
			mainMenu.paint(g);
			break;
		case 1:
			matchState.paint(g);
			break;
		case 2:
			// Runs on every paint for as long as screenState stays 2.
			exitGame();
			break;
		}
	}

	public final void keyPressed(final int key) {
		// Keys are ignored in state 2 and in any other value.
		switch (screenState) {
		case 0:
			mainMenu.handleKey(key);
			break;
		case 1:
			matchState.handleKey(key);
			break;
		}
	}

	/**
	 * Repeats and releases are ignored, so a held key acts once, through keyPressed.
	 */
	public final void keyRepeated(final int key) {
	}

	public final void keyReleased(final int key) {
	}

	public final void exitGame() {
		// A score request in progress is ended before the midlet leaves the game.
		GameSounds.stopAll();
		midlet.exitGame();
	}

}
