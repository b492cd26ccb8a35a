// Replacement for the NetEase IM SDK (com.netease.nimlib), written for this project.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/** Hands out the services; each works on the one in-process NimStore. */
public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private NIMClient() {
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                // The services here are plain classes built by reflection, whereas NIM hands out
                // implementations of service interfaces.
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
