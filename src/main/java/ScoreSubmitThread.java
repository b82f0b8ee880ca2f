import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Posts the name and score just entered to the score server, off the menu's tick.
 */
public final class ScoreSubmitThread extends Thread {
   public void run() {
      try {
         HttpConnection connection = (HttpConnection)Connector.open(GameEngine.midlet.getAppProperty("Score-Server-URL"));
         connection.setRequestMethod(HttpConnection.POST);
         connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
         OutputStream out = connection.openOutputStream();
         // Multi-tap names hold only letters, digits, '.' and '-', which need no escaping.
         out.write(("name=" + GameMenuScreen.playerName + "&score=" + GameMenuScreen.pendingScore).getBytes());
         out.close();
         System.out.println("score submitted " + connection.getResponseCode());
         connection.close();
      } catch (Exception e) {
         System.out.println("error in score submit " + e);
      }

   }
}
