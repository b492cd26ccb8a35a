// Stand-in for the app's API server (which can't be had): a small HTTP server on 127.0.0.1 that answers each request
// path with the reply its seed holds for that path (a JSON file of path -> reply body, or a map handed to it), 404 for
// a path the seed lacks. Every request is logged (method, path, query, body). No reply is written in this code, but
// for the upload ticket: /file/getAuditToken's reply gets a new key, its token and (unless the seed names one) this
// server as cdnDomain. It also stands in for Qiniu's upload server (which can't be had): a multipart POST to / stores
// the file under the form's key when the token is one it issued for that key and answers the key and a hash of the
// bytes; a GET of a stored key gives the file back. Files over the SDK's form-upload threshold come in Qiniu's block
// upload: /mkblk opens a block with its first chunk, /bput adds a chunk to it (each answered with the block's ctx and
// the chunk's crc32), and /mkfile joins the blocks its body lists, in that order, into the file under its key (the key
// and token checked as for the form).
package com.brasavo.ydsocial.devserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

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
    /** Uploaded files by key, and the upload tokens issued with the one key each may store. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger keys = new AtomicInteger();
    /** Qiniu's block upload: its paths, and the bytes each block (by its ctx) holds so far. */
    private static final Pattern BLOCK = Pattern.compile("/(mkblk|bput|mkfile)/[^/]+.*");
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();
    private final AtomicInteger ctxs = new AtomicInteger();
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
            byte[] in = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> form = "/".equals(uri.getPath()) && type != null && type.startsWith("multipart/form-data")
                    ? readForm(type, in) : null;
            boolean block = "POST".equals(exchange.getRequestMethod()) && BLOCK.matcher(uri.getPath()).matches();
            String body = form != null ? "key=" + text(form.get("key"))
                    : block && !uri.getPath().startsWith("/mkfile/") ? in.length + " bytes" : new String(in, StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), uri.getPath(), uri.getQuery(), body);
            log.add(request);
            if (onRequest != null) {
                onRequest.accept(request);
            }
            byte[] file = "GET".equals(request.method) ? files.get(request.path.substring(1)) : null;
            if (form != null) {
                upload(exchange, form);
            } else if (block) {
                block(exchange, request.path, exchange.getRequestHeaders().getFirst("Authorization"), in);
            } else if (file != null) {
                String fileType = URLConnection.guessContentTypeFromName(request.path);
                send(exchange, 200, fileType == null ? "application/octet-stream" : fileType, file);
            } else {
                String reply = seed.get(request.path);
                if (reply != null && "/file/getAuditToken".equals(request.path)) {
                    reply = withUploadTicket(reply, request.query);
                }
                send(exchange, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return this;
    }

    /** The base URL to hand to the app (AppConfig.hostUrl). */
    public String url() {
        return "http://" + host();
    }

    /** Host and port, the upload host to hand to the app (ydsocial.uploadHost). */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The ticket's reply: its data gets a new key (with the asked ext), a token for it, and this server as cdnDomain if it has none. */
    private String withUploadTicket(String reply, String query) {
        JsonElement json;
        try {
            json = JsonParser.parseString(reply);
        } catch (JsonParseException e) {
            return reply;
        }
        JsonElement data = json.isJsonObject() ? json.getAsJsonObject().get("data") : null;
        if (data == null || !data.isJsonObject()) {
            return reply;
        }
        Matcher ext = Pattern.compile("(?:^|&)ext=([^&]+)").matcher(query == null ? "" : query);
        String key = "f" + keys.incrementAndGet() + (ext.find() ? "." + ext.group(1) : "");
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "devserver:" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The token has Qiniu's access-key:sign:encoded-policy shape, but its middle part is an
        // unkeyed SHA-1 of the encoded policy, not an HMAC under a secret key. A token is accepted
        // only if it is found in tokens, and no signature is ever checked. The policy's deadline
        // is never read, so a token issued here never expires, whereas Qiniu refuses an expired
        // one.
        String token = "devserver:" + hash(encoded.getBytes(StandardCharsets.UTF_8)) + ":" + encoded;
        tokens.put(token, key);
        data.getAsJsonObject().addProperty("key", key);
        data.getAsJsonObject().addProperty("upToken", token);
        if (!data.getAsJsonObject().has("cdnDomain")) {
            data.getAsJsonObject().addProperty("cdnDomain", url());
        }
        return json.toString();
    }

    /** Qiniu's form upload: the file is kept under the form's key if the form's token was issued for that key. */
    private void upload(HttpExchange exchange, Map<String, byte[]> form) throws IOException {
        String key = text(form.get("key"));
        byte[] file = form.get("file");
        JsonObject reply = new JsonObject();
        if (file == null || key == null || !key.equals(tokens.get(text(form.get("token"))))) {
            reply.addProperty("error", "bad token");
        } else {
            files.put(key, file);
            reply.addProperty("key", key);
            reply.addProperty("hash", hash(file));
        }
        send(exchange, reply.has("error") ? 401 : 200, "application/json; charset=utf-8",
                reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Qiniu's block upload, for a token it issued: /mkblk/<size> opens a block (a new ctx) with the first chunk and
     * /bput/<ctx>/<offset> adds a chunk to it, each answered with the ctx, the crc32 of the chunk received and the
     * block's bytes so far; /mkfile/<size>/.../key/<key> joins the blocks whose ctx its body lists, in that order, and
     * keeps the file under the key if the token was issued for that key, answered as the form upload. An unknown ctx
     * gets 701, which has the SDK upload that block again.
     */
    private void block(HttpExchange exchange, String path, String auth, byte[] in) throws IOException {
        String token = auth == null ? "" : auth.replaceFirst("^UpToken ", "");
        String[] part = path.split("/");
        JsonObject reply = new JsonObject();
        int status = tokens.containsKey(token) ? 200 : 401;
        if (status == 200 && "mkfile".equals(part[1])) {
            Matcher key = Pattern.compile("/key/([^/]+)").matcher(path);
            String name = key.find() ? new String(Base64.getUrlDecoder().decode(key.group(1)), StandardCharsets.UTF_8) : null;
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (String ctx : new String(in, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream block = blocks.get(ctx);
                if (block == null) {
                    status = 701;
                    break;
                }
                block.writeTo(file);
            }
            if (status == 200 && tokens.get(token).equals(name)) {
                files.put(name, file.toByteArray());
                reply.addProperty("key", name);
                reply.addProperty("hash", hash(file.toByteArray()));
            } else if (status == 200) {
                status = 401;
            }
        } else if (status == 200) {
            String ctx = "mkblk".equals(part[1]) ? "b" + ctxs.incrementAndGet() : part[2];
            if ("mkblk".equals(part[1])) {
                blocks.put(ctx, new ByteArrayOutputStream());
            }
            ByteArrayOutputStream block = blocks.get(ctx);
            if (block == null) {
                status = 701;
            } else {
                block.write(in);
                CRC32 crc = new CRC32();
                crc.update(in);
                reply.addProperty("ctx", ctx);
                reply.addProperty("crc32", crc.getValue());
                // Qiniu's replies to mkblk and bput also carry checksum, host and expired_at; this
                // reply has only ctx, crc32 and offset.
                reply.addProperty("offset", block.size());
            }
        }
        if (status != 200) {
            reply.addProperty("error", status == 401 ? "bad token" : "no such block");
        }
        send(exchange, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The fields of a multipart form by name (a file field holds the file's bytes). */
    private static Map<String, byte[]> readForm(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> form = new HashMap<>();
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back whole.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head > name && name >= 0) {
                form.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return form;
    }

    private static String text(byte[] field) {
        return field == null ? null : new String(field, StandardCharsets.UTF_8);
    }

    /** URL-safe base64 of the SHA-1 of bytes. */
    private static String hash(byte[] bytes) {
        try {
            // Qiniu's hash is its etag: for a file up to 4 MB, a prefix byte and then the file's
            // SHA-1, and for a larger file, a SHA-1 over the SHA-1s of its 4 MB blocks. This hash
            // is the bare SHA-1 of all the bytes, so it never matches the hash Qiniu would give
            // for the same file.
            return Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public void printLog(PrintStream out) {
        synchronized (log) {
            out.println("API stand-in: " + log.size() + " request(s)");
            for (Request r : log) {
                boolean answered = seed.containsKey(r.path) || "/".equals(r.path) || files.containsKey(r.path.substring(1))
                        || BLOCK.matcher(r.path).matches();
                out.println("  " + r + (answered ? "" : "  -> 404, not in the seed"));
            }
        }
    }
}
