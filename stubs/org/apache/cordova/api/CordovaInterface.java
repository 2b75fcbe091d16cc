// Stand-in for Cordova 2.x's CordovaInterface (no registry serves Cordova 2.x): the host's side
// that plug-ins call.
package org.apache.cordova.api;

import android.app.Activity;
import android.content.Intent;

public interface CordovaInterface {

	Activity getActivity();

	/** Starts the activity and hands its result to the plug-in's onActivityResult. */
	void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);
}
