/*
 * Runs the stub ScoreServer as a child JVM, launched straight from its source file, before the
 * emulator starts. Reading the server's first output line blocks until it is listening. The helper
 * request talks to the server directly: it POSTs a form when given a body and sends a GET
 * otherwise. One test seeds scores directly and checks that Hall of Fame parses them best first.
 * The other finishes a game, enters a name and confirms twice, then polls the server until the new
 * record appears in its listing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// The score server stand-in, started as the README starts it, at the address the shipped JAD names.
public class OnlineScoresTest {
   private static final String SERVER = "http://localhost:8780/scores";
   private static Process server;

   @BeforeClass
   public static void start() throws Exception {
      server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java").redirectErrorStream(true).start();
      // It prints its address once it listens.
      new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
      Emulator.startToMenu();
   }

   @AfterClass
   public static void stop() {
      server.destroy();
   }

   private static String request(String body) throws Exception {
      HttpURLConnection connection = (HttpURLConnection)new URL(SERVER).openConnection();
      // Setting doOutput makes HttpURLConnection send a POST; with a null body the request stays a
      // GET.
      if(body != null) {
         connection.setDoOutput(true);
         try(OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
         }
      }

      // Reading the reply sends the request; a POST gets "ok" back, and a GET gets the
      // "name~~score~~" listing.
      try(InputStream in = connection.getInputStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   public void hallOfFameShowsTheSubmittedScoresBestFirst() throws Exception {
      // The lower score is posted first, so only the server's sort can put ann ahead of bo.
      request("name=bo&score=60");
      request("name=ann&score=70");
      Emulator.open(4);
      Emulator.press(Emulator.LEFT_SOFT);
      Emulator.waitFor(() -> GameMenuScreen.scoresReceived);
      assertArrayEquals(new String[]{"ann", "bo"}, new String[]{GameMenuScreen.topNames[0], GameMenuScreen.topNames[1]});
      assertArrayEquals(new String[]{"70", "60"}, new String[]{GameMenuScreen.topScores[0], GameMenuScreen.topScores[1]});
      Emulator.press(Emulator.RIGHT_SOFT);
      assertEquals(2, Emulator.screen());
   }

   @Test
   public void submitSendsTheNameAndScoreToTheServer() throws Exception {
      Emulator.endGameWithScore(45);
      // Keys 2, 6 and 9, each pressed once, are expected to enter "amw".
      Emulator.press(50);
      Emulator.press(54);
      Emulator.press(57);
      Emulator.press(Emulator.LEFT_SOFT);
      assertEquals(12, Emulator.screen());
      Emulator.press(Emulator.LEFT_SOFT);
      assertEquals(2, Emulator.screen());
      // The submit runs on its own thread, so the server is polled until the record shows up.
      Emulator.waitFor(() -> {
         try {
            return request(null).contains("amw~~45~~");
         } catch (Exception e) {
            throw new AssertionError(e);
         }
      });
   }
}
