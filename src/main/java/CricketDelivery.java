/*
 * Runs one ball of a cricket game on a 128 by 128 screen: the bowler's run-up, the delivery, the
 * flight of the struck ball, and the scoring that follows. Each frame, paintFrame raises
 * frameCounter, lets drawIntro advance the run-up timeline, and runs the one animate method picked
 * by the bowlingStyle string. It then draws the bowler and the ball from the shared posX, posY,
 * shadowX, shadowY, pressure and ballRadius fields. startShot prepares each stage, usually by
 * building a fresh Projectile.Trajectory that the animate methods step, and an animation ends by
 * setting finished, which parks the ball off screen on the next frame. The SIXER, FOUR and OUT
 * banner cases hand their result to scoreBall, which keeps the runs, wickets and per-over and
 * per-batsman tallies and switches CricketCanvas.state to the scorecard after six balls.
 * setBowlingStyle must run before the first frame, and the static screenManager receives the
 * choices the animations report.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One instance holds both the moving ball of the current stage and the running totals of the
 * innings; startShot resets only animation fields, so the tallies carry over from ball to ball and
 * change only in scoreBall and in the OUT banner case of animateOut.
 */
public class CricketDelivery {
   /**
    * Rebuilt by startShot for each delivery or struck shot, and restarted in place by the delivery
    * animations at the bounce; they copy its x and y after each step, so it must be set before any
    * case that steps it runs.
    */
   Projectile.Trajectory projectile;
   /**
    * Shared by every instance; the animations report outcomes to it through applyChoice and by
    * writing shotLength.
    */
   static BowlingMenu screenManager;
   /**
    * The four kinds are written together by setShotKinds, with values taken from the table in
    * setShotKindsFor for the shot that startShot receives.
    */
   public byte legSideKind;
   public byte offSideKind;
   public byte straightKind;
   public byte leaveKind;
   /**
    * Sprite strip for the ball; drawBall shows one of its three frames through a clip whose size
    * follows pressure.
    */
   static Image ballImage;
   /**
    * Sprite strip for the bowler, cut into frames at the edges held in segmentStarts.
    */
   static Image bowlerImage;
   static Image stumpImage;
   /**
    * Frames since the last reset: raised once per paintFrame, zeroed by startShot and at each
    * relaunch of projectile, so every position formula measures time from the start of the current
    * stage. As a byte it holds −128 to 127.
    */
   byte frameCounter;
   /**
    * −1 is the idle value: each animate method switches to it on the frame after finished is set
    * and then parks the ball at (−50, −50). 50, 51 and 52 select the SIXER, FOUR and OUT banner
    * cases.
    */
   byte shotType = -1;
   /**
    * Raised by an animation once its ball has run its course; the next call of the same animate
    * method turns it into shotType −1.
    */
   boolean finished;
   /**
    * Raised only by animateEdge while the ball creeps on after its bounce, and cleared when that
    * shot finishes.
    */
   boolean ballBounced;
   /**
    * Run-up clock for drawIntro phase 0, started at −50 by startShot; animateThree also waits for
    * it to reach 10 before reporting a landing.
    */
   byte stageTimer;
   /**
    * Run-up phase set by startShot action 0; drawIntro acts on 0 and 1 and draws nothing for the
    * other values, including the initial −1.
    */
   byte phase = -1;
   /**
    * Raised on each run-up tick after 55, marking the end of the bowler's action; startShot action
    * 0 clears it.
    */
   boolean ended;
   boolean choiceReady;
   /**
    * Created by setBowlingStyle; drawIntro draws from it once per run-up to choose targetLength
    * and targetZone.
    */
   Random random;
   Image straightImage;
   Image legSideImage;
   Image offSideImage;
   Image leaveImage;
   /**
    * True once the ball has hit the stumps. A delivery that finishes with it set queues
    * pendingEvent 1 and reports choice (2, 5); it is cleared at run-up tick −5 and at the end of
    * the OUT banner.
    */
   boolean stumpsHit;
   /**
    * Chooses how drawBall shows the ball: a red dot of ballRadius while true, a sprite frame sized
    * by pressure while false.
    */
   boolean ballInAir;
   /**
    * Band of the pitch the shadow has reached during a delivery: −1 at startShot, then 1 (3 for
    * some shots) on the first frame the shadow reaches y 79, then 2 to 8 as it moves down in steps
    * of about 6 or 7 pixels.
    */
   public byte lineIndex = -1;
   /**
    * Diameter of the red in-flight dot; startShot starts it at 1 and the delivery animations add 1
    * every third or sixth frame, so the dot grows as the delivery goes on.
    */
   public byte ballRadius;
   public int deliveryShot;
   public int deliveryKind;
   /**
    * Cycles 0 to 4 in drawBall's shadow-only mode while pressure is 2; startShot resets it.
    */
   public int animFrame;
   /**
    * Width of each ball frame, indexed by drawBall's sizeIndex: index 0 (pressure 2) is the
    * 12-pixel frame and index 2 (pressure 0) the 9-pixel one.
    */
   short[] clipWidths = new short[]{12, 10, 9};
   /**
    * Left edge of each ball frame within ballImage; drawBall draws the strip shifted left by this
    * so the chosen frame lands at posX.
    */
   short[] clipOffsets = new short[]{0, 11, 20, 30};
   /**
    * Picks the animate method by exact string match in drawDelivery; "BOWLER" also stops
    * drawBowler from drawing the ball.
    */
   public String bowlingStyle;
   public String statusText;
   /**
    * Multiplier on the rate at which the shadow closes on the ball before the bounce; startShot
    * resets it to 1, which gives the bounce frames worked out in the animate methods.
    */
   byte speedScale = 1;
   /**
    * Counts down the climb of shot 10 in animateFour: startShot sets it to 18, and it is reset to
    * 5 to pace the fall.
    */
   byte spinCounter;
   /**
    * Ball position in screen pixels; −50 keeps it off the 128-pixel screen while idle.
    */
   int posX = -50;
   int posY = -50;
   /**
    * Ball size step from 0 to 2, clamped in every animation; drawBall maps it to sizeIndex = 2 −
    * pressure, so a larger value picks a wider sprite frame.
    */
   byte pressure = 1;
   /**
    * Marks the end of a lofted ball's rise; after it the animation lets the ball fall and hides
    * its shadow. startShot action 2 clears it for the shots whose cases read it.
    */
   boolean landed;
   /**
    * Cleared by startShot; the shot-7 stumps test in animateFast, animateInswing and
    * animateOutswing fires only while it is true.
    */
   boolean hitEdge;
   /**
    * Shadow position, drawn as a small ellipse coloured by whether it lies over the pitch area;
    * −100 hides it off screen once the ball meets it.
    */
   int shadowX = -50;
   int shadowY = -50;
   /**
    * Shadow height kept from the bounce frame: drawBall stores it while ballState is 1 and
    * restores it on the next call, and after the bounce the delivery animations move the shadow by
    * adding a fixed step to it each frame.
    */
   int savedY = 0;
   boolean hasSavedY = false;
   /**
    * Shows the incoming-bowler banner at the start of the run-up; scoreBall sets it again at each
    * over's end, and drawIntro forces it off while gameMode is 1.
    */
   boolean showBanner = true;
   public static int target;
   /**
    * Mode 1 turns off all scoring in scoreBall, the wicket streak count, and the run-up banner.
    */
   public static byte gameMode = 0;
   public static byte overLimit = 0;
   /**
    * Delivery code of the current over, 0 to 5 as labelled in drawIntro; scoreBall replaces it at
    * each over's end, and drawIntro passes it to screenManager at tick 50.
    */
   public static byte currentDelivery = 0;
   /**
    * Outcome of each ball of the current over, indexed by ballsInOver: 0 to 6 are runs, 10 a
    * wicket, −1 not yet bowled.
    */
   public int[] ballResults = new int[]{-1, -1, -1, -1, -1, -1};
   /**
    * Balls bowled in the current over; scoreBall wraps it back to 0 on reaching 6, so it is 0 to 5
    * between calls.
    */
   public byte ballsInOver = 0;
   /**
    * Overs completed; it indexes the delivery tables and per-over tallies in scoreBall, and the
    * banner label and the bowler's name in drawIntro.
    */
   public int deliveryIndex;
   /**
    * Wickets fallen, raised at the end of the OUT banner after scoreHistory has been written at
    * the old count.
    */
   public int wickets;
   /**
    * Team total; scoreBall adds results 0 to 6 to it.
    */
   public int runs = 0;
   public byte[] overRuns = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   public byte[] overWickets = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Team total at the fall of each wicket, indexed by the wicket number counted from 0.
    */
   public int[] scoreHistory = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Runs and balls faced per batsman slot, indexed by currentSlot; slots 0 and 1 open the
    * innings.
    */
   public byte[] batsmanRuns = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   public byte[] batsmanBalls = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   /**
    * Dismissal code per batsman slot, −10 meaning none; scoreBall writes the pending code into the
    * striker's slot on every ball, so the last ball a batsman faces decides the entry.
    */
   public byte[] dismissalTypes = new byte[]{-10, -10, -10, -10, -10, -10, -10, -10, -10, -10, -10, -10};
   /**
    * Dismissal code of the ball in progress: a hit on the stumps sets 1, the other OUT paths set
    * 2, and scoreBall moves it into dismissalTypes and resets it to −10. It starts at 0, so the
    * first ball writes 0 unless an animation has set a code.
    */
   byte pendingEvent = 0;
   /**
    * Wickets in a row, raised on the first frame of each OUT banner and cleared by any other
    * result, by the end of an over, and on reaching 3.
    */
   byte wicketsInARow = 0;
   /**
    * currentSlot is the batsman facing, whose runs and balls scoreBall counts, and nextSlot the
    * one at the other end; scoreBall swaps them on 1 or 3 and at each over's end.
    */
   public byte nextSlot = 1;
   public byte currentSlot = 0;
   /**
    * Stage of the ball: 0 before pitching, 1 on the frame it meets its shadow, 2 while projectile
    * is relaunched, 3 after the bounce, and 4 and 5 for the second relaunch in the fast and swing
    * animations. animateEdge and animateOut use 0 to 2 only.
    */
   byte ballState = 0;
   short[] segmentStarts = new short[]{0, 9, 17, 28, 44, 54, 64, 75, 84, 95};
   /**
    * Bowler frame and top-left screen position, moved by drawIntro's timeline; startShot action 0
    * style 0 puts them back at frame 0, (64, 40).
    */
   byte bowlerFrame;
   int introX = 64;
   int introY = 40;
   /**
    * −100 means no zone; drawIntro picks 65, 72 or −65 at run-up tick 1 and returns it to −100 at
    * tick 53.
    */
   public int targetZone = -100;
   /**
    * Picked with targetZone: 82 for draws 0 to 4, 95 for higher draws.
    */
   public int targetLength;
   /**
    * Static, so every instance shares the last draw made by drawIntro.
    */
   public static int randomDraw = 0;
   /**
    * Static; reset to −10 by startShot action 0 style 0 and again at run-up tick 1.
    */
   public static int timingResult = -10;
   /**
    * Delivery codes per over, as labelled in drawIntro: 0 FAST, 1 MEDIUM, 2 OFFSPIN, 3 LEGSPIN, 4
    * INSWING, 5 OUTSWING. scoreBall reads the table matching overLimit 3, 5 or any other value.
    */
   byte[] shortDeliveries = new byte[]{4, 5, 0};
   byte[] mediumDeliveries = new byte[]{4, 5, 1, 2, 0};
   /**
    * drawIntro labels the banner from this table whatever overLimit is.
    */
   byte[] fullDeliveries = new byte[]{4, 5, 1, 2, 3, 2, 1, 4, 5, 0};

   /**
    * Leaves every field at its initializer; setBowlingStyle must follow before the first
    * paintFrame, since it creates random and sets bowlingStyle.
    */
   public CricketDelivery() {
   }

   /**
    * Static, so the one manager set here serves every instance.
    */
   public static final void setScreenManager(BowlingMenu manager) {
      screenManager = manager;
   }

   /**
    * A new Random is built on each call, so setting a style again restarts the target draws from a
    * fresh seed.
    */
   public final void setBowlingStyle(String style) {
      this.random = new Random();
      this.bowlingStyle = style;
   }

   /**
    * frameCounter rises before any drawing, so each animate method sees the count for the current
    * frame. The run-up, animation and banners are drawn first and the bowler and ball after, so
    * the bowler and ball are painted over them.
    */
   protected final void paintFrame(Graphics g) {
      ++this.frameCounter;
      this.drawDelivery(g);
      this.drawBowler(g);
   }

