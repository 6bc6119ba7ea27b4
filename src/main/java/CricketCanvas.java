/*
 * Runs the match screens of a cricket game on a 128 by 128 area and turns key presses into batting
 * strokes. paint works as a state machine over static fields. While loading is set it only clears
 * the screen. With active cleared and stageStep zero it moves stage through image loading and a
 * match reset, one step per paint. Once active it draws either the pause graphs or the screen
 * named by state. A shot key copies screen.lineIndex into choice, loads that stroke's image and
 * calls setPhase and an evaluate method, which set skipped and screen.shotLength; on the next
 * Gameplay paint timer reaches 1 and drawShotSequence grades choice into BowlingMenu.timingResult
 * and screen.applyChoice, while key 5 moves between screens and rounds.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The match: draws its screens onto the game's one canvas (loading, VS screen, play, pause graphs,
 * scorecards, win and game over) and handles its keys.
 */
public final class CricketCanvas {
    // External managers
    Graphics graphics; // current graphics context
    /**
     * Created during loading stage 1 around a second CricketCanvas instance. resetMatch, the
     * Gameplay and scorecard branches of paint and the shot keys all dereference it, so those
     * paths depend on that stage having completed.
     */
    static BowlingMenu screen; // delivery and shot manager
    /**
     * Used as an index into CricketMenuScreen.teamNames and, multiplied by 11, into
     * CricketGameCanvas.playerNames; the VS screen picks a flag file only for values 0 to 11.
     * setupStage excludes it when drawing a rival.
     */
    static int playerTeam; // team the player bats for, shown on the scorecard
    /**
     * Rewritten by setupStage from a fixed candidate list for each round. Rounds 1 and 4 also
     * reject the current value, so those draws pick a team different from the previous rival as
     * well as from playerTeam.
     */
    static int rivalTeam; // team that bowls, shown with the first flag
    /**
     * setPhase moves the sprite to (50, 55), phase 0 of drawShotSequence to (45, 55), and several
     * stroke phases assign other points at timer 1. Only phase 0 draws with the pair, as the clip
     * origin and image position of the stance frame; the stroke phases draw their images at fixed
     * coordinates.
     */
    public static int spriteX = 83; // current sprite X position
    public static int spriteY = 145; // current sprite Y position
    // Animation, loading, and gameplay state
    public boolean skipped; // true when the chosen shot does not fit the delivery
    /**
     * Copied from screen.lineIndex at each shot key before that key checks whether a choice is
     * ready, so a rejected press still overwrites it. The evaluate methods map it to a shot length
     * and drawShotSequence grades it against per-phase windows; phase 7 can rewrite it to -1.
     */
    public int choice; // selection captured when a shot key is pressed
    /**
     * Selects the branch of drawShotSequence: 0 is the looping stance, 1 to 11 are strokes started
     * by the shot keys through the kind fields of screen, and 12 waits with nothing drawn. Each
     * stroke phase hands back to 0 through setPhase once timer passes its limit.
     */
    static byte phase; // shot animation phase
    /**
     * Gameplay increments it each paint and wraps it to 0 after 500, and the Scorecard screen also
     * increments it. Its remainder modulo 3 blinks the GRAPHS and (*) hints; key 5 zeroes it when
     * leaving the VS screen and when a new round starts.
     */
    static int frameCounter; // global frame counter for animations/logic
    /**
     * Counts Gameplay paints since the last setPhase, which zeroes it. paint increments it before
     * calling drawShotSequence, so the first paint of a stroke sees 1, the tick at which grading
     * happens; phase 0 restarts it itself after 25.
     */
    static int timer; // state timer for current animation sequence
    /**
     * While true, paint only clears the square and the strip below it. Key 5 clears it, together
     * with active, when CricketGameCanvas.round has not passed maxRound, and that starts the
     * loading steps.
     */
    static boolean loading = true; // loading screen flag on startup
    /**
     * False while stage walks through the loading steps and true once stage 30 has run resetMatch.
     * Key 5 on a finished match clears it again, so the next paint of this class repeats the
     * loading steps and reloads the images released there.
     */
    static boolean active = false; // main game running flag
    /**
     * Raised at the start of the VS_animation branch and lowered at its end within the same paint,
     * so outside that branch it reads false.
     */
    static boolean overlayShown = false; // set while the VS screen is drawn
    // Batter images
    static Image initialImage; // batting initial stance image

    /**
     * Loaded lazily by the first VS_animation paint and kept across later paints by the null
     * checks there. Key 5 clears both when leaving the VS screen, so the next VS screen loads the
     * flags of the new teams.
     */
    Image rivalFlag;
    Image playerFlag;
    /**
     * Loading uses it as the step number 0 to 30; Gameplay counts 20 paints with it after the
     * innings ends; Scorecard, Scorecard1, Gamewin and Gameover use it as the x position of
     * scrolling text. Gameplay returns it to 0 before switching to Scorecard, and key 5 on a
     * finished match resets it before loading restarts.
     */
    static int stage = 0; // loading step, also used as scroll offset and delay counter
    static int stageStep; // loading only advances while this is zero

    /**
     * Chosen from the team index on each VS paint; an index outside 0 to 11 leaves the previous
     * path in place.
     */
    String rivalFlagPath; // path to the rival team's flag image
    String playerFlagPath; // path to the player team's flag image

    // Frame layout of the batter's stance strip
    byte[] offsetX = {
        0, 33, 63
    }; // left offset of each stance frame in the strip
    /**
     * Together with offsetX this lays out the stance strip: frame 0 covers columns 0 to 31, frame
     * 1 columns 33 to 61 and frame 2 columns 63 to 92.
     */
    byte[] widths = {
        32, 29, 30
    }; // width of each stance frame
    /**
     * Index into offsetX and widths, so it must stay within 0 to 2; phase 0 alternates it between
     * 1 and 0 and setPhase resets it to 0.
     */
    public static int spriteFrame; // current sprite frame index
    /**
     * Key # sets it to 0 as it pauses or resumes, so pausing opens the run progression graph
     * first; key * toggles it while paused.
     */
    byte viewMode; // graph shown on the pause screen (0 run progression, 1 manhattan)
    /**
     * drawScoreboard increments it each call and sets it to -50 once it passes 70, so after the
     * increment it runs from -49 up to 71 and stays inside the byte range.
     */
    byte scrollTick; // counter cycled by the scoreboard
    /**
     * Best single batsman score seen when key 5 leaves a Scorecard. At the end of a match key 5
     * sends the game back to the menu when all five HighScores entries exceed it, otherwise to
     * score entry with it as the score to submit.
     */
    static int topScore = 0;
    /**
     * Compared with equals against VS_animation, Gameplay, Scorecard, Scorecard1, Gamewin and
     * Gameover. Key 5 reads it even while loading, and paint reads it once active, so it must be
     * non-null before either happens.
     */
    static String state;
    /**
     * Static, yet each constructor call replaces it; loading stage 1 constructs a CricketCanvas,
     * so the generator in use afterwards is the one made then. setupStage draws targets and rivals
     * from it.
     */
    static Random random;

    /**
     * Initializes random source.
     */
    public CricketCanvas() {
        // Only the shared generator is set here; every other field comes from its initialiser or
        // from the loading steps in paint.
        random = new Random();
    }

    /**
     * Main paint routine: draws current game state, countdown, scoreboard, and
     * scorecard.
     *
     * @param graphics current Graphics context
     */
    public final void paint(Graphics graphics) {
        // The strip below the square gets a red divider at y 128 and a black band from y 129 to
        // 162, then drawing is clipped to the 128 by 128 square; the same strip is drawn again at
        // the end of paint.
        graphics.setColor(255, 0, 0);
        graphics.fillRect(0, 128, 128, 1);
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 129, 128, 34);
        graphics.setClip(0, 0, 128, 128);

        // drawShotSequence and drawScoreboard draw through this field rather than taking a
        // Graphics argument, so they are only meaningful while a paint call is in progress.
        this.graphics = graphics;
        int i;
        // Clears the square; when loading is set this and the strip are all that paint draws.
        graphics.fillRect(0, 0, 128, 128);

