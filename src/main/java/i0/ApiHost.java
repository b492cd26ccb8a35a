/*
 * Abstract channel back to the page a call came from. bridge is a public field typed only as
 * Object, and each subclass decides how respond delivers the status and the data.
 */
package i0;

import org.json.JSONObject;

/**
 * One call from a web page to the app: the bridge of the page it came from (null when the call
 * has no page) and the way its result goes back.
 */
public abstract class ApiHost {
    public Object bridge;

    /**
     * Hands the result of the call back to the page: status "success", "fail" or "cancel", and
     * the data (may be null).
     */
    public abstract void respond(String status, JSONObject data);
}
