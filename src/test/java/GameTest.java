import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
   @BeforeClass
   public static void start() throws Exception {
      Emulator.startToMenu();
   }

   // Hangs one still fish of the size under the hook; the others wait far below its reach.
   private static int catchFish(GameScreen game, int size) throws InterruptedException {
      for(int[] fish : game.fishes) {
         fish[1] = 1000;
         fish[3] = 0;
      }

      game.fishes[0] = new int[]{GameScreen.HOOK_X - GameScreen.fishWidth(size) / 2, GameScreen.SEA_TOP + 30, size, 0};
      int before = GameScreen.score;
      Emulator.press(Emulator.KEY_5);
      Emulator.waitFor(() -> game.hookSpeed == 0);
      return GameScreen.score - before;
   }

   @Test
   public void releasedHookCatchesAFishAndABiggerOneScoresMore() throws Exception {
      GameScreen game = Emulator.play();
      int small = catchFish(game, 0);
      assertEquals(GameScreen.fishPoints(0), small);
      assertTrue(catchFish(game, 2) > small);
      Emulator.pause();
   }

   @Test
   public void roundEndsInTheNextLevelOrGameOver() throws Exception {
      GameScreen game = Emulator.play();
      int level = game.level;
      GameScreen.score += 30 * level;
      GameScreen.pausedTime -= GameScreen.ROUND_TIME;
      Emulator.waitFor(() -> game.level == level + 1);
      assertEquals(1, GameEngine.displayMode);

      // Short of the target: the game is over and the score, which beats the table, wants a name.
      GameScreen.pausedTime -= GameScreen.ROUND_TIME;
      Emulator.waitFor(() -> GameEngine.displayMode == 0);
      assertTrue(GameScreen.gameOver);
      assertEquals(11, Emulator.screen());
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals("Play again", ((String[])Emulator.menuField("menuItems"))[0]);

      // Play again starts the round over at the same level with score 0.
      Emulator.play();
      assertFalse(GameScreen.gameOver);
      assertEquals(level + 1, game.level);
      assertEquals(0, GameScreen.score);
      Emulator.pause();
   }

   @Test
   public void timeInThePauseMenuDoesNotCount() throws Exception {
      GameScreen game = Emulator.play();
      Emulator.pause();
      long left = game.timeLeft();
      Thread.sleep(2000);
      assertEquals("Resume", ((String[])Emulator.menuField("menuItems"))[0]);
      Emulator.play();
      assertTrue(left - game.timeLeft() < 1000);
      Emulator.pause();
   }
}
