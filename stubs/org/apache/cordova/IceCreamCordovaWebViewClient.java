// Stand-in for Cordova 2.x's IceCreamCordovaWebViewClient (no registry serves Cordova 2.x).
package org.apache.cordova;

import org.apache.cordova.api.CordovaInterface;

public class IceCreamCordovaWebViewClient extends CordovaWebViewClient {

	public IceCreamCordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
		super(cordova, view);
	}
}
