/*
 * Cordova plugin that, for the "open" action, shows a URL in BrowserActivity and answers
 * JavaScript once that activity finishes. execute reads the url key from the first argument object
 * and starts the activity for a result with request code 1. The callback context is kept in a
 * field so that onActivityResult can reply later. Only a RESULT_OK return with the matching code
 * sends success, as an empty JSON object.
 */
package com.neusoft.droidhzrcper.plugins;

import android.app.Activity;
import android.content.Intent;

import com.neusoft.droidhzrcper.ui.BrowserActivity;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Browser extends CordovaPlugin {
	private static final String TAG = "Browser";
	private static final int requestCode = 1;
	private static final String OPEN = "open";
	public static final String URL = "url";
	/**
	 * Only the latest call's context is kept, so a later call replaces the one that an earlier
	 * result would answer.
	 */
	private CallbackContext callbackContext = null;

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		this.callbackContext = callbackContext;
		boolean result = false;
		if (OPEN.equals(action)) {
			JSONObject arg_object = args.getJSONObject(0);
			openBrowser(arg_object);
			result = true;
		} else {
			callbackContext.error("打开方法出错");
		}
		return result;
	}

	private void openBrowser(JSONObject arg_object) {
		try {
			// A missing url key throws here and is reported through the callback, and nothing is
			// launched.
			String url = arg_object.getString(URL);
			Intent intent = new Intent(cordova.getActivity(), BrowserActivity.class);
			intent.putExtra(URL, url);
			cordova.startActivityForResult(this, intent, requestCode);
		} catch (JSONException e) {
			callbackContext.error(e.toString());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == Activity.RESULT_OK && Browser.requestCode == requestCode) {
			JSONObject obj = new JSONObject();
			callbackContext.success(obj);
		}
	}
}
