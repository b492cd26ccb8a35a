// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/** The server a request goes to: host + path + the api's path, and how a body is sent. */
public interface IRequestServer {

    String getHost();

    String getPath();

    BodyType getType();
}
