// Stand-in for Cordova 2.x's CordovaWebView (no registry serves Cordova 2.x): a plain WebView
// with no JavaScript bridge.
package org.apache.cordova;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CordovaWebView extends WebView {

	public CordovaWebView(Context context) {
		super(context);
	}

	public CordovaWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The time is for the splash screen, which this stand-in does not show. */
	public void loadUrl(String url, int time) {
		loadUrl(url);
	}

	/** Runs the statement in the page shown. */
	public void sendJavascript(String statement) {
		loadUrl("javascript:" + statement);
	}

	public void handleDestroy() {
		destroy();
	}
}