        if (!loading) {
            if (!loading) {
                graphics.setClip(0, 0, 128, 128);
                // The green bar grows 20 px per completed step and is drawn before this paint's
                // step runs, so stage 3 shows 60 px and the bar already fills the 128 px width
                // from stage 7 onward, well before step 30.
                if (!active) {          // loading bar
                    if (stageStep == 0) {
                        graphics.setColor(0, 0, 0);
                        graphics.fillRect(0, 0, 128, 128);
                        graphics.setClip(0, 0, 128, 128);
                        graphics.setColor(0, 255, 0);
                        graphics.fillRect(0, 108, stage * 20, 10);
                        graphics.setClip(0, 0, 128, 128);

                    }
                    if (stageStep == 0) {
                        // Each load sits in front of stage++ inside the try, so a load that throws
                        // skips the increment and the same stage is tried again on the next paint.
                        try {
                            if (stage == 0) {
                                // Stage 0 releases the menu images before the gameplay images are
                                // created.
                                CricketMenuScreen.menuImage = null;
                                CricketMenuScreen.patchImage = null;
                            } else if (stage == 1) {

                                // The manager is built around a new CricketCanvas rather than this
                                // instance, and that constructor also replaces the shared Random.
                                // The applyChoice call goes through the static
                                // BowlingMenu.screenManager.
                                screen = new BowlingMenu(new CricketCanvas());
                                CricketDelivery.setScreenManager(screen);
                                BowlingMenu.screenManager.applyChoice((byte) 0, (byte) 0);
                            } else if (stage == 2) {
                                // Stages 2 to 4 load one or two images each, spreading the loading
                                // work over several paints.
                                BowlingMenu.stumpImage = Image.createImage("/stump.png");
                                BowlingMenu.bowlerImage = Image.createImage("/bowler.png");

                            } else if (stage == 3) {
                                BowlingMenu.ballImage = Image.createImage("/ball.png");
                            } else if (stage == 4) {

                                // The stance strip loaded here is released on Gameover and by key
                                // 5 at the end of a match, so each new match reloads it at this
                                // stage.
                                initialImage = Image.createImage("/initial.png");

                            } else if (stage == 30) {
                                // resetMatch dereferences screen and BowlingMenu.screenManager, so it
                                // must run after stage 1 has created them. Stages 5 to 29 load
                                // nothing and only add delay before this.
                                resetMatch();
                            }
                            // From stage 0 to play takes 31 paints: stages 0 to 29 each advance by
                            // one, and stage 30 runs resetMatch, switches to the match and returns
                            // stage to 0 for its other uses.
                            if (stage < 30) {
                                stage++;
                            } else if (stage == 30) {

                                active = true;
                                // Clearing paused makes the next paint draw the screen named by
                                // state instead of the pause screen.
                                CricketGameCanvas.paused = false;

                                stage = 0;
                            }
                        } catch (Exception e) {
                        }
                    }

                    graphics.setClip(0, 0, 128, 128);
                } else if (active) {
                    // The VS_animation test stands alone and the remaining states form one else-if
                    // chain, so a state matching none of the names draws only the cleared square.
                    if (!CricketGameCanvas.paused) {

                        if (state.equals("VS_animation")) {
                            overlayShown = true;
                            // Six clipped cells, two columns of three rows, each draw patchImage
                            // at the cell's own origin, so every cell shows the same top-left 67
                            // by 20 (or 67 by 18) corner of the image over the backdrop.
                            CricketMenuScreen.drawBackdrop(graphics, false);
                            graphics.setClip(0, 35, 67, 20);
                            graphics.drawImage(CricketMenuScreen.patchImage, 0, 35, Graphics.TOP | Graphics.LEFT);
                            graphics.setClip(0, 55, 67, 20);
                            graphics.drawImage(CricketMenuScreen.patchImage, 0, 55, Graphics.TOP | Graphics.LEFT);
                            graphics.setClip(0, 75, 67, 18);
                            graphics.drawImage(CricketMenuScreen.patchImage, 0, 75, Graphics.TOP | Graphics.LEFT);
                            graphics.setClip(66, 35, 67, 20);
                            graphics.drawImage(CricketMenuScreen.patchImage, 66, 35, Graphics.TOP | Graphics.LEFT);
                            graphics.setClip(66, 55, 67, 20);
                            graphics.drawImage(CricketMenuScreen.patchImage, 66, 55, Graphics.TOP | Graphics.LEFT);
                            graphics.setClip(66, 75, 67, 18);
                            graphics.drawImage(CricketMenuScreen.patchImage, 66, 75, Graphics.TOP | Graphics.LEFT);

                            graphics.setClip(0, 0, 128, 128);

                            // Team indices 0 to 11 map to flag files by number. Both paths are
                            // recomputed on every VS paint, although the images themselves are
                            // only loaded while null.
                            if (rivalTeam == 0) {
                                rivalFlagPath = "/flag0.png";
                            }
                            if (rivalTeam == 1) {
                                rivalFlagPath = "/flag1.png";
                            }
                            if (rivalTeam == 2) {
                                rivalFlagPath = "/flag2.png";
                            }
                            if (rivalTeam == 3) {
                                rivalFlagPath = "/flag3.png";
                            }
                            if (rivalTeam == 4) {
                                rivalFlagPath = "/flag4.png";
                            }
                            if (rivalTeam == 5) {
                                rivalFlagPath = "/flag5.png";
                            }
                            if (rivalTeam == 6) {
                                rivalFlagPath = "/flag6.png";
                            }
                            if (rivalTeam == 7) {
                                rivalFlagPath = "/flag7.png";
                            }
                            if (rivalTeam == 8) {
                                rivalFlagPath = "/flag8.png";
                            }
                            if (rivalTeam == 9) {
                                rivalFlagPath = "/flag9.png";
                            }
                            if (rivalTeam == 10) {
                                rivalFlagPath = "/flag10.png";
                            }
                            if (rivalTeam == 11) {
                                rivalFlagPath = "/flag11.png";
                            }
                            if (playerTeam == 0) {
                                playerFlagPath = "/flag0.png";
                            }
                            if (playerTeam == 1) {
                                playerFlagPath = "/flag1.png";
                            }
                            if (playerTeam == 2) {
                                playerFlagPath = "/flag2.png";
                            }
                            if (playerTeam == 3) {
                                playerFlagPath = "/flag3.png";
                            }
                            if (playerTeam == 4) {
                                playerFlagPath = "/flag4.png";
                            }
                            if (playerTeam == 5) {
                                playerFlagPath = "/flag5.png";
                            }
                            if (playerTeam == 6) {
                                playerFlagPath = "/flag6.png";
                            }
                            if (playerTeam == 7) {
                                playerFlagPath = "/flag7.png";
                            }
                            if (playerTeam == 8) {
                                playerFlagPath = "/flag8.png";
                            }
                            if (playerTeam == 9) {
                                playerFlagPath = "/flag9.png";
                            }
                            if (playerTeam == 10) {
                                playerFlagPath = "/flag10.png";
                            }
                            if (playerTeam == 11) {
                                playerFlagPath = "/flag11.png";
                            }

                            // The null checks make the flags load on the first VS paint only; a
                            // failed load is ignored and leaves that flag null.
                            try {
                                if (rivalFlag == null) {
                                    rivalFlag = Image.createImage(rivalFlagPath);
                                }
                                if (this.playerFlag == null) {
                                    this.playerFlag = Image.createImage(playerFlagPath);
                                }
                            } catch (Exception ex) {

                            }

                            // Rival flag at the upper left (10, 44) with its name at x 35, player
                            // flag right-aligned at x 118 lower down at y 78 with its name at x
                            // 93, and VS centred between them at x 64.
                            graphics.drawImage(rivalFlag, 10, 44, Graphics.TOP | Graphics.LEFT);
                            // The player's flag is anchored by its right edge at x 118, mirroring
                            // the rival flag's left edge at x 10.
                            graphics.drawImage(this.playerFlag, 118, 78, Graphics.TOP | Graphics.RIGHT);
                            graphics.setColor(255, 255, 255);
                            graphics.setFont(CricketGameCanvas.boldFont);
                            CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[rivalTeam], 64 - 29, 44,
                                    2, true);

                            CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam], 64 + 29, 78,
                                    4, true);
                            CricketGameCanvas.fonts[2].drawText(graphics, "VS", 64, 60,
                                    1, true);
                            // Only championship mode labels the round: values 0 to 4 of
                            // CricketGameCanvas.round have titles and any other value draws none.
                            if (BowlingMenu.gameMode == 2) {
                                if (CricketGameCanvas.round == 0) {
                                    CricketGameCanvas.fonts[2].drawText(graphics, "QUALIFIER ROUND 1", 64, 3,
                                            1, true);
                                } else if (CricketGameCanvas.round == 1) {
                                    CricketGameCanvas.fonts[2].drawText(graphics, "QUALIFIER ROUND 2", 64, 3,
                                            1, true);
                                } else if (CricketGameCanvas.round == 2) {
                                    CricketGameCanvas.fonts[2].drawText(graphics, "QUATERFINALS", 64, 3,
                                            1, true);
                                } else if (CricketGameCanvas.round == 3) {
                                    CricketGameCanvas.fonts[2].drawText(graphics, "SEMIFINAL", 64, 3,
                                            1, true);
                                } else if (CricketGameCanvas.round == 4) {
                                    CricketGameCanvas.fonts[2].drawText(graphics, "CHAMPIONSHIP", 64, 3,
                                            1, true);

                                }
                            }

                            overlayShown = false;

                            graphics.setColor(255, 255, 255);
                            // Key 5 turns this screen into Gameplay and releases both flags and
                            // patchImage.
                            CricketGameCanvas.fonts[2].drawText(graphics, "PRESS 5", 64, 118, 1, true);
                        }

                        // Gameplay paint order: backdrop, end-of-innings check, counters, target,
                        // batter and stumps before the bowling layer, header, bowling layer,
                        // overlays and selections, batter again after the bowling layer, then the
                        // hat-trick banner.
                        if (state.equals("Gameplay")) {
                            graphics.setClip(0, 0, 128, 128);

                            CricketMenuScreen.drawBackdrop(graphics, true);
                            // In modes other than 1 the innings ends on 10 wickets or on reaching
                            // the target, and the switch to Scorecard waits until stage has
                            // counted 20 paints. If both hold at once stage rises by 2 per paint
                            // and the wait drops to 10 paints; the switch returns stage to 0 for
                            // the scorecard scroll.
                            if (BowlingMenu.gameMode != 1) {
                                if (screen.wickets == 10) {
                                    stage++;
                                    if (stage >= 20) {
                                        stage = 0;
                                        state = "Scorecard";

                                    }
                                }
                                if (screen.runs >= CricketDelivery.target) {
                                    stage++;
                                    if (stage >= 20) {
                                        stage = 0;
                                        state = "Scorecard";
                                    }
                                }
                            }

                            // frameCounter takes values 0 to 500 here; timer gains one per paint,
                            // which gives drawShotSequence its timer 1 on the first paint after a
                            // shot key.
                            frameCounter++;
                            if (frameCounter > 500) {
                                frameCounter = 0;
                            }
                            timer++;
                            CricketGameCanvas.tick = 1;
                            if (CricketDelivery.gameMode != 1) {
                                graphics.setFont(CricketGameCanvas.plainFont);
                                graphics.setColor(0, 0, 0);
                                // The target is shown as Tgt and compared with runs above and
                                // on the scorecard.
                                graphics.drawString("Tgt " + CricketDelivery.target, 128, 127, Graphics.BOTTOM | Graphics.RIGHT);
                            }


                            // ballInAir forces pressure to 0, which skips the batter and stumps
                            // before the bowling layer and leaves them to the block after
                            // paintBowling.
                            if (screen.ballInAir) {
                                screen.pressure = 0;
                            }

                            // With pressure 1 or more the batter and stumps are drawn before
                            // paintBowling, so the bowling layer lies over them.
                            if (screen.pressure >= 1) {
                                drawShotSequence();

                                // Both branches share BowlingMenu.stumpImage. Wherever
                                // stumpsHit changes the field is cleared, so each branch loads
                                // its own file: stump.png standing, stump1.png hit.
                                if (!screen.stumpsHit) {
                                    try {
                                        if (BowlingMenu.stumpImage == null) {
                                            BowlingMenu.stumpImage = Image.createImage("/stump.png");
                                        }
                                    } catch (Exception ex) {

                                    }
                                    graphics.drawImage(BowlingMenu.stumpImage, 58, 97, Graphics.TOP | Graphics.LEFT);
                                    
                                    
                                } else {
                                    try {
                                        if (BowlingMenu.stumpImage == null) {
                                            BowlingMenu.stumpImage = Image.createImage("/stump1.png");
                                        }
                                    } catch (Exception ex) {

                                    }
                                    graphics.drawImage(BowlingMenu.stumpImage, 55, 97, Graphics.TOP | Graphics.LEFT);
                                   
                                }
                            }
                            // Modes 0 and 2 show the scoreboard strip; mode 1 shows a black strip
                            // with the timing label of the last stroke. Other modes draw no
                            // header.
                            switch (BowlingMenu.gameMode) {
                                case 0:
                                    drawScoreboard();
                                    break;
                                case 1:
                                    graphics.setFont(CricketGameCanvas.plainFont);
                                    graphics.setColor(0, 0, 0);
                                    graphics.fillRect(0, 0, 128, 10);
                                    graphics.drawString("Back", 41, 299, Graphics.HCENTER | Graphics.TOP);

                                    String timingString = "";

                                    // Values -2 to 2 are the timing grades set by drawShotSequence
                                    // and 10 marks a shot that did not fit the delivery; any other
                                    // value leaves the label empty.
                                    if (BowlingMenu.timingResult == 0) {
                                        timingString = "PERFECT SHOT";
                                    } else if (BowlingMenu.timingResult == 1) {
                                        timingString = "LATE";
                                    } else if (BowlingMenu.timingResult == 2) {
                                        timingString = "TOO LATE";
                                    } else if (BowlingMenu.timingResult == -1) {
                                        timingString = "EARLY";
                                    } else if (BowlingMenu.timingResult == -2) {
                                        timingString = "TOO EARLY";
                                    } else if (BowlingMenu.timingResult == 10) {
                                        timingString = "WRONG SHOT";
                                    }

                                    CricketGameCanvas.fonts[2].drawText(graphics, timingString, 64, 2, 1, true);
                                    break;
                                case 2:
                                    drawScoreboard();
                                    break;
                            }

                            // BowlingMenu draws its layer between the two places that may draw the
                            // batter.
                            screen.paintBowling(graphics);

                            if (screen.pressure >= 1) {
                                // During phase 7, from the fourth tick on, the off-side stroke
                                // image is redrawn above the bowling layer, clipped to a 51 by 25
                                // box at its own draw position.
                                if (phase == 7 && timer >= 4) {
                                    graphics.setClip(37, 44, 51, 25);
                                    graphics.drawImage(screen.offSideImage, 37, 44, Graphics.TOP | Graphics.LEFT);
                                    graphics.setClip(0, 0, 128, 128);
                                }
                            }

                            // Mode 1 marks screen.targetZone and targetLength with a small green
                            // ellipse; resetMatch parks targetLength at -80, above the visible
                            // area.
                            if (BowlingMenu.gameMode == 1) {
                                graphics.setColor(0, 255, 0);
                                graphics.fillArc(screen.targetZone, screen.targetLength, 6, 3, 0, 360);
                            }

                            // Runs on every Gameplay paint, so the group 0 selection follows
                            // whatever status text BowlingMenu holds; text matching none of the
                            // five names selects nothing.
                            if (screen.statusText.equals("OUT")) {
                                screen.handleSelect((byte) 0, (byte) 3);
                            } else if (screen.statusText.equals("INITIAL")) {
                                screen.handleSelect((byte) 0, (byte) 0);
                            } else if (screen.statusText.equals("APPEAL")) {
                                screen.handleSelect((byte) 0, (byte) 2);
                            } else if (screen.statusText.equals("FIELD")) {
                                screen.handleSelect((byte) 0, (byte) 4);
                            } else if (screen.statusText.equals("STEADY")) {
                                screen.handleSelect((byte) 0, (byte) 1);
                            }

                            // bowlingStyle carries both bowling style names, mapped to group 1,
                            // and result names, mapped to group 2. Within group 2 OUTT takes index
                            // 5 and EDGE 4, so the order of the tests is not the index order.
                            if (screen.bowlingStyle.equals("FAST")) {
                                screen.handleSelect((byte) 1, (byte) 0);
                            } else if (screen.bowlingStyle.equals("MEDIUM")) {
                                screen.handleSelect((byte) 1, (byte) 1);
                            } else if (screen.bowlingStyle.equals("OFFSPIN")) {
                                screen.handleSelect((byte) 1, (byte) 2);
                            } else if (screen.bowlingStyle.equals("LEGSPIN")) {
                                screen.handleSelect((byte) 1, (byte) 3);
                            } else if (screen.bowlingStyle.equals("INSWING")) {
                                screen.handleSelect((byte) 1, (byte) 4);
                            } else if (screen.bowlingStyle.equals("OUTSWING")) {
                                screen.handleSelect((byte) 1, (byte) 5);
                            } else if (screen.bowlingStyle.equals("SIX")) {
                                screen.handleSelect((byte) 2, (byte) 0);
                            } else if (screen.bowlingStyle.equals("FOUR")) {
                                screen.handleSelect((byte) 2, (byte) 1);
                            } else if (screen.bowlingStyle.equals("THREE")) {
                                screen.handleSelect((byte) 2, (byte) 2);
                            } else if (screen.bowlingStyle.equals("TWO")) {
                                screen.handleSelect((byte) 2, (byte) 3);
                            } else if (screen.bowlingStyle.equals("OUTT")) {
                                screen.handleSelect((byte) 2, (byte) 5);
                            } else if (screen.bowlingStyle.equals("EDGE")) {
                                screen.handleSelect((byte) 2, (byte) 4);
                            }

                            if (screen.ballInAir) {
                                screen.pressure = 0;
                            }
                            // With pressure 1 or less the batter and stumps are drawn after the
                            // bowling layer, and drawBall is called with 1 after the batter once
                            // ballBounced is set. With pressure above 1 only the batter is drawn
                            // again here.
                            if (screen.pressure <= 1) {
                                drawShotSequence();
                                if (screen.ballBounced) {
                                    screen.drawBall(graphics, 1);
                                }
                                if (screen.pressure <= 1) {
                                    if (!screen.stumpsHit) {
                                        try {
                                            if (BowlingMenu.stumpImage == null) {
                                                BowlingMenu.stumpImage = Image.createImage("/stump.png");
                                            }
                                        } catch (Exception ex) {

                                        }
                                        graphics.drawImage(BowlingMenu.stumpImage, 58, 97, Graphics.TOP | Graphics.LEFT);
                                        
                                    } else {

                                        try {
                                            if (BowlingMenu.stumpImage == null) {
                                                BowlingMenu.stumpImage = Image.createImage("/stump1.png");
                                            }
                                        } catch (Exception ex) {
                                        }

                                        graphics.drawImage(BowlingMenu.stumpImage, 55, 97, Graphics.TOP | Graphics.LEFT);
                                    }
                                }
                            } else {
                                drawShotSequence();

                            }

                            // screen.frameCounter is BowlingMenu's own counter, not the
                            // frameCounter field of this class; the banner also needs three or
                            // more wickets in a row.
                            if (screen.wicketsInARow >= 3 && screen.frameCounter < 30) {
                                graphics.setColor(255, 0, 0);
                                // The banner shows while frameCounter is below 30 and is hidden
                                // on multiples of 3, so it is visible on 20 of those 30 values.
                                if (screen.frameCounter % 3 != 0) {
                                    graphics.drawString("HATRICK", 64, 40, Graphics.HCENTER | Graphics.TOP);
                                }
                            }

                        } else if (state.equals("Gamewin")) {

                            // Each paint of this screen releases the four stroke images and runs
                            // resetMatch, so the scores are already cleared when key 5 leaves it.
                            screen.offSideImage = null;
                            screen.leaveImage = null;
                            screen.straightImage = null;
                            screen.legSideImage = null;
                            CricketGameCanvas.tick = 2;
                            resetMatch();
                            CricketMenuScreen.drawBackdrop(graphics, true);

                            try {
                                if (CricketMenuScreen.winLoseImage == null) {
                                    CricketMenuScreen.winLoseImage = Image.createImage("/winlose.png");
                                }
                            } catch (Exception ex) {

                            }
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 0, 128, 26);
                            graphics.setColor(255, 255, 255);
                            graphics.drawString("YOU WIN", 64, 6, Graphics.HCENTER | Graphics.TOP);
                            graphics.setClip(0, 0, 128, 128);

                            String message = "CONGRATULATIONS!!!YOU HAVE WON THE 2007 CRICKET CHAMPIONSHIP TROPHY.";
                            // The message scrolls left 3 px per paint from x 128 and restarts once
                            // stage reaches minus six times its length, so a 20-character text
                            // would restart at -120. stage enters this screen with whatever value
                            // it held.
                            if (stage <= -message.length() * 6) {
                                stage = 128;
                            }
                            stage -= 3;

                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 117, 128, 20);
                            graphics.setClip(0, 0, 128, 128);
                            CricketGameCanvas.fonts[2].drawText(graphics, message, stage, 118, 2, true);
                            graphics.setClip(0, 0, 128, 128);
                            graphics.setColor(255, 255, 255);
                            graphics.setFont(CricketGameCanvas.plainFont);

