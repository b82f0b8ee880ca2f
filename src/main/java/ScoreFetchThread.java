/**
 * Runs the Hall of Fame download off the menu's tick and paint: started by confirm on screen 7
 * and by the ScoreDownloader that screen's paint makes.
 */
public final class ScoreFetchThread extends Thread {
   public void run() {
      ScoreDownloader.download();
   }
}