   /**
    * runs is a result code: 0 to 6 score runs, 10 is a wicket, and other values are stored in
    * ballResults but add nothing. Example: striker in slot 0, partner in slot 1, a 3 is scored:
    * runs and batsmanRuns[0] rise by 3, batsmanBalls[0] by 1, and the pair swaps so slot 1 faces
    * next.
    */
   protected final void scoreBall(int runs) {
      // In mode 1 the ball leaves every tally and the over count untouched.
      if(gameMode != 1) {
         // wicketsInARow counts consecutive wickets: any non-wicket ball clears it, and so does the
         // end of an over.
         if(runs != 10) {
            wicketsInARow = 0;
         }

         // Written before any change of strike so the code lands on the batsman who faced this
         // ball.
         dismissalTypes[currentSlot] = pendingEvent;
         pendingEvent = -10;
         // ballsInOver is 0 to 5 here, since it is wrapped to 0 as soon as it reaches 6.
         ballResults[ballsInOver] = runs;
         if(runs <= 6 && runs >= 0) {
            this.runs += runs;
         }

         if(runs <= 6 && runs >= 0) {
            batsmanRuns[currentSlot] += runs;
         }

         // Counted for the striker before any swap below.
         ++batsmanBalls[currentSlot];
         byte swap;
         // Only 1 and 3 change ends; every other result, including 5 and a wicket, leaves the
         // striker in place.
         if(runs == 1 || runs == 3) {
            swap = currentSlot;
            currentSlot = nextSlot;
            nextSlot = swap;
         }

         // 10 marks a wicket: the next batsman comes in
         if(runs == 10) {
            // The new batsman takes the slot one above the higher of the two at the crease: with
            // slot 3 out and 5 not out, slot 6 comes in, and with 5 out and 3 not out, slot 6 as
            // well.
            if(currentSlot > nextSlot) {
               ++currentSlot;
            } else {
               currentSlot = (byte)(nextSlot + 1);
            }

            // A new batsman who would take slot 11 gets slot 50 instead.
            if(currentSlot == 11) {
               currentSlot = 50;
            }
         }

         ++ballsInOver;
         // End of over: strike swaps again. The next delivery type is read at deliveryIndex from
         // the table chosen by overLimit: 3 uses shortDeliveries, 5 uses mediumDeliveries, any
         // other value uses fullDeliveries. deliveryIndex must stay below that table's length.
         if(ballsInOver >= 6) {
            // A new over starts a fresh streak and brings back the banner for the next bowler.
            wicketsInARow = 0;
            showBanner = true;
            // This end-of-over swap comes after any swap for the ball itself, so a single off the
            // last ball leaves the same batsman facing the next over.
            swap = currentSlot;
            currentSlot = nextSlot;
            nextSlot = swap;
            if(overLimit == 3) {
               currentDelivery = shortDeliveries[deliveryIndex];
            } else if(overLimit == 5) {
               currentDelivery = mediumDeliveries[deliveryIndex];
            } else {
               currentDelivery = fullDeliveries[deliveryIndex];
            }

            ++deliveryIndex;
            ballsInOver = 0;

            // deliveryIndex has already been advanced, so deliveryIndex − 1 is the over just
            // finished. Only 0–6 add to overRuns, and entries equal to 10 are counted into
            // overWickets. Each entry goes back to −1 for the next over. Both tallies have 10
            // entries, so at most 10 overs fit.
            for(int i = 0; i < 6; ++i) {
               if(ballResults[i] <= 6 && ballResults[i] >= 0) {
                  overRuns[deliveryIndex - 1] = (byte)(overRuns[deliveryIndex - 1] + ballResults[i]);
               }

               if(ballResults[i] == 10) {
                  ++overWickets[deliveryIndex - 1];
               }

               ballResults[i] = -1;
            }

            // Moves the game to the scorecard screen, starting at its stage 0.
            CricketCanvas.state = "Scorecard";
            CricketCanvas.stage = 0;
         }
      }

   }

   /**
    * Stores the animation phase that each shot key (6, 4, 2 and 8) plays against this ball, and
    * drops the sprite references held here and the two static images in CricketMenuScreen.
    */
   protected final void setShotKinds(byte offSide, byte legSide, byte straight, byte leave) {
      this.legSideKind = legSide;
      this.offSideKind = offSide;
      this.straightKind = straight;
      this.leaveKind = leave;

      try {
         this.straightImage = null;
         this.legSideImage = null;
         this.offSideImage = null;
         this.leaveImage = null;
         CricketMenuScreen.menuImage = null;
         CricketMenuScreen.patchImage = null;
      } catch (Exception ignored) {
      }
   }

   /**
    * Shots 0–1 and 2–4 share off side 7, leg side 6 and straight 1, with leave 2 and 4. Shots 5–7
    * and 8–9 share off side 9, straight 8 and leave 2, with leg side 11 and 10. Any other shot
    * leaves the kinds and the sprite references untouched.
    */
   protected final void setShotKindsFor(byte type, byte shot) {
      switch(shot) {
      case 0:
         this.setShotKinds((byte)7, (byte)6, (byte)1, (byte)2);
         return;
      case 1:
         this.setShotKinds((byte)7, (byte)6, (byte)1, (byte)2);
         return;
      case 2:
         this.setShotKinds((byte)7, (byte)6, (byte)1, (byte)4);
         return;
      case 3:
         this.setShotKinds((byte)7, (byte)6, (byte)1, (byte)4);
         return;
      case 4:
         this.setShotKinds((byte)7, (byte)6, (byte)1, (byte)4);
         return;
      case 5:
         this.setShotKinds((byte)9, (byte)11, (byte)8, (byte)2);
         return;
      case 6:
         this.setShotKinds((byte)9, (byte)11, (byte)8, (byte)2);
         return;
      case 7:
         this.setShotKinds((byte)9, (byte)11, (byte)8, (byte)2);
         return;
      case 8:
         this.setShotKinds((byte)9, (byte)10, (byte)8, (byte)2);
         return;
      case 9:
         this.setShotKinds((byte)9, (byte)10, (byte)8, (byte)2);
         break;
      default:
         break;
      }
   }

   /**
    * Draws one frame of the bowler strip. segmentStarts holds each frame's left edge, so the clip
    * width is the gap to the next edge. Frame 1 is 17 − 9 = 8 px wide, and the strip is shifted 9
    * px left so that frame lands at introX. Frame n reads entry n + 1, so bowlerFrame must stay at
    * 8 or below.
    */
   protected final void drawBowler(Graphics g) {
      // Draw bowler's animation frame
      g.setClip(this.introX, this.introY, this.segmentStarts[this.bowlerFrame + 1] - this.segmentStarts[this.bowlerFrame], 32);
      g.drawImage(bowlerImage, this.introX - this.segmentStarts[this.bowlerFrame], this.introY, Graphics.TOP | Graphics.LEFT);
      // Lifts the clip so later drawing is no longer confined to the bowler frame.
      g.setClip(0, 0, 128, 128);
      g.setColor(125, 115, 49);
      // drawBall type 1 draws both the shadow and the ball for every style except "BOWLER".
      if(!this.bowlingStyle.equals("BOWLER")) {
         this.drawBall(g, 1);
      }

   }

   /**
    * drawIntro runs every frame for every style, before the one animation matched to bowlingStyle;
    * a style that matches none of these strings animates no ball.
    */
   protected final void drawDelivery(Graphics g) {

      this.drawIntro(g);
      if(this.bowlingStyle.equals("OUTSWING")) {
         this.animateOutswing();
      } else if(this.bowlingStyle.equals("INSWING")) {
         this.animateInswing();
      } else if(this.bowlingStyle.equals("FAST")) {
         this.animateFast();
      } else if(this.bowlingStyle.equals("MEDIUM")) {
         this.animateMedium();
      } else if(this.bowlingStyle.equals("OFFSPIN")) {
         this.animateOffspin();
      } else if(this.bowlingStyle.equals("LEGSPIN")) {
         // leg spin has no ball animation
      } else if(this.bowlingStyle.equals("SIX")) {
         this.animateSix(g);
      } else if(this.bowlingStyle.equals("FOUR")) {
         this.animateFour(g);
      } else if(this.bowlingStyle.equals("THREE")) {
         this.animateThree();
      } else if(this.bowlingStyle.equals("TWO")) {
         this.animateTwo();
      } else if(this.bowlingStyle.equals("EDGE")) {
         this.animateEdge();
      } else if(this.bowlingStyle.equals("OUTT")) {
         this.animateOut(g);
      }

   }


   /**
    * Advances the run-up for phase 0 by one tick per frame. After startShot sets the clock to −50,
    * a run-up without the banner reaches tick 1, makes the target draw, jumps to 38 and then
    * animates the bowler until ended is raised after 55. With the banner, the clock counts up to 0
    * under it and jumps to 34, so on that ball tick 1 and its draw are passed over.
    */
   protected final void drawIntro(Graphics g) {
      // Phase 0 is the bowler's run-up with the optional banner
      switch(this.phase) {
      case 0:
         // Increment the stage timer
         ++this.stageTimer;
         // Tick −5 comes 45 frames after the reset to −50. It clears stumpsHit and
         // BowlingMenu.stumpImage before the run-up.
         if(stageTimer == -5) {
            stumpsHit = false;
            BowlingMenu.stumpImage = null;
         }

         if(gameMode == 1) {
            showBanner = false;
         }

         if(stageTimer == 1) {
            // Codes 1, 2 and 3 draw 0 to 9: 0 to 4 give length 82 and 5 to 9 length 95, and the
            // zone is 72 for 0, 1, 5 and 6 and 65 for 2, 3, 4, 7, 8 and 9. Math.abs keeps the draw
            // in range because the remainder of nextInt() % 10 lies between −9 and 9.
            if(currentDelivery != 0 && currentDelivery != 4 && currentDelivery != 5) {
                timingResult = -10;
                randomDraw = Math.abs(this.random.nextInt() % 10);
                if (randomDraw <= 4) {
                   targetLength = 82;
                }

                if (randomDraw > 4) {
                      targetLength = 95;
                }

                if (randomDraw != 0 && randomDraw != 1) {
                   if (randomDraw != 2 && randomDraw != 3 && randomDraw != 4) {
                         if (randomDraw != 6 && randomDraw != 5) {
                             if (randomDraw == 8 || randomDraw == 7 || randomDraw == 9) {
                                 targetZone = 65;
                             }
                         } else {
                             targetZone = 72;
                         }
                     } else {
                         targetZone = 65;
                     }
                 } else {
                     targetZone = 72;
                 }
             } else {
                // Codes 0, 4 and 5 draw 0 to 10 with the same length split; here 9 and 10 give
                // zone −65, so a draw of 10 gives length 95 and zone −65, while 7 and 8 still give
                // 65.
                timingResult = -10;
                randomDraw = Math.abs(this.random.nextInt() % 11);
                if (randomDraw <= 4) {
                   targetLength = 82;
                }

                if(randomDraw > 4) {
                      targetLength = 95;
                }

                if (randomDraw != 0 && randomDraw != 1) {
                   if (randomDraw != 2 && randomDraw != 3 && randomDraw != 4) {
                         if (randomDraw != 6 && randomDraw != 5) {
                             if (randomDraw != 8 && randomDraw != 7) {
                                 targetZone = -65;
                             } else {
                                 targetZone = 65;
                             }
                         } else {
                             targetZone = 72;
                         }
                     } else {
                         targetZone = 65;
                     }
                 } else {
                     targetZone = 72;
                 }
             }

            // Without the banner the run-up goes straight to tick 38, the first bowler pose.
            if (!showBanner) {
                stageTimer = 38;
            }
         }


            // The banner covers the top 27 rows while the clock is below 24 and showBanner holds.
            if(this.stageTimer < 24 && showBanner) {
               g.setColor(0, 0, 0);
               g.fillRect(0, 0, 128, 27);
               String label = "";
               // Before any over is complete the label is FAST; after that it reads
               // fullDeliveries[deliveryIndex − 1], the entry scoreBall made current when the last
               // over ended.
               if (deliveryIndex == 0) {
                  label = "FAST";
               } else {
                   if (fullDeliveries[deliveryIndex - 1] == 0) {
                        label = "FAST";
                   }

                   if (fullDeliveries[deliveryIndex - 1] == 4) {
                        label = "INSWING";
                   }

                   if (fullDeliveries[deliveryIndex - 1] == 5) {
                        label = "OUTSWING";
                   }

                   if (fullDeliveries[deliveryIndex - 1] == 1) {
                        label = "MEDIUM";
                   }

                   if (fullDeliveries[deliveryIndex - 1] == 2) {
                        label = "OFFSPIN";
                   }

                   if (fullDeliveries[deliveryIndex - 1] == 3) {
                        label = "LEGSPIN";
                   }
               }

               CricketGameCanvas.fonts[1].drawText(g, "BOWLER TO COME IN ", 5, 1, 2, true);
               // bowlerNameIndexes holds 11 entries per team, and deliveryIndex selects the entry
               // within the rival team's block.
               CricketGameCanvas.fonts[2].drawText(g, CricketGameCanvas.playerNames[CricketGameCanvas.bowlerNameIndexes[CricketCanvas.rivalTeam * 11 + deliveryIndex]], 5, 9, 2, true);
               CricketGameCanvas.fonts[2].drawText(g, label, 5, 17, 2, true);
               // The banner ends at tick 0: it is cleared and the clock jumps to 34, four ticks
               // before the first pose.
               if (stageTimer >= 0) {
                  showBanner = false;
                  stageTimer = 34;
               }
            }

            // Bowler timeline: frame 1 rises from y 40 to 35 over ticks 38 to 40 and holds, dips
            // to 37 and 36 at 46 and 47, frame 2 shows at 48, frame 3 at 50 as the delivery is
            // handed on, and frame 4 from 53.
            if(this.stageTimer == 38) {
               this.bowlerFrame = 1;
               this.introX = 63;
               this.introY = 40;
            } else if(this.stageTimer == 39) {
               this.bowlerFrame = 1;
               this.introX = 63;
               this.introY = 37;
            } else if(this.stageTimer == 40) {
               this.bowlerFrame = 1;
               this.introX = 63;
               this.introY = 35;
            } else if(this.stageTimer == 46) {
               this.bowlerFrame = 1;
               this.introX = 63;
               this.introY = 37;
            } else if(this.stageTimer == 47) {
               this.bowlerFrame = 1;
               this.introX = 63;
               this.introY = 36;
            } else if(this.stageTimer == 48) {
               this.bowlerFrame = 2;
               this.introX = 63;
               this.introY = 40;
            } else if(this.stageTimer == 50) {
               // applyChoice(1, currentDelivery) is made on this single tick of the run-up.
               screenManager.applyChoice((byte)1, currentDelivery);
               this.bowlerFrame = 3;
               this.introX = 60;
               this.introY = 41;
            } else if(this.stageTimer == 53) {
               this.targetZone = -100;
               this.bowlerFrame = 4;
               this.introX = 63;
               this.introY = 40;
            } else if(this.stageTimer > 55) {
               this.ended = true;
            }
            break;
      // Phase 1 holds the bowler on frame 4 at (63, 40).
      case 1:
         this.bowlerFrame = 4;
         this.introX = 63;
         this.introY = 40;
         break;
      default:
         break;
      }

   }

