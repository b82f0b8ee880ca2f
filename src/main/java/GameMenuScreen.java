/*
 * Runs the game's menu side on a 176×204 canvas. It covers a splash logo, an intro page, a
 * wrapping main menu and scrolling text pages. It also covers the local score table, a downloaded
 * top-player table, an exit prompt, multi-tap name entry for a new high score, a score-submit
 * prompt and a sound-choice page. The static `screen` value picks the branch that both `paint` and
 * `tick` run, and `setScreen` is the only place that changes it, loading the images, wrapped text
 * and stored settings the new screen needs. `tick` reads GameEngine.keysPressed for single presses
 * and, through `scrollByKeys`, GameEngine.keysHeld for held keys. Most pages draw into a 128×128
 * window translated to (24,38) inside a yellow frame. Static fields link it to GameEngine,
 * GameScreen, ScoreStore and the score threads, and `parseTopScores` fills `topNames`/`topScores`
 * for the top-player table.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameMenuScreen {
   /**
    * Only `wrapText` reads this font, to measure whether a line plus the next word stays under 110
    * pixels.
    */
   private static Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
   // Multi-tap character tables for keys 0 to 9
   private static char[] key0Chars;
   private static char[] key1Chars;
   private static char[] key2Chars;
   private static char[] key3Chars;
   private static char[] key4Chars;
   private static char[] key5Chars;
   private static char[] key6Chars;
   private static char[] key7Chars;
   private static char[] key8Chars;
   private static char[] key9Chars;
   /**
    * Together with `downloadStarted` and `scoresReceived`, this flag steps screen 7 from its
    * prompt, to the waiting text, to the table. `tick` clears all three and `waitCounter` when the
    * player leaves screen 7.
    */
   protected static boolean scoreRequested;
   protected static boolean downloadStarted;
   protected static boolean scoresReceived;
   /**
    * Selects the branch of `paint` and `tick`. It holds 0 to 13 except 10: asking for screen 10
    * runs `setScreen(2)` and leaves it at 2.
    */
   private static int screen;
   /**
    * Loaded from the score store on the intro screen, where a stored 0 is replaced by 1. It is
    * written back when the player confirms exit.
    */
   protected static int gameLevel;
   /**
    * Score passed to `checkHighScore`, kept until the player confirms a name on screen 11 and it
    * is added to the store.
    */
   protected static int pendingScore;
   /**
    * Highlighted main-menu entry, 0 to menuItems.length - 1. It wraps at both ends.
    */
   private static int menuIndex;
   /**
    * Table slot the pending score would take, or -1 when it beats no stored score.
    */
   private static int playerPosition;
   /**
    * On the splash it counts ticks up to 51 before the intro opens. On the intro it cycles 0 to 10
    * to blink the press-five image.
    */
   private static int frameCounter;
   /**
    * Digit of the key last used for name entry, or -1 when the next key must append a new
    * character.
    */
   private static int lastKey;
   /**
    * Position in `lastKey`'s table of the character now at the end of the name.
    */
   private static int charIndex;
   /**
    * `scrollHeight` is the height of the visible text band and `scrollOffset` its pixel shift (0
    * or less). `scrollRange` is how far the text may move up. For example, 9 lines in a 90-pixel
    * band give 9*18 - 90 = 72, so the offset runs from 0 to -72.
    */
   private static int scrollHeight;
   private static int scrollOffset;
   private static int scrollRange;
   /**
    * Paints spent showing "getting score ..." before the download object is created.
    */
   private static int waitCounter;
   /**
    * Paints left during which pressing the same key again changes the last character instead of
    * adding one. Every key press resets it to 20, and `paint` counts it down only while fewer than
    * 8 characters are entered.
    */
   private static int keyTimeout;
   private static String[] menuItems;
   /**
    * Ten slots for the downloaded table. `parseTopScores` resets them to these placeholders before
    * filling them, and `drawTopTable` shows only the first seven.
    */
   public static String[] topNames = new String[]{"empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty"};
   public static String[] topScores = new String[]{"--", "--", "--", "--", "--", "--", "--", "--", "--", "--"};
   /**
    * Passed with `defaultScores` to the ScoreStore constructor. Each name pairs with the score at
    * the same index.
    */
   private String[] defaultNames = new String[]{"ANGLER", "MIRAGE", "MASTER", "REEL", "MARLIN"};
   private int[] defaultScores = new int[]{50, 40, 30, 20, 10};
   protected static String playerName;
   /**
    * Lines that `drawScrollLines` draws. It is replaced by `setScrollLines`.
    */
   private static Vector scrollLines = new Vector();
   /**
    * Result of the last `wrapText` call. Screens 4 and 9 draw it directly without scrolling.
    */
   private static Vector textLines = new Vector();
   /**
    * Name typed on screen 11. It is limited to 8 characters and emptied once it is stored.
    */
   private static StringBuffer nameBuffer = new StringBuffer();
   private static GameEngine engine;
   private static Image yesImage;
   private static Image noImage;
   private static Image backImage;
   private static Image continueImage;
   static Image pressFiveImage;
   private static Image introImage;
   private static Image arrowUpImage;
   private static Image arrowDownImage;
   protected static ScoreStore scoreStore;
   /**
    * Splash images for the three logo frames. They are dropped when the intro opens.
    */
   private Image[] logoImages;
   private Image[] blockImages;
   private Image brandImage;
   /**
    * Advances at most one step per paint and never passes `frameCounter`, which `tick` raises. On
    * every paint where it is even, the logo frame and blink counter step on.
    */
   private byte animationTick;
   private byte logoFrame;
   private byte blinkCounter;
   private int brandX = 12;
   private int brandY = 148;
   /**
    * Top-left corner for each frame index 0 to 2 of the logo and block images.
    */
   private int[][] logoPositions = new int[][]{{58, 56}, {59, 64}, {58, 59}};
   private int[][] blockPositions = new int[][]{{0, 74}, {29, 0}, {70, 0}};
   /**
    * Score saved on exit and restored from the store when the intro opens.
    */
   int lastScore = 0;

   /**
    * Each branch stores the new screen number before loading its resources. Image-loading failures
    * are only printed, so a missing image leaves its field as it was.
    */
   private void setScreen(int newScreen) {
      switch(newScreen) {
      case 0:
         screen = 0;

         try {
            this.logoImages = new Image[3];
            this.blockImages = new Image[3];

            for(byte index = 0; index < 3; ++index) {
               this.logoImages[index] = Image.createImage("/synqualogo/logo" + (index + 1) + ".png");
               this.blockImages[index] = Image.createImage("/synqualogo/block" + (index + 1) + ".png");
            }

            this.brandImage = Image.createImage("/synqualogo/synqua.png");
            yesImage = Image.createImage("/yes.png");
            noImage = Image.createImage("/no.png");
            backImage = Image.createImage("/back.png");
            continueImage = Image.createImage("/continue.png");
            pressFiveImage = Image.createImage("/press5.png");
         } catch (Exception e) {
            System.out.println("Exception during creating loading img " + e);
         }
         break;
      // The splash images are released and the counter restarted, so the press-five blink starts
      // from 0.
      case 1:
         screen = 1;
         frameCounter = 0;
         this.logoImages = null;
         this.blockImages = null;
         this.brandImage = null;

         try {
            introImage = Image.createImage("/intro.png");
         } catch (Exception e) {
            System.out.println("Exception during creating imgs for INTRO_PAGE" + e);
         }

         // The store is built with the default table and loaded. A stored level of 0 is read as
         // "no level saved yet" and becomes level 1.
         scoreStore = new ScoreStore("BigFishHunter", this.defaultNames, this.defaultScores);
         scoreStore.load();
         if(scoreStore.level == 0) {
            scoreStore.level = 1;
            gameLevel = 1;
         } else {
            gameLevel = scoreStore.level;
         }

         System.out.println("get level from rms " + scoreStore.level);
         System.out.println("get sound from rms " + scoreStore.sound);
         this.lastScore = scoreStore.lastScore;
         System.out.println("get Last Score from rms " + this.lastScore);
         break;
      case 2:
         screen = 2;

         try {
            if(introImage != null) {
               introImage = null;
            }

            Image.createImage("/menu_scroll.png");
            arrowUpImage = Image.createImage("/au.png");
            arrowDownImage = Image.createImage("/ad.png");
         } catch (Exception e) {
            System.out.println("Exception during creating imgs for MENU_PAGE " + e);
         }
         break;
      case 3:
         screen = 3;
         textLines.removeAllElements();
         // Text pages are wrapped once on entry. `setScrollLines` then resets the scroll offset to
         // 0 and sets the scroll range from the line count, so each visit starts at the top.
         textLines = wrapText("It's the most awaited time of the year - The Big Fish Hunting competition. Participants from different parts of the world have come to compete and win the prestigious title of the Big Fish Hunter. Each round in this competition will have a target that you have to achieve by catching fishes. Bigger the fish you catch, more will be the points you will get. So what are you waiting for? Just hop into your boat and go fishing.", 120);
         setScrollLines(textLines, 90);
         break;
      case 4:
         screen = 4;
         textLines.removeAllElements();
         textLines = wrapText("Press 5 / Joystick to release the hook.", 120);
         setScrollLines(textLines, 80);
         break;
      case 5:
         screen = 5;
         break;
      case 6:
         screen = 6;
         break;
      case 7:
         screen = 7;
         textLines.removeAllElements();
         // Entering the top-player page always starts at its prompt, with no request and no
         // result.
         textLines = wrapText("List of top 7 players and their score. Downloading data may ^take some time. This functionality is available only with compatible handsets and operator networks.", 120);
         setScrollLines(textLines, 90);
         scoreRequested = false;
         scoresReceived = false;
         break;
      case 8:
         screen = 8;
         textLines.removeAllElements();
         textLines = wrapText("BIG FISH HUNTER ^^Developed By Example Softworks ^^Licensed To Sample Publishing Co.", 120);
         setScrollLines(textLines, 80);
         break;
      case 9:
         screen = 9;
         textLines.removeAllElements();
         // The exit prompt is short, so it is drawn line by line and is not given to
         // `setScrollLines`.
         textLines = wrapText("Do you really want ^to exit ?", 120);
         break;
      // The menu is made current before play starts, so `screen` holds 2 when control comes back
      // here. A game object is created at the stored level only if no game has started. If a game
      // has started and its level is over 15, the level restarts at 1. `GameEngine.displayMode` is
      // set to 1 in every case.
      case 10:
         this.setScreen(2);
         if(!GameEngine.gameStarted) {
            try {
               GameEngine.gameScreen = new GameScreen(engine);
               GameEngine.gameScreen.level = gameLevel;
            } catch (Exception e) {
               System.out.println("error in creation game object menu class" + e);
            }
         } else if(GameEngine.gameScreen.level > 15) {
            GameEngine.gameScreen.level = 1;
         }

         GameEngine.displayMode = 1;
         break;
      case 11:
         screen = 11;
         // Name entry opens with a full 20-paint window for the first key; no key is the last one
         // yet, so the first key always starts the name.
         keyTimeout = 20;
         lastKey = -1;
         break;
      case 12:
         screen = 12;
         textLines.removeAllElements();
         textLines = wrapText("Wanna compete with other gamers? ^Submit your score now ... ^(Note: This function is available  only with compatible handsets & operator networks.)", 120);
         setScrollLines(textLines, 90);
         break;
      case 13:
         screen = 13;
      }

   }

   /**
    * The engine reference is kept in a static field, and the splash screen and its images are
    * loaded at once.
    */
   public GameMenuScreen(GameEngine gameEngine) {
      engine = gameEngine;
      this.setScreen(0);
   }

   /**
    * Framed pages share one pattern. The code fills the dark background, draws a 134×134 yellow
    * square at (21,35), translates to (24,38) and clips to 128×128 for the content. It then
    * translates back, repaints the four dark margins over anything drawn outside the window and
    * draws the 3-pixel yellow borders. Anchor 17 is HCENTER|TOP, 20 TOP|LEFT, 36 BOTTOM|LEFT and
    * 40 BOTTOM|RIGHT.
    */
   public final void paint(Graphics g) {
      switch(screen) {
      case 0:
         g.translate(0, 0);
         g.setClip(0, 0, 176, 204);
         g.setColor(-353703169);
         g.fillRect(0, 0, 176, 204);
         // `animationTick` catches up with `frameCounter` one step per paint. Whenever it is even,
         // `logoFrame` cycles 0→1→2→0 and `blinkCounter` cycles 0 to 5. The block image shows only
         // while `blinkCounter` is below 3, so it is on for three of every six steps.
         if(this.animationTick < frameCounter) {
            ++this.animationTick;
         }

         if(this.animationTick % 2 == 0) {
            if(this.logoFrame < 2) {
               ++this.logoFrame;
            } else {
               this.logoFrame = 0;
            }

            if(this.blinkCounter < 5) {
               ++this.blinkCounter;
            } else {
               this.blinkCounter = 0;
            }
         }

         if(this.blinkCounter < 3) {
            g.drawImage(this.blockImages[this.logoFrame], this.blockPositions[this.logoFrame][0], this.blockPositions[this.logoFrame][1], 20);
         }

         g.drawImage(this.logoImages[this.logoFrame], this.logoPositions[this.logoFrame][0], this.logoPositions[this.logoFrame][1], 20);
         g.drawImage(this.brandImage, this.brandX, this.brandY, 20);
         break;
      case 1:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.drawImage(introImage, 0, 0, 20);
         // `frameCounter` cycles 0 to 10, so the prompt is hidden at 0, 5 and 10, which is 3 of
         // every 11 ticks. This makes it blink.
         if(frameCounter % 5 != 0) {
            g.drawImage(pressFiveImage, 64, 115, 17);
         }

         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 2:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         // Once a game exists, the first entry reads "Play again" after game over and "Resume"
         // otherwise.
         if(GameEngine.gameStarted) {
            if(GameScreen.gameOver) {
               menuItems[0] = "Play again";
            } else {
               menuItems[0] = "Resume";
            }
         }

         // Entries are centred at x 64 and spaced 18 pixels apart from y 1, so seven entries reach
         // y 109. The selected one is red.
         for(int index = 0; index < menuItems.length; ++index) {
            if(index == menuIndex) {
               g.setColor(255, 0, 0);
               g.drawString("" + menuItems[index], 64, 1 + index * 18, 17);
            } else {
               g.setColor(0, 0, 0);
               g.drawString("" + menuItems[index], 64, 1 + index * 18, 17);
            }
         }

         g.setColor(0, 0, 0);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 3:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         // Anchored bottom-right at (127,127), the back image sits in the window's lower-right
         // corner.
         g.drawImage(backImage, 127, 127, 40);
         drawScrollLines(g, 10);
         g.setColor(0, 0, 0);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 4:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(backImage, 127, 127, 40);

         // Lines start at y 30 and are spaced 15 pixels apart with no scroll offset.
         for(int index = 0; index < textLines.size(); ++index) {
            g.setColor(-16777216);
            g.drawString((String)textLines.elementAt(index), 64, 30 + index * 15, 17);
         }

         g.setColor(0, 0, 0);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      // Only the frame is drawn for this screen.
      case 5:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 6:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(backImage, 127, 127, 40);
         drawScoreTable(g);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 7:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(backImage, 127, 127, 40);
         // When nothing has been requested, the intro text is shown with the continue image. After
         // a request, the waiting text is shown until `scoresReceived` is set. Once both flags are
         // set, the downloaded table is shown.
         if(!scoreRequested && !scoresReceived) {
            g.drawImage(continueImage, 1, 127, 36);
            drawScrollLines(g, 10);
         } else if(scoreRequested && !scoresReceived) {
            g.setColor(0, 0, 0);
            g.drawString("getting score ...", 64, 64, 17);
            // Wait a few frames before starting the download
            if(waitCounter < 5) {
               ++waitCounter;
            } else if(!downloadStarted) {
               downloadStarted = true;

               try {
                  // If construction throws, the exception is only printed. `downloadStarted` stays
                  // true and `scoresReceived` false, so the waiting text stays up.
                  new ScoreDownloader();
               } catch (Exception e) {
                  System.out.println("Exception in in");
               }
            }
         } else if(scoreRequested && scoresReceived) {
            drawTopTable(g);
         }

         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 8:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(backImage, 127, 127, 40);
         drawScrollLines(g, 10);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 9:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(noImage, 127, 127, 40);
         g.drawImage(yesImage, 1, 127, 36);

         for(int index = 0; index < textLines.size(); ++index) {
            g.setColor(-16777216);
            g.drawString((String)textLines.elementAt(index), 64, 30 + index * 15, 17);
         }

         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 11:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(noImage, 127, 127, 40);
         g.drawImage(continueImage, 1, 127, 36);
         // At the 8-character limit the countdown stops. A key that was still cycling keeps
         // cycling until a different key or a delete is used.
         if(nameBuffer.length() < 8 && keyTimeout > 0) {
            --keyTimeout;
         }

         g.setColor(0, 0, 0);
         g.drawString("You have a", 64, 10, 17);
         g.drawString("new high score ...", 64, 30, 17);
         g.drawString("Enter your name", 64, 50, 17);
         // The name is left-aligned at (40,71) inside the 65×20 box drawn at (32,70).
         g.drawString(nameBuffer.toString(), 40, 71, 20);
         g.setClip(0, 0, 128, 128);
         g.setColor(0);
         g.drawRect(32, 70, 65, 20);
         g.drawString("Press C to clear..", 64, 95, 17);
         g.setColor(0, 0, 0);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 12:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         g.setColor(9172191);
         g.fillRect(0, 0, 128, 128);
         g.drawImage(noImage, 127, 127, 40);
         g.drawImage(yesImage, 1, 127, 36);
         drawScrollLines(g, 10);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
         break;
      case 13:
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 176, 204);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 134);
         g.translate(24, 38);
         g.setClip(0, 0, 128, 128);
         // The sound-choice page draws its own black window with ON at bottom-left and OFF at
         // bottom-right. `tick` does nothing on this screen.
         g.setColor(-16777216);
         g.fillRect(0, 0, 128, 128);
         g.setColor(16248680);
         g.drawString("Choose Sound Setting", 64, 64, 17);
         g.drawString("ON", 2, 128, 36);
         g.drawString("OFF", 126, 128, 40);
         g.translate(-24, -38);
         g.setClip(0, 0, 176, 204);
         g.setColor(0, 0, 20);
         g.fillRect(0, 0, 24, 204);
         g.fillRect(0, 0, 176, 38);
         g.fillRect(152, 0, 176, 204);
         g.fillRect(0, 166, 176, 200);
         g.setColor(255, 255, 0);
         g.fillRect(21, 35, 134, 3);
         g.fillRect(21, 166, 134, 3);
         g.fillRect(21, 35, 3, 134);
         g.fillRect(152, 35, 3, 134);
      }

   }

   /**
    * Advances the current screen by one step. Menu choices, confirm, back and delete come from
    * single-press bits in GameEngine.keysPressed, and text pages also scroll from held keys.
    * Several branches call `setScreen` and then keep running the rest of the branch in the same
    * tick.
    */
   public final void tick() {
      switch(screen) {
      case 0:
         ++frameCounter;
         // The splash lasts until the 51st tick.
         if(frameCounter > 50) {
            this.setScreen(1);
         }
         break;
      case 1:
         // Any bit of 16416 leaves the intro. The same mask selects a main-menu entry.
         if((GameEngine.keysPressed & 16416) != 0) {
            this.setScreen(2);
         }

         ++frameCounter;
         if(frameCounter > 10) {
            frameCounter = 0;
         }
         break;
      case 2:
         // Bits in 1028 move the highlight back and bits in 2304 move it forward, wrapping at both
         // ends; with seven entries, going back from 0 gives 6. The same two masks scroll text
         // pages in `scrollByKeys`.
         if((GameEngine.keysPressed & 1028) != 0) {
            --menuIndex;
            if(menuIndex < 0) {
               menuIndex = menuItems.length - 1;
            }
         } else if((GameEngine.keysPressed & 2304) != 0) {
            ++menuIndex;
            if(menuIndex > menuItems.length - 1) {
               menuIndex = 0;
            }
         }

         if((GameEngine.keysPressed & 16416) != 0) {
            // Each choice opens its screen and returns, so nothing else in this tick runs after a
            // selection.
            switch(menuIndex) {
            case 0:
               // A pause start of 0 means no pause is recorded. Otherwise the time spent in the
               // menu is added to the game's paused total before play resumes.
               if(GameScreen.pauseStartTime != 0L) {
                  GameScreen.pausedTime = GameScreen.pausedTime + System.currentTimeMillis() - GameScreen.pauseStartTime;
               }

               this.setScreen(10);
               return;
            case 1:
               this.setScreen(3);
               return;
            case 2:
               this.setScreen(4);
               return;
            case 3:
               this.setScreen(6);
               return;
            case 4:
               this.setScreen(7);
               return;
            case 5:
               this.setScreen(8);
               return;
            case 6:
               this.setScreen(9);
               return;
            case 7:
               this.setScreen(9);
            }
         }
         break;
      case 3:
         // On every text page, bits in 589824 go back to the menu.
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         scrollByKeys();
         break;
      case 4:
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         scrollByKeys();
         break;
      case 5:
      default:
         break;
      case 6:
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }
         break;
      case 7:
         // Each press in 294912 starts a new ScoreFetchThread. `scoreRequested` switches `paint`
         // to the waiting state.
         if((GameEngine.keysPressed & 294912) != 0) {
            if(!scoreRequested) {
               scoreRequested = true;
            }

            (new ScoreFetchThread()).start();
         }

         // Leaving closes the downloader's stream and then its connection. Any exception,
         // including one from a field that is still null, ends the block quietly. The flags are
         // then cleared so the next visit starts at the prompt.
         if((GameEngine.keysPressed & 589824) != 0) {
            try {
               ScoreDownloader.stream.close();
               ScoreDownloader.stream = null;
               ScoreDownloader.connection.close();
               ScoreDownloader.connection = null;
            } catch (Exception e) {
            }

            waitCounter = 0;
            scoresReceived = false;
            downloadStarted = false;
            scoreRequested = false;
            this.setScreen(2);
         }

         scrollByKeys();
         break;
      case 8:
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         scrollByKeys();
         break;
      case 9:
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         // Confirming exit copies the current level and score into the store's fields, taking them
         // from the game when one exists, and then calls GameEngine.exitGame().
         if((GameEngine.keysPressed & 294912) != 0) {
            if(GameEngine.gameScreen != null) {
               gameLevel = GameEngine.gameScreen.level;
            }

            scoreStore.level = gameLevel;
            System.out.println("  g_iGamelevel  " + gameLevel);
            if(GameEngine.gameScreen != null) {
               this.lastScore = GameScreen.score;
            }

            scoreStore.lastScore = this.lastScore;
            System.out.println("  g_iGamelevel  " + gameLevel);
            GameEngine.exitGame();
         }
         break;
      case 10:
      case 13:
         break;
      case 11:
         // A name is stored only when at least one character was typed. The pending score goes
         // into the store at `playerPosition`, and the submit prompt opens.
         if((GameEngine.keysPressed & 294912) != 0 && nameBuffer.length() > 0) {
            if(nameBuffer.length() > 0) {
               playerName = nameBuffer.toString();
               nameBuffer.setLength(0);
            }

            scoreStore.addScore(playerPosition, pendingScore, playerName);
            this.setScreen(12);
            System.out.println(playerName + " g_iPlayerPosition " + playerPosition);
         }

         // Going back leaves without storing the score. The typed name stays in `nameBuffer`.
         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         if((GameEngine.keysPressed & 393216) != 0 && nameBuffer.length() > 0) {
            nameBuffer.setLength(nameBuffer.length() - 1);
            // The character that key was cycling is gone, so the next key adds a new one.
            lastKey = -1;
         }

         // Multi-tap entry: a new key (or the same key after the timeout) appends,
         // repeating the key within the timeout cycles the last character
         if((GameEngine.keysPressed & 1) != 0) {
            // A key's bit in keysPressed is 1 shifted left by its digit, from 1 for key 0 up to
            // 512 for key 9. The ten blocks differ only in that bit, the digit and the table. A
            // different key, or the same key once keyTimeout has reached 0, appends the table's
            // first character while fewer than 8 are entered. Otherwise the same key moves the last
            // character to the next one in the table, wrapping to the first.
            if(nameBuffer.length() < 8 && (lastKey != 0 || lastKey == 0 && keyTimeout == 0)) {
               lastKey = 0;
               charIndex = 0;
               nameBuffer.append(key0Chars[charIndex]);
            } else if(lastKey == 0 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key0Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key0Chars[charIndex]);
            }

            // Every press restarts the 20-paint window, even when it changed nothing.
            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 2) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 1 || lastKey == 1 && keyTimeout == 0)) {
               lastKey = 1;
               charIndex = 0;
               nameBuffer.append(key1Chars[charIndex]);
            } else if(lastKey == 1 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key1Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key1Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 4) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 2 || lastKey == 2 && keyTimeout == 0)) {
               lastKey = 2;
               charIndex = 0;
               nameBuffer.append(key2Chars[charIndex]);
            } else if(lastKey == 2 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key2Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key2Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 8) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 3 || lastKey == 3 && keyTimeout == 0)) {
               lastKey = 3;
               charIndex = 0;
               nameBuffer.append(key3Chars[charIndex]);
            } else if(lastKey == 3 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key3Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key3Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 16) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 4 || lastKey == 4 && keyTimeout == 0)) {
               lastKey = 4;
               charIndex = 0;
               nameBuffer.append(key4Chars[charIndex]);
            } else if(lastKey == 4 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key4Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key4Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 32) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 5 || lastKey == 5 && keyTimeout == 0)) {
               lastKey = 5;
               charIndex = 0;
               nameBuffer.append(key5Chars[charIndex]);
            } else if(lastKey == 5 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key5Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key5Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 64) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 6 || lastKey == 6 && keyTimeout == 0)) {
               lastKey = 6;
               charIndex = 0;
               nameBuffer.append(key6Chars[charIndex]);
            } else if(lastKey == 6 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key6Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key6Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         // Keys 7 and 9 have five-entry tables, so their digit comes on the fifth press rather
         // than the fourth.
         if((GameEngine.keysPressed & 128) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 7 || lastKey == 7 && keyTimeout == 0)) {
               lastKey = 7;
               charIndex = 0;
               nameBuffer.append(key7Chars[charIndex]);
            } else if(lastKey == 7 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key7Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key7Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 256) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 8 || lastKey == 8 && keyTimeout == 0)) {
               lastKey = 8;
               charIndex = 0;
               nameBuffer.append(key8Chars[charIndex]);
            } else if(lastKey == 8 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key8Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key8Chars[charIndex]);
            }

            keyTimeout = 20;
         }

         if((GameEngine.keysPressed & 512) != 0) {
            if(nameBuffer.length() < 8 && (lastKey != 9 || lastKey == 9 && keyTimeout == 0)) {
               lastKey = 9;
               charIndex = 0;
               nameBuffer.append(key9Chars[charIndex]);
            } else if(lastKey == 9 && (nameBuffer.length() < 8 || nameBuffer.length() == 8 && keyTimeout > 0)) {
               if(charIndex < key9Chars.length - 1) {
                  ++charIndex;
               } else {
                  charIndex = 0;
               }

               nameBuffer.setCharAt(nameBuffer.length() - 1, key9Chars[charIndex]);
            }

            keyTimeout = 20;
         }
         break;
      case 12:
         // The submit thread is started and the menu opens through `finally`, so the player
         // returns to the menu even if starting the thread throws.
         if((GameEngine.keysPressed & 294912) != 0) {
            try {
               (new ScoreSubmitThread()).start();
            } catch (Exception e) {
               System.out.println("error in connection " + e);
            } finally {
               this.setScreen(2);
            }
         }

         if((GameEngine.keysPressed & 589824) != 0) {
            this.setScreen(2);
         }

         scrollByKeys();
      }

   }

   // Splits text into lines that fit the screen; '^' forces a line break
   public static Vector wrapText(String text, int width) {
      Vector lines = new Vector(0);
      int length = text.length();
      int position = 0;
      StringBuffer line = new StringBuffer();
      StringBuffer word = new StringBuffer();

      while(position < length) {
         char ch;
         if((ch = text.charAt(position++)) == '^') {
            lines.addElement(line.toString());
            line.delete(0, line.length());
         } else if(ch != ' ') {
            word.append(ch);
         } else {
            word.append(ch);
            if(textFont.stringWidth(line.toString() + word.toString()) < 110) {
               line.append(word);
               word.delete(0, word.length());
            } else {
               lines.addElement(line.toString());
               line.delete(0, line.length());
               line.append(word);
               word.delete(0, word.length());
            }
         }
      }

      // The last word has no trailing space. It goes on the current line if it fits under 110
      // pixels, otherwise onto a line of its own.
      if(textFont.stringWidth(line.toString() + word.toString()) < 110) {
         if(word.charAt(0) == '^') {
            word.deleteCharAt(0);
         }

         line.append(word);
         lines.addElement(line.toString());
         return lines;
      } else {
         if(word.charAt(0) == '^') {
            word.deleteCharAt(0);
         }

         lines.addElement(line.toString());
         lines.addElement(word.toString());
         return lines;
      }
   }

   /**
    * Resets the scroll to the top and sets how far the text may move: 18 pixels per line minus the
    * visible band. For example, 10 lines in a 90-pixel band allow scrolling up to 90 pixels.
    */
   protected static void setScrollLines(Vector lines, int height) {
      scrollHeight = height;
      scrollRange = lines.size() * 18 - scrollHeight;
      scrollOffset = 0;
      scrollLines = lines;
   }

   private static void drawScrollLines(Graphics g, int top) {
      g.clipRect(0, 10, 128, scrollHeight);

      for(int index = 0; index < scrollLines.size(); ++index) {
         int lineY;
         if((lineY = index * 18 + scrollOffset + 10) >= -5) {
            if(lineY > 10 + scrollHeight + 100) {
               break;
            }

            g.setColor(0, 0, 0);
            if(lineY > -2 && lineY < 10 + scrollHeight) {
               g.drawString("" + scrollLines.elementAt(index), 64, lineY, 17);
            }
         }
      }

      // The clip is reset to the whole window so the arrows below the band are visible. The up
      // arrow appears once the text has moved.
      g.setClip(0, 0, 128, 128);
      if(scrollOffset != 0) {
         g.drawImage(arrowUpImage, 64, 10 + scrollHeight + 5 + 2, 17);
      }

      g.setColor(255, 255, 255);
      // The down arrow shows while the offset is above a fixed limit written per screen, not while
      // it is above -scrollRange.
      if(screen == 3 && scrollOffset > -414) {
         g.drawImage(arrowDownImage, 64, 10 + scrollHeight + 15 + 2, 17);
      }

      if(screen == 7 && scrollOffset > -114) {
         g.drawImage(arrowDownImage, 64, 10 + scrollHeight + 15 + 2, 17);
      }

      if(screen == 8 && scrollOffset > -85) {
         g.drawImage(arrowDownImage, 64, 10 + scrollHeight + 15 + 2, 17);
      }

      if(screen == 12 && scrollOffset > -117) {
         g.drawImage(arrowDownImage, 64, 10 + scrollHeight + 15 + 2, 17);
      }

   }

   /**
    * While bits of 2304 are held, the text moves up 6 pixels per tick (2 plus 4), and 1028 moves
    * it down the same amount. The offset is then clamped to the range -scrollRange to 0. For
    * example, with a range of 72 and an offset of -70, one tick of 2304 gives -76, which is
    * clamped to -72.
    */
   private static void scrollByKeys() {
      if((GameEngine.keysHeld & 2304) != 0) {
         scrollOffset -= 2;
      }

      if((GameEngine.keysHeld & 2304) != 0) {
         scrollOffset -= 4;
      }

      if((GameEngine.keysHeld & 1028) != 0) {
         scrollOffset += 2;
      }

      if((GameEngine.keysHeld & 1028) != 0) {
         scrollOffset += 4;
      }

      if(scrollOffset > 0) {
         scrollOffset = 0;
      }

      if(scrollOffset < -scrollRange) {
         scrollOffset = -scrollRange;
      }

   }

   /**
    * Shows one row per stored name, 18 pixels apart from y 19, with names in upper case. The row
    * count comes from `names`, so `scores` must have at least as many entries.
    */
   private static void drawScoreTable(Graphics g) {
      g.setColor(0);
      g.drawString("Name", 10, 1, 20);
      g.drawString("Score", 85, 1, 20);
      int count = scoreStore.names.length;

      for(int index = 0; index < count; ++index) {
         g.drawString(scoreStore.names[index].toUpperCase(), 10, 19 + index * 18, 20);
         g.drawString("" + scoreStore.scores[index], 85, 19 + index * 18, 20);
      }

   }

   /**
    * The comparison is strict, so a score equal to a table entry does not take that slot. With
    * scores {50,40,30,20,10}, a score of 35 gets slot 2 and opens name entry. A score of 10 gets
    * no slot, so the highlight resets to the first entry and the menu opens.
    */
   protected final void checkHighScore(int score) {
      pendingScore = score;
      playerName = "";
      playerPosition = -1;
      int count = scoreStore.scores.length;

      // First table slot whose score is beaten, or -1
      for(int index = 0; index < count; ++index) {
         if(score > scoreStore.scores[index]) {
            playerPosition = index;
            break;
         }
      }

      if(playerPosition != -1) {
         this.setScreen(11);
      } else {
         menuIndex = 0;
         this.setScreen(2);
      }
   }

   /**
    * Only the first seven of the ten slots are drawn, 13 pixels apart from y 25. A slot is skipped
    * if either of its strings is null.
    */
   private static void drawTopTable(Graphics g) {
      g.setColor(0);
      g.drawString("Name", 20, 5, 20);
      g.drawString("Score", 80, 5, 20);

      for(int index = 0; index < 7; ++index) {
         if(topNames[index] != null && topScores[index] != null) {
            g.drawString(topNames[index], 20, 25 + index * 13, 20);
            g.drawString(topScores[index], 80, 25 + index * 13, 20);
         }
      }

   }

   // Parses "name~~score~~name~~score~~..." into the top score tables
   static void parseTopScores(String data) {
      int index;
      for(index = 0; index < 10; ++index) {
         topNames[index] = "empty";
         topScores[index] = "--";
      }

      String remaining;
      index = 0;
      if(!(remaining = data.trim()).equals("null~~null")) {
         while(remaining.length() > 2) {
            String name = remaining.substring(0, remaining.indexOf('~'));
            topNames[index] = name;
            String rest = remaining.substring(name.length() + 2, remaining.length());
            String score = rest.substring(0, rest.indexOf('~'));
            topScores[index] = score;
            remaining = rest.substring(score.length() + 2, rest.length());
            ++index;
         }
      }

      scoresReceived = true;
   }

   static {
      Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
      // Each table lists the characters one key cycles through, with the digit last or, for keys 0
      // and 1, first.
      key0Chars = new char[]{'0'};
      key1Chars = new char[]{'1', '.', '-'};
      key2Chars = new char[]{'a', 'b', 'c', '2'};
      key3Chars = new char[]{'d', 'e', 'f', '3'};
      key4Chars = new char[]{'g', 'h', 'i', '4'};
      key5Chars = new char[]{'j', 'k', 'l', '5'};
      key6Chars = new char[]{'m', 'n', 'o', '6'};
      key7Chars = new char[]{'p', 'q', 'r', 's', '7'};
      key8Chars = new char[]{'t', 'u', 'v', '8'};
      key9Chars = new char[]{'w', 'x', 'y', 'z', '9'};
      keyTimeout = 20;
      charIndex = 0;
      // Order matters: `tick` maps entries 0 to 6 to screens 10, 3, 4, 6, 7, 8 and 9.
      menuItems = new String[]{"Start", "Instructions", "Controls", "Top Score", "Hall Of Fame", "About", "Exit"};
      nameBuffer = new StringBuffer();
   }
}
