// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.config;

/** A request: its path below the server, and its fields are the request parameters. */
public interface IRequestApi {

    String getApi();
}
