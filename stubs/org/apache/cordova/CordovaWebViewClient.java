// Stand-in for Cordova 2.x's CordovaWebViewClient (no registry serves Cordova 2.x).
package org.apache.cordova;

import android.webkit.WebViewClient;

import org.apache.cordova.api.CordovaInterface;

public class CordovaWebViewClient extends WebViewClient {
	protected final CordovaInterface cordova;
	protected CordovaWebView appView;

	public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
		this.cordova = cordova;
		this.appView = view;
	}

	public void setWebView(CordovaWebView view) {
		this.appView = view;
	}
}
