// Replacement for EasyHttp (com.hjq.http), written for this project: the library is not served here.
package com.hjq.http.model;

/** How POST and PUT parameters are sent; JSON: the api's fields as one JSON object. */
public enum BodyType {
    /**
     * JSON is the only body type in this stub, while EasyHttp's BodyType also has FORM.
     */
    JSON
}
