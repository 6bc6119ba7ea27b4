import javax.microedition.lcdui.Graphics;

/**
 * Turns menu selections into delivery and shot choices, and paints the bowling frame inside a 128
 * by 128 clip.
 */
public final class BowlingMenu extends CricketDelivery {
	CricketCanvas match;
	byte shotLength;

	BowlingMenu(final CricketCanvas match) {
		this.match = match;
	}

	BowlingMenu() {
	}

	protected final void paintBowling(final Graphics g) {
		// Resets the clip so a smaller clip left by earlier drawing cannot cut off the frame.
		g.setClip(0, 0, 128, 128);
		paintFrame(g);
	}

	/**
	 * Menu 0 acts only once ended is set, and menus 1 and 2 only once finished is set; other
	 * selections, including item 40, do nothing.
	 */
	protected final void handleSelect(final byte menu, final byte item) {
		switch (menu) {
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
		case 1: {
			switch (item) {
			case 0: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					// Items 0, 4 and 5 skip the score when the stored value is 4. The delivery
					// path in applyChoice folds 3 and 4 to 2, so it never stores 4.
					if (pitchOffsetX != 4) {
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
					if (pitchOffsetX != 4) {
						scoreBall(11);
					}
					pressure = 0;
				}
				return;
			}
			case 5: {
				if (finished) {
					applyChoice((byte) 0, (byte) 0);
					if (pitchOffsetX != 4) {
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
		case 2: {
			switch (item) {
			case 0: {
				if (finished) {
					// shotLength must be set before applyChoice, which passes it to startShot for
					// category 2.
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
					// Items 2 and 3 score 3 and 2 directly instead of going through category 2.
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
	 * b picks the category: 0 sets status text, 1 picks a delivery type and a folded random value,
	 * and 2 plays a shot using shotLength.
	 */
	protected final void applyChoice(final byte b, final byte b2) {
		int stamina = 0;
		switch (b) {
		case 0: {
			switch (b2) {
			case 0: {
				setBowlingStyle("BOWLER");
				statusText = "INITIAL";
				startShot(b, b2, (byte) 50);
				return;
			}
			case 1: {
				statusText = "STEADY";
				// The only choice in this category that starts no shot; it just sets phase to 1.
				phase = 1;
				return;
			}
			case 2: {
				statusText = "APPEAL";
				startShot(b, b2, (byte) 50);
				return;
			}
			case 3: {
				statusText = "OUT";
				startShot(b, b2, (byte) 50);
				return;
			}
			case 4: {
				statusText = "FIELD";
				startShot(b, b2, (byte) 50);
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
			switch (b2) {
			case 0: {
				// nextInt() % 11 lies in -10..10, so abs gives 0..10 and cannot overflow. The
				// folds leave 0, 2, 6, 8 or 9; for example, 4 becomes 2 and 10 becomes 9.
				stamina = Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("FAST");
				if (gameMode == 1) {
					// In gameMode 1, randomDraw replaces the draw but still passes through the
					// same folds.
					stamina = randomDraw;
				}
				if (stamina == 1) {
					stamina = 0;
				}
				if (stamina == 5) {
					stamina = 6;
				}
				if (stamina == 7) {
					stamina = 8;
				}
				if (stamina == 4 || stamina == 3) {
					stamina = 2;
				}
				if (stamina == 10) {
					stamina = 9;
				}
				startShot(b, b2, (byte) stamina);
				break;
			}
			case 1: {
				stamina = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("MEDIUM");
				if (gameMode == 1) {
					stamina = randomDraw;
				}
				if (stamina == 1) {
					stamina = 0;
				}
				if (stamina == 5) {
					stamina = 6;
				}
				if (stamina == 7 || stamina == 9) {
					stamina = 8;
				}
				if (stamina == 4 || stamina == 3) {
					stamina = 2;
				}
				startShot(b, b2, (byte) stamina);
				break;
			}
			case 2:
			case 3: {
				// Off spin folds 5 to 7 and 8 to 9, leaving 0, 2, 6, 7 or 9; types 2 and 3 share
				// this branch.
				stamina = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("OFFSPIN");
				if (gameMode == 1) {
					stamina = randomDraw;
				}
				if (stamina == 1) {
					stamina = 0;
				}
				if (stamina == 5) {
					stamina = 7;
				}
				if (stamina == 8 || stamina == 10) {
					stamina = 9;
				}
				if (stamina == 4 || stamina == 3) {
					stamina = 2;
				}
				startShot(b, b2, (byte) stamina);
				break;
			}
			case 4: {
				stamina = Math.abs(CricketCanvas.random.nextInt() % 10);
				setBowlingStyle("INSWING");
				if (gameMode == 1) {
					stamina = randomDraw;
				}
				if (stamina == 1) {
					stamina = 0;
				}
				if (stamina == 5) {
					stamina = 6;
				}
				if (stamina == 7) {
					stamina = 8;
				}
				if (stamina == 4 || stamina == 3) {
					stamina = 2;
				}
				if (stamina == 10) {
					stamina = 9;
				}
				startShot(b, b2, (byte) stamina);
				break;
			}
			case 5: {
				stamina = Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("OUTSWING");
				if (gameMode == 1) {
					stamina = randomDraw;
				}
				if (stamina == 1) {
					stamina = 0;
				}
				if (stamina == 5) {
					stamina = 6;
				}
				if (stamina == 7) {
					stamina = 8;
				}
				if (stamina == 4 || stamina == 3) {
					stamina = 2;
				}
				if (stamina == 10) {
					stamina = 9;
				}
				startShot(b, b2, (byte) stamina);
				break;
			}
			default: {
				break;
			}
			}
			// The type and folded value are kept for the next selection; an unknown type stores
			// the value 0.
			deliveryKind = b2;
			pitchOffsetX = stamina;
			return;
		}
		case 2: {
			switch (b2) {
			case 0: {
				// The discarded draw still advances the shared generator, so removing it would
				// shift every later random value.
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("SIX");
				startShot(b, b2, shotLength);
				return;
			}
			case 1: {
				setBowlingStyle("FOUR");
				startShot(b, b2, shotLength);
				return;
			}
			case 2: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("THREE");
				startShot(b, b2, shotLength);
				return;
			}
			case 3: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("TWO");
				startShot(b, b2, shotLength);
				return;
			}
			case 4: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("EDGE");
				startShot(b, b2, shotLength);
				return;
			}
			case 5: {
				Math.abs(CricketCanvas.random.nextInt() % 11);
				setBowlingStyle("OUTT");
				startShot(b, b2, shotLength);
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
