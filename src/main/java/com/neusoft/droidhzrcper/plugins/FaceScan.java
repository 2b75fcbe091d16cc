/*
 * Cordova plugin that, for the "beginScan" action, opens FaceScanActivity and sends the page name
 * it returns back to JavaScript. execute stores the callback context, and beginScan starts the
 * activity for a result. onActivityResult then replies with an object like {"return_page":
 * "page1"}. Any other action fails at once with error code 0.
 */
package com.neusoft.droidhzrcper.plugins;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.neusoft.droidhzrcper.ui.FaceScanActivity;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceScan extends CordovaPlugin {
	private static final String TAG = "FaceScan";
	private final int requestCode = 1;
	private static final String OPEN = "beginScan";
	private CallbackContext callbackContext = null;
	public static final String RETURN_PAGE = "return_page";

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		this.callbackContext = callbackContext;
		boolean result = false;
		if (OPEN.equals(action)) {
			beginScan();
			result = true;
		} else {
			// The caller gets error code 0, and execute returns false.
			callbackContext.error(0);
		}
		return result;
	}

	private void beginScan() {
		Intent intent = new Intent(cordova.getActivity(), FaceScanActivity.class);
		cordova.startActivityForResult(this, intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled scans and results for other request codes are ignored, and the callback is
		// left unanswered.
		if (resultCode == Activity.RESULT_OK && this.requestCode == requestCode) {
			// FaceScanActivity puts this extra on its result intent; its button sets it to
			// "page1".
			String topage = intent.getExtras().getString(FaceScan.RETURN_PAGE);
			JSONObject obj = new JSONObject();
			Log.d(TAG, "topage: -->" + topage);
			try {
				obj.put(FaceScan.RETURN_PAGE, topage);
				callbackContext.success(obj);
			} catch (JSONException e) {
				Log.e(TAG, "返回json出错", e);
				callbackContext.error(e.getMessage());
			}
		}
	}
}
