// Stand-in for Cordova 2.x's DroidGap (no registry serves Cordova 2.x): a plain host activity with
// no JavaScript bridge and no splash screen.
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.apache.cordova.api.CordovaInterface;
import org.apache.cordova.api.CordovaPlugin;

public class DroidGap extends Activity implements CordovaInterface {
	public static String TAG = "DroidGap";

	protected CordovaWebView appView;
	protected int splashscreen = 0;
	protected int splashscreenTime = 3000;

	// The plug-in waiting for an activity's result.
	private CordovaPlugin activityResultCallback;

	public Context getContext() {
		return this;
	}

	public Activity getActivity() {
		return this;
	}

	/** Reads the property from the intent's extras. */
	public int getIntegerProperty(String name, int defaultValue) {
		Bundle extras = getIntent().getExtras();
		return extras == null ? defaultValue : extras.getInt(name, defaultValue);
	}

	/** No splash screen is shown by this stand-in. */
	protected void showSplashScreen(int time) {
	}

	public void loadUrl(String url, int time) {
		appView.loadUrl(url, time);
	}

	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		activityResultCallback = command;
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		CordovaPlugin callback = activityResultCallback;
		if (callback != null) {
			callback.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onDestroy() {
		if (appView != null) {
			appView.handleDestroy();
		}
		super.onDestroy();
	}
}
