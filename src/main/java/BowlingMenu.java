/*
 * Drives the bowling side of a match. handleSelect takes a menu number and item, checks the
 * inherited ended or finished flag, and turns the choice into applyChoice calls, sometimes
 * followed by scoreBall and a reset of pressure. applyChoice sets the bowling style and status
 * text, then passes a category, item and shot code to startShot. For deliveries it folds a random
 * draw onto the shot codes that delivery type allows, and it records the kind and shot in
 * inherited fields that later menu-1 selections read. Menu-2 shot items set shotLength first,
 * because category 2 of applyChoice reads it.
 */
import javax.microedition.lcdui.Graphics;

public final class BowlingMenu extends CricketDelivery {
	/**
	 * Set only by the one-argument constructor; the no-argument constructor leaves it null.
	 */
	CricketCanvas match;
	/**
	 * Shot code passed to startShot for category 2; handleSelect menu 2 sets it to 50, 51 or 52
	 * right before calling applyChoice.
	 */
	byte shotLength;

	BowlingMenu(final CricketCanvas match) {
		this.match = match;
	}

	BowlingMenu() {
	}

	protected final void paintBowling(final Graphics g) {
		// Clipping to the fixed 128 by 128 area first keeps paintFrame inside it, whatever clip an
		// earlier draw left.
		g.setClip(0, 0, 128, 128);
		paintFrame(g);
	}

