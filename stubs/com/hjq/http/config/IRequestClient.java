// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.config;

import okhttp3.OkHttpClient;

/** An api that implements this is sent with its own client instead of the configured one. */
public interface IRequestClient {

    OkHttpClient getClient();
}
