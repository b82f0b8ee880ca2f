import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

public class SavedGameTest {
   @Test
   public void exitSavesLevelAndScoreForTheNextStart() throws Exception {
      // The record store on disk, as in the emulator window, in a home of this test's own.
      System.setProperty("user.home", Files.createTempDirectory("home").toString());
      Emulator.startToMenu("--rms", "file");
      assertEquals("a new store starts at level 1", 1, GameMenuScreen.gameLevel);

      GameScreen game = Emulator.play();
      GameScreen.score = 40;
      GameScreen.pausedTime -= GameScreen.ROUND_TIME;
      Emulator.waitFor(() -> game.level == 2);
      Emulator.pause();
      Emulator.open(6);
      Emulator.press(Emulator.LEFT_SOFT);

      Emulator.startToMenu("--rms", "file");
      assertEquals(2, GameMenuScreen.gameLevel);
      assertEquals(40, Emulator.engine.menu.lastScore);
   }
}