   /**
    * Type 0 draws only the shadow and cycles animFrame; any other type draws the shadow and then
    * the ball. Both modes first restore shadowY from savedY if the previous call stored it,
    * undoing any change an animation made in between.
    */
   protected final void drawBall(Graphics g, int type) {
      g.setClip(0, 0, 128, 128);
      if(type == 0) {
         if(this.pressure == 2) {
            ++this.animFrame;
            if(this.animFrame > 4) {
               this.animFrame = 0;
            }
         }

         if (hasSavedY) {
            this.hasSavedY = false;
            this.shadowY = this.savedY;
         }

         // Sand-coloured shadow over the pitch area, grass-coloured elsewhere
         if((this.shadowX < 25 || this.shadowX > 153 || this.shadowY < 165 || this.shadowY > 206) && (this.shadowX <= 59 || this.shadowX > 128 || this.shadowY < 134 || this.shadowY > 165) && (this.shadowX <= 78 || this.shadowX >= 110 || this.shadowY <= 116 || this.shadowY > 134)) {
            // Reached when the shadow lies outside all three boxes: (10, 120) comes here, while
            // (90, 120), inside x 79 to 109 and y 117 to 134, takes the sand colour.
            g.setColor(54, 113, 1);
         } else {
            g.setColor(175, 142, 43);
         }

         // On a bounce frame the shadow is kept in savedY and hasSavedY is set, so the next call
         // restores it.
         if(this.ballState != 1) {
            g.fillArc(this.shadowX - 1, this.shadowY, 5, 3, 0, 360);
         } else {
            this.hasSavedY = true;
            this.shadowY = this.shadowY;
            this.savedY = this.shadowY;
            g.fillArc(this.shadowX - 1, this.shadowY, 5, 3, 0, 360);
         }

         g.setClip(0, 0, 128, 128);

      } else {
         if(this.hasSavedY) {
            this.hasSavedY = false;
            this.shadowY = this.savedY;
         }

         // Sand-coloured shadow over the pitch area, grass-coloured elsewhere
         if((this.shadowX < 25 || this.shadowX > 148 || this.shadowY < 165 || this.shadowY > 206) && (this.shadowX <= 59 || this.shadowX > 118 || this.shadowY < 134 || this.shadowY > 165) && (this.shadowX <= 78 || this.shadowX >= 110 || this.shadowY <= 116 || this.shadowY > 134)) {
            // Same three boxes as the shadow-only mode, except that the first two end at x 148 and
            // 118 instead of 153 and 128.
            g.setColor(54, 113, 1);
         } else {
            g.setColor(175, 142, 43);
         }

         int sizeIndex;
         // Before the bounce and on the ground the shadow is a 5 by 3 ellipse; on the bounce frame
         // it is a 3 by 2 one, moved down first.
         if(this.ballState != 1 && !this.ballInAir) {
            if(this.pressure != 0) {
               g.fillArc(this.shadowX - 1, this.shadowY, 5, 3, 0, 360);
            } else {
               g.fillArc(this.shadowX - 1, this.shadowY, 5, 3, 0, 360);
            }
         } else if(this.ballState == 1) {
            this.hasSavedY = true;
            // On the bounce frame the shadow drops 1 pixel for MEDIUM and 4 for FAST, OUTSWING and
            // INSWING, and that lowered value is what savedY keeps.
            if(this.bowlingStyle.equals("MEDIUM")) {
               this.shadowY = this.shadowY + 1;
            } else {
               this.shadowY = this.shadowY;
            }

            if(this.bowlingStyle.equals("FAST") || this.bowlingStyle.equals("OUTSWING") || this.bowlingStyle.equals("INSWING")) {
               this.shadowY = this.shadowY + 4;
            }

            this.savedY = this.shadowY;
            g.fillArc(this.shadowX - 1, this.shadowY, 3, 2, 0, 360);
         }

         g.setClip(0, 0, 128, 128);
         // pressure 0 gives sizeIndex 2, 1 gives 1, and 2 gives 0; the clamps keep any other value
         // inside the three frames.
         sizeIndex = 2 - this.pressure;
         if(sizeIndex >= 2) {
            sizeIndex = 2;
         }

         if(sizeIndex <= 0) {
            sizeIndex = 0;
         }

         // In flight the ball is a red dot; otherwise a sprite frame is drawn
         if(this.ballInAir) {
            // The in-flight branch draws a 3 by 2 shadow in the ground colour before switching to
            // red for the ball.
            g.fillArc(this.shadowX - 1, this.shadowY, 3, 2, 0, 360);
            g.setClip(0, 0, 128, 128);
            g.setColor(255, 0, 0);
            g.fillArc(this.posX, this.posY, this.ballRadius, this.ballRadius, 0, 360);
            g.setClip(0, 0, 128, 128);
         } else {
            // A square clip of the frame's width at posX shows one frame: for sizeIndex 1 the clip
            // is 10 by 10 and the strip is drawn 11 pixels to the left of posX.
            g.setClip(this.posX, this.posY, this.clipWidths[sizeIndex], this.clipWidths[sizeIndex]);
            g.drawImage(ballImage, this.posX - clipOffsets[sizeIndex], this.posY, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 128, 128);
         }
      }
   }

   /**
    * Moves the ball for the shots scored as six, then shows the SIXER banner. Each moving case
    * adds its own lift and drift on top of projectile's path and finishes the shot once the ball
    * is well beyond the screen edge.
    */
   protected final void animateSix(Graphics g) {
      // Turning finished into −1 here parks the ball on the frame after a shot ends; each animate
      // method starts this way.
      if(this.finished) {
         this.shotType = -1;
      }

      switch(this.shotType) {
      case -1:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 50;
         return;
      case 0:
         this.updateFromProjectile();
         // updateFromProjectile resets posY to the path each frame, so the lift is an offset that
         // grows 20 pixels per frame: on frame 5 the ball is 100 above its path.
         this.posY -= this.frameCounter * 20;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 20 + (this.frameCounter + 1) * 20;
         this.ballInAir = true;
         this.ballRadius = 5;
         // x 578 is far past the 128-pixel screen, so the ball leaves view well before the shot
         // finishes.
         if(this.posX > 578) {
            this.finished = true;
         }
         break;
      case 1:
         --this.pressure;
         if(this.pressure < 0) {
            this.pressure = 0;
         }
         this.updateFromProjectile();
         this.posY -= (this.frameCounter + 2) * 15;
         // Shift binds after addition, so this is (frameCounter + 1) × 8: 24 pixels on frame 2.
         this.posX -= this.frameCounter + 1 << 3;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 20 + (this.frameCounter + 1) * 10;
         this.shadowY -= this.frameCounter * 3;
         this.ballInAir = true;
         this.ballRadius = 5;
         if(this.posX < -400) {
            this.finished = true;
         }
         break;
      case 2:
         // Any integer modulo 1 is 0, so pressure drops every frame until the clamp holds it at 0.
         if(this.frameCounter % 1 == 0) {
            --this.pressure;
         }

         if(this.pressure < 0) {
            this.pressure = 0;
         }

         this.updateFromProjectile();
         this.posY -= (this.frameCounter + 2) * 30;
         this.posX += (this.frameCounter + 1) * 10;
         this.shadowX = this.posX;
         this.shadowY = this.posY + (this.frameCounter + 2) * 20;
         this.ballInAir = true;
         this.ballRadius = 5;
         if(this.posX > 528) {
            this.finished = true;
         }

         this.ballRadius = 5;
         break;
      case 3:
      case 4:
      case 5:
         if(this.frameCounter % 1 == 0) {
            --this.pressure;
         }

         if(this.pressure < 0) {
            this.pressure = 0;
         }

         this.ballInAir = true;
         this.shadowX = this.posX;
         // Rising: the ball climbs (frameCounter + 3) × 25 above its path while the shadow moves
         // up 4 a frame, and shot 5 also slides 12 left. Falling: the ball drops 2 a frame and
         // shot 5 drifts 1 left.
         if(!this.landed) {
            this.updateFromProjectile();
            this.posY -= (this.frameCounter + 3) * 25;
            if(this.shotType == 5) {
               this.posX -= 12;
            }

            this.shadowY -= 4;
            if(this.posY < -50) {
               this.posY = -50;
            }
         } else {
            if(this.shotType == 5) {
               --this.posX;
            }

            this.ballInAir = true;
            this.posY += 2;
            if(this.shadowY < 88) {
               this.shadowX = -100;
            }
         }

         // The fall begins once the shadow is above y 80; the fall leaves shadowY fixed, so the
         // shadow-hide test above holds on every frame after landing.
         if(this.shadowY < 80) {
            this.landed = true;
         }

         // Finishes once the falling ball passes y 20.
         if(this.posY > 20 && this.landed) {
            this.finished = true;
         }
         break;
      // frameCounter counts from startShot's reset; SIXER blinks on even frames, and the report,
      // finish and scoreBall(6) run once, at frame 16, because finished sends the next frame to
      // the idle case.
      case 50:
         if(this.frameCounter % 2 == 0) {
            g.setFont(CricketGameCanvas.boldFont);
            g.setColor(0, 0, 0);
            g.drawString("SIXER", 64, 11, 17);
         }

         if(this.frameCounter > 15) {
            this.pressure = 0;
            screenManager.applyChoice((byte)0, (byte)0);
            this.finished = true;
            this.scoreBall(6);
         }

         // The ball stays off screen at x −150 while the banner shows.
         this.posX = -150;
         this.shadowX = -150;
         break;
      // Any other shotType parks the ball and finishes the shot at once.
      default:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY;
         this.finished = true;
      }

   }

   /**
    * Moves the ball for the shots scored as four, then shows the FOUR banner; ballRadius starts
    * each frame at 3 and the moving cases raise it to 5.
    */
   protected final void animateFour(Graphics g) {
      if(this.finished) {
         this.shotType = -1;
      }

      this.ballRadius = 3;
      switch (shotType) {
         case -1:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 50;
            return;
         case 0:
            this.updateFromProjectile();
            // pressure rises every sixth frame up to 2, so the ball sprite widens as it goes.
            if(this.frameCounter % 6 == 0) {
               ++this.pressure;
            }

            if(this.pressure >= 2) {
               this.pressure = 2;
            }

            this.shadowX = this.posX;
            this.shadowY = this.posY + 50 + this.frameCounter * 10;
            this.ballInAir = true;
            this.ballRadius = 5;
            if(this.posX > 528 || this.posY > 528) {
               this.finished = true;
            }
            break;
         case 1:
            this.updateFromProjectile();
            this.shadowX = this.posX;
            --this.pressure;
            if(this.pressure <= 0) {
               this.pressure = 0;
            }

            this.shadowY = this.posY + 50 + this.frameCounter;
            this.ballInAir = true;
            this.ballRadius = 5;
            // This shot finishes sooner, once either coordinate passes 178.
            if(this.posX > 178 || this.posY > 178) {
               this.finished = true;
            }
            break;
         case 2:
         case 8:
         case 9:
            --this.pressure;
            if(this.pressure < 0) {
               this.pressure = 0;
            }

            this.updateFromProjectile();
            // These offsets apply to the path each frame: shot 2 sinks (frameCounter + 1) × 4,
            // shot 8 climbs (frameCounter + 1) × 10, shot 9 (frameCounter + 1) × 3, and all slide
            // (frameCounter + 1) × 20 left. On frame 3 shot 8 is 40 above and 80 left of its path.
            if(this.shotType == 2) {
               this.posY += this.frameCounter + 1 << 2;
            }

            if(this.shotType == 8) {
               this.posY -= (this.frameCounter + 1) * 10;
            }

            if(this.shotType == 9) {
               this.posY -= (this.frameCounter + 1) * 3;
            }

            this.posX -= (this.frameCounter + 1) * 20;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 50 + this.frameCounter + 1;
            this.ballInAir = true;
            this.ballRadius = 5;
            if(this.posX < -100) {
               this.finished = true;
            }
            break;
         case 3:
         case 4:
            --this.pressure;
            if(this.pressure < 0) {
               this.pressure = 0;
            }

            this.updateFromProjectile();
            if(this.shotType == 3) {
               this.posY -= this.frameCounter * 10;
            }

            this.shadowX = this.posX;
            this.shadowY = this.posY + this.frameCounter * 10;
            // Finishes once the ball passes x 228.
            if(this.posX > 228) {
               this.finished = true;
            }
            break;
         case 5:
         case 6:
         case 7:
            if(this.frameCounter % 2 == 0) {
               --this.pressure;
            }

            if(this.pressure < 0) {
               this.pressure = 0;
            }

            this.ballInAir = true;
            // Each frame the shadow rises 5. While the ball is more than 5 from it, the ball is
            // drawn 15 − frameCounter above the shadow, so a shadow at 100 on frame 4 puts the
            // ball at 89. Once within 5 it sits 3 above, the shadow hides, and a ball above y 50
            // starts to fall.
            if(!this.landed) {
               // Per-shot drift before landing: shot 6 moves 2 right, 7 moves 3 left and 5 moves 7
               // left each frame.
               if(this.shotType == 6) {
                  this.posX += 2;
               }

               if(this.shotType == 7) {
                  this.posX -= 3;
               }

               if(this.shotType == 5) {
                  this.posX -= 7;
               }

               this.shadowY -= 5;
               if(Math.abs(this.posY - this.shadowY) > 5) {
                  this.posY = this.shadowY - (15 - this.frameCounter);
                  this.shadowX = this.posX;
               } else {
                  this.posY = this.shadowY - 3;
                  this.shadowX = -100;
                  if(this.posY < 50) {
                     this.landed = true;
                  }
               }
            } else {
               ++this.posY;
            }

            // The falling ball sinks 1 a frame and finishes below y 57.
            if(this.posY > 57 && this.landed) {
               this.finished = true;
            }
            break;
         // With spinCounter at 18 the climb lasts 18 frames and lifts the ball 17 + 16 + … + 1 =
         // 153 pixels, moving it 1 right and the shadow 3 up each frame. spinCounter is then 5, so
         // the fall drops the ball 5 a frame until it is within 3 of a shadow that rises 1 a
         // frame.
         case 10:
            if(this.frameCounter % 2 == 0) {
               --this.pressure;
            }

            if(this.pressure < 0) {
               this.pressure = 0;
            }

            this.shadowX = this.posX + 4;
            if(!this.landed) {
               ++this.posX;
               this.shadowY -= 3;
               if(this.spinCounter > 0) {
                  --this.spinCounter;
               }

               this.posY -= this.spinCounter * 1;
               if(this.spinCounter <= 0) {
                  this.spinCounter = 5;
                  this.landed = true;
               }
            }

            if(this.landed) {
               if(Math.abs(this.posY - this.shadowY) > 3) {
                  this.ballInAir = true;
                  ++this.posX;
                  --this.shadowY;
                  this.posY += this.spinCounter;
               } else {
                  // Once the ball meets its shadow it hops up 2 a frame with the shadow following
                  // it and hidden.
                  this.shadowY = this.posY;
                  this.shadowX = -100;
                  this.posY -= 2;
                  ++this.posX;
               }
            }

            if(this.posY < -50) {
               this.posY = -50;
            }

            // Finishes once the landed shadow is above y 155.
            if(this.shadowY < 155 && this.landed) {
               this.finished = true;
            }
            break;
         // Like the SIXER banner, but it reports and scores 4 at frame 11; pressure is held at 0
         // throughout.
         case 51:
            if(this.frameCounter % 2 == 0) {
               g.setFont(CricketGameCanvas.boldFont);
               g.setColor(0, 0, 0);
               g.drawString("FOUR", 64, 11, 17);
            }

            if(this.frameCounter > 10) {
               this.pressure = 0;
               screenManager.applyChoice((byte)0, (byte)0);
               this.scoreBall(4);
               this.finished = true;
            }

            this.pressure = 0;
            this.posX = -150;
            this.shadowX = -150;
            break;
         default:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY;
            this.finished = true;
      }

   }

