import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator's Headless mode inside the test JVM and presses its keys.
 */
final class Emulator {
   static final int KEY_5 = 53;
   static final int UP = -1;
   static final int DOWN = -2;
   static final int LEFT_SOFT = -6;
   static final int RIGHT_SOFT = -7;
   static final int CLEAR = -8;
   static GameEngine engine;

   private Emulator() {
   }

   // Starts the MIDlet as the README does, and waits for the menu. Headless keeps the record store
   // in memory unless "--rms", "file" is given: then it is on disk under user.home.
   static void startToMenu(String... rms) throws Exception {
      String[] args = {"--propertiesjad", "src/main/jad/fish-game.jad", "--appclassloader", "system", "GameMIDlet"};
      String[] all = new String[rms.length + args.length];
      System.arraycopy(rms, 0, all, 0, rms.length);
      System.arraycopy(args, 0, all, rms.length, args.length);
      Headless.main(all);
      waitFor(() -> menuField("engine") != null);
      engine = (GameEngine)menuField("engine");
      assertEquals("the logo shows first", 0, screen());
      waitFor(() -> screen() == 1);
      press(KEY_5);
      waitFor(() -> screen() == 2);
   }

   static int screen() {
      return (Integer)menuField("screen");
   }

   static Object menuField(String name) {
      try {
         Field field = GameMenuScreen.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(null);
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   // A press and release, then time for the loop to tick on it.
   static void press(int keyCode) throws InterruptedException {
      engine.keyPressed(keyCode);
      engine.keyReleased(keyCode);
      Thread.sleep(150);
   }

   static void hold(int keyCode, long millis) throws InterruptedException {
      engine.keyPressed(keyCode);
      Thread.sleep(millis);
      engine.keyReleased(keyCode);
      Thread.sleep(100);
   }

   static void select(int item) throws InterruptedException {
      assertEquals("on the menu", 2, screen());
      while((Integer)menuField("menuIndex") != item) {
         press(DOWN);
      }
   }

   // Moves the menu cursor to an item and opens it with 5.
   static void open(int item) throws InterruptedException {
      select(item);
      press(KEY_5);
   }

   // Start, Resume or Play again: the menu's first item, into the game.
   static GameScreen play() throws InterruptedException {
      open(0);
      waitFor(() -> GameEngine.displayMode == 1);
      return GameEngine.gameScreen;
   }

   // The back key pauses the game and shows the menu.
   static void pause() throws InterruptedException {
      press(RIGHT_SOFT);
      waitFor(() -> GameEngine.displayMode == 0);
   }

   // Into the game, then each round ends on the clock with finalScore until the game is over: a
   // round started below it reaches its target once at most.
   static void endGameWithScore(int finalScore) throws InterruptedException {
      play();
      GameScreen.score = finalScore;
      waitFor(() -> {
         GameScreen.pausedTime -= GameScreen.ROUND_TIME;
         return GameEngine.displayMode == 0;
      });
   }

   static void waitFor(BooleanSupplier condition) throws InterruptedException {
      long end = System.currentTimeMillis() + 10000L;
      while(!condition.getAsBoolean()) {
         if(System.currentTimeMillis() > end) {
            throw new AssertionError("timed out waiting");
         }

         Thread.sleep(20);
      }
   }
}
