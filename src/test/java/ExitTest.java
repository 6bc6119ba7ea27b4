/*
 * Selects EXIT, item 6, from the main menu twice, answering # the first time and * the second.
 * MicroEmulator's MIDletBridge shows whether the MIDlet still has a context.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Job 6: EXIT asks first; # returns to the menu and * ends the MIDlet.
 */
public class ExitTest {

	@Test
	public void exitAsksThenStarEndsTheMidlet() throws Exception {
		Game.start();
		Game.toMainMenu();
		final MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		Game.choose(6);
		Game.until("confirmation", 10, () -> CricketMenuScreen.subScreen == 6);
		Game.key(Game.POUND);
		assertEquals(0, CricketMenuScreen.subScreen);
		Game.choose(6);
		Game.until("confirmation", 10, () -> CricketMenuScreen.subScreen == 6);
		assertNotNull(MIDletBridge.getMIDletContext(midlet));
		Game.key(Game.STAR);
		// The key alone is not checked; a frame is painted first.
		Game.frames(1);
		assertNull("the MIDlet has ended", MIDletBridge.getMIDletContext(midlet));
	}
}
