package com.brasavo.ydsocial.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasavo.ydsocial.http.model.RequestServer;
import com.hjq.http.EasyConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BinaryOperator;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** A test rule: a local API server on 127.0.0.1 that the app's requests go to, answering (path, body) with reply JSON. */
public class LocalApiServer extends ExternalResource {

    /** Requests seen, as "path?query" or, without a query, "path body". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The method and Authorization header of the latest request. */
    public volatile String method, authorization;
    /** The status that replies are sent with. */
    public volatile int status = 200;
    private final BinaryOperator<String> replies;
    private HttpServer server;

    public LocalApiServer(BinaryOperator<String> replies) {
        this.replies = replies;
    }

    @Override
    protected void before() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            method = exchange.getRequestMethod();
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            requests.add(uri.getPath() + (uri.getQuery() == null ? " " + body : "?" + uri.getQuery()));
            byte[] bytes = replies.apply(uri.getPath(), body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("ydsocial.hostUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        EasyConfig.with(new OkHttpClient()).setServer(new RequestServer()).into();
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("ydsocial.hostUrl");
    }

    /** Whether a request to path was seen. */
    public boolean saw(String path) {
        synchronized (requests) {
            return requests.stream().anyMatch(r -> r.split("[ ?]", 2)[0].equals(path));
        }
    }

    /** Runs the main looper until condition holds (bounded), and asserts that it does. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