   /**
    * Moves the ball for the shots scored as three. Shots 1 and 5 return at once, moving nothing;
    * shot 6 arcs like FOUR's lofted shots and reports choice (0, 4) as it lands, provided the
    * run-up clock has reached 10.
    */
   protected final void animateThree() {
      if(this.finished) {
         this.shotType = -1;
      }

      switch(this.shotType) {
      case -1:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 50;
         return;
      case 0:
         this.updateFromProjectile();
         this.shadowX = this.posX;
         // Each frame the ball is lifted (frameCounter + 3) × 10 above its path and shifted 3
         // right, with the shadow 50 + (frameCounter + 1) × 40 below it.
         this.posY -= (this.frameCounter + 3) * 10;
         this.posX += 3;
         this.shadowY = this.posY + 50 + (this.frameCounter + 1) * 40;
         if(this.posX > 158) {
            this.finished = true;
         }

         // pressure climbs one step every second frame up to 2.
         if(this.frameCounter % 2 == 0) {
            ++this.pressure;
         }

         if(this.pressure >= 2) {
            this.pressure = 2;
         }

         this.ballInAir = true;
         this.ballRadius = 3;
         return;
      case 1:
         return;
      case 2:
         --this.pressure;
         if(this.pressure < 0) {
            this.pressure = 0;
         }

         this.updateFromProjectile();
         if(this.shotType == 2) {
            // Shot 2 sinks (frameCounter + 1) × 4 below its path and slides (frameCounter + 1) ×
            // 20 left, finishing past x −30.
            this.posY += this.frameCounter + 1 << 2;
         }

         if(this.shotType == 8) {
            this.posY -= (this.frameCounter + 1) * 10;
         }

         if(this.shotType == 9) {
            this.posY -= (this.frameCounter + 1) * 3;
         }

         this.posX -= (this.frameCounter + 1) * 20;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 50 + this.frameCounter + 1;
         this.ballInAir = true;
         this.ballRadius = 3;
         if(this.posX < -30) {
            this.finished = true;
         }
         break;
      case 3:
      case 4:
         this.updateFromProjectile();
         if(this.shotType == 3) {
            this.posY -= this.frameCounter * 10;
         }

         this.shadowX = this.posX;
         this.shadowY = this.posY + this.frameCounter * 10;
         this.ballInAir = true;
         this.ballRadius = 3;
         // Finishes once the ball passes x 158.
         if(this.posX > 158) {
            this.finished = true;
         }
         break;
      case 5:
         return;
      case 6:
         if(this.frameCounter % 3 == 0) {
            --this.pressure;
         }

         if(this.pressure < 0) {
            this.pressure = 0;
         }

         // The ball is flagged as in the air only above y 133, so near the ground drawBall keeps
         // whichever mode it had.
         if(this.posY < 133) {
            this.ballInAir = true;
         }

         if(!this.landed) {
            if(this.shotType == 6) {
               this.posX += 2;
            }

            if(this.shotType == 7) {
               this.posX -= 3;
            }

            if(this.shotType == 5) {
               this.posX -= 7;
            }

            this.shadowY -= 5;
            if(Math.abs(this.posY - this.shadowY) > 5) {
               this.posY = this.shadowY - (15 - this.frameCounter);
               this.shadowX = this.posX;
            } else {
               this.posY = this.shadowY - 3;
               this.shadowX = -100;
               if(this.shotType == 7 && this.posY < 173 && this.stageTimer >= 10) {
                  screenManager.applyChoice((byte)0, (byte)4);
               }

               if(this.shotType == 5 && this.posY < 173 && this.stageTimer >= 10) {
                  screenManager.applyChoice((byte)0, (byte)4);
               }

               // Shot 6 lands when its ball, 3 above the shadow, is above y 153; the report is
               // made on that single frame, since landed moves later frames to the falling branch.
               if(this.posY < 153) {
                  if(this.shotType == 6 && this.stageTimer >= 10) {
                     screenManager.applyChoice((byte)0, (byte)4);
                  }

                  this.landed = true;
               }
            }
         } else {
            ++this.posY;
         }

         // The falling ball moves 1 a frame and finishes past y 156, with pressure reset.
         if(this.posY > 156 && this.landed) {
            this.pressure = 0;
            this.finished = true;
         }
         break;
      default:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY;
         this.finished = true;
      }

   }

   /**
    * Moves the ball for the shots scored as two: shot 0 follows projectile with a shadow that
    * trails further below each frame, shot 1 adds a steep lift, and shot 2 arcs left along its
    * shadow without projectile.
    */
   protected final void animateTwo() {
      if(this.finished) {
         this.shotType = -1;
      }

      switch (shotType) {
         case -1:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 50;
            return;
         case 0:
            this.updateFromProjectile();
            if(this.frameCounter % 4 == 0) {
               ++this.pressure;
            }

            if(this.pressure >= 2) {
               this.pressure = 2;
            }

            this.shadowX = this.posX;
            this.shadowY = this.posY + 50 + this.frameCounter * 10;
            this.ballInAir = true;
            this.ballRadius = 3;
            // Ends when the ball passes x 158 or y 138.
            if(this.posX > 158 || this.posY > 138) {
               this.finished = true;
            }
            break;
         case 1:
            this.updateFromProjectile();
            this.shadowX = this.posX;
            this.posY -= (this.frameCounter + 3) * 20;
            this.shadowY = this.posY + 50 + (this.frameCounter + 1) * 40;
            if(this.posX > 158) {
               this.finished = true;
            }

            if(this.frameCounter % 2 == 0) {
               ++this.pressure;
            }

            if(this.pressure >= 2) {
               this.pressure = 2;
            }

            this.ballInAir = true;
            this.ballRadius = 3;
            break;
         case 2:
            --this.pressure;
            if(this.pressure < 0) {
               this.pressure = 0;
            }

            // Once landed the ball drops 4 a frame and finishes past y 156.
            if(this.landed) {
               this.posY += 4;
            } else {
               if(this.shotType == 2) {
                  this.posX -= 7;
               }

               this.shadowY -= 2;
               if(Math.abs(this.posY - this.shadowY) > 5) {
                  this.posY = this.shadowY - (15 - this.frameCounter);
                  this.shadowX = this.posX;
               } else {
                  this.posY = this.shadowY - 3;
                  this.shadowX = -100;
                  // Landing here depends on x: the ball keeps sliding 7 left along its shadow
                  // until it has crossed x 0.
                  if(this.posX < 0) {
                     this.landed = true;
                  }
               }
            }

            this.ballRadius = 3;
            if(this.posY > 156 && this.landed) {
               this.finished = true;
            }
            break;
         default:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY;
            this.finished = true;
      }

   }

   /**
    * Paths in which the ball falls with projectile to a set depth, bounces once, and then creeps
    * away. ballState passes from 0 through 1 to 2 within a single frame here, so drawBall never
    * sees 1 from this method; ballBounced marks the creeping part.
    */
   protected final void animateEdge() {
      if(this.finished) {
         this.shotType = -1;
      }

      switch(this.shotType) {
      case -1:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY + 50;
         return;
      case 0:
         if(this.ballState == 0) {
            this.updateFromProjectile();
         }

         if(this.ballState == 0) {
            // Before the bounce the ball sinks frameCounter × 10 and moves frameCounter × 4 right
            // of its path each frame, with the shadow held at y 252.
            this.posY += this.frameCounter * 10;
         }

         if(this.ballState == 0) {
            this.posX += this.frameCounter << 2;
         }

         if(this.ballState == 2) {
            ++this.posX;
         }

         this.shadowX = this.posX;
         if(this.posY > 252 && this.ballState == 0) {
            this.ballState = 1;
         }

         if(this.ballState == 1) {
            this.ballState = 2;
            this.ballBounced = true;
         }

         if(this.ballState == 2) {
            this.shadowY = this.posY + 4;
         } else {
            this.shadowY = 252;
         }

         // After the bounce it drifts right 1 a frame and finishes past x 48, parked at y −100.
         if(this.posX > 48) {
            this.posY = -100;
            this.finished = true;
            this.ballBounced = false;
         }
         break;
      case 1:
      case 2:
         // Same bounce at a depth of 102: pressure is held at 1 before it, shot 1 drifts right and
         // shot 2 left by frameCounter × 2, and after it the ball climbs 1 and drifts 1 a frame,
         // finishing above y 88 at least 16 frames later.
         if(this.ballState == 0) {
            this.updateFromProjectile();
         }

         if(this.ballState == 0) {
            this.posY += this.frameCounter * 10;
         }

         this.ballInAir = true;
         this.ballRadius = 3;
         if(this.ballState == 0) {
            this.pressure = 1;
            if(this.shotType == 1) {
               this.posX += this.frameCounter << 1;
            } else if(this.shotType == 2) {
               this.posX -= this.frameCounter << 1;
            }
         }

         if(this.ballState == 2) {
            --this.posY;
            if(this.shotType == 1) {
               ++this.posX;
            } else if(this.shotType == 2) {
               --this.posX;
            }
         }

         this.shadowX = this.posX;
         if(this.posY > 102 && this.ballState == 0) {
            this.ballState = 1;
         }

         if(this.ballState == 1) {
            this.ballState = 2;
            this.ballBounced = true;
         }

         if(this.ballState == 2) {
            this.shadowY = this.posY + 1;
         } else {
            this.shadowY = 102;
         }

         if(this.posY < 88 && this.ballState == 2) {
            this.finished = true;
            this.ballBounced = false;
         }

         this.ballRadius = 3;
         break;
      case 3:
         this.ballRadius = 3;
         this.ballInAir = true;
         // Arcs left 3 a frame with the shadow rising 2; lands once the ball is within 5 of the
         // shadow and above y 100, then falls 1 a frame and finishes past y 156.
         if(!this.landed) {
            this.posX -= 3;
            this.shadowY -= 2;
            if(Math.abs(this.posY - this.shadowY) > 5) {
               this.posY = this.shadowY - (15 - this.frameCounter);
               this.shadowX = this.posX;
            } else {
               this.posY = this.shadowY - 3;
               this.shadowX = -100;
               if(this.posY < 100) {
                  this.landed = true;
               }
            }
         } else {
            ++this.posY;
         }

         if(this.posY > 156 && this.landed) {
            this.finished = true;
         }
         break;
      default:
         this.posX = -50;
         this.posY = -50;
         this.shadowX = this.posX;
         this.shadowY = this.posY;
         this.finished = true;
      }

   }

