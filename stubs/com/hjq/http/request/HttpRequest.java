// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request, sent through OkHttp to the configured server (or the api's own, if it is an
 * IRequestServer). The api object's fields are the parameters: the query of a GET or DELETE, a
 * JSON body for POST and PUT. The response body is parsed with Gson into the listener's type
 * argument and handed to the listener on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final LifecycleOwner mOwner;
    private final String mMethod;
    private IRequestApi mApi;

    HttpRequest(LifecycleOwner owner, String method) {
        mOwner = owner;
        mMethod = method;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = resultType(listener.getClass(), new HashMap<>());
        EasyConfig config = EasyConfig.getInstance();
        OkHttpClient client = mApi instanceof IRequestClient ? ((IRequestClient) mApi).getClient() : config.getClient();
        Call call = client.newCall(build(config));
        Lifecycle lifecycle = mOwner.getLifecycle();
        Handler main = new Handler(Looper.getMainLooper());
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        main.post(() -> {
            lifecycle.addObserver(observer);
            callback.onStart(call);
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                deliver(() -> callback.onFail(e));
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String text = body.string();
                    // The body is parsed with a plain Gson here, and a String type gets the raw
                    // text. EasyHttp hands the response to the handler set in its config instead.
                    Object result = type == String.class ? text : GSON.fromJson(text, type);
                    if (result == null) {
                        throw new JsonParseException("Empty response body");
                    }
                    deliver(() -> callback.onSucceed(result, false));
                } catch (Exception e) {
                    deliver(() -> callback.onFail(e));
                }
            }

            private void deliver(Runnable outcome) {
                main.post(() -> {
                    lifecycle.removeObserver(observer);
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    outcome.run();
                    callback.onEnd(call);
                });
            }
        });
    }

    private Request build(EasyConfig config) {
        IRequestServer server = mApi instanceof IRequestServer ? (IRequestServer) mApi : config.getServer();
        String url = server.getHost() + server.getPath() + mApi.getApi();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Gson turns the api's fields into the parameters and by default leaves out null and
        // transient fields. EasyHttp's field annotations such as @HttpIgnore and @HttpRename are
        // not read here.
        JsonElement params = GSON.toJsonTree(mApi);
        if ("GET".equals(mMethod) || "DELETE".equals(mMethod)) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, JsonElement> param : params.getAsJsonObject().entrySet()) {
                JsonElement value = param.getValue();
                query.addQueryParameter(param.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return builder.url(query.build()).method(mMethod, null).build();
        }
        // server.getType() is BodyType.JSON, the one body type there is.
        return builder.url(url).method(mMethod, RequestBody.create(params.toString(), JSON)).build();
    }

    /** The type argument of OnHttpListener as the listener's class binds it, or Object. */
    private static Type resultType(Class<?> type, Map<TypeVariable<?>, Type> bound) {
        Type[] interfaces = type.getGenericInterfaces();
        Type[] supers = new Type[interfaces.length + 1];
        System.arraycopy(interfaces, 0, supers, 0, interfaces.length);
        supers[interfaces.length] = type.getGenericSuperclass();
        for (Type parent : supers) {
            Class<?> raw;
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (parent instanceof ParameterizedType) {
                raw = (Class<?>) ((ParameterizedType) parent).getRawType();
                Type[] args = ((ParameterizedType) parent).getActualTypeArguments();
                for (int i = 0; i < args.length; i++) {
                    Type arg = bound.containsKey(args[i]) ? bound.get(args[i]) : args[i];
                    if (raw == OnHttpListener.class) {
                        return arg instanceof TypeVariable ? Object.class : arg;
                    }
                    next.put(raw.getTypeParameters()[i], arg);
                }
            } else if (parent instanceof Class) {
                raw = (Class<?>) parent;
            } else {
                continue;
            }
            if (raw != Object.class) {
                Type found = resultType(raw, next);
                if (found != Object.class) {
                    return found;
                }
            }
        }
        return Object.class;
    }
}
