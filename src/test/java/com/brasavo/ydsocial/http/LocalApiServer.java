package com.brasavo.ydsocial.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasavo.ydsocial.devserver.DevApiServer;
import com.brasavo.ydsocial.http.model.RequestServer;
import com.hjq.http.EasyConfig;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BinaryOperator;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** A test rule: the API stand-in (DevApiServer) on a free port of 127.0.0.1, its seed the test's reply to (path, body). */
public class LocalApiServer extends ExternalResource {

    /** Requests seen, as "path?query" or, without a query, "path body". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The method of the latest request. */
    public volatile String method;
    private final Map<String, String> seed = new ConcurrentHashMap<>();
    private final DevApiServer server;

    public LocalApiServer(BinaryOperator<String> replies) {
        server = new DevApiServer(seed, r -> {
            method = r.method;
            requests.add(r.path + (r.query == null ? " " + r.body : "?" + r.query));
            seed.put(r.path, replies.apply(r.path, r.body));
        });
    }

    @Override
    protected void before() throws Exception {
        System.setProperty("ydsocial.hostUrl", server.start(0).url());
        System.setProperty("ydsocial.uploadHost", server.host());
        EasyConfig.with(new OkHttpClient()).setServer(new RequestServer()).into();
        // Each test is a new start of the app: the album's guard against a second opening within 800 ms starts afresh.
        java.lang.reflect.Field lastOpening = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpening.setAccessible(true);
        lastOpening.setLong(null, 0);
    }

    @Override
    protected void after() {
        // Requests still in flight end here, so that no late reply is delivered into the next test.
        okhttp3.Dispatcher calls = EasyConfig.getInstance().getClient().dispatcher();
        calls.cancelAll();
        for (int i = 0; i < 100 && calls.runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        server.stop();
        System.clearProperty("ydsocial.hostUrl");
        System.clearProperty("ydsocial.uploadHost");
    }

    /** Whether a request to path was seen. */
    public boolean saw(String path) {
        return requests.stream().anyMatch(r -> r.split("[ ?]", 2)[0].equals(path));
    }

    /** Runs the main looper until condition holds (bounded), and asserts that it does. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