   // Out animations
   protected final void animateOut(Graphics g) {
      // Cases 0 to 4 move the ball for the ways of getting out, each leaving a dismissal code in
      // pendingEvent for scoreBall.
      if(this.finished) {
         this.shotType = -1;
      }

      // Case 52 shows the OUT banner and records the wicket
      switch (shotType) {
         case -1:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 50;
            return;
         case 0:
            this.updateFromProjectile();
            // The ball drops (frameCounter + 1) × 30 below its path and moves (frameCounter + 1) ×
            // 5 left; the flags below are set again on every frame of the shot.
            this.posY += (this.frameCounter + 1) * 30;
            this.posX -= (this.frameCounter + 1) * 5;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 50 + this.frameCounter * 10;
            // Shot 0 hits the stumps, clears BowlingMenu.stumpImage and sets pendingEvent 1,
            // which scoreBall stores for the striker. The other shots set 2.
            this.stumpsHit = true;
            BowlingMenu.stumpImage = null;
            this.pendingEvent = 1;
            if(this.posY > 158) {
               this.posY = -60;
               this.finished = true;
            }
            break;
         case 1:
            this.updateFromProjectile();

            // This reads the shadow from the previous frame, since shadowY is recomputed further
            // down; pressure climbs while it is at y 128 or more and is capped at 2.
            if (this.shadowY >= 128) {
                   ++this.pressure;
            }
            if(this.pressure >= 2) {
               this.pressure = 2;
            }

            if(this.pressure == 17) {
               this.posY += 10;
            }

            this.pendingEvent = 2;
            this.shadowX = this.posX;
            this.shadowY = this.posY + 10 + this.frameCounter * 10;
            // Finishes when the ball passes x 158 or y 138 and is parked at y −160.
            if(this.posX > 158 || this.posY > 138) {
               this.posY = -160;
               this.finished = true;
            }
            break;
         case 2:
            // Follows animateEdge's bounce at depth 252, but after it the ball moves up and left 1
            // a frame with its shadow 7 below, finishing above y 239 at least 15 frames after the
            // bounce.
            if(this.ballState == 0) {
               this.updateFromProjectile();
            }

            if(this.ballState == 0) {
               this.posY += this.frameCounter * 10;
            }

            if(this.ballState == 0) {
               this.posX += this.frameCounter << 2;
            }

            if(this.ballState == 2) {
               --this.posX;
               --this.posY;
            }

            this.shadowX = this.posX;
            if(this.posY > 252 && this.ballState == 0) {
               this.ballState = 1;
            }

            if(this.ballState == 1) {
               this.ballState = 2;
            }

            if(this.ballState == 2) {
               this.shadowY = this.posY + 7;
            } else {
               this.shadowY = 252;
            }

            this.pendingEvent = 2;
            if(this.posY < 239 && this.ballState == 2) {
               this.posY = -160;
               this.finished = true;
            }
            break;
         case 3:
            if(this.frameCounter % 6 == 0) {
               --this.pressure;
            }

            if(this.pressure < 0) {
               this.pressure = 0;
            }

            // Rising: the ball climbs (frameCounter + 3) × 10 above its path and slides 20 left,
            // while the shadow rises 2 a frame. Falling: the ball drops 5 a frame and the scaled
            // step moves the shadow up 1, since (190 × 30 − 5) / 30 truncates to 189.
            this.shadowX = this.posX;
            if(!this.landed) {
               this.updateFromProjectile();
               this.posY -= (this.frameCounter + 3) * 10;
               this.posX -= 20;
               this.shadowY -= 2;
               if(this.posY < -50) {
                  this.posY = -50;
               }
            } else {
               this.shadowY *= 30;
               this.shadowY -= 5;
               this.posY += 5;
               this.shadowY /= 30;
               if(this.shadowY < 152) {
                  this.shadowX = -100;
               }
            }

            this.pendingEvent = 2;
            // The fall begins once the shadow is above y 193.
            if(this.shadowY < 193) {
               this.landed = true;
            }

            // Finishes once the falling ball passes y 91.
            if(this.posY > 91 && this.landed) {
               this.finished = true;
            }
            break;
         case 4:
            if(this.frameCounter % 3 == 0) {
               --this.pressure;
            }

            if(this.pressure < 0) {
               this.pressure = 0;
            }

            // Climbs 35 and slides 3 left each frame without projectile while the shadow rises 4
            // and sits 1 left of the ball; once the shadow is above y 208 the ball falls 6 and
            // moves 1 left a frame, with the shadow rising 1 by the same scaled step.
            this.shadowX = this.posX;
            if(!this.landed) {
               this.posY -= 35;
               this.posX -= 3;
               this.shadowY -= 4;
               --this.shadowX;
               if(this.posY < -50) {
                  this.posY = -50;
               }
            } else {
               --this.posX;
               this.ballInAir = true;
               this.shadowY *= 30;
               this.shadowY -= 5;
               this.posY += 6;
               this.shadowY /= 30;
               if(this.shadowY < 154) {
                  this.shadowX = -100;
               }
            }

            this.pendingEvent = 2;
            if(this.shadowY < 208) {
               this.landed = true;
            }

            // Once landed at y 136 or more, the ball is pinned at (33, 138) with its shadow at
            // (31, 172). frameCounter restarts only if the fall hits 136 exactly, and the shot
            // finishes, parked at y −150, once frameCounter passes 15.
            if(this.posY >= 136 && this.landed) {
               if(this.posY == 136) {
                  this.frameCounter = 0;
               }

               this.posY = 138;
               this.posX = 33;
               this.shadowX = 31;
               this.shadowY = 172;
               if(this.frameCounter > 15 && this.landed) {
                  this.finished = true;
                  this.posY = -150;
               }
            }
            break;
         case 52:
            // pressure is held at 0 for the whole banner.
            this.pressure = 0;
            // startShot resets frameCounter to 0 and paintFrame increments it before this runs, so
            // frameCounter 1 is the first banner frame. The choice call and the wicketsInARow count
            // therefore run once per wicket.
            if(this.frameCounter == 1) {
               screenManager.applyChoice((byte)0, (byte)3);
            }

            if(gameMode != 1 && this.frameCounter == 1) {
               ++this.wicketsInARow;
            }

            // OUT blinks on even frames.
            if(this.frameCounter % 2 == 0) {
               g.setFont(CricketGameCanvas.boldFont);
               g.setColor(0, 0, 0);
               g.drawString("OUT", 64, 11, 17);
            }

            // Frame 21 closes the wicket. scoreBall(10) runs before the total is recorded, and a
            // wicket adds no runs, so scoreHistory gets the total after this ball: the first
            // wicket at 45 runs writes scoreHistory[0] = 45 and makes wickets 1.
            if(this.frameCounter > 20) {
               this.stumpsHit = false;
               BowlingMenu.stumpImage = null;
               // wicketsInARow is cleared once it reaches 3 wickets in a row.
               if(this.wicketsInARow == 3) {
                  this.wicketsInARow = 0;
               }
               screenManager.applyChoice((byte)0, (byte)0);

               this.finished = true;
               this.scoreBall(10);
               // scoreHistory has 11 entries. Later wickets are not recorded, but wickets keeps
               // counting.
               if(this.wickets < 11) {
                  this.scoreHistory[this.wickets] = this.runs;
               }

               ++this.wickets;
            }
            break;
         default:
            this.posX = -50;
            this.posY = -50;
            this.shadowX = this.posX;
            this.shadowY = this.posY;
            this.finished = true;
      }

   }

   /**
    * Delivery paths for MEDIUM. Before pitching the shadow closes on the ball by 3 × speedScale a
    * frame; the frame they meet flags the bounce, the next relaunches projectile from the ball's
    * spot with a per-shot velocity, and after that the shadow moves down 5 a frame from savedY
    * until the ball passes y 118.
    */
   protected final void animateMedium() {
      if (finished) {
         shotType = -1;
      }

      switch(shotType) {
         case -1:
            posX = -50;
            posY = -50;
            shadowX = posX;
            shadowY = posY + 50;
            return;
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
            {
               // lineIndex passes from −1 through −11 to 1 on the first frame the shadow reaches y
               // 79, so after that only the bands apply: a shadow at 104 gives band 4, and between
               // 79 and 89 the value stays.
               if (shadowY >= 79 && lineIndex == -1) {
                  lineIndex = -11;
               }

               if (shadowY >= 79 && lineIndex == -11) {
                  lineIndex = 1;
               } else if (shadowY > 89 && shadowY <= 95) {
                  lineIndex = 2;
               } else if (shadowY > 95 && shadowY <= 101) {
                  lineIndex = 3;
               } else if (shadowY > 101 && shadowY <= 108) {
                  lineIndex = 4;
               } else if (shadowY > 108 && shadowY <= 115) {
                  lineIndex = 5;
               } else if (shadowY > 115 && shadowY <= 122) {
                  lineIndex = 6;
               } else if (shadowY > 122 && shadowY <= 128) {
                  lineIndex = 7;
               } else if (shadowY > 128) {
                  lineIndex = 8;
               }

               if (ballState != 1) {
                  // ballRadius grows every third frame except on the bounce frame.
                  if (frameCounter % 3 == 0) {
                     ++ballRadius;
                  }

                  // Before the bounce projectile carries the ball and updateBatterStance sets
                  // pressure from its height; after the relaunch shots 3 and 4 also slide left by
                  // speedScale each frame.
                  if (ballState != 3) {
                     updateFromProjectile();
                     updateBatterStance((byte) 1);
                  } else if (ballState == 3) {
                     if (shotType == 4 || shotType == 3) {
                        posX = posX - 1 * speedScale;
                     }

                     // Once the shadow is at y 200 or more, x follows projectile but y falls 5 a
                     // frame on its own and pressure grows every second frame; above 200 the ball
                     // follows projectile and pressure is 1.
                     if (shadowY >= 200) {
                        posY += 5;
                        projectile.step();
                        posX = projectile.x;
                        if (frameCounter % 2 == 0) {
                           ++pressure;
                        }

                        if (pressure >= 2) {
                           pressure = 2;
                        }
                     } else {
                        updateFromProjectile();
                        pressure = 1;
                     }
                  }

                  // The shadow's height then overrides pressure: 122 to 125 gives 0, 126 to 133
                  // gives 1, and 134 or more gives 2; from 122 down the ball is drawn as a sprite
                  // rather than a dot.
                  if (shadowY > 121) {
                     ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 126) {
                     pressure = 0;
                  }

                  if (shadowY > 125 && shadowY < 134) {
                     pressure = 1;
                  }

                  if (shadowY > 133) {
                     pressure = 2;
                  }

                  if (pressure > 2) {
                     pressure = 2;
                  }

                  shadowX = posX;
                  if (ballState == 0) {
                     // With speedScale 1 the gap to the ball is |20 − 3 × frameCounter| whatever
                     // projectile does, so it first falls below 4 on frame 6 (gap 2) and the
                     // bounce is flagged then.
                     shadowY = posY + 20 - frameCounter * 3 * speedScale;
                  } else {
                     savedY += 5;
                     shadowY = savedY;
                  }
               } else {
                  shadowY = savedY;
               }

               // Shot 3 reports shotLength 1 and choice (2, 4) on every frame its shadow is below
               // y 195.
               if (shotType == 3 && shadowY > 195) {
                  screenManager.shotLength = 1;
                  screenManager.applyChoice((byte) 2, (byte) 4);
               }

               int gap = Math.abs(shadowY - posY);
               // This runs before the gap test, so a ball flagged 1 below keeps that value through
               // drawBall and reaches 2 on the next frame, where the block below relaunches it on
               // that same frame.
               if (ballState == 1) {
                  ballState = 2;
               }

               if (gap < 4 && ballState == 0) {
                  ballState = 1;
               }

               if (ballState == 2) {
                  shadowY = posY + 6;
                  // Relaunch from the ball's spot: the trajectory's time restarts, the shadow is
                  // set 6 below, and frameCounter restarts for the post-bounce steps.
                  projectile.time = 0;
                  projectile.setOrigin(posX, posY);
                  if (shotType == 0) {
                     projectile.setVelocity(90, 10);
                  } else if (shotType == 1) {
                     projectile.setVelocity(90, 20);
                  } else if (shotType == 2) {
                     projectile.setVelocity(90, 10);
                  } else if (shotType == 3) {
                     projectile.setVelocity(90, 25);
                  } else {
                     projectile.setVelocity(96, 25);
                  }

                  projectile.start();
                  frameCounter = 0;
                  ballState = 3;
               }

               // The delivery ends once the ball passes y 118.
               if (posY > 118) {
                  finished = true;
               }
               break;
            }
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            {
               // Same plan as shots 0 to 4, except that the 90 to 95 band also gives 3 and
               // ballRadius grows on the bounce frame too.
               if (shadowY >= 79 && lineIndex == -1) {
                  lineIndex = -11;
               }

               if (shadowY >= 79 && lineIndex == -11) {
                  lineIndex = 1;
               } else if (shadowY > 89 && shadowY <= 95) {
                  lineIndex = 3;
               } else if (shadowY > 95 && shadowY <= 101) {
                  lineIndex = 3;
               } else if (shadowY > 101 && shadowY <= 108) {
                  lineIndex = 4;
               } else if (shadowY > 108 && shadowY <= 115) {
                  lineIndex = 5;
               } else if (shadowY > 115 && shadowY <= 122) {
                  lineIndex = 6;
               } else if (shadowY > 122 && shadowY <= 128) {
                  lineIndex = 7;
               } else if (shadowY > 128) {
                  lineIndex = 8;
               }

               if (frameCounter % 3 == 0) {
                  ++ballRadius;
               }

               if (ballState != 1) {
                  if (ballState != 3 && ballState != 4) {
                     updateFromProjectile();
                     updateBatterStance((byte) 1);
                  } else if (ballState == 3) {
                     // After the relaunch shots 8 and 9 slide 3 × speedScale left a frame and shot
                     // 6 slides 1.
                     if (shotType == 8 || shotType == 9) {
                        posX = posX - 3 * speedScale;
                     }

                     if (shotType == 6) {
                        posX = posX - 1 * speedScale;
                     }

                     if (shadowY >= 200) {
                        posY += 5;
                        projectile.step();
                        posX = projectile.x;
                        if (frameCounter % 2 == 0) {
                           ++pressure;
                        }

                        if (pressure > 2) {
                           pressure = 2;
                        }
                     } else {
                        updateFromProjectile();
                        pressure = 1;
                     }
                  }

                  if (shadowY > 121) {
                     ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 126) {
                     pressure = 0;
                  }

                  if (shadowY > 125 && shadowY < 134) {
                     pressure = 1;
                  }

                  if (shadowY > 133) {
                     pressure = 2;
                  }

                  if (pressure > 2) {
                     pressure = 2;
                  }

                  shadowX = posX;
                  // The shadow starts 22 below here, so with speedScale 1 the gap |22 − 3 ×
                  // frameCounter| first falls below 4 on frame 7 (gap 1).
                  if (ballState == 0) {
                     shadowY = posY + 22 - frameCounter * 3 * speedScale;
                  } else {
                     savedY += 5;
                     shadowY = savedY;
                  }
               } else {
                  shadowY = savedY;
               }

               int gap = Math.abs(shadowY - posY);
               if (ballState == 1) {
                  ballState = 2;
               }

               if (gap < 4 && ballState == 0) {
                  ballState = 1;
               }

               if (ballState == 2) {
                  shadowY = posY + 6;
                  projectile.time = 0;
                  projectile.setOrigin(posX, posY);
                  if (shotType == 5) {
                     projectile.setVelocity(90, 20);
                  } else if (shotType == 6) {
                     projectile.setVelocity(90, 10);
                  } else if (shotType == 7) {
                     projectile.setVelocity(90, 25);
                  } else if (shotType == 8) {
                     projectile.setVelocity(98, 10);
                  } else {
                     projectile.setVelocity(98, 25);
                  }

                  projectile.start();
                  frameCounter = 0;
                  ballState = 3;
               }

               // On finishing with stumpsHit set, pendingEvent 1 is queued for scoreBall, and
               // screenManager receives shotLength 52 and choice (2, 5).
               if (posY > 118) {
                  finished = true;
                  if (stumpsHit) {
                     pendingEvent = 1;
                     screenManager.shotLength = 52;
                     screenManager.applyChoice((byte) 2, (byte) 5);
                  }
               }
               break;
            }
         default:
            posX = -50;
            posY = -50;
            shadowX = posX;
            shadowY = posY;
      }

   }

