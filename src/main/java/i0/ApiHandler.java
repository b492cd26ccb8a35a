/*
 * Base for handlers of calls from a web page. respond only forwards to host, so host must be set
 * before execute or respond runs. A subclass that does not override execute answers every call
 * with "fail" and no data.
 */
package i0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one kind of web-page call (app.ui.*): readParams takes the call's parameters, execute runs
 * it and respond sends the result back through the host.
 */
public abstract class ApiHandler {
    public ApiHost host;

    public abstract void readParams(JSONObject json) throws JSONException;

    /**
     * What a handler does without a page to show its UI on: the call fails.
     */
    public void execute() {
        respond("fail", null);
    }

    public void respond(String status, JSONObject data) {
        host.respond(status, data);
    }
}
