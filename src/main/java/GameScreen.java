import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * The fishing round: fish of three sizes swim across below the boat, and 5 or fire drops the
 * hook, which catches the first fish it meets and is reeled back up. Each level is a round of
 * ROUND_TIME against a target of 30 points a level.
 */
public final class GameScreen {
   static final long ROUND_TIME = 60000L;
   // The water line, the boat's and hook's x, and the deepest the hook goes.
   static final int SEA_TOP = 44;
   static final int HOOK_X = 88;
   static final int HOOK_DEPTH = 150;
   static int score;
   static boolean gameOver;
   static long pauseStartTime;
   static long pausedTime;
   int level = 1;
   // Each fish is {x, y, size 0 to 2, speed}; a negative speed swims left.
   int[][] fishes = new int[5][4];
   // hookY is the hook's depth below the water line; hookSpeed is 0 while it hangs at the boat.
   int hookY;
   int hookSpeed;
   private long roundStart;
   private int roundStartScore;
   private GameEngine engine;
   private Random random = new Random();

   public GameScreen(GameEngine gameEngine) {
      this.engine = gameEngine;
      // A new game goes on from the score saved with its level.
      score = gameEngine.menu.lastScore;
      GameEngine.gameStarted = true;
      this.startRound();
   }

   private void startRound() {
      this.roundStart = System.currentTimeMillis();
      this.roundStartScore = score;
      pausedTime = 0L;
      this.hookY = 0;
      this.hookSpeed = 0;

      for(int index = 0; index < this.fishes.length; ++index) {
         this.newFish(this.fishes[index]);
      }

   }

   // A new fish enters from one side at a random depth, size and speed.
   private void newFish(int[] fish) {
      fish[2] = this.random.nextInt(3);
      fish[1] = SEA_TOP + 12 + this.random.nextInt(HOOK_DEPTH - 12 - fishHeight(fish[2]));
      fish[3] = 1 + this.random.nextInt(3);
      if(this.random.nextInt(2) == 0) {
         fish[0] = -fishWidth(fish[2]);
      } else {
         fish[0] = 176;
         fish[3] = -fish[3];
      }

   }

   static int fishWidth(int size) {
      return 12 + size * 8;
   }

   static int fishHeight(int size) {
      return 6 + size * 3;
   }

   // The bigger the fish, the more points: 5, 10 and 20.
   static int fishPoints(int size) {
      return 5 << size;
   }

   long timeLeft() {
      return ROUND_TIME - (System.currentTimeMillis() - this.roundStart - pausedTime);
   }

   public void tick() {
      // The menu has added any pause to pausedTime before handing the display back.
      pauseStartTime = 0L;
      // Play again: the round starts over at the current level with score 0.
      if(gameOver) {
         gameOver = false;
         score = 0;
         this.startRound();
      }

      if((GameEngine.keysPressed & 589824) != 0) {
         pauseStartTime = System.currentTimeMillis();
         GameEngine.displayMode = 0;
         return;
      }

      if((GameEngine.keysPressed & 16416) != 0 && this.hookSpeed == 0) {
         this.hookSpeed = 6;
      }

      this.hookY += this.hookSpeed;
      if(this.hookY >= HOOK_DEPTH) {
         this.hookSpeed = -6;
      } else if(this.hookY <= 0) {
         this.hookY = 0;
         this.hookSpeed = 0;
      }

      for(int index = 0; index < this.fishes.length; ++index) {
         int[] fish = this.fishes[index];
         fish[0] += fish[3];
         int width = fishWidth(fish[2]);
         if(this.hookSpeed > 0 && HOOK_X >= fish[0] && HOOK_X <= fish[0] + width && SEA_TOP + this.hookY >= fish[1] && SEA_TOP + this.hookY <= fish[1] + fishHeight(fish[2])) {
            score += fishPoints(fish[2]);
            this.hookSpeed = -6;
            this.newFish(fish);
         } else if(fish[3] > 0 && fish[0] > 176 || fish[3] < 0 && fish[0] < -width) {
            this.newFish(fish);
         }
      }

      if(this.timeLeft() <= 0L) {
         this.endRound();
      }

   }

   // A round that reached its target goes on to the next level, up to 15; otherwise the game ends.
   private void endRound() {
      if(score - this.roundStartScore >= 30 * this.level) {
         ++this.level;
         if(this.level <= 15) {
            this.startRound();
            return;
         }
      }

      gameOver = true;
      GameEngine.displayMode = 0;
      this.engine.menu.checkHighScore(score);
   }

   public void paint(Graphics g) {
      g.setClip(0, 0, 176, 204);
      g.setColor(150, 210, 250);
      g.fillRect(0, 0, 176, SEA_TOP);
      g.setColor(20, 90, 190);
      g.fillRect(0, SEA_TOP, 176, 204 - SEA_TOP);
      g.setColor(130, 70, 20);
      g.fillRect(HOOK_X - 20, SEA_TOP - 10, 40, 10);
      g.setColor(0, 0, 0);
      g.drawLine(HOOK_X, SEA_TOP - 10, HOOK_X, SEA_TOP + this.hookY);
      g.fillRect(HOOK_X - 2, SEA_TOP + this.hookY, 4, 4);

      for(int index = 0; index < this.fishes.length; ++index) {
         int[] fish = this.fishes[index];
         g.setColor(250, 200 - fish[2] * 70, 40);
         g.fillArc(fish[0], fish[1], fishWidth(fish[2]), fishHeight(fish[2]), 0, 360);
      }

      g.setColor(0, 0, 0);
      g.drawString("Level " + this.level + "  Score " + score, 2, 0, 20);
      g.drawString("Target " + 30 * this.level + "  Time " + this.timeLeft() / 1000L, 2, 14, 20);
   }
}
