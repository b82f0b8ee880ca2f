import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class GameEngine extends Canvas implements Runnable {
   /**
    * Key bits pressed since the last tick, and held down now. Digits are 1 << digit; up 1024,
    * down 2048, fire 16384, the left soft key 32768 (confirm), the right soft key 65536 (back)
    * and the clear key 131072 (delete), as GameMenuScreen's masks read them.
    */
   static int keysPressed;
   static int keysHeld;
   static boolean gameStarted;
   static GameScreen gameScreen;
   // 0 shows and ticks the menu, 1 the game.
   static int displayMode;
   static MIDlet midlet;
   // The loop runs while this is its own thread; exitGame clears it.
   private static Thread loop;
   GameMenuScreen menu;

   public GameEngine(MIDlet owner) {
      midlet = owner;
      this.setFullScreenMode(true);
      this.menu = new GameMenuScreen(this);
   }

   void start() {
      loop = new Thread(this);
      loop.start();
   }

   public void run() {
      while(loop == Thread.currentThread()) {
         // The key handlers share this lock, so no key lands between the tick and the clearing.
         synchronized(this) {
            if(displayMode == 0) {
               this.menu.tick();
            } else {
               gameScreen.tick();
            }

            keysPressed = 0;
         }

         this.repaint();

         try {
            Thread.sleep(50);
         } catch (InterruptedException e) {
         }
      }

   }

   protected void paint(Graphics g) {
      if(displayMode == 0) {
         this.menu.paint(g);
      } else {
         gameScreen.paint(g);
      }

   }

   protected synchronized void keyPressed(int keyCode) {
      int bit = this.keyBit(keyCode);
      keysPressed |= bit;
      keysHeld |= bit;
   }

   protected synchronized void keyReleased(int keyCode) {
      keysHeld &= ~this.keyBit(keyCode);
   }

   private int keyBit(int keyCode) {
      if(keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
         return 1 << keyCode - KEY_NUM0;
      }

      switch(keyCode) {
      case -6:
         return 32768;
      case -7:
         return 65536;
      case -8:
         return 131072;
      }

      // Up, down and fire come from the game actions, so the joystick works on any handset.
      switch(this.getGameAction(keyCode)) {
      case UP:
         return 1024;
      case DOWN:
         return 2048;
      case FIRE:
         return 16384;
      default:
         return 0;
      }
   }

   static void exitGame() {
      GameMenuScreen.scoreStore.save();
      loop = null;
      midlet.notifyDestroyed();
   }
}
