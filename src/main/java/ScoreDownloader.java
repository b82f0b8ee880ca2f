import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * The Hall of Fame download. The menu closes connection and stream when it leaves screen 7.
 */
public final class ScoreDownloader {
   static HttpConnection connection;
   static InputStream stream;

   public ScoreDownloader() {
      // The menu makes this from paint, so the download runs on a fetch thread.
      (new ScoreFetchThread()).start();
   }

   // One download at a time, and none once this visit's reply is in.
   static synchronized void download() {
      if(GameMenuScreen.scoresReceived) {
         return;
      }

      try {
         connection = (HttpConnection)Connector.open(GameEngine.midlet.getAppProperty("Score-Server-URL"));
         stream = connection.openInputStream();
         StringBuffer reply = new StringBuffer();

         for(int ch = stream.read(); ch != -1; ch = stream.read()) {
            reply.append((char)ch);
         }

         GameMenuScreen.parseTopScores(reply.toString());
      } catch (Exception e) {
         System.out.println("Exception in score download " + e);
      }

   }
}
