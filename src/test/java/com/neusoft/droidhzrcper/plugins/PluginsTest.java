/*
 * Runs the Browser and FaceScan Cordova plug-ins against a live MainActivity host. Each test
 * initializes a plug-in and calls execute, then checks the activity started for a result. It
 * drives that activity to finish and feeds its result back through the host to see what reaches
 * the callback. The callback gets a message only once the host delivers the result, not when the
 * screen finishes.
 */
package com.neusoft.droidhzrcper.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.neusoft.droidhzrcper.MainActivity;
import com.neusoft.droidhzrcper.ui.BrowserActivity;
import com.neusoft.droidhzrcper.ui.FaceScanActivity;
import com.neusoft.droidtjrcper.R;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The test does the host's part: it creates each plug-in, initializes it and calls execute. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
	private MainActivity host;
	private ShadowActivity shadowHost;
	/**
	 * Shared by every execute call within one test, so it holds the last message sent; JUnit makes
	 * a new one for each test.
	 */
	private final CallbackContext callback = new CallbackContext();

	@Before
	public void start() {
		host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowHost = shadowOf(host);
	}

	private boolean execute(CordovaPlugin plugin, String action, String args) throws Exception {
		plugin.initialize(host, null);
		return plugin.execute(action, new JSONArray(args), callback);
	}

	@Test
	public void browserOpensThePageAndAnswersWhenLeft() throws Exception {
		assertTrue(execute(new Browser(), "open", "[{\"url\":\"http://localhost/page.html\"}]"));
		Intent started = shadowHost.getNextStartedActivityForResult().intent;
		assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("http://localhost/page.html", started.getStringExtra(Browser.URL));

		BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
		// The WebView is the content frame's only child, since BrowserActivity makes it the whole
		// content view.
		WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost/page.html", shadowOf(page).getLastLoadedUrl());
		browser.onBackPressed();
		assertTrue(browser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
		// Finishing alone sends nothing; the answer comes once the host delivers the result below.
		assertNull(callback.getMessage());

		shadowHost.receiveResult(started, Activity.RESULT_OK, null);
		assertFalse(callback.isError());
		// An OK result without data is answered with an empty JSON object.
		assertEquals("{}", callback.getMessage().toString());
	}

	@Test
	public void browserErrors() throws Exception {
		// An unknown action makes execute return false and sends an error message.
		assertFalse(execute(new Browser(), "close", "[]"));
		assertTrue(callback.isError());
		assertEquals("打开方法出错", callback.getMessage());

		// Without a url, the JSONException text becomes the error and no screen is started.
		execute(new Browser(), "open", "[{}]");
		assertTrue(callback.isError());
		assertEquals("org.json.JSONException: No value for url", callback.getMessage());
		assertNull(shadowHost.getNextStartedActivityForResult());
	}

	@Test
	public void faceScanAnswersTheReturnedPage() throws Exception {
		assertTrue(execute(new FaceScan(), "beginScan", "[]"));
		Intent started = shadowHost.getNextStartedActivityForResult().intent;
		assertEquals(FaceScanActivity.class.getName(), started.getComponent().getClassName());

		FaceScanActivity scan = Robolectric.buildActivity(FaceScanActivity.class, started).setup().get();
		scan.findViewById(R.id.facescan).performClick();
		assertTrue(scan.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
		Intent result = shadowOf(scan).getResultIntent();
		// Tapping the facescan view finishes with RESULT_OK and page1 under RETURN_PAGE; the
		// host's result turns that into a return_page field.
		assertEquals("page1", result.getStringExtra(FaceScan.RETURN_PAGE));

		shadowHost.receiveResult(started, Activity.RESULT_OK, result);
		assertFalse(callback.isError());
		assertEquals("{\"return_page\":\"page1\"}", callback.getMessage().toString());
	}

	@Test
	public void faceScanUnknownActionAndCancel() throws Exception {
		assertFalse(execute(new FaceScan(), "stopScan", "[]"));
		assertTrue(callback.isError());
		// FaceScan's error for an unknown action is the number 0, not a string.
		assertEquals(0, callback.getMessage());

		// A fresh callback keeps the earlier error from hiding what a cancelled scan sends, which
		// is nothing.
		CallbackContext scanCallback = new CallbackContext();
		FaceScan plugin = new FaceScan();
		plugin.initialize(host, null);
		plugin.execute("beginScan", new JSONArray(), scanCallback);
		shadowHost.receiveResult(shadowHost.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertNull(scanCallback.getMessage());
	}
}
