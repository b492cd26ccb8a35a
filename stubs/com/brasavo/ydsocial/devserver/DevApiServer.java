// Stand-in for the app's API server (which can't be had): a small HTTP server on 127.0.0.1 that answers each request
// path with the reply its seed holds for that path (a JSON file of path -> reply body, or a map handed to it), 404 for
// a path the seed lacks. Every request is logged (method, path, query, body). No reply is written in this code.
package com.brasavo.ydsocial.devserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class DevApiServer {

    /** One request as it came in; query is null when the URL has none. */
    public static final class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** Every request seen, in order. */
    public final List<Request> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> seed;
    private final Consumer<Request> onRequest;
    private HttpServer server;

    /** Answers from seed (path -> reply body); onRequest, if given, sees each request before its reply is looked up. */
    public DevApiServer(Map<String, String> seed, Consumer<Request> onRequest) {
        this.seed = seed;
        this.onRequest = onRequest;
    }

    /** Reads a seed file: a JSON object of path -> reply (any JSON value, sent as it stands). */
    public static Map<String, String> readSeed(String file) throws IOException {
        Map<String, String> seed = new LinkedHashMap<>();
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            seed.put(e.getKey(), e.getValue().toString());
        }
        return seed;
    }

    /** Starts on 127.0.0.1 at port, or at a free port when port is 0; requests are handled one at a time. */
    public DevApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), uri.getPath(), uri.getQuery(), body);
            log.add(request);
            if (onRequest != null) {
                onRequest.accept(request);
            }
            String reply = seed.get(request.path);
            byte[] bytes = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return this;
    }

    /** The base URL to hand to the app (AppConfig.hostUrl). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void printLog(PrintStream out) {
        synchronized (log) {
            out.println("API stand-in: " + log.size() + " request(s)");
            for (Request r : log) {
                out.println("  " + r + (seed.containsKey(r.path) ? "" : "  -> 404, not in the seed"));
            }
        }
    }
}
