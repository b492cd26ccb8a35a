/*
 * Shows a titled confirmation dialog with a confirm button and an optional cancel button, each
 * wired to a listener that receives the bridge and this handler. sendConfirmResult replies success
 * with confirm and cancel flags. readParams fills the fields before execute runs. Without a
 * bridge, execute defers to the base class.
 */
package app.ui;

import android.app.AlertDialog;

import i0.ApiHandler;
import j0.CancelClickListener;
import j0.ConfirmClickListener;
import j0.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

final public class ConfirmDialog extends ApiHandler {

	public String title;
	public String content;
	public boolean showCancel;
	public String cancelText;
	public String confirmText;

	@Override
	public void execute() {
		if (this.host.bridge != null) {
			final JsBridge bridge = (JsBridge) this.host.bridge;
			AlertDialog.Builder builder = new AlertDialog.Builder(bridge.context);
			builder.setTitle(this.title);
			builder.setMessage(this.content);
			// Cancelability is the inverse of showCancel: when a cancel button is shown, back
			// presses and outside touches are blocked, and without one the dialog can be dismissed
			// that way.
			builder.setCancelable(!this.showCancel);
			builder.setPositiveButton(this.confirmText, new ConfirmClickListener(bridge, this));
			if (this.showCancel) {
				builder.setNegativeButton(this.cancelText, new CancelClickListener(bridge, this));
			}

			AlertDialog alert = builder.create();
			alert.show();
		} else {
			super.execute();
		}
	}

	public void sendConfirmResult(boolean confirm, boolean cancel) {
		try {
			JSONObject json = new JSONObject();
			json.put("confirm", confirm);
			json.put("cancel", cancel);
			respond("success", json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void readParams(JSONObject json) throws JSONException {
		this.title = json.getString("title");
		this.content = json.optString("content");
		// showCancel defaults to true when the key is absent.
		this.showCancel = json.optBoolean("showCancel", true);
		this.cancelText = json.optString("cancelText");
		json.optString("cancelColor");
		this.confirmText = json.optString("confirmText");
		json.optString("confirmColor");
	}

}