	protected final void handleSelect(final byte menu, final byte item) {
		switch (menu) {
		// Items 0 to 4 of menu 0 all act alike: once ended is set, each switches to the STEADY
		// status and phase 1 through applyChoice(0, 1). Item 40 and unknown items do nothing.
		case 0: {
			switch (item) {
			case 0: {
				if (ended) {
					applyChoice((byte) 0, (byte) 1);
				}
				return;
			}
			case 1: {
				if (ended) {
					applyChoice((byte) 0, (byte) 1);
				}
				return;
			}
			case 2: {
				if (ended) {
					applyChoice((byte) 0, (byte) 1);
				}
				return;
			}
			case 3: {
				if (ended) {
					applyChoice((byte) 0, (byte) 1);
				}
				return;
			}
			case 4: {
				if (ended) {
					applyChoice((byte) 0, (byte) 1);
				}
				return;
			}
			case 40: {
				return;
			}
			default:
				return;
			}
		}
		// Every menu-1 item acts only when finished is set: it resets to the INITIAL status with
		// shot 50, scores 11 and clears pressure.
		case 1: {
			switch (item) {
			case 0: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					// Items 0, 4 and 5 skip the score when the stored shot is 4. The delivery
					// path in applyChoice folds 3 and 4 to 2, so it never stores 4.
					if (deliveryShot != 4) {
						scoreBall(11);
					}
					pressure = 0;
				}
				return;
			}
			case 1: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(11);
					pressure = 0;
				}
				return;
			}
			case 2: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(11);
					pressure = 0;
				}
				return;
			}
			case 3: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(11);
					pressure = 0;
				}
				return;
			}
			case 4: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					if (deliveryShot != 4) {
						scoreBall(11);
					}
					pressure = 0;
				}
				return;
			}
			case 5: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					if (deliveryShot != 4) {
						scoreBall(11);
					}
					pressure = 0;
				}
				return;
			}
			case 40: {
				return;
			}
			default:
				return;
			}
		}
		// Items 0, 1 and 5 set shotLength to 50, 51 or 52 and play category-2 item 0, 1 or 5.
		// Items 2, 3 and 4 instead reset to INITIAL and score 3, 2 or 11.
		case 2: {
			switch (item) {
			case 0: {
				if (finished) {
					shotLength = 50;
					applyChoice((byte) 2, (byte) 0);
				}
				return;
			}
			case 1: {
				if (finished) {
					shotLength = 51;
					applyChoice((byte) 2, (byte) 1);
				}
				return;
			}
			case 2: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(3);
					pressure = 0;
				}
				return;
			}
			case 3: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(2);
					pressure = 0;
				}
				return;
			}
			case 4: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					scoreBall(11);
					pressure = 0;
				}
				return;
			}
			case 5: {
				if (finished) {
					shotLength = 52;
					applyChoice((byte) 2, (byte) 5);
					pressure = 0;
				}
				return;
			}
			default:
				return;
			}
		}
		default:
			return;
		}
	}

	/**
	 * Category 0 sets status text, 1 picks a delivery type and a folded random shot, and 2 plays a
	 * shot using shotLength; item picks the choice within the category.
	 */
	protected final void applyChoice(final byte category, final byte item) {
		// Stays 0 when category 1 gets an unknown item, so that case records shot 0 without
		// starting a shot.
		int shot = 0;
		switch (category) {
		case 0: {
			switch (item) {
			case 0: {
				setBowlingStyle("BOWLER");
				statusText = "INITIAL";
				startShot(category, item, (byte) 50);
				return;
			}
			case 1: {
				// The one status item that starts no shot; it moves phase to 1 instead.
				statusText = "STEADY";
				phase = 1;
				return;
			}
			case 2: {
				statusText = "APPEAL";
				startShot(category, item, (byte) 50);
				return;
			}
			case 3: {
				statusText = "OUT";
				startShot(category, item, (byte) 50);
				return;
			}
			case 4: {
				statusText = "FIELD";
				startShot(category, item, (byte) 50);
				return;
			}
			case 40: {
				return;
			}
			default: {
				return;
			}
			}
		}
		case 1: {
			// each delivery type folds the random draw onto the outcomes it allows
			switch (item) {
			case 0: {
				// A negative nextInt gives a negative remainder, so abs maps the draw to 0..10.
				// For example, -17 % 11 = -6 becomes 6, which no fold changes. The FAST folds
				// leave only 0, 2, 6, 8 or 9.
				shot = Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("FAST");
				// The generator is called first either way, so its sequence advances even when
				// gameMode 1 replaces the draw with randomDraw.
				if (gameMode == 1) {
					shot = randomDraw;
				}
				if (shot == 1) {
					shot = 0;
				}
				if (shot == 5) {
					shot = 6;
				}
				if (shot == 7) {
					shot = 8;
				}
				if (shot == 4 || shot == 3) {
					shot = 2;
				}
				if (shot == 10) {
					shot = 9;
				}
				startShot(category, item, (byte) shot);
				break;
			}
			case 1: {
				// Drawn modulo 10, so 0..9. The MEDIUM folds leave 0, 2, 6 or 8; for example, 9
				// becomes 8.
				shot = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("MEDIUM");
				if (gameMode == 1) {
					shot = randomDraw;
				}
				if (shot == 1) {
					shot = 0;
				}
				if (shot == 5) {
					shot = 6;
				}
				if (shot == 7 || shot == 9) {
					shot = 8;
				}
				if (shot == 4 || shot == 3) {
					shot = 2;
				}
				startShot(category, item, (byte) shot);
				break;
			}
			// Items 2 and 3 share the OFFSPIN folds, where 5 goes to 7 rather than 6 and 8 goes to
			// 9, leaving 0, 2, 6, 7 or 9. A 10 can only come from randomDraw.
			case 2:
			case 3: {
				shot = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("OFFSPIN");
				if (gameMode == 1) {
					shot = randomDraw;
				}
				if (shot == 1) {
					shot = 0;
				}
				if (shot == 5) {
					shot = 7;
				}
				if (shot == 8 || shot == 10) {
					shot = 9;
				}
				if (shot == 4 || shot == 3) {
					shot = 2;
				}
				startShot(category, item, (byte) shot);
				break;
			}
			case 4: {
				// INSWING draws 0..9, so its fold of 10 to 9 only matters for randomDraw. Outcomes
				// are 0, 2, 6, 8 or 9.
				shot = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("INSWING");
				if (gameMode == 1) {
					shot = randomDraw;
				}
				if (shot == 1) {
					shot = 0;
				}
				if (shot == 5) {
					shot = 6;
				}
				if (shot == 7) {
					shot = 8;
				}
				if (shot == 4 || shot == 3) {
					shot = 2;
				}
				if (shot == 10) {
					shot = 9;
				}
				startShot(category, item, (byte) shot);
				break;
			}
			case 5: {
				// Same draw range and folds as FAST.
				shot = Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("OUTSWING");
				if (gameMode == 1) {
					shot = randomDraw;
				}
				if (shot == 1) {
					shot = 0;
				}
				if (shot == 5) {
					shot = 6;
				}
				if (shot == 7) {
					shot = 8;
				}
				if (shot == 4 || shot == 3) {
					shot = 2;
				}
				if (shot == 10) {
					shot = 9;
				}
				startShot(category, item, (byte) shot);
				break;
			}
			default: {
				break;
			}
			}
			// Stored even for unknown items. Menu-1 items 0, 4 and 5 in handleSelect read
			// deliveryShot to decide whether to score.
			deliveryKind = item;
			deliveryShot = shot;
			return;
		}
		case 2: {
			switch (item) {
			case 0: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("SIX");
				// Every category-2 item uses whatever shotLength last held; handleSelect sets it
				// only for items 0, 1 and 5.
				startShot(category, item, shotLength);
				return;
			}
			case 1: {
				setBowlingStyle("FOUR");
				startShot(category, item, shotLength);
				return;
			}
			case 2: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("THREE");
				startShot(category, item, shotLength);
				return;
			}
			case 3: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("TWO");
				startShot(category, item, shotLength);
				return;
			}
			case 4: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("EDGE");
				startShot(category, item, shotLength);
				return;
			}
			case 5: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("OUTT");
				startShot(category, item, shotLength);
				return;
			}
			default: {
				return;
			}
			}
		}
		default: {
			return;
		}
		}
	}

}
