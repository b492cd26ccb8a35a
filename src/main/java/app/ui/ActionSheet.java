/*
 * Shows a list dialog of the strings from the request's itemList array, using the bridge's
 * context. Item clicks and cancellation go to listeners that receive both the bridge and this
 * handler. readParams must fill items before execute builds the dialog. Without a bridge, execute
 * falls back to the base behavior.
 */
package app.ui;

import android.app.AlertDialog;

import i0.ApiHandler;
import j0.CancelListener;
import j0.ItemClickListener;
import j0.JsBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class ActionSheet extends ApiHandler {

	public String[] items;

	@Override
	public void execute() {
		if (this.host.bridge != null) {
			final JsBridge bridge = (JsBridge) this.host.bridge;
			AlertDialog.Builder builder = new AlertDialog.Builder(bridge.context, android.R.style.Theme_Holo_Light_Dialog);
			builder.setItems(this.items, new ItemClickListener(bridge, this));
			builder.setOnCancelListener(new CancelListener(bridge, this));
			// Back presses and outside touches do not dismiss the list.
			builder.setCancelable(false);
			builder.show();
		} else {
			super.execute();
		}
	}

	@Override
	public void readParams(JSONObject json) throws JSONException {
		JSONArray itemList = json.getJSONArray("itemList");
		if (itemList != null) {
			this.items = new String[itemList.length()];
			for (int i = 0; i < itemList.length(); i++) {
				this.items[i] = itemList.optString(i);
			}
		}
		json.optString("itemColor");
	}

}
