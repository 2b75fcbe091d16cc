// Stand-in for Cordova 2.x's CordovaChromeClient (no registry serves Cordova 2.x).
package org.apache.cordova;

import android.webkit.WebChromeClient;

import org.apache.cordova.api.CordovaInterface;

public class CordovaChromeClient extends WebChromeClient {
	protected final CordovaInterface cordova;
	protected CordovaWebView appView;

	public CordovaChromeClient(CordovaInterface cordova, CordovaWebView view) {
		this.cordova = cordova;
		this.appView = view;
	}

	public void setWebView(CordovaWebView view) {
		this.appView = view;
	}
}
