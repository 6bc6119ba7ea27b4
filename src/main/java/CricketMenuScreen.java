/*
 * Runs the menu side of the game on a 128 by 128 screen. paint draws whichever screen screenState,
 * and within screen 2 subScreen, selects. handleKey moves the cursor and changes those states.
 * updateAndDrawMenu slides the three menu bars through the phases held in transitionState and acts
 * on a choice once a slide-out ends. Most state is static and shared with CricketCanvas,
 * CricketGameCanvas, CricketDelivery and GameSounds, which read and write state strings, their own
 * screenState, tick and match settings. Loading in screen 0 must run to its end first, because
 * later screens draw with fonts[1] and fonts[2] built there.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CricketMenuScreen {
	int frameCounter;
	/**
	 * Index of each laid-out line of the current text page, from computeLineStarts; scrolling uses
	 * its length as the bound.
	 */
	static int[] lineStarts;
	/**
	 * Number of lines one page shows, and also the step of each scroll; every text page sets it to
	 * 5 when laid out.
	 */
	static int linesPerPage = 15;
	/**
	 * Index of the first visible line of the current page; it starts at 0 and moves in steps of
	 * linesPerPage, so it stays a multiple of it.
	 */
	static int scrollOffset = 0;
	/**
	 * Horizontal shift of each menu bar; 0 is the rest position and 150 the parked position, and
	 * both halves of a bar move right together.
	 */
	int row3Offset;
	int row2Offset;
	int row1Offset;
	static Image introImage;

	/**
	 * Bar animation phase: 0 parks the bars, 1 slides them in, 3 rests with the list shown, 4
	 * slides out then acts on the choice at 5, 6 slides out then returns to 1, 7 slides out then
	 * starts a match at 8.
	 */
	static byte transitionState;
	/**
	 * Counts loading steps 0 to 11 in screen 0; a step that throws is not counted, so it runs
	 * again next frame.
	 */
	int loadStep = 0;
	static Image bgImage;
	static Image bgFrameImage;
	static Image patchImage;
	static Image patchFlipImage;
	static Image patch180Image;
	static Image patch4fImage;
	static Image menuImage;
	static Image menuFlippedImage;
	static Image winLoseImage;

	static int baseSpeed = 100;

	/**
	 * Top-level screen: 0 loading, 1 intro, 2 main menu and its pages, 3 continue menu, 4 game
	 * over, 5 score submission, 8 mode list, 9 team list, 10 overs list, 11 bowling list.
	 */
	static int screenState = 0;

	/**
	 * In screen 2, which main menu item is open; it is copied from cursor, so 1 to 5 follow
	 * mainMenuItems order and 6 is the exit prompt, with 0 the menu itself.
	 */
	static int subScreen = 0;

	/**
	 * Selected index in whichever list is showing; one value serves all lists, so switches between
	 * lists mostly reset it to 0.
	 */
	static int cursor = 0;

	/**
	 * Entry 0 is overwritten by drawMenuList on every main menu frame to match
	 * CricketGameCanvas.tick.
	 */
	final String[] mainMenuItems = { "START", "INSTRUCTIONS", "CONTROLS",
			"TOP SCORE", "HALL OF FAME", "CREDITS", "EXIT" };

	final String[] continueMenuItems = { "CONTINUE", "NEW GAME", "MAIN MENU" };

	final String[] modeMenuItems = { "QUICK MATCH", "PRACTICE", "CHAMPIONSHIP" };

	final String[] oversMenuItems = { "3 OVERS", "5 OVERS", "10 OVERS" };

	/**
	 * Indexes into this array become CricketCanvas.playerTeam and CricketCanvas.rivalTeam.
	 */
	static final String[] teamNames = { "AUSTRALIA", "BANGLADESH", "ENGLAND",
			"HOLLAND", "INDIA", "KENYA", "NEW ZEALAND", "PAKISTAN",
			"SOUTH AFRICA", "SRILANKA", "WEST INDIES", "ZIMBABWE" };

	/**
	 * The cursor index here is not stored directly; handleKey maps it to a
	 * CricketDelivery.currentDelivery value.
	 */
	final String[] bowlingTypes = { "OFFSPIN", "LEGSPIN", "INSWING", "OUTSWING",
			"FAST", "MEDIUM" };

	/**
	 * Background score request, created with 0 to fetch the hall of fame, 1 to submit and 2 when
	 * submission is declined; '#' on the hall of fame closes its connection and stream.
	 */
	GameSounds scoreTask;

	/**
	 * Set by '*' on the hall of fame page; together with scoresLoaded it picks the info, waiting
	 * or table view.
	 */
	boolean gettingScores;

	/**
	 * Stops a second GameSounds fetch from being created while the waiting text keeps repainting.
	 */
	boolean requestSent;

	boolean scoresLoaded;

	boolean submitDone;

	boolean submitSuccess;

	/**
	 * With submitDone and submitSuccess this picks the prompt, waiting or result view of screen 5.
	 */
	boolean submitting;

	/**
	 * Set when the mode list is left for the continue menu, so that the end of that slide-in does
	 * not resume gameplay; cleared once that slide ends.
	 */
	boolean pendingNewGame = false;

	/**
	 * Frames the waiting text is shown before the fetch is created; the request starts on the
	 * sixth frame.
	 */
	int waitFrames = 0;
	/**
	 * Wrapped text of the open page; null means the page must be laid out again on its next frame,
	 * and transitionState 5 clears it.
	 */
	static String pageText;
	static String pageSource;

	/**
	 * Bars start parked at 150, so the first slide-in begins off to the right.
	 */
	public CricketMenuScreen() {
		row1Offset = 150;
		row2Offset = 150;
		row3Offset = 150;
	}


	/**
	 * Draws the sky strip and background halves; with paintOverlay false it also loads and draws
	 * the corner patches and the black top and bottom bars, otherwise it draws three small marks
	 * and drops patchImage and menuImage.
	 */
	public static final void drawBackdrop(Graphics g,
			boolean paintOverlay) {
		g.setColor(142, 191, 240);
		g.fillRect(0, 0, 128, 35);
		g.drawImage(bgImage, 64, 25, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bgFrameImage, 0, 25, Graphics.TOP | Graphics.LEFT);
		if (!paintOverlay) {
			// Patches are loaded only when null, so after the overlay path drops patchImage it is
			// reloaded here; a failed load leaves the image null and is retried next call.
			try {
				if (patchImage == null) {
					patchImage = Image.createImage("/patch.png");
				}
				if (patchFlipImage == null) {
					patchFlipImage = Image.createImage("/patch_f.png");
				}
				if (patch4fImage == null) {
					patch4fImage = Image.createImage("/patch_4f.png");
				}
				if (patch180Image == null) {
					patch180Image = Image.createImage("/patch_180.png");
				}
			} catch (Exception e) {
			}
			if (!CricketCanvas.overlayShown) {
				g.drawImage(patchImage, 0, 0, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(patchFlipImage, 64, 0, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(patch180Image, 64, 128, Graphics.BOTTOM
						| Graphics.LEFT);
				g.drawImage(patch4fImage, 0, 128, Graphics.BOTTOM
						| Graphics.LEFT);
			}
			// Black bands cover rows 0 to 12 and 115 to 127, and a one-pixel orange line is drawn
			// at rows 13 and 115.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 128, 13);
			g.fillRect(0, 115, 128, 13);
			g.setColor(0xffa800);
			g.fillRect(0, 13, 128, 1);
			g.fillRect(0, 115, 128, 1);
		} else {
			g.setColor(221, 179, 51);
			g.fillRect(62, 54, 1, 4);
			g.fillRect(64, 54, 1, 4);
			g.fillRect(66, 54, 1, 4);
			// Releasing these forces drawBackdrop and updateAndDrawMenu to reload them the next
			// time the menu is drawn.
			patchImage = null;
			menuImage = null;
		}

	}

	// Slides the three menu bars in or out according to transitionState
	// and switches screens once a slide has finished.
	public final void updateAndDrawMenu(Graphics g) {
		// The shared frame counter is zeroed on every menu frame, so it cannot advance while the
		// bars are drawn.
		CricketCanvas.frameCounter = 0;
		if (transitionState == 0) {
			row1Offset = 150;
			row2Offset = 150;
			row3Offset = 150;
		} else if (transitionState == 1) {
			// Each bar starts moving only after the one above passes 50, giving a stagger. From
			// 150: frame 1 gives 100/150/150, frame 3 gives 0/50/100, and frame 6 drives row 3 to
			// -50, which ends the slide at phase 3.
			row1Offset = row1Offset - 50;
			if (row1Offset <= 50) {
				row2Offset = row2Offset - 50;
				if (row2Offset <= 50) {
					row3Offset = row3Offset - 50;
				}
			}
			if (row1Offset <= 0) {
				row1Offset = 0;
			}
			if (row2Offset <= 0) {
				row2Offset = 0;
			}
			// Row 3 must reach -50, not 0, so one extra frame with all bars at 0 passes before the
			// list appears.
			if (row3Offset <= -50) {
				row3Offset = 0;
				transitionState = 3;
			}
		} else if (transitionState == 3) {
			row1Offset = 0;
			row2Offset = 0;
			row3Offset = 0;
		} else if (transitionState == 4) {
			// Slide-out mirrors the slide-in: row 2 moves once row 1 reaches 100 and row 3 once
			// row 2 does. From 0 it takes five frames for row 3 to hit 150 and end the phase.
			row1Offset = row1Offset + 50;
			if (row1Offset >= 100) {
				row2Offset = row2Offset + 50;
				if (row2Offset >= 100) {
					row3Offset = row3Offset + 50;
				}
			}
			if (row1Offset >= 150) {
				row1Offset = 150;
			}
			if (row2Offset >= 150) {
				row2Offset = 150;
			}
			if (row3Offset >= 150) {
				row3Offset = 150;
				transitionState = 5;
			}
		} else if (transitionState == 5) {
			// Clearing the page text makes the page opened next lay itself out again.
			pageText = null;
			// In the main menu the cursor becomes the open page; item 0 goes on to the mode list,
			// and other items park the bars at 0 so the page shows until '#'.
			if (screenState == 2) {
				subScreen = cursor;
				CricketCanvas.state = "Gameplay";
				CricketGameCanvas.paused = false;

				if (subScreen == 0) {
					screenState = 8;
					CricketCanvas.state = "VS_animation";
					// With tick 1 a game is in progress, so the state stays Gameplay rather than
					// the versus animation.
					if (CricketGameCanvas.tick == 1) {
						CricketCanvas.state = "Gameplay";
					}
					transitionState = 6;
				} else {
					transitionState = 0;
				}
			} else {
				CricketGameCanvas.paused = false;
				// Reached from the continue menu's new game choice, which sets subScreen to 1 and
				// screenState to 8 before the slide-out.
				if (subScreen == 1) {
					CricketCanvas.state = "VS_animation";
					screenState = 8;
					transitionState = 6;
				}
			}
			// tick 1 with cursor 0 is a resume: gameplay restarts at once instead of showing the
			// mode list.
			if (CricketGameCanvas.tick == 1 && cursor == 0) {
				CricketGameCanvas.screenState = 1;
				CricketCanvas.loading = false;
				CricketCanvas.state = "Gameplay";
			}
		} else if (transitionState == 6) {
			// After this slide-out the phase returns to 1, so the same frames slide the next list
			// in.
			row1Offset = row1Offset + 50;
			if (row1Offset >= 100) {
				row2Offset = row2Offset + 50;
				if (row2Offset >= 100) {
					row3Offset = row3Offset + 50;
				}
			}
			if (row1Offset >= 150) {
				row1Offset = 150;
			}
			if (row2Offset >= 150) {
				row2Offset = 150;
			}
			if (row3Offset >= 150) {
				row3Offset = 150;
				transitionState = 1;
				// Choosing continue in the continue menu resumes gameplay when the bars are out,
				// unless pendingNewGame says the menu was entered by backing out of the mode list.
				if (subScreen == 0 && screenState == 3 && !pendingNewGame) {
					CricketCanvas.state = "Gameplay";
					CricketGameCanvas.screenState = 1;
				}
				pendingNewGame = false;
			}
		} else if (transitionState == 7) {
			row1Offset = row1Offset + 50;
			if (row1Offset >= 100) {
				row2Offset = row2Offset + 50;
				if (row2Offset >= 100) {
					row3Offset = row3Offset + 50;
				}
			}
			if (row1Offset >= 150) {
				row1Offset = 150;
			}
			if (row2Offset >= 150) {
				row2Offset = 150;
			}
			if (row3Offset >= 150) {
				row3Offset = 150;
				transitionState = 8;
			}
		} else if (transitionState == 8) {
			// Starts the match; with tick 0 or 2 no game is in progress, so the top score and
			// loading flag are reset too.
			CricketGameCanvas.screenState = 1;
			if (CricketGameCanvas.tick == 0 || CricketGameCanvas.tick == 2) {
				CricketCanvas.topScore = 0;
				CricketCanvas.loading = false;
			}
		}

		// menuImage may have been dropped by drawBackdrop; both halves are reloaded together.
		if (menuImage == null) {
			try {
				menuImage = Image.createImage("/menu.png");
				menuFlippedImage = Image.createImage("/menu_f.png");
			} catch (Exception e) {
			}
		}
		// The flipped half ends and the plain half begins at x 64 plus the offset, so at offset 0
		// the bar is centred. Rows at y 42, 58 and 74 sit behind list text drawn at 44, 59 and 76.
		g.drawImage(menuFlippedImage, 64 + row1Offset
				- menuImage.getWidth(), 42, Graphics.TOP
				| Graphics.LEFT);

		g.drawImage(menuImage, 64 + row1Offset, 42, Graphics.TOP
				| Graphics.LEFT);
		g.drawImage(menuFlippedImage, 64 + row2Offset
				- menuImage.getWidth(), 58, Graphics.TOP
				| Graphics.LEFT);

		g.drawImage(menuImage, 64 + row2Offset, 58, Graphics.TOP
				| Graphics.LEFT);
		g.drawImage(menuFlippedImage, 64 + row3Offset
				- menuImage.getWidth(), 74, Graphics.TOP
				| Graphics.LEFT);

		g.drawImage(menuImage, 64 + row3Offset, 74, Graphics.TOP
				| Graphics.LEFT);

	}

	/**
	 * Paints the strip below the 128-pixel area and clips to it, both before and after the screen,
	 * because the font calls below reset the clip.
	 */
	public final void paint(Graphics g) {
		g.setColor(255, 0, 0);
		g.fillRect(0, 128, 128, 1);
		g.setColor(0, 0, 0);
		g.fillRect(0, 129, 128, 34);
		g.setClip(0, 0, 128, 128);
		// The frame delay is forced to 60 on every menu frame.
		CricketGameCanvas.frameDelay = 60;
		frameCounter = frameCounter + 1;
		switch (screenState) {
		case 0:
			// Loads one resource group per frame while drawing the progress bar;
			// a failed load is retried on the next frame.
			try {
				// Steps 4, 6, 9 and 10 do no loading and only advance the progress bar.
				if (loadStep == 0) {
					GameSounds.initialize();
				} else if (loadStep == 1) {
					CricketGameCanvas.arrowUpImage = Image
							.createImage("/au.png");
					CricketGameCanvas.arrowDownImage = Image
							.createImage("/ad.png");
					Image.createImage("/al.png");
				} else if (loadStep == 2) {
					introImage = Image.createImage("/intro.png");
				} else if (loadStep == 3) {
					menuImage = Image.createImage("/menu.png");
					menuFlippedImage = Image.createImage("/menu_f.png");
					wrapText("Choose your favorite team and play your best to win the 2007 Cricket Championship Trophy.", 128);
					wrapText("Press 2 / UP for straight. ^Press 4 / LEFT to play on the leg side of the wicket. ^Press 6/ RIGHT to play on the off side of the wicket. ^Press 8 / DOWN to play a defensive shot. ^Press 3 to view the scoreboard", 128);
					wrapText("List of top 10 players and their score. Downloading data may ^take some time. This functionality is available only with compatible handsets and operator networks.", 128);
					wrapText("^============================== ^Support & Information : ^games@brightplay.example ^www.brightplay.example ^\u00a9 Brightplay Ltd. ^============================== ^^^^CREDITS : ^^Creative Director : ^Arjun Mehta ^^Concept : ^Nikhil Rao ^^Art Director : ^Meera Joshi ^^Graphics : ^Rohan Das ^^Team Leader : ^Priya Nair ^^Programming : ^Sanjay Iyer ^^Testing : ^Vikram Sen", 120);
					wrapText("Wanna compete with other gamers? ^Submit your score now ... ^^(Note: This function is available  only with compatible handsets & operator networks.)", 128);

				} else if (loadStep == 4) {
				} else if (loadStep == 5) {
					// fonts[1] and fonts[2] are filled in steps 7 and 8. Every screen after
					// loading draws with them, so loading must finish before screenState leaves 0.
					CricketGameCanvas.fonts = new PlayerData[3];
					patchFlipImage = Image.createImage("/patch_f.png");
					patch4fImage = Image.createImage("/patch_4f.png");
					patch180Image = Image.createImage("/patch_180.png");
					patchImage = Image.createImage("/patch.png");
				} else if (loadStep == 6) {
				} else if (loadStep == 7) {
					byte[] mapping = { 65, 66, 67, 68, 69, 70, 71, 72, 73,
							74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
							85, 86, 87, 88, 89, 90, 48, 49, 50, 51, 52,
							53, 54, 55, 56, 57, 63, 38, 33, 47, 40, 41, 42,
							45, 35, 120, 36, 58, 59, 44, 45, 39, 46,
							(byte) 169, 64 };
					// Arrays are one entry longer than mapping; the extra entry stays at zero.
					byte[] imageWidth = new byte[mapping.length + 1];
					byte[] imageHeight = new byte[mapping.length + 1];
					int[] imageX = new int[mapping.length + 1];
					int[] imageY = new int[mapping.length + 1];
					// Glyph i is a 5 by 7 cell at x 6 times i, leaving one empty pixel column
					// between glyphs.
					for (int i = 0; i < mapping.length; i++) {
						imageWidth[i] = 5;
						imageHeight[i] = 7;
						imageX[i] = 6 * i;
						imageY[i] = 0;
					}
					// fonts[1] reads the glyph row at y 0 of /text.png.
					CricketGameCanvas.fonts[1] = new PlayerData("/text.png",
							(byte) 12, mapping, imageWidth, imageHeight,
							imageX, imageY, (byte) 36, (byte) 1, 128,
							128);
					// Entries 53 and 54 become 9 pixels wide at x 317 and 325; here the change
					// follows the fonts[1] constructor call.
					imageX[53] = 317;
					imageX[54] = 325;
					imageWidth[53] = 9;
					imageWidth[54] = 9;

				} else if (loadStep == 8) {
					// This is the same glyph table as step 7, but fonts[2] reads the row at y 8.
					byte[] mapping = { 65, 66, 67, 68, 69, 70, 71, 72, 73,
							74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
							85, 86, 87, 88, 89, 90, 48, 49, 50, 51, 52,
							53, 54, 55, 56, 57, 63, 38, 33, 47, 40, 41, 42,
							45, 35, 120, 36, 58, 59, 44, 45, 39, 46,
							(byte) 169, 64 };
					byte[] imageWidth = new byte[mapping.length + 1];
					byte[] imageHeight = new byte[mapping.length + 1];
					int[] imageX = new int[mapping.length + 1];
					int[] imageY = new int[mapping.length + 1];
					for (int i = 0; i < mapping.length; i++) {
						imageWidth[i] = 5;
						imageHeight[i] = 7;
						imageX[i] = 6 * i;
						imageY[i] = 8;
					}
					// In this step the same overrides come before the constructor, so fonts[2] is
					// built with them.
					imageX[53] = 317;
					imageX[54] = 325;
					imageWidth[53] = 9;
					imageWidth[54] = 9;
					CricketGameCanvas.fonts[2] = new PlayerData("/text.png",
							(byte) 12, mapping, imageWidth, imageHeight,
							imageX, imageY, (byte) 36, (byte) 1, 128,
							128);
				}
				// Each frame repaints the whole progress screen after the step's work; the bar
				// grows 10 pixels per step up to the 100-pixel frame.
				g.setColor(255, 0, 0);
				g.fillRect(0, 0, 128, 128);

				g.setColor(0, 0, 0);
				if (loadStep <= 10)
					g.fillRect(14, 98, loadStep * 10, 5);
				g.setColor(0xffb400);
				g.drawRect(14, 98, 100, 5);
				g.setColor(0xffffff);

				g.drawString("Brought to you by", 64, 27,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("Brightplay", 64, 47,
						Graphics.TOP | Graphics.HCENTER);
				// After step 10 the count reaches 11, and the next frame switches to the intro.
				if (loadStep <= 10) {
					loadStep++;
				} else {
					screenState = 1;
				}
			} catch (final Exception e) {
			}

			break;
		case 1:
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 128, 128);
			g.drawImage(introImage, 0, 0, Graphics.TOP
					| Graphics.LEFT);

			g.setColor(0, 0, 0);

			g.setFont(CricketGameCanvas.plainFont);
			// The text is drawn in black, then in white one pixel higher, giving a drop shadow.
			g.drawString("Press 5", 64, 123, Graphics.BOTTOM
					| Graphics.HCENTER);
			g.setColor(255, 255, 255);
			g.drawString("Press 5", 64, 122, Graphics.BOTTOM
					| Graphics.HCENTER);
			break;
		case 2:
			drawBackdrop(g, false);
			switch (subScreen) {
			case 0:
				drawBackdrop(g, false);

				updateAndDrawMenu(g);
				// The list is drawn only while the bars are at rest, so it never shows during a
				// slide.
				if (transitionState == 3) {
					drawMenuList(g, mainMenuItems, 64, 20, cursor, true);
				}
				break;

			case 6:
				g.setColor(0,0,0);
				g.fillRect(0,0,128,128);
				g.setFont(CricketGameCanvas.boldFont);
				g.setColor(0, 0, 0);
				// The exit prompt waits for '*', which sets CricketGameCanvas.screenState to 2, or
				// '#', which returns to the menu.
				CricketGameCanvas.fonts[2].drawString(g, "DO YOU REALLY WANT", 64,
						55, 1, true);
				CricketGameCanvas.fonts[2].drawString(g, "TO EXIT?", 64,
						73, 1, true);

                CricketGameCanvas.fonts[1].drawString(g, "EXIT", 64, 15,
						1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, "NO(#)", 126,
						126, 68, true);
				CricketGameCanvas.fonts[2].drawString(g, "YES(*)", 2,
						126, 66, true);
				break;
			case 1:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 128, 128);

				if (pageText == null) {
					scrollOffset = 0;
					pageSource = "CHOOSE YOUR FAVORITE TEAM AND PLAY YOUR BEST TO WIN THE 2007 CRICKET CHAMPIONSHIP TROPHY.";
					linesPerPage = 5;
					pageText = CricketGameCanvas.fonts[2].formatText(pageSource);
					lineStarts = CricketGameCanvas.fonts[2].computeLineStarts(pageText, 88);
				}
				g.setClip(0, 0, 128, 128);

				CricketGameCanvas.fonts[2].drawText(
						g, pageText, lineStarts, 25,
						38, scrollOffset,
						linesPerPage, 2, true);
				g.setClip(0, 0, 128, 128);
                CricketGameCanvas.fonts[1].drawString(g, "INSTRUCTIONS",
						64, 15,
						1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
						126, 68, true);
				// Each page hides its down arrow at a fixed offset (0 here, then 15, 10 and 25
				// below), while scrolling itself is bounded by lineStarts.length in handleKey.
				if (lineStarts.length != 0) {
					if (scrollOffset == 0)
						g.drawImage(CricketGameCanvas.arrowDownImage, 64,
								118, Graphics.TOP | Graphics.HCENTER);
					if (scrollOffset != 0)
						g
								.drawImage(CricketGameCanvas.arrowUpImage, 64,
										108, Graphics.TOP | Graphics.HCENTER);
				}
				break;
			case 2:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 128, 128);

				if (pageText == null) {
					scrollOffset = 0;
					pageSource = "PRESS 2 / UP FOR STRAIGHT/DEFENSIVE SHOT. ^PRESS 4 / LEFT TO PLAY ON THE LEG SIDE OF THE WICKET. ^PRESS 6/ RIGHT TO PLAY ON THE OFF SIDE OF THE WICKET. ^PRESS 8 / DOWN TO LEAVE THE BALL. ^PRESS 3 TO VIEW THE SCOREBOARD.";
					linesPerPage = 5;
					pageText = CricketGameCanvas.fonts[2].formatText(pageSource);
					lineStarts = CricketGameCanvas.fonts[2].computeLineStarts(pageText, 88);
				}
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawText(
						g, pageText, lineStarts, 25,
						38, scrollOffset,
						linesPerPage, 2, true);
				g.setClip(0, 0, 128, 128);
                CricketGameCanvas.fonts[1].drawString(g, "CONTROLS",
						64, 15,
						1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
						126, 68, true);
				if (lineStarts.length != 0) {
					if (scrollOffset != 15)
						g.drawImage(CricketGameCanvas.arrowDownImage, 64,
								118, Graphics.TOP | Graphics.HCENTER);
					if (scrollOffset != 0)
						g
								.drawImage(CricketGameCanvas.arrowUpImage, 64,
										108, Graphics.TOP | Graphics.HCENTER);
				}
				break;
			case 3:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 128, 128);
				g.setFont(CricketGameCanvas.plainFont);
				g.setColor(0, 0, 0);
				// GameSounds draws the stored score rows; only the headers and title come from
				// this screen.
				GameSounds.drawTopScores(g);
				g.setColor(0, 0, 0);
				g.setFont(CricketGameCanvas.boldFont);
				g.setColor(255, 255, 255);
				
                CricketGameCanvas.fonts[2].drawString(g, "NAME", 23, 27,
						2, true);
				
                CricketGameCanvas.fonts[2].drawString(g, "SCORE", 76, 27,
						2, true);
                CricketGameCanvas.fonts[1].drawString(g, "TOP SCORE",
						64, 15,
						1, true);
				g.setClip(0, 0, 128, 128);
                                CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
						126, 68, true);
				break;
			case 4:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 128, 128);
				// Neither flag set: the info page. Getting but not loaded: the waiting text. Both
				// set: the downloaded table with headers at y 3.
				if (!gettingScores && !scoresLoaded) {
					if (pageText == null) {
						scrollOffset = 0;
						pageSource = "LIST OF TOP 10 PLAYERS AND THEIR SCORE. DOWNLOADING DATA MAY ^TAKE SOME TIME. THIS FUNCTIONALITY IS AVAILABLE ONLY WITH COMPATIBLE HANDSETS AND OPERATOR NETWORKS.";
						linesPerPage = 5;
						pageText = CricketGameCanvas.fonts[2].formatText(pageSource);
						lineStarts = CricketGameCanvas.fonts[2].computeLineStarts(pageText, 88);
					}
					g.setClip(0, 0, 128, 128);

					CricketGameCanvas.fonts[2].drawText(
							g, pageText, lineStarts, 25,
							38, scrollOffset,
							linesPerPage, 2, true);

					g.setFont(CricketGameCanvas.boldFont);

					if (lineStarts.length != 0) {
						if (scrollOffset != 10)
							g.drawImage(CricketGameCanvas.arrowDownImage, 64,
									108, Graphics.TOP | Graphics.HCENTER);
						if (scrollOffset != 0)
							g.drawImage(CricketGameCanvas.arrowUpImage,
									64, 99, Graphics.TOP | Graphics.HCENTER);
					}

				} else if (gettingScores && !scoresLoaded) {
					g.setFont(CricketGameCanvas.plainFont);
					g.setColor(0, 0, 0);
					CricketGameCanvas.fonts[2].drawString(g, "GETTING SCORES", 64,
							64, 1, true);
					// The waiting text is drawn for five frames first, so it is visible before the
					// fetch object is created.
					if (waitFrames < 5) {
						waitFrames = waitFrames + 1;
					} else if (!requestSent) {
						requestSent = true;
						scoreTask = new GameSounds(this, 0);
					}
				} else if (gettingScores && scoresLoaded) {
					CricketGameCanvas.fonts[2].drawString(g, "NAME", 20, 3,
							2, true);
					CricketGameCanvas.fonts[2].drawString(g, "SCORE", 76, 3,
							2, true);
					GameSounds.drawHallOfFame(g);
				}
				if (!scoresLoaded) {
					CricketGameCanvas.fonts[1].drawString(g, "HALL OF FAME",
							64, 15,
							1, true);
					g.setClip(0, 0, 128, 128);
					CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
							127, 68, true);
					CricketGameCanvas.fonts[2].drawString(g, "CONTINUE(*)", 2,
							127, 66, true);
				}
				// The title is left out only when the downloaded table is shown, since the table
				// uses the top rows.
				if (!gettingScores || !scoresLoaded)
					CricketGameCanvas.fonts[1].drawString(g, "HALL OF FAME",
							64, 15,
							1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
						127, 68, true);
				break;
			case 5:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 128, 128);
				if (pageText == null) {
					scrollOffset = 0;
					pageSource = "SUPPORT & INFORMATION : ^GAMES @ BRIGHTPLAY.EXAMPLE ^WWW.BRIGHTPLAY.EXAMPLE ^\u00a9 BRIGHTPLAY LTD.  ^^^CREDITS : ^^CREATIVE DIRECTOR : ^ARJUN MEHTA CONCEPT : ^NIKHIL RAO ^^ART DIRECTOR : ^MEERA JOSHI GRAPHICS : ^KIRAN SHAH ^^TEAM LEADER : ^PRIYA NAIR ^PROGRAMMING : ^SANJAY IYER ^^TESTING : ^ANIL GUPTA";
					linesPerPage = 5;
					pageText = CricketGameCanvas.fonts[2].formatText(pageSource);
					lineStarts = CricketGameCanvas.fonts[2].computeLineStarts(pageText, 88);
				}
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawText(
						g, pageText, lineStarts, 25,
						38, scrollOffset,
						linesPerPage, 2, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[1].drawString(g, "CREDITS", 64, 15,
						1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, "BACK(#)", 126,
						126, 68, true);

				if (lineStarts.length != 0) {
					if (scrollOffset != 25)
						g.drawImage(CricketGameCanvas.arrowDownImage, 64,
								118, Graphics.TOP | Graphics.HCENTER);
					if (scrollOffset != 0)
						g
								.drawImage(CricketGameCanvas.arrowUpImage, 64,
										108, Graphics.TOP | Graphics.HCENTER);
				}
				break;
			}
			break;
		case 3:
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 128, 128);
			switch (subScreen) {
			case 0:
				drawBackdrop(g, false);

				updateAndDrawMenu(g);
				if (transitionState == 3) {
					// The continue menu shares the slide logic with the main menu but never
					// relabels its first item.
					drawMenuList(g, continueMenuItems, 64, 20, cursor, false);
				}
				break;

			}
			break;
		case 4:
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 128, 128);
			g.setColor(0xffffff);
			g.setFont(CricketGameCanvas.boldFont);
			g.drawString("Game Over", 64, 64,
					Graphics.TOP | Graphics.HCENTER);
			break;
		case 5:
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 128, 128);
			// Before any request the prompt page is drawn; break skips the status views below.
			if (!submitting && !submitDone) {
				if (pageText == null) {
					scrollOffset = 0;
					pageSource = "WANNA COMPETE WITH OTHER GAMERS? ^SUBMIT YOUR SCORE NOW ... ^^(NOTE: THIS FUNCTION IS AVAILABLE  ONLY WITH COMPATIBLE HANDSETS & OPERATOR NETWORKS.)";
					linesPerPage = 5;
					pageText = CricketGameCanvas.fonts[2].formatText(pageSource);
					lineStarts = CricketGameCanvas.fonts[2].computeLineStarts(pageText, 88);
				}
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawText(
						g, pageText, lineStarts, 25,
						38, scrollOffset,
						linesPerPage, 2, true);
				g.setFont(CricketGameCanvas.boldFont);
				g.setColor(255, 255, 255);
				CricketGameCanvas.fonts[2].drawString(g, "NO(#)", 126, 126,
						68, true);
				CricketGameCanvas.fonts[2].drawString(g, "YES(*)", 2, 126,
						66, true);

				if (lineStarts.length != 0) {
					if (scrollOffset != 10)
						g.drawImage(CricketGameCanvas.arrowDownImage, 64,
								118, Graphics.TOP | Graphics.HCENTER);
					if (scrollOffset != 0)
						g
								.drawImage(CricketGameCanvas.arrowUpImage, 64,
										108, Graphics.TOP | Graphics.HCENTER);
				}
				break;
			}
			// While waiting only the status text shows; after completion the result appears, with
			// a retry label on failure.
			if (submitting && !submitDone) {
				CricketGameCanvas.fonts[2].drawString(g, "SUBMITTING SCORES", 64,
						64, 1, true);
			} else if (submitting && submitDone) {
				g.setFont(CricketGameCanvas.plainFont);
				g.setColor(255, 255, 255);

				if (submitSuccess) {
					CricketGameCanvas.fonts[2].drawString(g, "SCORE SUCCESSFULLY",
							64, 55, 1,
							true);
					CricketGameCanvas.fonts[2].drawString(g, "SUBMITTED.", 64, 73,
							1, true);
				} else {
					CricketGameCanvas.fonts[2].drawString(g, "SCORE NOT", 64, 55,
							1, true);
					CricketGameCanvas.fonts[2].drawString(g, "SUBMITTED.", 64, 73,
							1, true);
					CricketGameCanvas.fonts[2].drawString(g, "TRY AGAIN(*)", 2, 126,
							66, true);

				}

				g.setFont(CricketGameCanvas.boldFont);
				g.setColor(255, 255, 255);
				CricketGameCanvas.fonts[2].drawString(g, "OK(#)", 126, 126,
						68, true);
			}
			break;

		case 8:
			drawBackdrop(g, false);
			updateAndDrawMenu(g);
			if (transitionState == 3) {
				// Mode, team, overs and bowling lists share one pattern: backdrop, bar animation,
				// then the list once the bars rest.
				drawMenuList(g, modeMenuItems, 64, 20, cursor, false);
			}
			break;
		case 9:
			drawBackdrop(g, false);
			updateAndDrawMenu(g);
			if (transitionState == 3) {
				drawMenuList(g, teamNames, 64, 20, cursor, false);
			}
			break;
		case 10:
			drawBackdrop(g, false);
			updateAndDrawMenu(g);
			if (transitionState == 3) {
				drawMenuList(g, oversMenuItems, 64, 20, cursor, false);
			}
			break;
		case 11:
			drawBackdrop(g, false);
			updateAndDrawMenu(g);
			if (transitionState == 3) {
				drawMenuList(g, bowlingTypes, 64, 20, cursor, false);
			}
			break;
		}
		g.setColor(255, 0, 0);
		g.fillRect(0, 128, 128, 1);
		g.setColor(0, 0, 0);
		g.fillRect(0, 129, 128, 34);
		g.setClip(0, 0, 128, 128);
	}

	// '#' goes back, '*' confirms a secondary action, '5' selects,
	// '2' and '8' move the cursor or scroll the page.
	public final void handleKey(int key) {
		// Each action accepts three codes: a negative one, a small positive one and the matching
		// Canvas key constant.
		switch (key) {
		case -22:
		case 22:
		case Canvas.KEY_POUND:
			if (screenState == 2) {
				// Leaving the hall of fame closes any open connection and then its stream; an
				// error partway through is ignored and the remaining cleanup is skipped.
				if (subScreen == 4 && scoreTask != null) {
					try {
						if (scoreTask.connection != null) {
							scoreTask.connection.close();
							scoreTask.connection = null;
						}
						if (scoreTask.stream != null) {
							scoreTask.stream.close();
							scoreTask.stream = null;
						}
						scoreTask = null;
					} catch (Exception e) {
					}
				}

				// While a fetch is still pending, '#' stays on the page. With gettingScores true
				// and scoresLoaded false, the flags are reset below, so the info view returns.
				if (!gettingScores || scoresLoaded) {
					subScreen = 0;
					transitionState = 1;
				}
				waitFrames = 0;
				scoresLoaded = false;
				requestSent = false;
				gettingScores = false;
				return;
			}
			if (screenState == 5 && !submitting && !submitDone && !submitSuccess) {
				scoreTask = new GameSounds(this, 2);
				return;
			}
			// Acknowledging the result returns to the main menu with tick 2, so its first item
			// reads PLAY AGAIN.
			if (screenState == 5 && submitting && submitDone) {
				submitting = false;
				submitDone = false;
				submitSuccess = false;
				screenState = 2;
				subScreen = 0;
				cursor = 0;
				CricketGameCanvas.tick = 2;
				CricketGameCanvas.screenState = 0;
				transitionState = 1;
				return;
			}
			break;
		case -21:
		case 21:
		case Canvas.KEY_STAR:
			if (screenState == 2) {
				if (subScreen == 4) {
					if (!gettingScores) {
						gettingScores = true;
						return;
					}
					break;
				}
				if (subScreen == 6) {
					CricketGameCanvas.screenState = 2;
					return;
				}
				break;
			}
			if (screenState == 3) {
				if (subScreen == 6) {
					CricketGameCanvas.screenState = 2;
					return;
				}
				break;
			}
			if (screenState == 5) {
				// Allowed for a first submission or as a retry after a failed one; a successful
				// result accepts only '#'.
				if ((!submitting && !submitDone)
						|| (submitting && submitDone && !submitSuccess)) {
					submitting = true;
					scoreTask = new GameSounds(this, 1);
					return;
				}
				break;
			}
			// Backing out of the team list goes to the overs list in quick match (gameMode 0) and
			// to the mode list otherwise.
			if (screenState == 9) {
				cursor = 0;
				subScreen = 0;
				transitionState = 6;
				screenState = 8;
				if (CricketDelivery.gameMode == 0) {
					transitionState = 6;
					screenState = 10;
					return;
				}
				break;
			}
			// Backing out of the overs or bowling list always returns to the mode list.
			if (screenState == 10) {
				cursor = 0;
				subScreen = 0;
				transitionState = 6;
				screenState = 8;
				return;
			}
			if (screenState == 11) {
				cursor = 0;
				subScreen = 0;
				transitionState = 6;
				screenState = 8;
				return;
			}
			// From the mode list the main menu is the target, unless a game exists, in which case
			// the continue menu is used and pendingNewGame stops its slide-in from resuming play.
			if (screenState == 8) {
				cursor = 0;
				subScreen = 0;
				transitionState = 6;
				screenState = 2;
				if (CricketGameCanvas.tick != 0) {
					screenState = 3;
					CricketGameCanvas.screenState = 0;
					pendingNewGame = true;
					return;
				}
			}
			break;
		case -20:
		case 20:
		case Canvas.KEY_NUM5:
			// Leaving the intro drops the intro image and loads the background halves that
			// drawBackdrop draws; a failed load leaves them null.
			if (screenState == 1) {
				screenState = 2;
				transitionState = 1;
				introImage = null;
				try {
					bgImage = Image.createImage("/bg.png");
					bgFrameImage = Image.createImage("/bg_f.png");
				} catch (Exception e) {
				}
				return;
			}
			if (screenState == 2) {
				// The choice is not read here; the slide-out ends at phase 5, where
				// updateAndDrawMenu reads cursor.
				transitionState = 4;
				return;
			}
			if (screenState == 3) {
				subScreen = cursor;
				if (subScreen == 0) {
					transitionState = 6;
					CricketCanvas.state = "Gameplay";
					CricketGameCanvas.paused = false;
					return;
				}
				if (subScreen == 1) {
					// New game resets the score, the over and wicket counters, the round and the
					// slot indexes before the mode list slides in.
					CricketCanvas.topScore = 0;
					CricketCanvas.state = "VS_animation";
					transitionState = 4;

					screenState = 8;
					CricketCanvas.screen.applyChoice((byte) 0, (byte) 0);
					CricketCanvas.setPhase((byte) 0);

					CricketDelivery.randomDraw = 0;
					CricketCanvas.screen.runs = 0;
					CricketCanvas.screen.ballsInOver = 0;
					CricketCanvas.screen.wickets = 0;
					CricketCanvas.screen.wicketsInARow = 0;
					CricketGameCanvas.round = 0;
					CricketCanvas.screen.showBanner = true;
					CricketCanvas.screen.nextSlot = 1;
					CricketCanvas.screen.currentSlot = 0;
					CricketCanvas.screen.deliveryIndex = 0;
					// One loop clears arrays of different lengths. ballResults needs at least 6
					// entries, overRuns and overWickets at least 10, and the per-batsman
					// arrays at least 11. Dismissals are reset to -10, not 0.
					for (int i = 0; i < 11; i++) {
						if (i < 6) {
							CricketCanvas.screen.ballResults[i] = -1;
						}

						if (i < 10) {
							CricketCanvas.screen.overRuns[i] = 0;
						}

						if (i < 10) {
							CricketCanvas.screen.overWickets[i] = 0;
						}
						CricketCanvas.screen.batsmanRuns[i] = 0;
						CricketCanvas.screen.batsmanBalls[i] = 0;
						CricketCanvas.screen.scoreHistory[i] = 0;
						CricketCanvas.screen.dismissalTypes[i] = -10;
					}
					return;
				}
				if (subScreen == 2) {
					transitionState = 6;
					cursor = 0;
					subScreen = 0;
					screenState = 2;
					return;
				}
				break;
			}
			if (screenState == 8) {
				transitionState = 6;

				// Quick match goes to the overs list, practice to the bowling list and
				// championship to the team list; gameMode stores the same index.
				if (cursor == 0) {
					screenState = 10;
				}
				if (cursor == 1) {
					screenState = 11;
				}
				if (cursor == 2) {
					screenState = 9;
				}
				CricketDelivery.gameMode = (byte) cursor;
				if (cursor == 1) {
					// Practice sets the Gameplay state at once, since its route skips the team
					// list and its versus animation.
					CricketCanvas.state = "Gameplay";
				}

				if (cursor == 2) {
					CricketGameCanvas.round = 0;
					return;
				}
				break;
			}
			if (screenState == 9) {
				CricketCanvas.state = "VS_animation";
				if (CricketDelivery.gameMode == 2) {
					CricketDelivery.overLimit = 3;
					// Championship always plays 3 overs, with target from 40 to 44.
					CricketDelivery.target = Math.abs(CricketCanvas.random
							.nextInt() % 5);
					CricketDelivery.target = CricketDelivery.target + 40;
				}
				// Delivery starts at 0 here, and phase 7 starts the match once the bars are out.
				CricketDelivery.currentDelivery = 0;
				transitionState = 7;
				CricketCanvas.playerTeam = cursor;
				if (CricketDelivery.gameMode == 0) {
					do {
						// Math.abs is applied after the remainder, so the result stays in 0..11
						// even for Integer.MIN_VALUE. The loop always ends because 11 of the 12
						// teams differ from the player's team.
						CricketCanvas.rivalTeam = Math.abs(CricketCanvas.random
								.nextInt() % 12);
					} while (CricketCanvas.rivalTeam == CricketCanvas.playerTeam);
					return;
				}
				// Championship rival teams come only from these teamNames indexes: BANGLADESH,
				// HOLLAND, KENYA and ZIMBABWE. At most one of them can equal the player's team, so the
				// redraw loop always ends.
				final int[] availableTeams = { 1, 3, 5, 11 };
				int teamIndex;
				do {
					teamIndex = Math.abs(CricketCanvas.random.nextInt() % 4);

				} while (availableTeams[teamIndex] == CricketCanvas.playerTeam);
				CricketCanvas.rivalTeam = availableTeams[teamIndex];
				return;
			}
			if (screenState == 10) {
				CricketDelivery.currentDelivery = 0;
				screenState = 9;
				transitionState = 6;
				// overLimit is set here and again in each branch below, with the same value for
				// each cursor.
				if (cursor == 0) {
					CricketDelivery.overLimit = 3;
				} else if (cursor == 1) {
					CricketDelivery.overLimit = 5;
				} else if (cursor == 2) {
					CricketDelivery.overLimit = 10;
				}
				// target is a base plus 0..9. That gives 40 to 49 for 3 overs, 60 to 69 for 5
				// and 120 to 129 for 10.
				if (cursor == 0) {
					CricketDelivery.target = Math.abs(CricketCanvas.random
							.nextInt() % 10);
					CricketDelivery.target = CricketDelivery.target + 40;
					CricketDelivery.overLimit = 3;
					return;
				}
				if (cursor == 1) {
					CricketDelivery.target = Math.abs(CricketCanvas.random
							.nextInt() % 10);
					CricketDelivery.target = CricketDelivery.target + 60;
					CricketDelivery.overLimit = 5;
					return;
				}
				if (cursor == 2) {
					CricketDelivery.target = Math.abs(CricketCanvas.random
							.nextInt() % 10);
					CricketDelivery.target = CricketDelivery.target + 120;
					CricketDelivery.overLimit = 10;
					return;
				}
				break;
			}
			if (screenState == 11) {
				transitionState = 7;
				// The bowling list index maps to currentDelivery out of order: 0 to 3 become 2 to
				// 5, 4 becomes 0 and 5 becomes 1. For example, the fifth entry gives 0.
				if (cursor == 0) {
					CricketDelivery.currentDelivery = 2;
					return;
				} else if (cursor == 1) {
					CricketDelivery.currentDelivery = 3;
					return;
				} else if (cursor == 2) {
					CricketDelivery.currentDelivery = 4;
					return;
				} else if (cursor == 3) {
					CricketDelivery.currentDelivery = 5;
					return;
				} else if (cursor == 4) {
					CricketDelivery.currentDelivery = 0;
					return;
				} else if (cursor == 5) {
					CricketDelivery.currentDelivery = 1;
				}
			}
			break;
		case -8:
			// This code is consumed without any effect on the menus.
			return;
		case -6:
		case 6:
		case Canvas.KEY_NUM8:
			if (screenState == 2) {
				if (subScreen == 0) {
					// Moving past the last item wraps to 0, and moving up from 0 wraps to the
					// last.
					if (cursor < mainMenuItems.length - 1) {
						cursor++;
					} else {
						cursor = 0;
					}
				} else if (subScreen == 1) {
					// A page scrolls a whole page at a time, and a step starting at or past the
					// last line is undone. With 12 lines and 5 per page, offsets go 0, 5, 10, then
					// 15 is rejected back to 10.
					scrollOffset = scrollOffset + linesPerPage;
					if (scrollOffset >= lineStarts.length) {
						scrollOffset = scrollOffset - linesPerPage;
					}
				} else if (subScreen == 2) {
					scrollOffset = scrollOffset + linesPerPage;
					if (scrollOffset >= lineStarts.length) {
						scrollOffset = scrollOffset - linesPerPage;
					}
				} else if (subScreen == 4) {
					scrollOffset = scrollOffset + linesPerPage;
					if (scrollOffset >= lineStarts.length) {
						scrollOffset = scrollOffset - linesPerPage;
					}
				} else if (subScreen == 5) {
					scrollOffset = scrollOffset + linesPerPage;
					if (scrollOffset >= lineStarts.length) {
						scrollOffset = scrollOffset - linesPerPage;
					}
				}
			} else if (screenState == 5) {

				scrollOffset = scrollOffset + linesPerPage;
				if (scrollOffset >= lineStarts.length) {
					scrollOffset = scrollOffset - linesPerPage;
				}
			} else if (screenState == 3) {
				if (subScreen == 0) {
					if (cursor < continueMenuItems.length - 1) {
						cursor++;
					} else {
						cursor = 0;
					}
				}
			}
			if (screenState == 8) {
				if (cursor < modeMenuItems.length - 1) {
					cursor++;
				} else {
					cursor = 0;
				}

			}
			if (screenState == 11) {
				if (cursor < bowlingTypes.length - 1) {
					cursor++;
				} else {
					cursor = 0;
				}
			}
			if (screenState == 9) {
				if (cursor < teamNames.length - 1) {
					cursor++;
				} else {
					cursor = 0;
				}
			}
			if (screenState == 10) {
				if (cursor < oversMenuItems.length - 1) {
					cursor++;
				} else {
					cursor = 0;
				}
			}
			break;
		case -5:
		case 5:
		case Canvas.KEY_NUM6:
			// Left and right keys do nothing in the menus.
			if (screenState == 2) {
				return;
			}
			break;
		case -2:
		case 2:
		case Canvas.KEY_NUM4:
			if (screenState == 2) {
				return;
			}
			break;
		case -1:
		case 1:
		case Canvas.KEY_NUM2:
			if (screenState == 2) {
				if (subScreen == 0) {
					if (cursor > 0) {
						cursor--;
					} else {
						cursor = mainMenuItems.length - 1;
					}
				} else if ((subScreen == 1 || subScreen == 2 || subScreen == 4 || subScreen == 5)) {
					// Scrolling up stops at 0, so a short final page still returns to the start.
					scrollOffset = scrollOffset - linesPerPage;
					if (scrollOffset < 0) {
						scrollOffset = 0;
					}
				}
			} else if (screenState == 3) {
				if (subScreen == 0) {
					if (cursor > 0) {
						cursor--;
					} else {
						cursor = continueMenuItems.length - 1;
					}
				}
			}
			if (screenState == 8) {
				if (cursor > 0) {
					cursor--;
				} else {
					cursor = modeMenuItems.length - 1;
				}
			}
			if (screenState == 11) {
				if (cursor > 0) {
					cursor--;
				} else {
					cursor = bowlingTypes.length - 1;
				}
			}
			if (screenState == 9) {
				if (cursor > 0) {
					cursor--;
				} else {
					cursor = teamNames.length - 1;
				}
			}
			if (screenState == 10) {
				if (cursor > 0) {
					cursor--;
				} else {
					cursor = oversMenuItems.length - 1;
				}
			}
			if (screenState == 5) {
				scrollOffset = scrollOffset - linesPerPage;
				if (scrollOffset < 0) {
					scrollOffset = 0;
				}
			}
			break;
		default:
			break;
		}
	}

	// Draws the selected item in the highlight font with its neighbours
	// above and below; the list wraps around at both ends.
	final void drawMenuList(Graphics g, String menuItems[], int x, int y,
			int cursorIndex, boolean isMainMenu) {
		// Every pass of the loop below draws the same three rows, because prevIndex and nextIndex
		// depend only on cursorIndex; any list shows only three items at a time.
		int prevIndex = 0;
		int nextIndex = 0;
		// This writes into the array passed in, so mainMenuItems itself keeps the label for the
		// current tick.
		if (isMainMenu) {
			if (CricketGameCanvas.tick == 0) {
				menuItems[0] = "START";
			} else if (CricketGameCanvas.tick == 1) {
				menuItems[0] = "CONTINUE";
			} else if (CricketGameCanvas.tick == 2) {
				menuItems[0] = "PLAY AGAIN";
			}
		}
		for (int i = 0; i < menuItems.length; i++) {
			prevIndex = cursorIndex - 1;
			nextIndex = cursorIndex + 1;
			// Neighbours wrap. In a seven-item list with cursor 0, the row above is item 6 and the
			// row below is item 1.
			if (cursorIndex == 0) {
				prevIndex = menuItems.length - 1;
			}
			if (cursorIndex == menuItems.length - 1) {
				nextIndex = 0;
			}
			// The selected item is drawn with fonts[2] at y 59, and its wrapped neighbours with
			// fonts[1] at 44 and 76. In a three-item list the neighbours are the other two
			// items.
			if (i == cursorIndex) {
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[2].drawString(g, menuItems[i], 64,
						59, 1, true);
				g.setColor(255, 0, 0);
				g.setClip(0, 0, 128, 128);

			} else {
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[1].drawString(g, menuItems[prevIndex], 64,
						44, 1, true);
				g.setClip(0, 0, 128, 128);
				CricketGameCanvas.fonts[1].drawString(g, menuItems[nextIndex], 64,
						76, 1, true);
				g.setClip(0, 0, 128, 128);
			}
		}
		g.setClip(0, 0, 128, 128);

	}

	// Splits text into lines narrower than (width - 10) pixels; '^' forces a line break.
	public final Vector wrapText(String text, int width) {
		// Words are collected up to each space, and a line is emitted when the next word would not
		// fit.
		Vector textLines = new Vector(0);
		int length = text.length();
		int index = 0;
		StringBuffer currentLine = new StringBuffer();
		StringBuffer word = new StringBuffer();
		while (index < length) {
			char c = text.charAt(index++);
			// A '^' emits the current line even if it is empty, so '^^' produces a blank line.
			if (c == '^') {
				textLines.addElement(currentLine.toString());
				currentLine.delete(0, currentLine.length());
			} else if (c != ' ') {
				word.append(c);
			} else {
				word.append(c);
				// A word is kept with its trailing space and joins the line only while the line
				// stays under width - 10 pixels. With width 128, lines are kept under 118 pixels
				// of the plain font.
				if (CricketGameCanvas.plainFont.stringWidth(currentLine
						.toString()
						+ word.toString()) < width - 10) {
					currentLine.append(word);
					word.delete(0, word.length());
				} else {
					textLines.addElement(currentLine.toString());
					currentLine.delete(0, currentLine.length());
					currentLine.append(word);
					word.delete(0, word.length());
				}
			}
		}
		// After the last character the unfinished word goes onto the current line if it fits, or
		// else onto a line of its own after it.
		if (CricketGameCanvas.plainFont.stringWidth(currentLine.toString()
				+ word.toString()) < width - 10) {
			if (word.charAt(0) == '^') {
				word.deleteCharAt(0);
			}
			currentLine.append(word);
			textLines.addElement(currentLine.toString());
		} else {
			if (word.charAt(0) == '^') {
				word.deleteCharAt(0);
			}
			textLines.addElement(currentLine.toString());
			textLines.addElement(word.toString());
		}
		return textLines;
	}

}
