import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMIDlet extends MIDlet {
   private GameEngine engine;

   protected void startApp() {
      // startApp runs again after every pause, so the engine is made and started only once.
      if(this.engine == null) {
         this.engine = new GameEngine(this);
         Display.getDisplay(this).setCurrent(this.engine);
         this.engine.start();
      }
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }
}
