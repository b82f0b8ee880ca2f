import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScoreStoreTest {
   @BeforeClass
   public static void start() throws Exception {
      Emulator.startToMenu();
   }

   @Test
   public void newHighScoreEnteredByNameTakesItsSlot() throws Exception {
      // 35 beats the defaults' slot 2 (30).
      Emulator.endGameWithScore(35);
      assertEquals(11, Emulator.screen());
      Emulator.press(50);
      Emulator.press(51);
      Emulator.press(52);
      Emulator.press(Emulator.LEFT_SOFT);
      assertEquals(12, Emulator.screen());
      String[] names = {"ANGLER", "MIRAGE", "adg", "MASTER", "REEL"};
      int[] scores = {50, 40, 35, 30, 20};
      assertArrayEquals(names, GameMenuScreen.scoreStore.names);
      assertArrayEquals(scores, GameMenuScreen.scoreStore.scores);
      ScoreStore fresh = new ScoreStore("BigFishHunter", new String[5], new int[5]);
      fresh.load();
      assertArrayEquals(names, fresh.names);
      assertArrayEquals(scores, fresh.scores);
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals(2, Emulator.screen());
   }

   @Test
   public void nameEntryStartsANewCharacterAfterAnEntryOrADelete() throws Exception {
      Emulator.endGameWithScore(60);
      assertEquals(11, Emulator.screen());
      // The key that ended the last name (or key 0 on the first entry) starts this one.
      int lastKey = (Integer)Emulator.menuField("lastKey");
      Emulator.press(48 + Math.max(lastKey, 0));
      Emulator.press(Emulator.CLEAR);
      // Right after a delete, the same key adds a character rather than change the one deleted.
      Emulator.press(50);
      Emulator.press(Emulator.CLEAR);
      Emulator.press(50);
      Emulator.press(50);
      assertEquals("b", Emulator.menuField("nameBuffer").toString());
      // Left empty, with no score added, so the table stays as the other test expects it.
      Emulator.press(Emulator.CLEAR);
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals(2, Emulator.screen());
   }
}
