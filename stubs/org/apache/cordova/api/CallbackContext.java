// Stand-in for Cordova 2.x's CallbackContext (no registry serves Cordova 2.x). There is no
// JavaScript bridge: the answer is kept for the host side to read.
package org.apache.cordova.api;

import org.json.JSONObject;

public class CallbackContext {
	private Object message;
	private boolean error;

	public void success(JSONObject message) {
		answer(message, false);
	}

	public void error(String message) {
		answer(message, true);
	}

	public void error(int message) {
		answer(message, true);
	}

	private void answer(Object message, boolean error) {
		this.message = message;
		this.error = error;
	}

	/** The last answer, or null when none was given. */
	public Object getMessage() {
		return message;
	}

	public boolean isError() {
		return error;
	}
}