                            CricketGameCanvas.fonts[2].drawText(graphics, "PRESS 5", 64, 118, 1, true);
                        } else if (state.equals("Scorecard")) {

                            // frameCounter drives the blinking GRAPHS(#) hint further down.
                            frameCounter++;
                            graphics.setClip(0, 0, 128, 128);
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 0, 128, 128);
                            // setPhase(0) on every scorecard paint puts the batter back in stance
                            // and zeroes timer, so play resumes from an idle batter.
                            setPhase((byte) 0);
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 5, 22, 13);

                            graphics.setClip(0, 0, 128, 128);
                            CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam], 64, 2, 1, true);

                            // Rows 0 to 10 list the batsmen 7 px apart, from y 11 for the first to
                            // y 81 for the last; row 12 holds the totals, with TOTAL at y 92.
                            // Other values of i draw nothing.
                            for (i = 0; i <= 15; i++) {
                                if (i < 11) {
                                    graphics.setClip(0, 0, 128, 128);
                                    if (i == screen.currentSlot || i == screen.nextSlot) {
                                        // playerNames holds 11 names per team, so team k uses
                                        // entries k*11 to k*11 + 10. The two batsmen at the crease
                                        // use fonts[1].
                                        CricketGameCanvas.fonts[1].drawText(graphics, CricketGameCanvas.playerNames[playerTeam * 11 + i], 2, ((i + 3) * 7) - 10, 2, true);
                                    } else {
                                        CricketGameCanvas.fonts[2].drawText(graphics, CricketGameCanvas.playerNames[playerTeam * 11 + i], 2, ((i + 3) * 7) - 10, 2, true);

                                    }
                                    graphics.setClip(0, 0, 128, 128);
                                    // Figures appear for every slot up to the higher of
                                    // currentSlot and nextSlot: with batsmen 3 and 4 at the
                                    // crease, rows 0 to 4 show runs and balls and later rows show
                                    // names only.
                                    if (i <= screen.currentSlot || i <= screen.nextSlot) {
                                        graphics.setClip(0, 0, 128, 128);
                                        // Codes 1, 2 and 3 print B, C and L; resetMatch stores
                                        // -10, so a batsman not out shows no letter.
                                        if (screen.dismissalTypes[i] == 1) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "B", 72, ((i + 3) * 7) - 10, 2, true);
                                        } else if (screen.dismissalTypes[i] == 2) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "C", 72, ((i + 3) * 7) - 10, 2, true);
                                        } else if (screen.dismissalTypes[i] == 3) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "L", 72, ((i + 3) * 7) - 10, 2, true);
                                        }

                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + screen.batsmanRuns[i], 90, ((i + 3) * 7) - 10, 1, true);
                                        CricketGameCanvas.fonts[2].drawText(graphics, "(" + screen.batsmanBalls[i] + " )", 115, ((i + 3) * 7) - 10, 1, true);
                                        graphics.setClip(0, 0, 128, 128);
                                    }
                                }
                                if (i == 12) {

                                    graphics.setClip(0, 0, 128, 128);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "OVERS " + screen.deliveryIndex + " ." + screen.ballsInOver, 13, ((i + 3) * 10) - 2, 2, true);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "TOTAL ", 40, ((i + 3) * 7) - 13, 2, true);
                                    CricketGameCanvas.fonts[1].drawText(graphics, "" + screen.runs + "/" + screen.wickets, 83, ((i + 3) * 7) - 13, 2, true);
                                    graphics.setClip(0, 0, 128, 128);
                                }
                                graphics.setClip(0, 0, 128, 128);
                            }


                            // The result line exists only in modes 0 and 2. Starting from 0 and
                            // dropping 6 px per paint, stage reaches -216 after 36 paints, and the
                            // next paint restarts it at 128 and draws at 122.
                            if (BowlingMenu.gameMode == 0 || BowlingMenu.gameMode == 2) {

                                graphics.setClip(0, 0, 128, 128);

                                if (stage <= -215) {
                                    stage = 128;
                                }
                                stage -= 6;
                                if (screen.runs >= CricketDelivery.target) {
                                    // You WIN
                                    graphics.setClip(0, 0, 128, 128);
                                    // Worked: 3 wickets down when the target is reached gives WIN
                                    // BY 7 WICKETS.
                                    int wicketsLeft = 10 - screen.wickets;
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " WIN BY " + wicketsLeft + " WICKETS", stage, 105, 2, true);

                                    graphics.setClip(0, 0, 128, 128);
                                } else if (screen.runs == CricketDelivery.target - 1) {
                                    // TIE MATCH
                                    graphics.setClip(0, 0, 128, 128);
                                    // This is tested before the loss case, so any score of exactly
                                    // target - 1 shows ITS A TIE. With a target of 52 that is
                                    // 51 runs.
                                    CricketGameCanvas.fonts[2].drawText(graphics, "ITS A TIE", 64, 105, 33, true);

                                    graphics.setClip(0, 0, 128, 128);
                                } else if (screen.deliveryIndex >= CricketDelivery.overLimit || screen.wickets == 10) {
                                    // You LOSE
                                    graphics.setClip(0, 0, 128, 128);
                                    // Worked: target 52 and 40 runs gives LOSE BY 11 RUNS,
                                    // measured against target - 1.
                                    int runsShort = (CricketDelivery.target - screen.runs) - 1;
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " LOSE BY " + runsShort + " RUNS", stage, 105, 2, true);

                                    graphics.setClip(0, 0, 128, 128);
                                }


                                if (screen.deliveryIndex < CricketDelivery.overLimit && screen.wickets != 10 && screen.runs < CricketDelivery.target) {
                                    graphics.setClip(0, 0, 128, 128);
                                    // runsNeeded counts the runs to reach the target, not to tie:
                                    // 52 - 40 = 12.
                                    int runsNeeded = (CricketDelivery.target - screen.runs);
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " REQUIRE ", 64, 101, 1, true);
                                    // Balls left are the full overs after the current one plus
                                    // what remains of it. With overLimit 3, 1 over and 2 balls
                                    // bowled: (3 - 1 - 1) * 6 + (6 - 2) = 10.
                                    int ballsLeft = ((CricketDelivery.overLimit - 1 - screen.deliveryIndex) * 6) + (6 - screen.ballsInOver);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "" + runsNeeded + " RUNS IN " + ballsLeft + " BALLS", 64, 109, 1, true);

                                    graphics.setClip(0, 0, 128, 128);
                                }


                            }
                            graphics.setClip(0, 0, 128, 128);

                            graphics.setColor(255, 255, 255);
                            graphics.setFont(CricketGameCanvas.plainFont);
                            // PRESS 5 sits left of centre here, at x 44, while the scorecard
                            // opened by key 3 centres it.
                            CricketGameCanvas.fonts[2].drawText(graphics, "PRESS 5", 44, 118, 1, true);



                            graphics.setClip(0, 0, 128, 128);

                            // The GRAPHS(#) hint is hidden on every third frameCounter value; key
                            // # opens the pause graphs from this screen because its handler does
                            // not exclude Scorecard.
                            if (frameCounter % 3 != 0) {
                                CricketGameCanvas.fonts[1].drawText(graphics, "GRAPHS(#)", 128, 131, 68, true);
                            }

                            graphics.setClip(0, 0, 128, 128);

                        } else if (state.equals("Gameover")) {
                            // All gameplay images are released here. The key 5 handler then clears
                            // active and stage, so paint runs the loading steps again and recreates
                            // them; until then stage scrolls the message below.
                            screen.offSideImage = null;
                            screen.leaveImage = null;
                            screen.straightImage = null;
                            screen.legSideImage = null;
                            BowlingMenu.bowlerImage = null;
                            BowlingMenu.stumpImage = null;
                            initialImage = null;
                            BowlingMenu.ballImage = null;
                            CricketGameCanvas.tick = 2;
                            // resetMatch runs on each paint of this screen, so the innings
                            // counters are already zero when key 5 is handled.
                            resetMatch();
                            CricketMenuScreen.drawBackdrop(graphics, true);

                            try {
                                if (CricketMenuScreen.winLoseImage == null) {
                                    CricketMenuScreen.winLoseImage = Image.createImage("/winlose.png");
                                }
                            } catch (Exception ex) {

                            }
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 0, 128, 26);
                            graphics.setColor(255, 255, 255);
                            graphics.drawString("YOU LOSE", 64, 6, Graphics.HCENTER | Graphics.TOP);

                            String message = "BETTER LUCK NEXT TIME.";
                            // BETTER LUCK NEXT TIME. has 22 characters, so at 5 px per character
                            // the text restarts at x 128 once stage reaches -110; it moves 3 px
                            // per paint and is drawn 5 px right of stage.
                            if (stage <= -message.length() * 5) {
                                stage = 128;
                            }
                            stage -= 3;
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 117, 128, 20);
                            graphics.setClip(0, 0, 128, 128);

                            CricketGameCanvas.fonts[2].drawText(graphics, message, stage + 5, 118, 2, true);

                            graphics.setClip(0, 0, 128, 128);
                        } else if (state.equals("Scorecard1")) {

                            // Mid-game scorecard opened by key 3. It differs from Scorecard in
                            // that it does not advance frameCounter, has no GRAPHS hint, centres
                            // PRESS 5 and shows a tie only after the innings is over; key 5 simply
                            // returns to Gameplay.
                            graphics.setClip(0, 0, 128, 128);
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 0, 128, 128);
                            setPhase((byte) 0);
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 5, 22, 13);
                            graphics.setClip(0, 0, 128, 128);
                            CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam], 64, 2, 1, true);

                            // Same row layout as the Scorecard table: batsmen from y 11 to y 81
                            // and the totals row at y 92.
                            for (i = 0; i <= 15; i++) {
                                if (i < 11) {
                                    graphics.setClip(0, 0, 128, 128);
                                    if (i == screen.currentSlot || i == screen.nextSlot) {
                                        CricketGameCanvas.fonts[1].drawText(graphics, CricketGameCanvas.playerNames[playerTeam * 11 + i], 2, ((i + 3) * 7) - 10, 2, true);
                                    } else {
                                        CricketGameCanvas.fonts[2].drawText(graphics, CricketGameCanvas.playerNames[playerTeam * 11 + i], 2, ((i + 3) * 7) - 10, 2, true);

                                    }
                                    graphics.setClip(0, 0, 128, 128);
                                    if (i <= screen.currentSlot || i <= screen.nextSlot) {
                                        graphics.setClip(0, 0, 128, 128);
                                        if (screen.dismissalTypes[i] == 1) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "B", 72, ((i + 3) * 7) - 10, 2, true);
                                        } else if (screen.dismissalTypes[i] == 2) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "C", 72, ((i + 3) * 7) - 10, 2, true);
                                        } else if (screen.dismissalTypes[i] == 3) {
                                            CricketGameCanvas.fonts[2].drawText(graphics, "L", 72, ((i + 3) * 7) - 10, 2, true);
                                        }

                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + screen.batsmanRuns[i], 90, ((i + 3) * 7) - 10, 1, true);
                                        CricketGameCanvas.fonts[2].drawText(graphics, "(" + screen.batsmanBalls[i] + " )", 115, ((i + 3) * 7) - 10, 1, true);
                                        graphics.setClip(0, 0, 128, 128);
                                    }
                                }
                                if (i == 12) {

                                    graphics.setClip(0, 0, 128, 128);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "OVERS " + screen.deliveryIndex + " ." + screen.ballsInOver, 13, ((i + 3) * 10) - 2, 2, true);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "TOTAL ", 40, ((i + 3) * 7) - 13, 2, true);
                                    CricketGameCanvas.fonts[1].drawText(graphics, "" + screen.runs + "/" + screen.wickets, 83, ((i + 3) * 7) - 13, 2, true);
                                    graphics.setClip(0, 0, 128, 128);
                                }
                                graphics.setClip(0, 0, 128, 128);
                            }


                            if (BowlingMenu.gameMode == 0 || BowlingMenu.gameMode == 2) {

                                graphics.setClip(0, 0, 128, 128);

                                // The scroll restarts at 128 once stage reaches -215, as on
                                // Scorecard; key 3 does not zero stage on entry, so the line
                                // starts wherever the last use of stage left it.
                                if (stage <= -215) {
                                    stage = 128;
                                }
                                stage -= 6;
                                if (screen.runs >= CricketDelivery.target) {
                                    // You WIN
                                    graphics.setClip(0, 0, 128, 128);
                                    int wicketsLeft = 10 - screen.wickets;
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " WIN BY " + wicketsLeft + " WICKETS", stage, 105, 2, true);

                                    graphics.setClip(0, 0, 128, 128);
                                } else if (screen.runs == CricketDelivery.target - 1 && (screen.deliveryIndex >= CricketDelivery.overLimit || screen.wickets == 10)) {
                                    // TIE MATCH, once the innings is over
                                    graphics.setClip(0, 0, 128, 128);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "ITS A TIE", 64, 105, 33, true);

                                    graphics.setClip(0, 0, 128, 128);
                                } else if (screen.deliveryIndex >= CricketDelivery.overLimit || screen.wickets == 10) {
                                    // You LOSE
                                    graphics.setClip(0, 0, 128, 128);
                                    int runsShort = (CricketDelivery.target - screen.runs) - 1;
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " LOSE BY " + runsShort + " RUNS", stage, 105, 2, true);

                                    graphics.setClip(0, 0, 128, 128);
                                }


                                if (screen.deliveryIndex < CricketDelivery.overLimit && screen.wickets != 10 && screen.runs < CricketDelivery.target) {
                                    graphics.setClip(0, 0, 128, 128);
                                    int runsNeeded = (CricketDelivery.target - screen.runs);
                                    CricketGameCanvas.fonts[2].drawText(graphics, CricketMenuScreen.teamNames[playerTeam] + " REQUIRE ", 64, 101, 1, true);
                                    int ballsLeft = ((CricketDelivery.overLimit - 1 - screen.deliveryIndex) * 6) + (6 - screen.ballsInOver);
                                    CricketGameCanvas.fonts[2].drawText(graphics, "" + runsNeeded + " RUNS IN " + ballsLeft + " BALLS", 64, 109, 1, true);

                                    graphics.setClip(0, 0, 128, 128);
                                }


                            }



                            graphics.setClip(0, 0, 128, 128);

                            graphics.setColor(255, 255, 255);
                            graphics.setFont(CricketGameCanvas.plainFont);
                            CricketGameCanvas.fonts[2].drawText(graphics, "PRESS 5", 64, 118, 1, true);



                            graphics.setClip(0, 0, 128, 128);

                        }
                    } else if (CricketGameCanvas.paused) {
                        // Pause screen. Modes other than 1 show one of two graphs picked by
                        // viewMode with a (*) hint for switching; mode 1 shows only PAUSED.
                        graphics.setColor(0, 0, 0);
                        graphics.fillRect(0, 0, 128, 128);
                        graphics.setFont(CricketGameCanvas.plainFont);
                        graphics.setColor(255, 255, 255);           // pause

                        if (BowlingMenu.gameMode != 1) {

                            if (frameCounter % 3 != 0) {
                                CricketGameCanvas.fonts[1].drawText(graphics, "(*)", 0, 128, 66, true);
                            }
                            graphics.setClip(0, 0, 128, 128);
                            i = 0;

                            // Run progression: origin at (20, 110), one 10 px column per over and
                            // 10 px grid rows.
                            if (viewMode == 0) {
                                graphics.setColor(0, 204, 255);
                                graphics.fillRect(20, 20, 2, 100);
                                graphics.fillRect(10, 110, 110, 2);

                                // Labels read i * scale / 2, so scale 40 labels the gridlines 0,
                                // 20, 40 up to 180, which is 2 runs per pixel. Targets below 400
                                // take 40 and targets from 400 to 600 take 60.
                                int scale = 0;
                                if (CricketDelivery.target < 200) {
                                    scale = 40;
                                } else if (CricketDelivery.target < 400) {
                                    scale = 40;
                                } else if (CricketDelivery.target <= 600) {
                                    scale = 60;
                                }

                                for (i = 0; i < 11; i++) {
                                    graphics.setClip(0, 0, 128, 128);
                                    if (i <= 9) {
                                        graphics.setColor(51, 51, 51);
                                        if (i != 9) {
                                            graphics.fillRect(20, 110 - (10 * (i + 1)), 100, 1);
                                        }
                                        // Vertical gridlines fall at x 30 to 120, one per over
                                        // end; horizontal ones at y 100 up to 20, the row for i =
                                        // 9 being skipped.
                                        graphics.fillRect(30 + (10 * (i + 1)) - 10, 20, 1, 92);
                                    }
                                    graphics.setColor(255, 255, 255);
                                    if (i <= 9) {
                                        // Over numbers sit at x 20 + 10i, and the two-digit 10 is
                                        // shifted 4 px left.
                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + i, 20 + (10 * (i + 1)) - 10, 116, 2, true);
                                    } else {
                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + i, 20 + (10 * (i + 1)) - 4 - 10, 116, 2, true);
                                    }
                                    if (i != 10) {
                                        // Run labels are placed at y 105 - 10i, so 0 sits at y 105
                                        // and the label for i = 9 at y 15.
                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + (i * scale / 2), 2, 115 - (10 * (i + 1)) - 10 + 10, 2, true);
                                    }

                                    graphics.setClip(0, 0, 128, 128);
                                }
                                graphics.setColor(255, 255, 255);
                                // The target line runs from the origin to the last over's column,
                                // rising target / (scale / 20) px. With scale 40, overLimit 5
                                // and a target of 62 it ends at (70, 79).
                                graphics.drawLine(20, 110, 30 + (10 * (CricketDelivery.overLimit)) - 10, 110 - (CricketDelivery.target / (scale / 20)));
                                graphics.setColor(255, 0, 0);

                                int lineY = 110;
                                // overRuns is read at index deliveryIndex, so it needs deliveryIndex + 1 entries.
                                // Each over takes 10 px, starting at x 20.
                                for (int ik = 0; ik <= screen.deliveryIndex; ik++) {
                                    // Integer halving drops the odd run of each over, so 7 runs
                                    // rise 3 px. lineY accumulates those rounded rises, so each
                                    // segment starts where the previous one ended.
                                    int rise = screen.overRuns[ik] / 2;
                                    if (ik != screen.deliveryIndex) {
                                        graphics.drawLine(30 + (10 * ik) - 10, lineY, 30 + (10 * (ik + 1)) - 10, lineY - rise);
                                    } else {
                                        // For the over in progress the runs are summed from
                                        // ballResults, counting only values 0 to 6, and the
                                        // segment advances 2 px per ball, reaching 8 px after four
                                        // balls.
                                        int runsInOver = 0;
                                        if (screen.ballsInOver != 0) {
                                            for (int ib = 0; ib < screen.ballsInOver; ib++) {
                                                if (screen.ballResults[ib] <= 6 && screen.ballResults[ib] >= 0) {
                                                    runsInOver += screen.ballResults[ib];
                                                }
                                            }
                                        }
                                        rise = runsInOver / 2;
                                        graphics.drawLine(30 + (10 * ik) - 10, lineY, 30 + (2 * screen.ballsInOver) + (10 * ik) - 10, lineY - rise);
                                    }
                                    lineY -= screen.overRuns[ik] / 2;
                                }
                                graphics.setClip(0, 0, 128, 128);
                                CricketGameCanvas.fonts[1].drawText(graphics, "RUN PROGRESSION", 64, 2, 1, true);
                                CricketGameCanvas.fonts[1].drawText(graphics, "GRAPH", 64, 9, 1, true);
                                graphics.setClip(0, 0, 128, 128);
                            } else {
                                // Manhattan: axis at y 100, one 10 px column per over and rows 8
                                // px apart labelled in steps of 4 runs, which matches the 2 px per
                                // run of the bars.
                                int scale = 0;
                                graphics.setColor(0, 0, 0);
                                graphics.fillRect(0, 0, 128, 128);

                                graphics.setColor(0, 204, 255);
                                graphics.fillRect(20, 20, 2, 88);
                                graphics.fillRect(15, 100, 105, 2);
                                if (frameCounter % 3 != 0) {
                                    CricketGameCanvas.fonts[1].drawText(graphics, "(*)", 0, 128, 66, true);
                                }
                                for (i = 0; i < 11; i++) {
                                    if (i <= 9) {
                                        graphics.setColor(51, 51, 51);
                                        graphics.fillRect(30 + (10 * (i + 1)) - 10, 20, 1, 82);
                                        graphics.fillRect(20, 110 - (8 * (i + 1)) - 10, 101, 1);
                                    }
                                    graphics.setColor(255, 255, 255);
                                    if (i != 10) {
                                        // Column labels 1 to 10 sit at x 23 + 10i and bar i is
                                        // drawn at x 25 + 10i, so each over's number sits just
                                        // left of its bar.
                                        CricketGameCanvas.fonts[2].drawText(graphics, "" + (i + 1), 23 + (10 * (i + 1)) - 10, 107, 2, true);
                                    }
                                    // Run labels 0 to 40 are placed at y 97 - 8i, beside the
                                    // gridlines at y 92 - 8i.
                                    CricketGameCanvas.fonts[2].drawText(graphics, "" + (i * 4), 5, 115 - (8 * (i + 1)) - 10, 2, true);
                                }
                                for (i = 0; i <= screen.deliveryIndex; i++) {
                                    if (i != screen.deliveryIndex) {
                                        // bar for the runs of a finished over, one dot per wicket
                                        graphics.setColor(255, 255, 255);
                                        byte runsInOver = screen.overRuns[i];
                                        // A bar of n runs is n * 2 - 2 px tall, with its top at
                                        // 100 - 2 * n. Five runs give an 8 px bar from y 90. An
                                        // over with no runs gives a negative height, and fillRect
                                        // draws nothing for that.
                                        graphics.fillRect(30 + (10 * i) - 10 + 5, 110 - (runsInOver * 2) - 10, 2, (runsInOver * 2) - 2);
                                        // Wicket dots stack upward 6 px apart above the bar's top:
                                        // five runs and two wickets give dots at y 84 and 78.
                                        for (int dot = 0; dot < screen.overWickets[i]; dot++) {
                                            graphics.setColor(255, 0, 0);
                                            graphics.fillArc(27 + (10 * i) - 10 + 8, 110 - (screen.overRuns[i] * 2) - 6 * (dot + 1) - 10, 2, 2, 0, 360);
                                        }
                                    } else {
                                        // The current over is rebuilt from ballResults: values 0
                                        // to 6 add runs and 10 counts a wicket. Its dots sit 3 px
                                        // higher than those of finished overs.
                                        int runsInOver = 0;
                                        int wicketsInOver = 0;
                                        if (screen.ballsInOver != 0) {
                                            for (int ib = 0; ib < screen.ballsInOver; ib++) {
                                                if (screen.ballResults[ib] <= 6 && screen.ballResults[ib] >= 0) {
                                                    runsInOver += screen.ballResults[ib];
                                                }
                                                if (screen.ballResults[ib] == 10) {
                                                    wicketsInOver++;
                                                }
                                            }
                                        }
                                        graphics.setColor(255, 255, 255);
                                        graphics.fillRect(30 + (10 * i) + 5 - 10, 110 - (runsInOver * 2) - 10, 2, (runsInOver * 2) - 2);
                                        for (int dot = 0; dot < wicketsInOver; dot++) {
                                            graphics.setColor(255, 0, 0);
                                            graphics.fillArc(27 + (10 * i) + 8 - 10, 110 - (runsInOver * 2) - 6 * (dot + 1) - 3 - 10, 2, 2, 0, 360);
                                        }
                                    }
                                }
                                CricketGameCanvas.fonts[1].drawText(graphics, "MANHATTAN", 64, 5, 1, true);
                                graphics.setClip(0, 0, 128, 128);
                                graphics.setColor(255, 255, 255);
                                graphics.setFont(CricketGameCanvas.plainFont);
                                // Only the Manhattan view prints PRESS 5; key 5 resumes play from
                                // either view.
                                CricketGameCanvas.fonts[2].drawText(graphics, "PRESS 5", 64, 118, 1, true);

                            }

                            graphics.setClip(0, 0, 128, 128);

                        } else {
                            // Mode 1 has no graphs and shows a plain PAUSED screen.
                            graphics.setColor(0, 0, 0);
                            graphics.fillRect(0, 0, 128, 128);

                            graphics.setColor(255, 255, 255);
                            graphics.fillRect(0, 150, 128, 20);
                            graphics.setColor(0, 0, 0);
                            graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                            graphics.drawString("PAUSED", 64, 64, Graphics.HCENTER | Graphics.TOP);

                            graphics.setClip(0, 0, 128, 128);
                        }
                    }
                }
            }
        }
        // Repeats the strip drawn at the start of paint and leaves the clip on the square.
        graphics.setColor(255, 0, 0);
        graphics.fillRect(0, 128, 128, 1);
        graphics.setColor(0, 0, 0);
        graphics.fillRect(0, 129, 128, 34);
        graphics.setClip(0, 0, 128, 128);
    }

    /**
     * Draws the current shot animation sequence (phase-based) with timed frames.
     */
    public final void drawShotSequence() {
        // Called only from the Gameplay branch of paint, through the graphics field. Phases 1 to
        // 11 draw one stroke image at a fixed position and return to phase 0 once timer passes 10
        // (phases 1 to 4) or 25 (5 to 11). Grading at timer 1 sets timingResult (-2 too early, -1
        // early, 0 perfect, 1 late, 2 too late, 10 wrong shot) and passes a result index to
        // screen.applyChoice in group 2; choices outside a phase's windows keep the previous
        // stroke's label.
        switch (phase) {
            // Phase 12 draws nothing and only waits: after timer passes 18 it returns to stance.
            case 12:
                if (timer > 18) {
                    setPhase((byte) 0);
                }
                break;
            case 0:
                // The stance cycle lasts 26 paints: frame 1 for timer 0 to 14, frame 0 for 15 to
                // 25, and at 26 timer restarts at 0 while frame 0 is kept.
                if (timer < 15) {
                    spriteX = 45;
                    spriteY = 55;
                    spriteFrame = 1;
                } else if (timer < 25) {
                    spriteX = 45;
                    spriteY = 55;
                    spriteFrame = 0;
                }

                if (timer > 25) {
                    timer = 0;
                }
                // The clip is one frame wide at spriteX and the strip is shifted left by that
                // frame's offset: with spriteX 45 and frame 1 the strip's origin lands at x 12 and
                // the clip from 45 to 73 shows strip columns 33 to 61.
                graphics.setClip(spriteX, spriteY, widths[spriteFrame], 150);

                graphics.drawImage(initialImage, spriteX - offsetX[spriteFrame], spriteY, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 128, 128);
                return;

            case 1:
                if (timer == 1) {
                    spriteX = 72;
                    spriteY = 101;

                    // Phase 1 grades only deliveries 0, 4 and 5 that were not skipped: choice up
                    // to 2 is too early and 6 or more too late. Choice 6 against a shotType other
                    // than 4 is also sent as result 5.
                    if ((screen.deliveryKind == 0 || screen.deliveryKind == 4 || screen.deliveryKind == 5) && !skipped) {
                        if (choice <= 2) {
                            BowlingMenu.timingResult = -2;
                        }
                        if (choice >= 6) {
                            BowlingMenu.timingResult = 2;
                        }
                        // The checks run in sequence and later ones win. Choice 2 with shotType 4
                        // is first marked too early above, then overwritten here as a perfect
                        // shot.
                        if ((choice == 3 || choice == 4 || choice == 2) && screen.shotType == 4) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 4);
                        }
                        if (choice == 6 && screen.shotType != 4) {
                            BowlingMenu.timingResult = 2;
                            screen.applyChoice((byte) 2, (byte) 5);
                        }
                    }
                }
                // straightImage is drawn for the whole phase, and after 10 ticks the batter
                // returns to stance.
                graphics.drawImage(screen.straightImage, 48, 55, Graphics.TOP | Graphics.LEFT);
                if (timer > 10) {
                    setPhase((byte) 0);
                }
                break;
            case 2:
                // Phases 2 to 4 show the leave image at three positions and grade nothing here; a
                // leave takes effect through evaluateLeave.
                graphics.drawImage(screen.leaveImage, 31, 51, Graphics.TOP | Graphics.LEFT);
                if (timer > 10) {
                    setPhase((byte) 0);
                }
                break;
            case 3:
                graphics.drawImage(screen.leaveImage, 47, 77, Graphics.TOP | Graphics.LEFT);
                if (timer > 10) {
                    setPhase((byte) 0);
                }
                break;
            case 4:
                graphics.drawImage(screen.leaveImage, 40, 78, Graphics.TOP | Graphics.LEFT);
                if (timer > 10) {
                    setPhase((byte) 0);
                }
                break;
            case 5:
                if (timer == 1) {
                    // Phase 5 grades deliveries 0, 4 and 5: below 3 too early, above 4 too late, 3
                    // perfect with result 0, 4 late with result 1. The other choices send no
                    // result.
                    if ((screen.deliveryKind == 0 || screen.deliveryKind == 4 || screen.deliveryKind == 5) && !skipped) {
                        if (choice < 3) {
                            BowlingMenu.timingResult = -2;
                        }
                        if (choice > 4) {
                            BowlingMenu.timingResult = 2;
                        }
                        if (choice == 3) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        }
                        if (choice == 4) {
                            BowlingMenu.timingResult = 1;
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                    }
                    spriteX = 77;
                    spriteY = 106;
                }
                graphics.drawImage(screen.legSideImage, 18, 55, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 6:
                if (timer == 1) {
                    spriteX = 69;
                    spriteY = 106;

                    // Deliveries other than 0, 4 and 5 use the shotType windows below; deliveries
                    // 0, 4 and 5 take the branch further down, which grades only choices 4 and 5.
                    if (screen.deliveryKind != 0 && screen.deliveryKind != 4 && screen.deliveryKind != 5) {
                        if (!skipped) {
                            // The window depends on shotType and delivery. shotType 4 centres on
                            // choice 2, shotType 3 against delivery 1 centres on choice 1, and
                            // everything else centres on choice 4.
                            if (screen.shotType == 4) {
                                if (choice < 1) {
                                    BowlingMenu.timingResult = -2;
                                }
                                if (choice > 3) {
                                    BowlingMenu.timingResult = 2;
                                }
                                if (choice == 2) {
                                    BowlingMenu.timingResult = 0;
                                    screen.applyChoice((byte) 2, (byte) 0);
                                }
                                if (choice == 3) {
                                    BowlingMenu.timingResult = 1;
                                    screen.applyChoice((byte) 2, (byte) 1);
                                }
                                if (choice == 1) {
                                    BowlingMenu.timingResult = -1;
                                    screen.applyChoice((byte) 2, (byte) 5);
                                }
                            } else if (screen.shotType == 3 && screen.deliveryKind == 1) {
                                if (choice < 0) {
                                    BowlingMenu.timingResult = -2;
                                }
                                if (choice > 3) {
                                    BowlingMenu.timingResult = 2;
                                }
                                if (choice == 1) {
                                    BowlingMenu.timingResult = 0;
                                    screen.applyChoice((byte) 2, (byte) 0);
                                }
                                if (choice == 2) {
                                    BowlingMenu.timingResult = 1;
                                    screen.applyChoice((byte) 2, (byte) 1);
                                }
                                if (choice == 0) {
                                    BowlingMenu.timingResult = -1;
                                    screen.applyChoice((byte) 2, (byte) 5);
                                }
                            } else {
                                // In this window choices 2 and 6 also pass results (3 and 5) but
                                // keep the too early or too late grade set first.
                                if (choice <= 2) {
                                    BowlingMenu.timingResult = -2;
                                }
                                if (choice >= 6) {
                                    BowlingMenu.timingResult = 2;
                                }
                                if (choice == 4) {
                                    BowlingMenu.timingResult = 0;
                                    screen.applyChoice((byte) 2, (byte) 0);
                                }
                                if (choice == 5) {
                                    BowlingMenu.timingResult = 1;
                                    screen.applyChoice((byte) 2, (byte) 1);
                                }
                                if (choice == 6) {
                                    screen.applyChoice((byte) 2, (byte) 5);
                                }
                                if (choice == 3) {
                                    BowlingMenu.timingResult = -1;
                                    screen.applyChoice((byte) 2, (byte) 4);
                                }
                                if (choice == 2) {
                                    screen.applyChoice((byte) 2, (byte) 3);
                                }
                            }
                        }
                    } else if (!skipped) {
                        // Choices other than 4 and 5 leave timingResult from the previous stroke
                        // and send no result.
                        if (choice == 4) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        }
                        if (choice == 5) {
                            BowlingMenu.timingResult = 1;
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                    }
                    spriteX = 76;
                    spriteY = 105;
                }
                graphics.drawImage(screen.legSideImage, 35, 54, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 7:
                if (timer == 1) {
                    if (screen.deliveryKind != 0 && screen.deliveryKind != 4 && screen.deliveryKind != 5) {
                        if (!skipped) {
                            // An else-if chain, so one result per choice: 4 perfect with result 0,
                            // 3 early with 1, 5 late with 3, 6 too late with 2, and 7 stays too
                            // late with result 5.
                            if (choice <= 2) {
                                BowlingMenu.timingResult = -2;
                            }
                            if (choice >= 7) {
                                BowlingMenu.timingResult = 2;
                            }
                            if (choice == 7) {
                                screen.applyChoice((byte) 2, (byte) 5);
                            } else if (choice == 4) {
                                BowlingMenu.timingResult = 0;
                                screen.applyChoice((byte) 2, (byte) 0);
                            } else if (choice == 5) {
                                BowlingMenu.timingResult = 1;
                                screen.applyChoice((byte) 2, (byte) 3);
                            } else if (choice == 6) {
                                BowlingMenu.timingResult = 2;
                                screen.applyChoice((byte) 2, (byte) 2);
                            } else if (choice == 3) {
                                BowlingMenu.timingResult = -1;
                                screen.applyChoice((byte) 2, (byte) 1);
                            }
                        }
                    } else if (!skipped) {
                        // Choices 3 and 2 both end as choice -1 with result 1: the first test
                        // rewrites 3 to 2 and the next then matches. Neither touches timingResult,
                        // since 2 and 3 lie outside both outer windows.
                        if (choice <= 1) {
                            BowlingMenu.timingResult = -2;
                        }
                        if (choice >= 6) {
                            BowlingMenu.timingResult = 2;
                        }
                        if (choice == 4) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        }
                        if (choice == 5) {
                            BowlingMenu.timingResult = 1;
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                        if (choice == 3) {
                            choice = 2;
                        }
                        if (choice == 2) {
                            choice = -1;
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                    } else {
                        // Wrong-shot branch: the label becomes WRONG SHOT, and choices 4 and up
                        // still send result 4 unless shotType is 3 or 4.
                        BowlingMenu.timingResult = 10;
                        if (choice >= 4 && screen.shotType != 4 && screen.shotType != 3) {
                            screen.applyChoice((byte) 2, (byte) 4);
                        }
                    }
                }
                graphics.drawImage(screen.offSideImage, 37, 44, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 8:
                if (timer == 1) {
                    if (screen.deliveryKind != 0 && screen.deliveryKind != 4 && screen.deliveryKind != 5) {
                        if (!skipped) {
                            // The ifs are independent: choices 5 and 6 grade late with result 3
                            // unless shotType is 9, and choice 1 is marked too early and, unless
                            // shotType is 9 or 10, sent as result 4.
                            if (choice <= 1) {
                                BowlingMenu.timingResult = -2;
                            }
                            if (choice >= 7) {
                                BowlingMenu.timingResult = 2;
                            }
                            if (choice == 4) {
                                BowlingMenu.timingResult = 0;
                                screen.applyChoice((byte) 2, (byte) 0);
                            }
                            if (choice == 2 || choice == 3) {
                                BowlingMenu.timingResult = -1;
                                screen.applyChoice((byte) 2, (byte) 1);
                            }
                            if ((choice == 5 || choice == 6) && screen.shotType != 9) {
                                BowlingMenu.timingResult = 1;
                                screen.applyChoice((byte) 2, (byte) 3);
                            }
                            if (choice == 1 && screen.shotType != 9 && screen.shotType != 10) {
                                screen.applyChoice((byte) 2, (byte) 4);
                            }
                        }
                    } else if (!skipped) {
                        // Later checks overwrite earlier ones: choice 2 ends graded late and sends
                        // result 3, then, unless shotType is 9 or 10, result 4 as well. Choice 1
                        // keeps too early and sends 4 on the same shotType condition.
                        if (choice <= 2) {
                            BowlingMenu.timingResult = -2;
                        }
                        if (choice >= 5) {
                            BowlingMenu.timingResult = 2;
                        }
                        if (choice == 4) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        }
                        if (choice == 3) {
                            BowlingMenu.timingResult = -1;
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                        if (choice == 2) {
                            BowlingMenu.timingResult = 1;
                            screen.applyChoice((byte) 2, (byte) 3);
                        }
                        if ((choice == 2 || choice == 1) && screen.shotType != 9 && screen.shotType != 10) {
                            screen.applyChoice((byte) 2, (byte) 4);
                        }
                    }
                    spriteX = 76;
                    spriteY = 100;
                }
                graphics.drawImage(screen.straightImage, 50, 50, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 9:
                if (timer == 1) {
                    if (screen.deliveryKind != 0 && screen.deliveryKind != 4 && screen.deliveryKind != 5) {
                        if (!skipped) {
                            // Independent ifs again: choice 2 too early with result 5, 3 early
                            // with 1, 4 perfect with 0, 5 late with 2 (the inner test overrides
                            // the early grade) and 6 too late with 3.
                            if (choice <= 2) {
                                BowlingMenu.timingResult = -2;
                            }
                            if (choice >= 6) {
                                BowlingMenu.timingResult = 2;
                            }
                            if (choice == 2) {
                                screen.applyChoice((byte) 2, (byte) 5);
                            }
                            if (choice == 4) {
                                BowlingMenu.timingResult = 0;
                                screen.applyChoice((byte) 2, (byte) 0);
                            }
                            if (choice == 6) {
                                screen.applyChoice((byte) 2, (byte) 3);
                            }
                            if (choice == 5) {
                                BowlingMenu.timingResult = -1;
                                if (choice == 5) {
                                    BowlingMenu.timingResult = 1;
                                }
                                screen.applyChoice((byte) 2, (byte) 2);
                            }
                            if (choice == 3) {
                                BowlingMenu.timingResult = -1;
                                if (choice == 5) {
                                    BowlingMenu.timingResult = 1;
                                }
                                screen.applyChoice((byte) 2, (byte) 1);
                            }
                        } else {
                            // With skipped set the label is always WRONG SHOT (10), but some
                            // shotType and choice pairs still pass a result to applyChoice.
                            BowlingMenu.timingResult = 10;
                            // shotType 8 against delivery 1 sends result 4 with shotLength 2 for
                            // any choice; against other deliveries shotType 8 needs choice 3 or 4.
                            if (screen.shotType == 8 && screen.deliveryKind == 1) {
                                screen.shotLength = 2;
                                screen.applyChoice((byte) 2, (byte) 4);
                            } else if (choice > 2 && choice <= 4 && screen.shotType == 8) {
                                screen.shotLength = 2;
                                screen.applyChoice((byte) 2, (byte) 4);
                            }
                        }
                    } else if (!skipped) {
                        if (choice <= 2) {
                            BowlingMenu.timingResult = -2;
                        }
                        if (choice >= 5) {
                            BowlingMenu.timingResult = 2;
                        }
                        // An else-if chain. Since && binds tighter than ||, the fourth test reads
                        // choice 10, or choice 6 with shotType 9. Choice 2 sends result 5 unless
                        // shotType is 9, choice 5 is graded late with result 2, and choice 6 with
                        // another shotType keeps only its too late grade.
                        if (choice == 2 && screen.shotType != 9) {
                            screen.applyChoice((byte) 2, (byte) 5);
                        } else if (choice == 4) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        } else if (choice == 10 || choice == 6 && screen.shotType == 9) {
                            BowlingMenu.timingResult = 1;
                            screen.applyChoice((byte) 2, (byte) 3);
                        } else if (choice == 3) {
                            BowlingMenu.timingResult = -1;
                            if (choice == 5) {
                                BowlingMenu.timingResult = 1;
                            }
                            screen.applyChoice((byte) 2, (byte) 1);
                        } else if (choice == 5) {
                            BowlingMenu.timingResult = -1;
                            if (choice == 5) {
                                BowlingMenu.timingResult = 1;
                            }
                            screen.applyChoice((byte) 2, (byte) 2);
                        }
                    } else {
                        BowlingMenu.timingResult = 10;
                        // With the shot skipped, delivery 0 can still raise a pending event:
                        // shotType 7 with choice 3 to 6, or shotType 10 with choice 3 or 4, sets
                        // pendingEvent 3 and sends result 5, and shotType 7 outside that range
                        // sets hitEdge. Deliveries 4 and 5 send 4 for choice 3 or 4, followed by
                        // pendingEvent 3 and result 5 when delivery 4 meets shotType 9.
                        if (screen.deliveryKind == 0) {
                            if (screen.shotType == 7) {
                                if (choice > 2 && choice <= 6) {
                                    screen.pendingEvent = 3;
                                    screen.applyChoice((byte) 2, (byte) 5);
                                } else {
                                    screen.hitEdge = true;
                                }
                            }
                            if (screen.shotType == 10 && choice > 2 && choice <= 4) {
                                screen.pendingEvent = 3;
                                screen.applyChoice((byte) 2, (byte) 5);
                            }
                        } else if (choice > 2 && choice <= 4) {
                            screen.applyChoice((byte) 2, (byte) 4);
                            if (screen.deliveryKind == 4 && screen.shotType == 9) {
                                screen.pendingEvent = 3;
                                screen.applyChoice((byte) 2, (byte) 5);
                            }
                        }
                    }
                    spriteX = 77;
                    spriteY = 102;
                }
                graphics.drawImage(screen.offSideImage, 53, 64, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 10:
                if (timer == 1) {
                    spriteX = 81;
                    spriteY = 112;
                    // No outer windows here: deliveries other than 0, 4 and 5 grade 3 perfect, 4
                    // early and 2 late, and deliveries 0, 4 and 5 grade 2 perfect and 1 early; the
                    // early and late grades send result 1. Other choices keep the previous label.
                    if (screen.deliveryKind != 0 && screen.deliveryKind != 4 && screen.deliveryKind != 5) {
                        if (!skipped) {
                            if (choice == 3) {
                                BowlingMenu.timingResult = 0;
                                screen.applyChoice((byte) 2, (byte) 0);
                            }
                            if (choice == 4 || choice == 2) {
                                BowlingMenu.timingResult = -1;
                                if (choice == 2) {
                                    BowlingMenu.timingResult = 1;
                                }
                                screen.applyChoice((byte) 2, (byte) 1);
                            }
                        }
                    } else if (!skipped) {
                        if (choice == 2) {
                            BowlingMenu.timingResult = 0;
                            screen.applyChoice((byte) 2, (byte) 0);
                        }
                        if (choice == 1) {
                            BowlingMenu.timingResult = -1;
                            if (choice == 2) {
                                BowlingMenu.timingResult = 1;
                            }
                            screen.applyChoice((byte) 2, (byte) 1);
                        }
                    }
                }
                graphics.drawImage(screen.legSideImage, 36, 65, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;
            case 11:
                if (timer == 1) {
                    spriteX = 60;
                    spriteY = 97;

                    // Phase 11 grades only deliveries 0, 4 and 5; for other deliveries it sets the
                    // sprite position and draws, leaving the label as it was.
                    if (screen.deliveryKind == 0 || screen.deliveryKind == 4 || screen.deliveryKind == 5) {
                        if (!skipped) {
                            if (choice <= 2) {
                                BowlingMenu.timingResult = -2;
                            }
                            if (choice >= 6) {
                                BowlingMenu.timingResult = 2;
                            }
                            if (choice == 4) {
                                BowlingMenu.timingResult = 0;
                                screen.applyChoice((byte) 2, (byte) 0);
                            } else if (choice == 5) {
                                BowlingMenu.timingResult = 1;
                                screen.applyChoice((byte) 2, (byte) 3);
                            } else if (choice == 3) {
                                BowlingMenu.timingResult = -1;
                                screen.applyChoice((byte) 2, (byte) 1);
                            }
                        } else {
                            BowlingMenu.timingResult = 10;
                            // Skipped shots get WRONG SHOT, and choices 3 to 6 still send result 5
                            // unless shotType is 5 or 6.
                            if (choice > 2 && choice <= 6 && screen.shotType != 6 && screen.shotType != 5) {
                                screen.applyChoice((byte) 2, (byte) 5);
                            }
                        }
                    }
                }
                graphics.drawImage(screen.legSideImage, 36, 52, Graphics.TOP | Graphics.LEFT);
                if (timer > 25) {
                    setPhase((byte) 0);
                }
                break;

        }
    }

    /**
     * Sets the internal gameplay phase and primes initial sprite position.
     *
     * @param newPhase target phase id
     */
    public static final void setPhase(byte newPhase) {
        // The id is stored even when no case below matches; such an id keeps the old timer and
        // makes drawShotSequence draw nothing.
        phase = newPhase;

        // All thirteen cases, 0 to 12, do the same: sprite at (50, 55), frame 0 and timer 0. A
        // zero timer lets the next Gameplay paint's increment land on 1, the tick at which
        // drawShotSequence grades the stroke.
        switch (phase) {
            case 0:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 1:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 2:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 3:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 4:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 5:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 6:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 7:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 8:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 9:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 10:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 11:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
            case 12:
                spriteX = 50;
                spriteY = 55;
                spriteFrame = 0;
                timer = 0;
                break;
        }
    }

    /**
     * Resets all gameplay and scoring state to start a new match/game.
     */
    public final void resetMatch() {
        // BowlingMenu.screenManager and screen must exist before this runs. The loading step that calls
        // it comes after stage 1 creates them.
        screen.targetLength = -80;
        screen.shadowY = -60;
        screen.showBanner = true;
        // The status group returns to its first entry through the static manager, and the batter
        // returns to stance through setPhase.
        BowlingMenu.screenManager.applyChoice((byte) 0, (byte) 0);
        setPhase((byte) 0);
        CricketDelivery.randomDraw = 0;

        // The innings restarts at 0 runs, 0 wickets, over 0 ball 0, with batsmen 0 and 1 at the
        // crease; the scorecard uses these two slots for its highlighted font and to decide which
        // rows show figures.
        screen.ballsInOver = 0;
        screen.runs = 0;
        screen.wickets = 0; // cricket wickets count

        screen.deliveryIndex = 0; // cricket overs count
        screen.nextSlot = 1;
        screen.currentSlot = 0;
        // The loop bounds fix the minimum array sizes: 6 for ballResults, 10 for overRuns and
        // overWickets, 11 for the per-batsman arrays.
        for (int ic = 0; ic < 11; ic++) {
            if (ic < 6) {
                screen.ballResults[ic] = -1; // results of the balls in the current over
            }
            if (ic < 10) {
                screen.overRuns[ic] = 0; // runs per over
            }
            if (ic < 10) {
                screen.overWickets[ic] = 0;
            }
            screen.batsmanRuns[ic] = 0; // runs per batsman
            screen.scoreHistory[ic] = 0;
            screen.batsmanBalls[ic] = 0; // balls per batsman
            screen.dismissalTypes[ic] = -10; // how each batsman got out
        }
        // Clearing wicketsInARow keeps the HATRICK banner condition from carrying over into the
        // new innings.
        screen.wicketsInARow = 0;
    }

    /**
     * Sets up next gameplay stage details (rival team id and target).
     *
     * @param n stage identifier (1..5)
     */
    public final void setupStage(int n) {
        // Rounds 1 to 4 each set overLimit, clear CricketDelivery.currentDelivery, draw the target
        // from Math.abs(nextInt() % k), which lies in 0 to k - 1, and pick a rival from the
        // round's list. Taking the remainder before Math.abs keeps the value non-negative even for
        // Integer.MIN_VALUE. n = 5 switches to the win screen and any other n changes nothing.
        if (n == 1) {
            // Round 1: 3 overs (overLimit is compared with the overs bowled) and a target of
            // 50 to 54.
            CricketDelivery.overLimit = 3;
            CricketDelivery.currentDelivery = 0;
            CricketDelivery.target = Math.abs(random.nextInt() % 5);
            CricketDelivery.target += 50;
            int[] candidates = {
                1, 3, 5, 11
            };
            int pick = 0;
            // The pick goes to rivalTeam, the team drawn with the first flag. At most two of the
            // four candidates are excluded, so the loop always finds one.
            do {
                pick = Math.abs(random.nextInt() % 4);
            } while (candidates[pick] == playerTeam || candidates[pick] == rivalTeam);
            rivalTeam = candidates[pick];
        } else if (n == 2) {
            // Round 2: 5 overs, a target of 60 to 64, and a rival drawn from teams 2, 6 and 7.
            CricketDelivery.overLimit = 5;
            CricketDelivery.currentDelivery = 0;
            CricketDelivery.target = Math.abs(random.nextInt() % 5);
            CricketDelivery.target += 60;
            int[] candidates = {
                2, 6, 7
            };
            int pick = 0;
            // Only playerTeam is excluded, so one of the three candidates always remains.
            do {
                pick = Math.abs(random.nextInt() % 3);
            } while (candidates[pick] == playerTeam);
            rivalTeam = candidates[pick];
        } else if (n == 3) {
            // Round 3: 5 overs and a target of 80 to 84. Only playerTeam is excluded, so at least
            // three of the four candidates remain.
            CricketDelivery.overLimit = 5;
            CricketDelivery.currentDelivery = 0;
            CricketDelivery.target = Math.abs(random.nextInt() % 5);
            CricketDelivery.target += 80;
            int[] candidates = {
                0, 4, 8, 9
            };
            int pick = 0;
            do {
                pick = Math.abs(random.nextInt() % 4);
            } while (candidates[pick] == playerTeam);
            rivalTeam = candidates[pick];
        } else if (n == 4) {
            // Round 4: 10 overs and a target of 120 to 134 from a remainder modulo 15. It reuses
            // the round 3 list and also rejects the current rival, so after round 3 the new rival
            // differs from the round 3 one.
            CricketDelivery.overLimit = 10;
            CricketDelivery.currentDelivery = 0;
            CricketDelivery.target = Math.abs(random.nextInt() % 15);
            CricketDelivery.target += 120;
            int[] candidates = {
                0, 4, 8, 9
            };
            int pick = 0;
            do {
                pick = Math.abs(random.nextInt() % 4);
            } while (candidates[pick] == playerTeam || candidates[pick] == rivalTeam);
            rivalTeam = candidates[pick];
        } else if (n == 5) {
            // Key 5 sets state to VS_animation before calling this, so this assignment replaces it
            // when the rounds run out.
            state = "Gamewin";
        }
    }

    /**
     * Draws the scoreboard overlay (runs, wickets, overs, recent balls etc.).
     */
    public final void drawScoreboard() {
        // Called only from the Gameplay branch of paint in modes 0 and 2, drawing through the
        // graphics field.
        scrollTick++;

        graphics.setColor(0, 0, 0);

        // Black strip over the top 10 px; the score reads runs/wickets(overs.balls), for example
        // 45/3(4.2), starting at x 5.
        graphics.fillRect(0, 0, 128, 10);

        if (scrollTick > 70) {
            scrollTick = -50;
        }

        String score = "" + screen.runs + "/" + screen.wickets + "(" + screen.deliveryIndex + "." + screen.ballsInOver + ")";
        graphics.setFont(CricketGameCanvas.plainFont);
        graphics.setColor(0, 0, 0);
        // Score summary
        CricketGameCanvas.fonts[2].drawText(graphics, score, 5, 1, 2, true);
        // Six ball slots from x 65, 8 px apart: -1 is an empty slot, 10 prints W, 11 draws a small
        // white 3 by 2 mark at y 6, and any other value is printed as a number.
        for (int ball = 0; ball < 6; ball++) {
            if (screen.ballResults[ball] != -1) {
                if (screen.ballResults[ball] != 11) {
                    if (screen.ballResults[ball] == 10) {
                        CricketGameCanvas.fonts[2].drawText(graphics, "W", 65 + (ball * 8), 1, 2, true); // score card ball element
                    } else {
                        CricketGameCanvas.fonts[2].drawText(graphics, "" + screen.ballResults[ball], 65 + (ball * 8), 1, 2, true); // score card ball element
                    }
                } else {
                    graphics.setColor(255, 255, 255);
                    graphics.fillRect(65 + (ball * 8), 6, 3, 2); // score card ball element
                }
            }
        }
        graphics.setClip(0, 0, 128, 128);
    }

    /**
     * Processes key input, delegating to BowlingMenu for delivery/shot selection and
     * managing scorecard/pause transitions.
     *
     * @param key virtual key code (driver/canvas specific)
     */
    public final void handleKey(int key) {
        // Loop index for the topScore scan over the eleven batsmen.
        int batsman;

        // Each group pairs a MIDP key code with device-specific codes.
        switch (key) {
            case Canvas.KEY_POUND:
            case 22:
            case -22:
                // Key # toggles pause during Gameplay and on the end-of-innings Scorecard; the VS
                // screen, the mid-game scorecard and both end screens ignore it.
                if (!loading && active && !state.equals("VS_animation") && !state.equals("Scorecard1") && !state.equals("Gamewin") && !state.equals("Gameover")) {
                    viewMode = 0;
                    CricketGameCanvas.paused = !CricketGameCanvas.paused;
                }
                break;

            case Canvas.KEY_STAR:
            case 21:
            case -21:
                // Key * quits only while unpaused and in play, as described below; while paused it
                // switches between the two graphs instead.
                if (!loading && active && !CricketGameCanvas.paused) {
                    if (!state.equals("VS_animation") && !state.equals("Scorecard1") && !state.equals("Scorecard") && !state.equals("Gamewin") && !state.equals("Gameover")) {
                        // Quitting to the menu is allowed only during play. It ends the stroke in
                        // progress, releases the stroke images and leaves the game paused.
                        setPhase((byte) 0);
                        screen.offSideImage = null;
                        screen.leaveImage = null;
                        screen.straightImage = null;
                        screen.legSideImage = null;
                        CricketMenuScreen.transitionState = 1;
                        CricketGameCanvas.paused = true;
                        CricketMenuScreen.screenState = 3;
                        CricketMenuScreen.subScreen = 0;
                        CricketMenuScreen.cursor = 0;
                        CricketGameCanvas.screenState = 0;
                    }
                } else if (CricketGameCanvas.paused && !loading && active) {
                    if (viewMode == 1) {
                        viewMode = 0;
                    } else {
                        viewMode = 1;
                    }
                }

                break;

            case Canvas.KEY_NUM5:
            case 20:
            case -20:
                // Key 5 first clears a pause, so on the pause screen it resumes play; the screen
                // tests below still run on the same press.
                if (CricketGameCanvas.paused) {
                    CricketGameCanvas.paused = false;
                }

                // With loading still set, key 5 starts the loading steps, provided
                // CricketGameCanvas.round has not passed maxRound.
                if (loading && CricketGameCanvas.round <= CricketGameCanvas.maxRound) {
                    active = false;
                    loading = false;
                } else if (state.equals("Gameover") || state.equals("Gamewin")) {

                    // A finished match releases every gameplay image, the win or lose image
                    // included, and clears active with stage 0.
                    CricketMenuScreen.winLoseImage = null;
                    screen.offSideImage = null;
                    screen.leaveImage = null;
                    screen.straightImage = null;
                    screen.legSideImage = null;
                    BowlingMenu.bowlerImage = null;
                    BowlingMenu.stumpImage = null;
                    initialImage = null;
                    BowlingMenu.ballImage = null;
                    active = false;
                    stage = 0;
                    System.gc();
                    // Worked: with stored scores 90, 80, 70, 60 and 50, a topScore of 40 goes to
                    // the menu and leaves the game paused, while 55 goes to score entry with 55 as
                    // scoreToSubmit.
                    if (HighScores.scores[0] > topScore && HighScores.scores[1] > topScore && HighScores.scores[2] > topScore && HighScores.scores[3] > topScore && HighScores.scores[4] > topScore) {
                        resetMatch();
                        CricketMenuScreen.screenState = 2;
                        CricketMenuScreen.subScreen = 0;
                        CricketMenuScreen.cursor = 0;
                        CricketGameCanvas.screenState = 0;
                        CricketGameCanvas.tick = 2;
                        CricketMenuScreen.transitionState = 1;
                        CricketGameCanvas.paused = true;
                        System.gc();
                    } else {
                        CricketMenuScreen.screenState = 5;         // game scores
                        CricketGameCanvas.scoreToSubmit = topScore;
                        resetMatch();
                        System.gc();
                    }
                    CricketMenuScreen.cursor = 0;
                    CricketGameCanvas.screenState = 0;
                }

                if (state.equals("Scorecard")) {
                    for (batsman = 0; batsman < 11; batsman++) {
                        // topScore keeps the best single batsman score. It is not cleared here,
                        // so it carries across championship rounds; a new match clears it.
                        if (screen.batsmanRuns[batsman] > topScore) {
                            topScore = screen.batsmanRuns[batsman];
                        }
                    }
                    // Championship mode: state falls back to Gameplay unless overs or wickets are
                    // used up, and the target test below can still override that.
                    if (BowlingMenu.gameMode == 2) {
                        state = "Gameplay";
                        if (screen.deliveryIndex >= CricketDelivery.overLimit) {
                            state = "Gameover";
                        }
                        if (screen.wickets == 10) {
                            state = "Gameover";
                        }
                        // Reaching the target or tying it (runs = target - 1) advances the
                        // round. This test runs after the over and wicket checks, so it overrides
                        // their Gameover. With a target of 52, scoring 51 in the last over still
                        // advances.
                        if (screen.runs >= CricketDelivery.target - 1) {
                            // resetMatch runs before setupStage, then the round counter moves on
                            // and the VS screen shows the new rival; returning here skips the VS
                            // and Scorecard1 tests below.
                            resetMatch();
                            CricketGameCanvas.round++;
                            state = "VS_animation";
                            setupStage(CricketGameCanvas.round);
                            frameCounter = 0;
                            return;
                        }
                    } else {
                        // Other modes end the match after one innings once overs or wickets run
                        // out or the score reaches target - 1, using the same menu or score entry
                        // choice as the end screens; otherwise play resumes.
                        if (screen.deliveryIndex >= CricketDelivery.overLimit || screen.wickets == 10 || screen.runs >= CricketDelivery.target - 1) {
                            screen.offSideImage = null;
                            screen.leaveImage = null;
                            screen.straightImage = null;
                            screen.legSideImage = null;
                            BowlingMenu.bowlerImage = null;
                            BowlingMenu.stumpImage = null;
                            initialImage = null;
                            BowlingMenu.ballImage = null;
                            active = false;
                            stage = 0;
                            if (HighScores.scores[0] > topScore && HighScores.scores[1] > topScore && HighScores.scores[2] > topScore && HighScores.scores[3] > topScore && HighScores.scores[4] > topScore) {

                                resetMatch();
                                CricketMenuScreen.screenState = 2;
                                CricketMenuScreen.subScreen = 0;
                                CricketMenuScreen.cursor = 0;
                                CricketGameCanvas.screenState = 0;
                                CricketGameCanvas.tick = 2;
                                CricketMenuScreen.transitionState = 1;
                                CricketGameCanvas.paused = true;
                            } else {
                                CricketMenuScreen.screenState = 5;         // game scores
                                CricketGameCanvas.scoreToSubmit = topScore;
                                resetMatch();
                            }
                            CricketMenuScreen.cursor = 0;
                            CricketGameCanvas.screenState = 0;
                        } else {
                            state = "Gameplay";
                        }
                    }
                } else if (state.equals("VS_animation")) {
                    // Leaving the VS screen drops both flags and patchImage; the flags are loaded
                    // again on the next VS screen, for the new teams.
                    state = "Gameplay";
                    frameCounter = 0;
                    rivalFlag = null;
                    playerFlag = null;
                    CricketMenuScreen.patchImage = null;
                    System.gc();
                } else if (state.equals("Scorecard1")) {

                    // The mid-game scorecard returns straight to play.
                    state = "Gameplay";
                }
                break;

            case Canvas.KEY_NUM8:
            case 6:
            case -6:
                // Shot keys act only during a running match, and the press is ignored until
                // screen.choiceReady is set and lineIndex is not -1.
                if (loading || !active) {
                    break;
                }
                choice = screen.lineIndex;
                if (screen.lineIndex == -1 || !screen.choiceReady) {
                    return;
                }

                // All four stroke image fields are cleared before the new one is loaded, so at
                // most one stroke image is held at a time.
                screen.offSideImage = null;
                screen.leaveImage = null;
                screen.straightImage = null;
                screen.legSideImage = null;

                // Only leaveImage is loaded, because phases 2, 3 and 4 of drawShotSequence are the
                // ones that draw it. A leaveKind outside 2 to 4 leaves all four image fields null
                // after the clearing above. A failed load is ignored and also leaves the field
                // null.
                try {
                    if (screen.leaveKind == 2) {
                        screen.leaveImage = Image.createImage("/Img2_0.png");
                    } else if (screen.leaveKind == 4) {
                        screen.leaveImage = Image.createImage("/Img2_1.png");
                    } else if (screen.leaveKind == 3) {
                        screen.leaveImage = Image.createImage("/Img2_1.png");
                    }
                } catch (Exception ex) {
                }

                setPhase(screen.leaveKind);
                // Clearing lineIndex and choiceReady makes a second press a no-op until
                // BowlingMenu offers a new choice.
                screen.lineIndex = -1;
                screen.choiceReady = false;
                // evaluateLeave runs after setPhase while the key is being handled, so skipped and
                // hitEdge are set before the next paint grades the stroke at timer 1.
                evaluateLeave(screen.shotType);

                break;

            case -5:
            case 5:
            case Canvas.KEY_NUM6:
                // Key 6 plays the off-side stroke with screen.offSideKind as the phase, following
                // the same capture, load, setPhase and evaluate order as key 8.
                if (!loading && active) {
                    choice = screen.lineIndex;
                    if (screen.lineIndex == -1 || !screen.choiceReady) {

                        return;
                    }

                    screen.offSideImage = null;
                    screen.leaveImage = null;
                    screen.straightImage = null;
                    screen.legSideImage = null;

                    // Phases 7 and 9 draw offSideImage, and that is the only field loaded here. Any
                    // other offSideKind leaves every image field null.
                    try {
                        if (screen.offSideKind == 7) {
                            screen.offSideImage = Image.createImage("/Img1_0.png");
                        } else if (screen.offSideKind == 9) {
                            screen.offSideImage = Image.createImage("/Img1_1.png");
                        }
                    } catch (Exception ex) {
                    }

                    // setPhase first, then the lineIndex and choiceReady reset that blocks a
                    // repeat press, then evaluateOffSideShot sets skipped and shotLength for the
                    // grading at timer 1.
                    setPhase(screen.offSideKind);
                    screen.lineIndex = -1;
                    screen.choiceReady = false;
                    evaluateOffSideShot(screen.shotType);

                }
                break;

            case Canvas.KEY_NUM4:
            case 2:
            case -2:
                // Key 4 plays the leg-side stroke with screen.legSideKind as the phase, in the
                // same order as the other shot keys.
                if (!loading && active) {
                    choice = screen.lineIndex;
                    if (screen.lineIndex == -1 || !screen.choiceReady) {
                        return;
                    }

                    screen.offSideImage = null;
                    screen.leaveImage = null;
                    screen.straightImage = null;
                    screen.legSideImage = null;

                    // Phases 5, 6, 10 and 11 draw legSideImage, and kinds 5 and 6 share one file.
                    // Any other legSideKind leaves every image field null.
                    try {
                        if (screen.legSideKind == 6) {
                            screen.legSideImage = Image.createImage("/Img4_0.png");
                        } else if (screen.legSideKind == 11) {
                            screen.legSideImage = Image.createImage("/Img4_1.png");
                        } else if (screen.legSideKind == 10) {
                            screen.legSideImage = Image.createImage("/Img4_2.png");
                        } else if (screen.legSideKind == 5) {
                            screen.legSideImage = Image.createImage("/Img4_0.png");
                        }
                    } catch (Exception ex) {
                    }
                    setPhase(screen.legSideKind);
                    screen.lineIndex = -1;
                    screen.choiceReady = false;
                    evaluateLegSideShot(screen.shotType);
                }
                break;

            // Key 2 plays the straight stroke with screen.straightKind as the phase, in the same
            // capture, load, setPhase and evaluate order.
            case Canvas.KEY_NUM2:
            case 1:
            case -1:
                if (loading || !active) {
                    break;
                }
                choice = screen.lineIndex;
                if (screen.lineIndex == -1 || !screen.choiceReady) {
                    return;
                }

                screen.offSideImage = null;
                screen.leaveImage = null;
                screen.straightImage = null;
                screen.legSideImage = null;

                // Phases 1 and 8 draw straightImage. Any other straightKind leaves every image field
                // null.
                try {
                    if (screen.straightKind == 1) {
                        screen.straightImage = Image.createImage("/Img3_0.png");
                    } else if (screen.straightKind == 8) {
                        screen.straightImage = Image.createImage("/Img3_1.png");
                    }
                } catch (Exception ex) {
                }
                setPhase(screen.straightKind);
                screen.lineIndex = -1;
                screen.choiceReady = false;
                evaluateStraightShot(screen.shotType);
                break;

            case Canvas.KEY_NUM3:
                if (!loading && active && !CricketGameCanvas.paused && state.equals("Gameplay")) {
                    // Key 3 opens the mid-game scorecard only during unpaused play.
                    state = "Scorecard1";
                }
                break;

            // Keys 7 and 9 and code -8 are accepted and ignored.
            case -8:
            case Canvas.KEY_NUM9:
            case Canvas.KEY_NUM7:
                break;

            default:
                break;
        }
    }

    /**
     * Evaluates the off-side shot (key 6) against the current delivery.
     *
     * @param i shot code of the delivery
     */
    public final void evaluateOffSideShot(int i) {
        // Two tables, one for deliveries 0, 4 and 5 and one for 1, 2 and 3; any other delivery
        // changes nothing. The shot code decides through skipped whether the stroke fits, and the
        // choice picks screen.shotLength; choices not listed keep the previous length. Worked:
        // delivery 4, shot 9, choice 3 sets length 6 and then marks the stroke skipped.
        switch (screen.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (i) {
                    case 0:
                        skipped = false;
                        if (choice == 2 || choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 0;
                        }
                        if (choice == 5) {
                            screen.shotLength = 0;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        break;
                    case 1:
                    case 2:
                        skipped = false;
                        if (choice == 2 || choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 0;
                        }
                        if (choice == 5) {
                            screen.shotLength = 0;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        break;
                    case 3:
                        // Shot 3 is skipped with length 0, and shot 4 is skipped with hitEdge
                        // cleared.
                        skipped = true;
                        screen.shotLength = 0;
                        break;
                    case 4:
                        skipped = true;
                        screen.hitEdge = false;
                        break;
                    case 5:
                    case 6:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 2;
                        }
                        if (choice == 10) {
                            screen.shotLength = 0;
                        }
                        if (choice == 5) {
                            screen.shotLength = 4;
                        }
                        if (choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        break;
                    // Shot 7 sets length 2 for choices 3 to 6 and falls into shot 8, which only
                    // marks the stroke skipped.
                    case 7:
                        skipped = true;
                        if (choice > 2 && choice <= 6) {
                            screen.shotLength = 2;
                        }
                        // falls through
                    case 8:
                        skipped = true;
                        break;
                    case 9:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 2;
                        }
                        if (choice == 3) {
                            screen.shotLength = 6;
                        }
                        if (choice == 6) {
                            screen.shotLength = 2;
                        }
                        if (choice == 5) {
                            screen.shotLength = 3;
                        }
                        // Shot 9 fits deliveries 0 and 5 but is marked skipped against delivery 4,
                        // after the length has been chosen.
                        if (screen.deliveryKind == 4) {
                            skipped = true;
                        }
                        break;
                    case 10:
                        skipped = true;
                        screen.shotLength = 2;
                        break;
                    default:
                        break;
                }
                return;
            case 1:
            case 2:
            case 3:
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                        skipped = false;
                        if (choice == 7) {
                            screen.shotLength = 0;
                        }
                        if (choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 0;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        // Delivery 3 with shot 1 keeps the length just chosen but is marked
                        // skipped.
                        if (screen.deliveryKind == 3 && i == 1) {
                            skipped = true;
                        }
                        break;
                    // Shots 3, 4, 8 and 9 do not fit these deliveries and leave shotLength
                    // unchanged.
                    case 3:
                    case 4:
                    case 8:
                    case 9:
                        skipped = true;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 2;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        if (choice == 5) {
                            screen.shotLength = 4;
                        }
                        if (choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Evaluates the leg-side shot (key 4) against the current delivery.
     *
     * @param i shot code of the delivery
     */
    public final void evaluateLegSideShot(int i) {
        // Same scheme as evaluateOffSideShot, using the table for the key 52 shot.
        switch (screen.deliveryKind) {
            // Deliveries 0, 4 and 5: shots 0, 1, 5 and 9 are skipped, and the others map choices
            // to lengths, unlisted choices keeping the previous length.
            case 0:
            case 4:
            case 5:
                switch (i) {
                    case 0:
                    case 5:
                    case 9:
                        skipped = true;
                        break;
                    case 1:
                        skipped = true;
                        break;
                    case 2:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 1;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        break;
                    case 3:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 1;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        break;

                    // Shot 4 is an edge: choices 3 and 4 fit with lengths 1 and 2 and set hitEdge,
                    // and other choices are skipped and clear it.
                    case 4:
                        if (choice >= 3 && choice < 5) {
                            if (choice == 3) {
                                skipped = false;
                                screen.shotLength = 1;
                                screen.hitEdge = true;
                            } else if (choice == 4) {
                                skipped = false;
                                screen.shotLength = 2;
                                screen.hitEdge = true;
                            }
                        } else {
                            skipped = true;
                            screen.hitEdge = false;
                        }
                        break;
                    case 6:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 5;
                        }
                        if (choice == 3) {
                            screen.shotLength = 5;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        break;
                    case 7:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 5;
                        }
                        if (choice == 3) {
                            screen.shotLength = 7;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        break;
                    // Shots 8 and 10 use the low choices: 1 gives length 8, 2 gives 1 and 3 gives
                    // 2.
                    case 8:
                    case 10:
                        skipped = false;
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        if (choice == 3) {
                            screen.shotLength = 2;
                        }
                        if (choice == 1) {
                            screen.shotLength = 8;
                        }
                        break;
                    default:
                        break;
                }
                return;
            // Delivery 1: shots 0, 1, 5 and 6 are skipped, and shots 8 and 9 give lengths 1, 9 and
            // 8 for choices 3, 4 and 2. Worked: shot 3 with choice 0 fits with length 1.
            case 1:
                switch (i) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        skipped = true;
                        return;
                    case 2:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 1;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        if (choice == 3) {
                            screen.shotLength = 3;
                        }
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        return;
                    case 3:
                        skipped = false;
                        if (choice == 1) {
                            screen.shotLength = 1;
                        }
                        if (choice == 2) {
                            screen.shotLength = 2;
                        }
                        if (choice == 0) {
                            screen.shotLength = 1;
                        }
                        return;
                    case 4:
                        skipped = false;
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        if (choice == 3) {
                            screen.shotLength = 2;
                        }
                        if (choice == 1) {
                            screen.shotLength = 1;
                        }
                        return;
                    case 7:
                        if (screen.deliveryKind == 2) {
                            skipped = true;
                            return;
                        } else {
                            skipped = false;
                            if (choice == 4) {
                                screen.shotLength = 1;
                            }
                            if (choice == 5) {
                                screen.shotLength = 2;
                            }
                            if (choice == 6) {
                                screen.shotLength = 0;
                            }
                            if (choice == 3) {
                                screen.shotLength = 3;
                            }
                            if (choice == 2) {
                                screen.shotLength = 1;
                            }
                            return;
                        }
                    case 8:
                    case 9:
                        skipped = false;
                        if (choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 9;
                        }
                        if (choice == 2) {
                            screen.shotLength = 8;
                        }
                        return;
                    default:
                        break;
                }
                break;
            // Deliveries 2 and 3: shots 0, 2, 5, 6 and 7 are skipped; shots 1 and 3 share a table
            // in which choice 2 gives length 2, where shot 2 of delivery 1 gives 1.
            case 2:
            case 3:
                switch (i) {
                    case 0:
                    case 2:
                    case 5:
                    case 6:
                        skipped = true;
                        return;
                    case 1:
                    case 3:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 1;
                        }
                        if (choice == 5) {
                            screen.shotLength = 2;
                        }
                        if (choice == 6) {
                            screen.shotLength = 0;
                        }
                        if (choice == 3) {
                            screen.shotLength = 3;
                        }
                        if (choice == 2) {
                            screen.shotLength = 2;
                        }
                        return;
                    case 4:
                        skipped = false;
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        if (choice == 3) {
                            screen.shotLength = 2;
                        }
                        if (choice == 1) {
                            screen.shotLength = 1;
                        }
                        return;
                    case 7:
                        skipped = true;
                        return;
                    case 8:
                    case 9:
                        skipped = false;
                        if (choice == 3) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 9;
                        }
                        if (choice == 2) {
                            screen.shotLength = 8;
                        }
                        return;
                    default:
                        return;
                }
            // Delivery codes outside 0 to 5 leave skipped and shotLength as they were.
            default:
                break;
        }
    }

    /**
     * Evaluates the straight shot (key 2) against the current delivery.
     *
     * @param i shot code of the delivery
     */
    public final void evaluateStraightShot(int i) {
        // Deliveries 0, 4 and 5 accept shots 3, 4 and 6 to 10, with 9 only for 0 and 4; for
        // deliveries 1, 2 and 3 only shots 7 to 9 fit.
        switch (screen.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        skipped = true;
                        break;
                    case 3:
                        skipped = false;
                        // Shot 3 fits but sets a length only for choice 6; other choices keep the
                        // previous length.
                        if (choice == 6) {
                            screen.shotLength = 1;
                        }
                        break;
                    // Shot 4 depends on the choice: 3 or below fits with length 1, and above 3 is
                    // skipped and clears hitEdge.
                    case 4:
                        if (choice > 3) {
                            skipped = true;
                            screen.hitEdge = false;
                        } else {
                            skipped = false;
                            screen.shotLength = 1;
                        }
                        break;
                    case 6:
                        skipped = false;
                        if (choice == 2 || choice == 1) {
                            screen.shotLength = 2;
                        }
                        if (choice == 4) {
                            screen.shotLength = 4;
                        }
                        if (choice == 3) {
                            screen.shotLength = 7;
                        }
                        if (choice == 5 || choice == 10) {
                            screen.shotLength = 0;
                        }
                        break;
                    case 7:
                    case 8:
                        skipped = false;
                        if (choice == 2) {
                            screen.shotLength = 1;
                        }
                        if (choice == 4) {
                            screen.shotLength = 4;
                        }
                        if (choice == 3) {
                            screen.shotLength = 5;
                        }
                        break;
                    case 9:
                        if (screen.deliveryKind == 0 || screen.deliveryKind == 4) {
                            skipped = false;
                            if (choice == 4) {
                                screen.shotLength = 3;
                            }
                            if (choice == 3) {
                                screen.shotLength = 6;
                            }
                            if (choice == 5 || choice == 10) {
                                screen.shotLength = 2;
                            }
                        } else if (screen.deliveryKind == 5) {
                            skipped = true;
                        }
                        break;
                    case 10:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 4;
                        }
                        if (choice == 3) {
                            screen.shotLength = 6;
                        }
                        if (choice == 5 || choice == 10) {
                            screen.shotLength = 2;
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 1:
            case 2:
            case 3:
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        skipped = true;
                        return;
                    case 7:
                    case 8:
                        skipped = false;
                        if (choice == 1) {
                            screen.shotLength = 2;
                        }
                        if (choice == 4) {
                            screen.shotLength = 3;
                        }
                        if (choice == 2 || choice == 3) {
                            screen.shotLength = 6;
                        }
                        if (choice == 5 || choice == 6) {
                            screen.shotLength = 0;
                        }
                        return;
                    case 9:
                        skipped = false;
                        if (choice == 4) {
                            screen.shotLength = 3;
                        }
                        if (choice == 2 || choice == 3) {
                            screen.shotLength = 5;
                        }
                        return;
                    default:
                        return;
                }
            default:
                break;
        }
    }

    /**
     * Evaluates leaving the ball (key 8) against the current delivery.
     *
     * @param i shot code of the delivery
     */
    public final void evaluateLeave(int i) {
        // Leaving marks each listed shot as skipped and sets no length; against deliveries 0, 4
        // and 5 shot 4 also sets hitEdge. Shot codes outside the lists, and deliveries outside 0
        // to 5, leave skipped unchanged.
        switch (screen.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        skipped = true;
                        break;
                    case 4:
                        skipped = true;
                        screen.hitEdge = true;
                        break;
                    default:
                        break;
                }
                return;
            case 1:
            case 2:
            case 3:
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        skipped = true;
                        return;
                    default:
                        return;
                }
            default:
                break;
        }
    }
}
