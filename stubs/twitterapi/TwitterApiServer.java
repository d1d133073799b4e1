// Stand-in for the Twitter video download API (its server can't be reached here): a small HTTP
// server on loopback. POST <base>index.php with the form field "id" answers {"url":"<media URL>"}
// when the media folder holds "<id>.mp4", and {"error":"not found"} when it doesn't; GET
// /media/<name> serves that file. Run: java twitterapi.TwitterApiServer PORT FOLDER
package twitterapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TwitterApiServer {
    private final HttpServer server;
    private final File mediaFolder;

    public TwitterApiServer(int port, File mediaFolder) throws IOException {
        this.mediaFolder = mediaFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/twittervideodownloadv2/index.php", this::answerId);
        server.createContext("/media/", this::serveMedia);
    }

    /** The value for the app's "twitter.api.base_url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/twittervideodownloadv2/";
    }

    public TwitterApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answerId(HttpExchange exchange) throws IOException {
        String id = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("id=")) {
                id = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
        }
        String body = new File(mediaFolder, id + ".mp4").isFile()
                ? "{\"url\":\"" + ("http://127.0.0.1:" + server.getAddress().getPort() + "/media/" + id + ".mp4").replace("/", "\\/") + "\"}"
                : "{\"error\":\"not found\"}";
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private void serveMedia(HttpExchange exchange) throws IOException {
        File file = new File(mediaFolder, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        TwitterApiServer server = new TwitterApiServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Twitter API stand-in at " + server.baseUrl());
    }
}