   /**
    * Delivery paths for OFFSPIN on animateMedium's plan, but slower: the ball grows every sixth
    * frame, the shadow steps 3 a frame after the bounce, and the pressure bands are 122 to 133,
    * 135 to 139, and 141 or more.
    */
   protected final void animateOffspin() {
      if (finished) {
         shotType = -1;
      }

      switch(shotType) {
      case -1:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY + 50;
         return;
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
         {
            if (shadowY >= 79 && lineIndex == -1) {
               lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
               lineIndex = 1;
            } else if (shadowY > 89 && shadowY <= 95) {
               lineIndex = 2;
            } else if (shadowY > 95 && shadowY <= 101) {
               lineIndex = 3;
            } else if (shadowY > 101 && shadowY <= 108) {
               lineIndex = 4;
            } else if (shadowY > 108 && shadowY <= 115) {
               lineIndex = 5;
            } else if (shadowY > 115 && shadowY <= 122) {
               lineIndex = 6;
            } else if (shadowY > 122 && shadowY <= 128) {
               lineIndex = 7;
            } else if (shadowY > 128) {
               lineIndex = 8;
            }

            if (frameCounter % 6 == 0) {
               ++ballRadius;
            }

            if (ballState != 1) {
               updateFromProjectile();
               if (ballState == 0) {
                  updateBatterStance((byte) 1);
               } else {
                  if (shadowY > 121) {
                     ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 134) {
                     pressure = 0;
                  }

                  if (shadowY > 134 && shadowY < 140) {
                     pressure = 1;
                  }

                  if (shadowY > 140) {
                     pressure = 2;
                  }

                  if (pressure > 2) {
                     pressure = 2;
                  }
               }

               shadowX = posX;
               if (ballState == 0) {
                  // The gap is |20 − 2 × frameCounter| with speedScale 1, so the bounce is flagged
                  // on frame 9 (gap 2).
                  shadowY = posY + 20 - (frameCounter << 1) * speedScale;
               } else {
                  savedY += 3;
                  shadowY = savedY;
               }
            } else {
               shadowY = savedY;
            }

            int gap = Math.abs(shadowY - posY);
            if (ballState == 1) {
               ballState = 2;
            }

            if (gap < 4 && ballState == 0) {
               ballState = 1;
            }

            if (ballState == 2) {
               shadowY = posY + 6;
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 0) {
                  projectile.setVelocity(87, 25);
               } else if (shotType == 1) {
                  projectile.setVelocity(93, 25);
               } else if (shotType == 2) {
                  projectile.setVelocity(90, 15);
               } else if (shotType == 3) {
                  projectile.setVelocity(94, 25);
               } else {
                  projectile.setVelocity(94, 25);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 3;
            }

            // Shot 4 reports shotLength 1 and choice (2, 4) on every frame its shadow is below y
            // 195.
            if (shotType == 4 && shadowY > 195) {
               screenManager.shotLength = 1;
               screenManager.applyChoice((byte) 2, (byte) 4);
            }

            // The delivery ends once the ball passes y 118.
            if (posY > 118) {
               finished = true;
            }
            break;
         }
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
         {
            if (frameCounter % 6 == 0) {
               ++ballRadius;
            }

            if (shadowY >= 79 && lineIndex == -1) {
               lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
               lineIndex = 1;
            } else if (shadowY > 89 && shadowY <= 95) {
               lineIndex = 2;
            } else if (shadowY > 95 && shadowY <= 101) {
               lineIndex = 3;
            } else if (shadowY > 101 && shadowY <= 108) {
               lineIndex = 4;
            } else if (shadowY > 108 && shadowY <= 115) {
               lineIndex = 5;
            } else if (shadowY > 115 && shadowY <= 122) {
               lineIndex = 6;
            } else if (shadowY > 122 && shadowY <= 128) {
               lineIndex = 7;
            } else if (shadowY > 128) {
               lineIndex = 8;
            }

            // Shot 8 raises stumpsHit once its shadow passes y 118. The finish below then hands
            // over choice (2, 5).
            if (shotType == 8 && shadowY > 118) {
               BowlingMenu.stumpImage = null;
               stumpsHit = true;
            }

            if (ballState != 1) {
               updateFromProjectile();
               if (ballState == 0) {
                  updateBatterStance((byte) 1);
               } else {
                  if (shadowY > 121) {
                     ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 134) {
                     pressure = 0;
                  }

                  if (shadowY > 134 && shadowY < 140) {
                     pressure = 1;
                  }

                  if (shadowY > 140) {
                     pressure = 2;
                  }

                  if (pressure > 2) {
                     pressure = 2;
                  }
               }

               shadowX = posX;
               if (ballState == 0) {
                  // Addition binds before the shift, so (frameCounter + frameCounter) >> 1 is just
                  // frameCounter: the gap |20 − frameCounter| first falls below 4 on frame 17.
                  shadowY = posY + 20 - (frameCounter + frameCounter >> 1) * speedScale;
               } else {
                  savedY += 3;
                  shadowY = savedY;
               }
            } else {
               shadowY = savedY;
            }

            int gap = Math.abs(shadowY - posY);
            if (ballState == 1) {
               ballState = 2;
            }

            if (gap < 4 && ballState == 0) {
               ballState = 1;
            }

            if (ballState == 2) {
               shadowY = posY + 6;
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 5) {
                  projectile.setVelocity(92, 25);
               } else if (shotType == 6) {
                  projectile.setVelocity(85, 25);
               } else if (shotType == 7) {
                  projectile.setVelocity(92, 15);
               } else if (shotType == 8) {
                  projectile.setVelocity(96, 25);
               } else {
                  projectile.setVelocity(100, 25);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 3;
            }

            if (posY > 118) {
               finished = true;
               if (stumpsHit) {
                  pendingEvent = 1;
                  screenManager.shotLength = 52;
                  screenManager.applyChoice((byte) 2, (byte) 5);
               }
            }
            break;
         }
      default:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY;
      }

   }

