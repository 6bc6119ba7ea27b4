import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that starts the game: it shows the one canvas that runs every screen.
 */
public final class ChampionshipTrophy2007_M3 extends MIDlet {

	CricketGameCanvas canvas;

	protected final void startApp() {
		// The score server's address comes from the descriptor.
		GameSounds.serverUrl = getAppProperty("Score-Server-URL");
		// A second startApp after a pause shows the same canvas again.
		if (canvas == null) {
			canvas = new CricketGameCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(final boolean unconditional) {
	}

	public final void exitGame() {
		destroyApp(true);
		notifyDestroyed();
	}
}
