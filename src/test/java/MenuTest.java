/*
 * Each test drives the running MIDlet through Emulator's key presses and reads the menu's state by
 * reflection. The emulator starts once for the class and lands on the menu (screen 2). Each test
 * ends by pressing back to return there, because Emulator.select asserts screen 2 before moving
 * the cursor. Hall of Fame is opened here with no score server running, so the download is only
 * requested.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
   @BeforeClass
   public static void start() throws Exception {
      Emulator.startToMenu();
   }

   @Test
   public void upAndDownWrapAtBothEnds() throws Exception {
      Emulator.select(0);
      Emulator.press(Emulator.UP);
      // Up from the first item wraps to the last, which the test expects at index 6.
      assertEquals(6, Emulator.menuField("menuIndex"));
      Emulator.press(Emulator.DOWN);
      assertEquals(0, Emulator.menuField("menuIndex"));
   }

   @Test
   public void instructionsControlsAndAboutOpenAndBackReturns() throws Exception {
      // Each pair is a menu item and the screen it should open.
      int[][] itemScreens = {{1, 3}, {2, 4}, {5, 8}};
      for(int[] itemScreen : itemScreens) {
         Emulator.open(itemScreen[0]);
         assertEquals(itemScreen[1], Emulator.screen());
         Emulator.press(Emulator.RIGHT_SOFT);
         assertEquals(2, Emulator.screen());
      }

      // Instructions scroll down while down is held, and back up.
      Emulator.open(1);
      Emulator.hold(Emulator.DOWN, 300);
      assertTrue((Integer)Emulator.menuField("scrollOffset") < 0);
      // Up is held longer than down was, so the offset is expected to stop at 0 rather than pass
      // it.
      Emulator.hold(Emulator.UP, 1000);
      assertEquals(0, Emulator.menuField("scrollOffset"));
      Emulator.press(Emulator.RIGHT_SOFT);
   }

   @Test
   public void exitWithNoReturnsToTheMenu() throws Exception {
      Emulator.open(6);
      assertEquals(9, Emulator.screen());
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals(2, Emulator.screen());
   }

   @Test
   public void hallOfFameWaitsWithNoServerAndBackReturns() throws Exception {
      Emulator.open(4);
      assertEquals(7, Emulator.screen());
      // Confirm on screen 7 starts the fetch thread, and the sleep gives its connection time to
      // fail.
      Emulator.press(Emulator.LEFT_SOFT);
      Thread.sleep(1000);
      assertTrue(GameMenuScreen.scoreRequested);
      assertFalse(GameMenuScreen.scoresReceived);
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals(2, Emulator.screen());
   }
}