   /**
    * Delivery paths for FAST. The shadow closes fastest here, and after the bounce relaunch a
    * second relaunch to a fixed velocity follows 9 frames later for shots 0 to 3 and 7 frames
    * later for shots 5 to 8. Shots 9 and 10 never bounce: projectile is stepped twice a frame
    * until the ball passes y 138.
    */
   protected final void animateFast() {
      if (finished) {
           shotType = -1;
      }

      switch(shotType) {
      case -1:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY + 50;
         return;
      case 0:
      case 1:
      case 2:
      case 3:
         {
         if (shadowY >= 79 && lineIndex == -1) {
            lineIndex = -11;
         }

         if (shadowY >= 79 && lineIndex == -11) {
            lineIndex = 1;
         } else if (shadowY > 89 && shadowY <= 95) {
            lineIndex = 2;
         } else if (shadowY > 95 && shadowY <= 101) {
            lineIndex = 3;
         } else if (shadowY > 101 && shadowY <= 108) {
            lineIndex = 4;
         } else if (shadowY > 108 && shadowY <= 115) {
            lineIndex = 5;
         } else if (shadowY > 115 && shadowY <= 122) {
            lineIndex = 6;
         } else if (shadowY > 122 && shadowY <= 128) {
            lineIndex = 7;
         } else if (shadowY > 128) {
            lineIndex = 8;
         }

         if (frameCounter % 3 == 0) {
            ++ballRadius;
         }

         if (ballState != 1) {
            updateFromProjectile();
            if (ballState == 0) {
               updateBatterStance((byte) 1);
            } else {
               if (shadowY > 121) {
                       ballInAir = false;
               }

               if (shadowY > 121 && shadowY < 126) {
                  pressure = 0;
               }

               if (shadowY > 125 && shadowY < 134) {
                  pressure = 1;
               }

               if (shadowY > 133) {
                  pressure = 2;
               }

               if (pressure > 2) {
                  pressure = 2;
               }
            }

            shadowX = posX;
            if (ballState == 0) {
               // The closing step is 7 × frameCounter + frameCounter / 4; with speedScale 1, frame
               // 2 leaves a gap of 6 and frame 3 a gap of 1, so the bounce is flagged on frame 3.
               shadowY = posY + 20 - (frameCounter * 7 + frameCounter / 4) * speedScale;
            } else {
               savedY += 4;
               shadowY = savedY;
            }
         } else {
            shadowY = savedY;
         }

         int gap = Math.abs(shadowY - posY);

         if (ballState == 1) {
                ballState = 2;
         }

         if (gap < 4 && ballState == 0) {
            ballState = 1;
         }

         if (ballState == 2) {
            shadowY = posY + 6;
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 0) {
                   projectile.setVelocity(90, 25);
            } else if(shotType == 1) {
                projectile.setVelocity(90, 35);
            } else if(shotType == 2) {
                projectile.setVelocity(90, 25);
            } else if(shotType == 3) {
                projectile.setVelocity(93, 35);
            } else {
                   projectile.setVelocity(94, 35);
            }

            projectile.start();
            frameCounter = 0;
            ballState = 3;
         }

         // Nine frames after the bounce relaunch the ball enters ballState 4 and is launched again
         // below, restarting frameCounter and staying in ballState 5 to the end.
         if (shotType == 0 && frameCounter == 9 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 3 && frameCounter == 9 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 1 && frameCounter == 9 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 2 && frameCounter == 9 && ballState == 3) {
                ballState = 4;
         }

         // Shot 3 reports shotLength 1 and choice (2, 4) on every frame its shadow is below y 120.
         if (shotType == 3 && shadowY > 120) {
            screenManager.shotLength = 1;
            screenManager.applyChoice((byte) 2, (byte) 4);
         }

         if (ballState == 4) {
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 0) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 1) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 2) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 3) {
                   projectile.setVelocity(262, 100);
            } else {
                   projectile.setVelocity(270, 100);
            }

           projectile.start();
           frameCounter = 0;
           ballState = 5;
         }

         // Ends once the ball passes y 128.
         if (posY > 128) {
                finished = true;
         }
         break;
         }
      case 5:
      case 6:
      case 7:
      case 8:
         {
         if (shadowY >= 79 && lineIndex == -1) {
               lineIndex = -11;
         }

         // Bands in this group sit one lower: 90 to 101 give 2, 102 to 108 give 3, up to 123 to
         // 128 giving 6, and more than 128 giving 8.
         if (shadowY >= 79 && lineIndex == -11) {
               lineIndex = 1;
         } else if (shadowY > 89 && shadowY <= 95) {
               lineIndex = 2;
         } else if (shadowY > 95 && shadowY <= 101) {
               lineIndex = 2;
         } else if (shadowY > 101 && shadowY <= 108) {
               lineIndex = 3;
         } else if (shadowY > 108 && shadowY <= 115) {
               lineIndex = 4;
         } else if (shadowY > 115 && shadowY <= 122) {
               lineIndex = 5;
         } else if (shadowY > 122 && shadowY <= 128) {
               lineIndex = 6;
         } else if (shadowY > 128) {
               lineIndex = 8;
         }

         // For shot 7, stumpsHit also needs hitEdge, which startShot clears. Only with it does
         // the finish report choice (2, 5).
         if (shadowY > 208 && shotType == 7 && hitEdge) {
               stumpsHit = true;
               BowlingMenu.stumpImage = null;
         }

         // Shot 8 reports shotLength 1 and choice (2, 4) on every frame its shadow is below y 111.
         if (shadowY > 111 && shotType == 8) {
            screenManager.shotLength = 1;
            screenManager.applyChoice((byte) 2, (byte) 4);
         }

         if (frameCounter % 3 == 0) {
                ballRadius++;
         }

         if (ballState != 1) {
            updateFromProjectile();
            if (ballState == 0) {
                updateBatterStance((byte) 1);
            } else {
               if (shadowY > 121) {
                       ballInAir = false;
               }

               if (shadowY > 121 && shadowY < 126) {
                       pressure = 0;
               }

               if (shadowY > 125 && shadowY < 134) {
                       pressure = 1;
               }

               if (shadowY > 133) {
                       pressure = 2;
               }

               if (pressure > 2) {
                       pressure = 2;
               }
            }

            shadowX = posX;
            if (ballState == 0) {
                   // The gap |20 − 4 × frameCounter| is 4 on frame 4 and 0 on frame 5, so the
                   // bounce is flagged on frame 5.
                   shadowY = posY + 20 - frameCounter * 4 * speedScale;
            } else {
                   savedY += 4;
                   shadowY = savedY;
            }
         } else {
                shadowY = savedY;
         }

         int gap = Math.abs(shadowY - posY);
         if (ballState == 1) {
                ballState = 2;
         }

         if (gap < 4 && ballState == 0) {
                ballState = 1;
         }

         if (ballState == 2) {
            shadowY = posY + 6;
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 5) {
                   projectile.setVelocity(90, 25);
            } else if (shotType == 6) {
                   projectile.setVelocity(90, 15);
            } else if (shotType == 7) {
                   projectile.setVelocity(87, 25);
            } else if (shotType == 8) {
                   projectile.setVelocity(93, 15);
            }

            projectile.start();
            frameCounter = 0;
            ballState = 3;
         }

         // The second relaunch comes 7 frames after the bounce relaunch.
         if (shotType == 5 && frameCounter == 7 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 8 && frameCounter == 7 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 6 && frameCounter == 7 && ballState == 3) {
                ballState = 4;
         }

         if (shotType == 7 && frameCounter == 7 && ballState == 3) {
                ballState = 4;
         }

         if (ballState == 4) {
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 5) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 6) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 7) {
                   projectile.setVelocity(270, 100);
            } else if (shotType == 8) {
                   projectile.setVelocity(270, 100);
            }

            projectile.start();
            frameCounter = 0;
            ballState = 5;
         }

         // With stumpsHit the ball is parked at y −80 and pendingEvent 1, shotLength 52 and choice
         // (2, 5) are handed on before returning.
         if (posY > 128) {
                finished = true;
             if (stumpsHit) {
                posY = -80;
                pendingEvent = 1;
                screenManager.shotLength = 52;
                screenManager.applyChoice((byte) 2, (byte) 5);
                return;
             }
         }
         break;
         }
      case 9:
      case 10:
         // Here the first band jump gives 3, and the bands start higher: 90 to 95 give 3, 96 to
         // 108 give 4, then 5, 6, 7 and 8 as in the other groups.
         if (shadowY >= 79 && lineIndex == -1) {
             lineIndex = -11;
         }

         if (shadowY >= 79 && lineIndex == -11) {
             lineIndex = 3;
         } else if (shadowY > 89 && shadowY <= 95) {
             lineIndex = 3;
         } else if (shadowY > 95 && shadowY <= 101) {
             lineIndex = 4;
         } else if (shadowY > 101 && shadowY <= 108) {
             lineIndex = 4;
         } else if (shadowY > 108 && shadowY <= 115) {
             lineIndex = 5;
         } else if (shadowY > 115 && shadowY <= 122) {
             lineIndex = 6;
         } else if (shadowY > 122 && shadowY <= 128) {
             lineIndex = 7;
         } else if (shadowY > 128) {
             lineIndex = 8;
         }

         if (frameCounter % 3 == 0) {
            ++ballRadius;
         }

         // This step plus the one inside updateFromProjectile moves the ball two steps a frame;
         // the shadow closes by only speedScale a frame and no bounce is tested.
         projectile.step();
         updateFromProjectile();
         updateBatterStance((byte) 1);
         shadowX = posX;
         shadowY = posY + 20 - frameCounter * 1 * speedScale;
         if (posY > 138) {
            posY = -60;
            finished = true;
         }
         break;
      default:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY;
      }

   }

   /**
    * Delivery paths for INSWING. Shots 0 to 3 and 5 to 8 follow animateFast's cases exactly; shots
    * 9 and 10 curve the ball left and report a stumps hit once the shadow reaches y 128.
    */
   protected final void animateInswing() {
      if (finished) {
           shotType = -1;
      }

      switch(shotType) {
      case -1:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY + 50;
         return;
      case 0:
      case 1:
      case 2:
      case 3:
         {
            if (shadowY >= 79 && lineIndex == -1) {
                lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
                lineIndex = 1;
            } else if (shadowY > 89 && shadowY <= 95) {
                lineIndex = 2;
            } else if (shadowY > 95 && shadowY <= 101) {
                lineIndex = 3;
            } else if (shadowY > 101 && shadowY <= 108) {
                lineIndex = 4;
            } else if (shadowY > 108 && shadowY <= 115) {
                lineIndex = 5;
            } else if (shadowY > 115 && shadowY <= 122) {
                lineIndex = 6;
            } else if (shadowY > 122 && shadowY <= 128) {
                lineIndex = 7;
            } else if (shadowY > 128) {
                lineIndex = 8;
            }

            if (frameCounter % 3 == 0) {
                ++ballRadius;
            }

            if (ballState != 1) {
               updateFromProjectile();
               if (ballState == 0) {
                   updateBatterStance((byte) 1);
               } else {
                  if (shadowY > 121) {
                          ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 126) {
                          pressure = 0;
                  }

                  if (shadowY > 125 && shadowY < 134) {
                          pressure = 1;
                  }

                  if (shadowY > 133) {
                          pressure = 2;
                  }

                  if (pressure > 2) {
                          pressure = 2;
                  }
               }

               shadowX = posX;
               if (ballState == 0) {
                  shadowY = posY + 20 - (frameCounter * 7 + frameCounter / 4) * speedScale;
               } else {
                  savedY += 4;
                  shadowY = savedY;
               }
            } else {
               shadowY = savedY;
            }

            int gap = Math.abs(shadowY - posY);
            if (ballState == 1) {
                ballState = 2;
            }

            if (gap < 4 && ballState == 0) {
                ballState = 1;
            }

            if (ballState == 2) {
               shadowY = posY + 6;
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 0) {
                      projectile.setVelocity(90, 25);
               } else if (shotType == 1) {
                      projectile.setVelocity(90, 35);
               } else if (shotType == 2) {
                      projectile.setVelocity(90, 25);
               } else if (shotType == 3) {
                      projectile.setVelocity(93, 35);
               } else {
                      projectile.setVelocity(94, 35);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 3;
            }

            if (shotType == 0 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 3 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 1 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 2 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 3 && shadowY > 120) {
               screenManager.shotLength = 1;
               screenManager.applyChoice((byte) 2, (byte) 4);
            }

            if (ballState == 4) {
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 0) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 1) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 2) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 3) {
                   projectile.setVelocity(262, 100);
               } else {
                   projectile.setVelocity(270, 100);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 5;
            }

            if (posY > 128) {
                finished = true;
            }
            break;
         }
      case 5:
      case 6:
      case 7:
      case 8:
         {
            if (shadowY >= 79 && lineIndex == -1) {
                lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
                lineIndex = 1;
            } else if (shadowY > 89 && shadowY <= 95) {
                lineIndex = 2;
            } else if (shadowY > 95 && shadowY <= 101) {
                lineIndex = 2;
            } else if (shadowY > 101 && shadowY <= 108) {
                lineIndex = 3;
            } else if (shadowY > 108 && shadowY <= 115) {
                lineIndex = 4;
            } else if (shadowY > 115 && shadowY <= 122) {
                lineIndex = 5;
            } else if (shadowY > 122 && shadowY <= 128) {
                lineIndex = 6;
            } else if (shadowY > 128) {
                lineIndex = 8;
            }

            if (shadowY > 208 && shotType == 7 && hitEdge) {
                stumpsHit = true;
                BowlingMenu.stumpImage = null;
            }

            if (shadowY > 111 && shotType == 8) {
               screenManager.shotLength = 1;
               screenManager.applyChoice((byte) 2, (byte) 4);
            }

            if (frameCounter % 3 == 0) {
                ++ballRadius;
            }

            if (ballState != 1) {
               updateFromProjectile();
               if (ballState == 0) {
                   updateBatterStance((byte) 1);
               } else {
                  if (shadowY > 121) {
                          ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 126) {
                          pressure = 0;
                  }

                  if (shadowY > 125 && shadowY < 134) {
                          pressure = 1;
                  }

                  if (shadowY > 133) {
                          pressure = 2;
                  }

                  if (pressure > 2) {
                          pressure = 2;
                  }
               }

               shadowX = posX;
               if (ballState == 0) {
                   shadowY = posY + 20 - frameCounter * 4 * speedScale;
               } else {
                   savedY += 4;
                   shadowY = savedY;
               }
            } else {
               shadowY = savedY;
            }

            int gap = Math.abs(shadowY - posY);
            if (ballState == 1) {
                ballState = 2;
            }

            if (gap < 4 && ballState == 0) {
                ballState = 1;
            }

            if (ballState == 2) {
               shadowY = posY + 6;
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 5) {
                   projectile.setVelocity(90, 25);
               } else if (shotType == 6) {
                   projectile.setVelocity(90, 15);
               } else if (shotType == 7) {
                   projectile.setVelocity(87, 25);
               } else if (shotType == 8) {
                   projectile.setVelocity(93, 15);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 3;
            }

            if (shotType == 5 && frameCounter == 7 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 8 && frameCounter == 7 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 6 && frameCounter == 7 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 7 && frameCounter == 7 && ballState == 3) {
                   ballState = 4;
            }

            if (ballState == 4) {
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 5) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 6) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 7) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 8) {
                   projectile.setVelocity(270, 100);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 5;
            }

            if (posY > 128) {
                finished = true;
                if (stumpsHit) {
                    posY = -80;
                    pendingEvent = 1;
                    screenManager.shotLength = 52;
                    screenManager.applyChoice((byte) 2, (byte) 5);
                    return;
                }
            }
            break;
         }
      case 9:
      case 10:
         {
            if (shadowY >= 79 && lineIndex == -1) {
                lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
                lineIndex = 3;
            } else if (shadowY > 89 && shadowY <= 95) {
                lineIndex = 3;
            } else if (shadowY > 95 && shadowY <= 101) {
                lineIndex = 4;
            } else if (shadowY > 101 && shadowY <= 108) {
                lineIndex = 4;
            } else if (shadowY > 108 && shadowY <= 115) {
                lineIndex = 5;
            } else if (shadowY > 115 && shadowY <= 122) {
                lineIndex = 6;
            } else if (shadowY > 122 && shadowY <= 128) {
                lineIndex = 7;
            } else if (shadowY > 128) {
                lineIndex = 8;
            }

            // This reads the previous frame's shadow, since shadowY is recomputed below.
            if (shadowY >= 128) {
                stumpsHit = true;
                BowlingMenu.stumpImage = null;
            }

            if (frameCounter % 3 == 0) {
                ++ballRadius;
            }

            projectile.step();
            this.updateFromProjectile();
            this.updateBatterStance((byte) 1);
            // Below y 95 the ball is offset frameCounter + 3 pixels left of its path: 8 on frame
            // 5.
            if (shadowY > 95) {
               posX -= frameCounter + 3;
            }

            shadowX = posX;
            shadowY = posY + 20 - frameCounter * 1 * speedScale;
            // When the ball passes y 138 a stumps hit is reported before it is parked at −60.
            if (posY > 138) {
               if (stumpsHit) {
                   pendingEvent = 1;
                   screenManager.shotLength = 52;
                   screenManager.applyChoice((byte) 2, (byte) 5);
               }

               posY = -60;
               finished = true;
               return;
            }
            break;
         }
      default:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY;
      }

   }

   /**
    * Delivery paths for OUTSWING. Shots 0 to 3 and 5 to 8 follow animateFast's cases exactly;
    * shots 9 and 10 bend the ball once the shadow is below y 95, first left and then right.
    */
   protected final void animateOutswing() {
      if (finished) {
           shotType = -1;
      }

      switch(shotType) {
      case -1:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY + 50;
         return;
      case 0:
      case 1:
      case 2:
      case 3:
         {
            if (shadowY >= 79 && lineIndex == -1) {
                lineIndex = -11;
            }

            if (shadowY >= 79 && lineIndex == -11) {
                lineIndex = 1;
            } else if (shadowY > 89 && shadowY <= 95) {
                lineIndex = 2;
            } else if (shadowY > 95 && shadowY <= 101) {
                lineIndex = 3;
            } else if (shadowY > 101 && shadowY <= 108) {
                lineIndex = 4;
            } else if (shadowY > 108 && shadowY <= 115) {
                lineIndex = 5;
            } else if (shadowY > 115 && shadowY <= 122) {
                lineIndex = 6;
            } else if (shadowY > 122 && shadowY <= 128) {
                lineIndex = 7;
            } else if (shadowY > 128) {
                lineIndex = 8;
            }

            if (frameCounter % 3 == 0) {
                ++ballRadius;
            }

            if (ballState != 1) {
               updateFromProjectile();
               if (ballState == 0) {
                   updateBatterStance((byte) 1);
               } else {
                  if (shadowY > 121) {
                          ballInAir = false;
                  }

                  if (shadowY > 121 && shadowY < 126) {
                          pressure = 0;
                  }

                  if (shadowY > 125 && shadowY < 134) {
                          pressure = 1;
                  }

                  if (shadowY > 133) {
                          pressure = 2;
                  }

                  if (pressure > 2) {
                          pressure = 2;
                  }
               }

               shadowX = posX;
               if (ballState == 0) {
                  shadowY = posY + 20 - (frameCounter * 7 + frameCounter / 4) * speedScale;
               } else {
                  savedY += 4;
                  shadowY = savedY;
               }
            } else {
               shadowY = savedY;
            }

            int gap = Math.abs(shadowY - posY);
            if (ballState == 1) {
                ballState = 2;
            }

            if (gap < 4 && ballState == 0) {
                ballState = 1;
            }

            if (ballState == 2) {
               shadowY = posY + 6;
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 0) {
                      projectile.setVelocity(90, 25);
               } else if (shotType == 1) {
                      projectile.setVelocity(90, 35);
               } else if (shotType == 2) {
                      projectile.setVelocity(90, 25);
               } else if (shotType == 3) {
                      projectile.setVelocity(93, 35);
               } else {
                      projectile.setVelocity(94, 35);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 3;
            }

            if (shotType == 0 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 3 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 1 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 2 && frameCounter == 9 && ballState == 3) {
                   ballState = 4;
            }

            if (shotType == 3 && shadowY > 120) {
               screenManager.shotLength = 1;
               screenManager.applyChoice((byte) 2, (byte) 4);
            }

            if (ballState == 4) {
               projectile.time = 0;
               projectile.setOrigin(posX, posY);
               if (shotType == 0) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 1) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 2) {
                   projectile.setVelocity(270, 100);
               } else if (shotType == 3) {
                   projectile.setVelocity(262, 100);
               } else {
                   projectile.setVelocity(270, 100);
               }

               projectile.start();
               frameCounter = 0;
               ballState = 5;
            }

            if (posY > 128) {
                finished = true;
            }
            break;
         }
      case 5:
      case 6:
      case 7:
      case 8:
         {
         if (shadowY >= 79 && lineIndex == -1) {
            lineIndex = -11;
         }

         if (shadowY >= 79 && lineIndex == -11) {
            lineIndex = 1;
         } else if (shadowY > 89 && shadowY <= 95) {
            lineIndex = 2;
         } else if (shadowY > 95 && shadowY <= 101) {
            lineIndex = 2;
         } else if (shadowY > 101 && shadowY <= 108) {
            lineIndex = 3;
         } else if (shadowY > 108 && shadowY <= 115) {
            lineIndex = 4;
         } else if (shadowY > 115 && shadowY <= 122) {
            lineIndex = 5;
         } else if (shadowY > 122 && shadowY <= 128) {
            lineIndex = 6;
         } else if (shadowY > 128) {
            lineIndex = 8;
         }

         if (shadowY > 208 && shotType == 7 && hitEdge) {
               stumpsHit = true;
               BowlingMenu.stumpImage = null;
         }

         if (shadowY > 111 && shotType == 8) {
            screenManager.shotLength = 1;
            screenManager.applyChoice((byte) 2, (byte) 4);
         }

         if (frameCounter % 3 == 0) {
               ++ballRadius;
         }

         if (ballState != 1) {
            updateFromProjectile();
            if (ballState == 0) {
                updateBatterStance((byte) 1);
            } else {
               if (shadowY > 121) {
                       ballInAir = false;
               }

               if (shadowY > 121 && shadowY < 126) {
                       pressure = 0;
               }

               if (shadowY > 125 && shadowY < 134) {
                       pressure = 1;
               }

               if (shadowY > 133) {
                       pressure = 2;
               }

               if (pressure > 2) {
                       pressure = 2;
               }
            }

            shadowX = posX;
            if (ballState == 0) {
                   shadowY = posY + 20 - frameCounter * 4 * speedScale;
            } else {
                   savedY += 4;
                   shadowY = savedY;
            }
         } else {
                   shadowY = savedY;
         }

         int gap = Math.abs(shadowY - posY);
         if (ballState == 1) {
                   ballState = 2;
         }

         if (gap < 4 && ballState == 0) {
                   ballState = 1;
         }

         if (ballState == 2) {
            shadowY = posY + 6;
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 5) {
                   projectile.setVelocity(90, 25);
            } else if (shotType == 6) {
                   projectile.setVelocity(90, 15);
            } else if (shotType == 7) {
                   projectile.setVelocity(87, 25);
            } else if (shotType == 8) {
                   projectile.setVelocity(93, 15);
            }

            projectile.start();
            frameCounter = 0;
            ballState = 3;
         }

         if (shotType == 5 && frameCounter == 7 && ballState == 3) {
                  ballState = 4;
         }

         if (shotType == 8 && frameCounter == 7 && ballState == 3) {
               ballState = 4;
         }

         if (shotType == 6 && frameCounter == 7 && ballState == 3) {
            ballState = 4;
         }

         if (shotType == 7 && frameCounter == 7 && ballState == 3) {
               ballState = 4;
         }

         if (ballState == 4) {
            projectile.time = 0;
            projectile.setOrigin(posX, posY);
            if (shotType == 5) {
               projectile.setVelocity(270, 100);
            } else if (shotType == 6) {
               projectile.setVelocity(270, 100);
            } else if (shotType == 7) {
               projectile.setVelocity(270, 100);
            } else if (shotType == 8) {
               projectile.setVelocity(270, 100);
            }

            projectile.start();
            frameCounter = 0;
            ballState = 5;
         }

         if (posY > 128) {
            finished = true;
            if (stumpsHit) {
               posY = -80;
               pendingEvent = 1;
               screenManager.shotLength = 52;
               screenManager.applyChoice((byte) 2, (byte) 5);

               return;
            }
         }
         break;
         }
      case 9:
      case 10:
         if (shadowY >= 79 && lineIndex == -1) {
                lineIndex = -11;
         }

         if (shadowY >= 79 && lineIndex == -11) {
                lineIndex = 3;
         } else if (shadowY > 89 && shadowY <= 95) {
                lineIndex = 3;
         } else if (shadowY > 95 && shadowY <= 101) {
                lineIndex = 4;
         } else if (shadowY > 101 && shadowY <= 108) {
                lineIndex = 4;
         } else if (shadowY > 108 && shadowY <= 115) {
                lineIndex = 5;
         } else if (shadowY > 115 && shadowY <= 122) {
                lineIndex = 6;
         } else if (shadowY > 122 && shadowY <= 128) {
                lineIndex = 7;
         } else if (shadowY > 128) {
                lineIndex = 8;
         }

         if (frameCounter % 3 == 0) {
                   ++ballRadius;
         }

         projectile.step();
         updateFromProjectile();
         updateBatterStance((byte) 1);
         if (shadowY > 95) {
               // The offset (frameCounter − 8) × 2 is negative before frame 8 and positive after:
               // −6 on frame 5, +8 on frame 12.
               posX += (frameCounter - 8) * 2;
         }

         shadowX = posX;
         shadowY = posY + 20 - frameCounter * 1 * speedScale;
         if (posY > 138) {
               posY = -60;
               finished = true;

               return;
         }
         break;
      default:
         posX = -50;
         posY = -50;
         shadowX = posX;
         shadowY = posY;
      }

   }

   /**
    * One step per call; code that also calls projectile.step() itself advances it twice in that
    * frame.
    */
   protected final void updateFromProjectile() {
      this.projectile.step();
      this.posX = this.projectile.x;
      this.posY = this.projectile.y;
   }

   /**
    * Mode 1 gives pressure 0 above y 180 and 1 from there down. Mode 3 gives 1 below y 190 before
    * the bounce and below 220 on the bounce frame, and 2 otherwise: posY 205 with ballState 1
    * gives 1, and with ballState 0 gives 2.
    */
   protected final void updateBatterStance(byte mode) {
      if(mode == 1) {
         if(this.posY < 180) {
            this.pressure = 0;
         } else {
            this.pressure = 1;
         }
      }

      if(mode == 3) {
         if(this.posY < 190 && this.ballState == 0) {
            this.pressure = 1;
         } else if(this.posY < 200 && this.ballState == 1) {
            this.pressure = 1;
         } else if(this.posY < 220 && this.ballState == 1) {
            this.pressure = 1;
         } else {
            this.pressure = 2;
         }
      }

   }

   // action 0 sets the intro phase, 1 starts a delivery, 2 starts the batted ball
   protected final void startShot(byte action, byte style, byte shot) {
      // These resets apply to every action, including the intro.
      this.lineIndex = -1;
      this.choiceReady = true;
      this.ballInAir = true;
      this.ballRadius = 1;
      this.hitEdge = false;
      this.animFrame = 0;
      switch(action) {
         case 0:
            this.phase = style;
            switch(style) {
               // Style 0 rewinds the run-up: the clock starts at −50, the bowler returns to frame
               // 0 at (64, 40), and ended and finished are cleared so drawIntro can replay its
               // timeline.
               case 0:
                  timingResult = -10;
                  this.bowlerFrame = 0;
                  this.ended = false;
                  this.finished = false;
                  this.stageTimer = -50;
                  this.introX = 64;
                  this.introY = 40;
                  return;
               case 1:
                  this.ended = false;
                  return;
               case 3:
                  this.introX = 64;
                  this.introY = 40;
                  this.stageTimer = 0;
                  this.ended = false;
                  return;
               case 40:
                  return;
               default:
                  return;
            }
         case 1:
            // The delivery code in style picks the launch table: 0, 4 and 5 (FAST, INSWING,
            // OUTSWING) use the 100 and 80 set, 1 (MEDIUM) uses 50, and 2 and 3 (OFFSPIN, LEGSPIN)
            // use 25.
            this.shotType = shot;
            this.finished = false;
            this.frameCounter = 0;
            this.ballState = 0;
            this.speedScale = 1;
            this.setShotKindsFor(style, shot);
            switch(style) {
            case 0:
            case 4:
            case 5:
               switch(shot) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  // Each shot starts from a set spot near (65, 48) or near (103, 87), with the
                  // shadow 50 below through setPosition.
                  if(shot == 0) {
                     this.setPosition(67, 48);
                  }

                  if(shot == 1) {
                     this.setPosition(103, 87);
                  }

                  if(shot == 2 || shot == 3) {
                     this.setPosition(65, 48);
                  }

                  if(shot == 4) {
                     this.setPosition(108, 87);
                  }

                  this.pressure = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 0) {
                     this.projectile.setVelocity(272, 100);
                  } else if(shot == 1) {
                     this.projectile.setVelocity(270, 100);
                  } else if(shot == 2) {
                     this.projectile.setVelocity(270, 100);
                  } else if(shot == 3) {
                     this.projectile.setVelocity(268, 100);
                  } else {
                     this.projectile.setVelocity(270, 100);
                  }

                  this.projectile.start();
                  break;
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
                  // Shots 9 and 10, which the fast and swing animations run without a bounce, get
                  // the small second arguments 1 and 5.
                  if(shot == 5) {
                     this.setPosition(67, 48);
                  }

                  if(shot == 7) {
                     this.setPosition(104, 87);
                  }

                  if(shot == 8) {
                     this.setPosition(63, 48);
                  }

                  if(shot == 6) {
                     this.setPosition(70, 48);
                  }

                  if(shot == 9 || shot == 10) {
                     this.setPosition(70, 48);
                  }

                  this.pressure = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 5) {
                     this.projectile.setVelocity(270, 80);
                  } else if(shot == 6) {
                     this.projectile.setVelocity(270, 80);
                  } else if(shot == 7) {
                     this.projectile.setVelocity(268, 80);
                  } else if(shot == 8) {
                     this.projectile.setVelocity(270, 80);
                  } else if(shot == 9) {
                     this.projectile.setVelocity(273, 1);
                  } else if(shot == 10) {
                     this.projectile.setVelocity(270, 5);
                  }

                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 1:
               switch(shot) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  if(shot == 0) {
                     this.setPosition(70, 48);
                  }

                  if(shot == 2) {
                     this.setPosition(65, 48);
                  }

                  if(shot == 1) {
                     this.setPosition(103, 87);
                  }

                  if(shot == 3) {
                     this.setPosition(95, 87);
                  }

                  if(shot == 4) {
                     this.setPosition(95, 87);
                  }

                  this.pressure = 0;
                  this.projectile = null;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 0) {
                     this.projectile.setVelocity(270, 50);
                  } else if(shot == 1) {
                     this.projectile.setVelocity(270, 50);
                  } else if(shot == 2) {
                     this.projectile.setVelocity(270, 50);
                  } else if(shot == 3) {
                     this.projectile.setVelocity(268, 50);
                  } else {
                     this.projectile.setVelocity(267, 50);
                  }

                  this.projectile.start();
                  break;
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  if(shot == 5) {
                     this.setPosition(102, 87);
                  }

                  if(shot == 6) {
                     this.setPosition(70, 48);
                  }

                  if(shot == 7) {
                     this.setPosition(98, 87);
                  }

                  if(shot == 8) {
                     this.setPosition(67, 48);
                  }

                  if(shot == 9) {
                     this.setPosition(98, 87);
                  }

                  this.pressure = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 5) {
                     this.projectile.setVelocity(272, 50);
                  } else if(shot == 6) {
                     this.projectile.setVelocity(270, 50);
                  } else if(shot == 7) {
                     this.projectile.setVelocity(270, 50);
                  } else if(shot == 8) {
                     this.projectile.setVelocity(267, 50);
                  } else {
                     this.projectile.setVelocity(267, 50);
                  }

                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 2:
            case 3:
               switch(shot) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
                  // Only shots 0 and 2 set a start here; shots 1, 3 and 4 launch from wherever the
                  // ball currently is.
                  if(shot == 0) {
                     this.setPosition(67, 48);
                  }

                  if(shot == 2) {
                     this.setPosition(67, 48);
                  }

                  this.pressure = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 0) {
                     this.projectile.setVelocity(270, 25);
                  } else if(shot == 1) {
                     this.projectile.setVelocity(270, 25);
                  } else if(shot == 2) {
                     this.projectile.setVelocity(270, 25);
                  } else if(shot == 3) {
                     this.projectile.setVelocity(270, 25);
                  } else {
                     this.projectile.setVelocity(267, 25);
                  }

                  this.projectile.start();
                  break;
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
                  // Likewise only shots 7 and 9 set a start; 5, 6 and 8 launch from the ball's
                  // current position.
                  if(shot == 7) {
                     this.setPosition(70, 48);
                  }

                  if(shot == 9) {
                     this.setPosition(70, 48);
                  }

                  this.pressure = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 5) {
                     this.projectile.setVelocity(272, 25);
                  } else if(shot == 6) {
                     this.projectile.setVelocity(270, 25);
                  } else if(shot == 7) {
                     this.projectile.setVelocity(270, 25);
                  } else if(shot == 8) {
                     this.projectile.setVelocity(270, 25);
                  } else {
                     this.projectile.setVelocity(266, 25);
                  }

                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 40:
               return;
            default:
               return;
            }
         case 2:
            // Action 2 launches the struck ball from where the delivery left it, with pressure 2,
            // the widest sprite frame.
            this.shotType = shot;
            this.finished = false;
            this.frameCounter = 0;
            this.ballState = 0;
            this.speedScale = 1;
            this.pressure = 2;
            // The shot groups under styles 0 to 5 match the cases of animateSix, animateFour,
            // animateThree, animateTwo, animateEdge and animateOut in turn, and landed is cleared
            // for the shots whose cases read it.
            switch(style) {
            case 0:
               switch(shot) {
               case 0:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(320, 50);
                  this.projectile.start();
                  break;
               case 1:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY + 5);
                  this.projectile.setVelocity(170, 20);
                  this.projectile.start();
                  break;
               case 2:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY - 15);
                  this.projectile.setVelocity(90, 70);
                  this.projectile.start();
                  break;
               case 3:
               case 4:
               case 5:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  if(shot == 3) {
                     this.projectile.setVelocity(89, 100);
                  } else if(shot == 4) {
                     this.projectile.setVelocity(90, 100);
                  } else {
                     this.projectile.setVelocity(91, 100);
                  }

                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 1:
               switch(shot) {
               case 0:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(280, 150);
                  this.projectile.start();
                  break;
               case 1:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY - 10);
                  this.projectile.setVelocity(70, 80);
                  this.projectile.start();
                  break;
               case 2:
               case 8:
               case 9:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY - 10);
                  this.projectile.setVelocity(170, 10);
                  this.projectile.start();
                  break;
               case 3:
               case 4:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(360, 35);
                  this.projectile.start();
                  break;
               case 5:
               case 6:
               case 7:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(90, 5);
                  this.projectile.start();
                  break;
               case 10:
                  // 18 gives animateFour's case 10 its 18-frame climb.
                  this.spinCounter = 18;
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(90, 40);
                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 2:
               switch(shot) {
               case 0:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(70, 20);
                  this.projectile.start();
                  break;
               case 2:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY - 10);
                  this.projectile.setVelocity(170, 10);
                  this.projectile.start();
                  break;
               case 3:
               case 4:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(360, 35);
                  this.projectile.start();
                  break;
               case 6:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(90, 5);
                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 3:
               switch(shot) {
               case 0:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(280, 50);
                  this.projectile.start();
                  break;
               case 1:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(70, 20);
                  this.projectile.start();
                  break;
               case 2:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(90, 5);
                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 4:
               switch(shot) {
               case 0:
               case 1:
               case 2:
                  this.ballState = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(90, 10);
                  this.projectile.start();
                  break;
               case 3:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX + 5, this.posY);
                  this.projectile.setVelocity(90, 5);
                  this.projectile.start();
                  break;
               default:
                  break;
               }
               return;
            case 5:
               switch(shot) {
               case 0:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(230, 5);
                  this.projectile.start();
                  return;
               case 1:
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(280, 5);
                  this.projectile.start();
                  return;
               case 2:
                  this.ballState = 0;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(90, 10);
                  this.projectile.start();
                  return;
               case 3:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(91, 100);
                  this.projectile.start();
                  return;
               case 4:
                  this.landed = false;
                  this.projectile = new Projectile.Trajectory();
                  this.projectile.setOrigin(this.posX, this.posY);
                  this.projectile.setVelocity(91, 100);
                  this.projectile.start();
                  return;
               default:
                  return;
               }
            default:
               return;
            }
         default:
            break;
      }
   }

   /**
    * Also puts the shadow 50 pixels below the ball, the offset every shot from a set spot starts
    * with.
    */
   protected final void setPosition(int x, int y) {
      this.posX = x;
      this.posY = y;
      this.shadowX = this.posX;
      this.shadowY = this.posY + 50;
   }
}
