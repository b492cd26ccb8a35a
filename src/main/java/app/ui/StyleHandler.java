/*
 * Requires a style string in the request and, when a bridge is present, replies success with no
 * data; otherwise it defers to the base execute.
 */
package app.ui;

import i0.ApiHandler;
import j0.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

final public class StyleHandler extends ApiHandler {

	@Override
	public void execute() {
		if (this.host.bridge != null) {
			final JsBridge bridge = (JsBridge) this.host.bridge;
			this.respond("success", null);
		} else {
			super.execute();
		}
	}

	@Override
	public void readParams(JSONObject json) throws JSONException {
		json.getString("style");
	}

}
