// Stand-in for the game's online score server, for trying Hall of Fame and score submit on
// this machine. Plain Java SE, one file: java stubs/ScoreServer.java [port] (default 8780).
// POST /scores with name=..&score=.. keeps a score in memory; GET /scores answers the best ten,
// high to low, as "name~~score~~" per record, or "null~~null" while it holds none.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
   record Entry(String name, int score) {
   }

   private static final List<Entry> entries = new ArrayList<>();

   public static void main(String[] args) throws IOException {
      int port = args.length > 0 ? Integer.parseInt(args[0]) : 8780;
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      server.createContext("/scores", ScoreServer::handle);
      server.start();
      System.out.println("score server on http://localhost:" + port + "/scores");
   }

   private static void handle(HttpExchange exchange) throws IOException {
      String reply;
      int status = 200;
      synchronized(entries) {
         if(exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = new HashMap<>();
            for(String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
               int equals = pair.indexOf('=');
               if(equals > 0) {
                  form.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
               }
            }
            try {
               entries.add(new Entry(form.get("name"), Integer.parseInt(form.get("score"))));
               reply = "ok";
            } catch(NumberFormatException e) {
               status = 400;
               reply = "name and score wanted";
            }
         } else {
            StringBuilder list = new StringBuilder();
            entries.stream().sorted(Comparator.comparingInt(Entry::score).reversed()).limit(10)
                  .forEach(entry -> list.append(entry.name()).append("~~").append(entry.score()).append("~~"));
            reply = list.length() > 0 ? list.toString() : "null~~null";
         }
      }
      byte[] body = reply.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(status, body.length);
      try(OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }
}
