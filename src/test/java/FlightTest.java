/*
 * Builds a BowlingMenu by hand with the bowler and ball images, registers it with CricketDelivery,
 * and paints it frame by frame on Game's off-screen Graphics. For every test in the class, the
 * game's draw is replaced by a Random whose no-argument nextInt returns 0. One test bowls five
 * delivery types, tracking where each pitches and how lineIndex grows. The other plays a SIX shot
 * from a fixed point.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The flights that Projectile gives the deliveries and the batted ball, as CricketDelivery's
 * animations time them by frame.
 */
public class FlightTest {

	static BowlingMenu bowling;

	@BeforeClass
	public static void setUp() throws Exception {
		Game.start();
		BowlingMenu.bowlerImage = Image.createImage("/bowler.png");
		BowlingMenu.ballImage = Image.createImage("/ball.png");
		bowling = new BowlingMenu();
		CricketDelivery.setScreenManager(bowling);
		// Every draw 0, so each type bowls its shot 0.
		CricketCanvas.random = new Random() {
			public int nextInt() {
				return 0;
			}
		};
	}

	@Test
	public void everyDeliveryPitchesInFrontOfTheStumpsAndPassesTheBatsBands() {
		final String[] styles = { "FAST", "MEDIUM", "OFFSPIN", "INSWING", "OUTSWING" };
		// Matched by position to styles: type 0 is FAST, and so on up to type 5, OUTSWING.
		final byte[] types = { 0, 1, 2, 4, 5 };
		for (int i = 0; i < styles.length; i++) {
			CricketDelivery.currentDelivery = types[i];
			bowling.showBanner = false;
			bowling.applyChoice((byte) 0, (byte) 0);
			// Up to 100 frames of run-up, until bowlingStyle names the type.
			for (int frame = 0; frame < 100 && !styles[i].equals(bowling.bowlingStyle); frame++) {
				bowling.paintFrame(Game.g);
			}
			assertEquals("run-up, then the delivery", 0, bowling.shotType);
			int bounceY = -1;
			int band = 0;
			int frames = 0;
			// Up to 60 frames; the bounce is the posY of the frame on which ballState first leaves
			// 0.
			for (; frames < 60 && !bowling.finished; frames++) {
				final int state = bowling.ballState;
				bowling.paintFrame(Game.g);
				if (state == 0 && bowling.ballState != 0) {
					bounceY = bowling.posY;
				}
				assertTrue(styles[i] + " bands only rise", bowling.lineIndex >= band);
				band = bowling.lineIndex;
			}
			// Rows 80 to 100 of the 128-pixel pitch.
			assertTrue(styles[i] + " pitches at " + bounceY, bounceY >= 80 && bounceY <= 100);
			assertEquals(styles[i] + " passes the last band", 8, band);
			assertTrue(styles[i] + " reaches the batter", bowling.finished);
		}
	}

	@Test
	public void aSixLeavesTheScreenThenTheBannerScoresIt() {
		bowling.setBowlingStyle("SIX");
		// Fixed start at (70, 100), so the shot needs no delivery first.
		bowling.posX = 70;
		bowling.posY = 100;
		bowling.startShot((byte) 2, (byte) 0, (byte) 0);
		boolean left = false;
		for (int frame = 0; frame < 80 && !bowling.finished; frame++) {
			bowling.paintFrame(Game.g);
			// Records whether posY ever went above the top row.
			left |= bowling.posY < 0;
		}
		assertTrue("up and off the screen", left);
		assertTrue(bowling.finished);
		// Past 128, the screen's width.
		assertTrue("away to the right", bowling.posX > 128);
	}
}
