package com.neusoft.droidhzrcper.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.neusoft.droidhzrcper.plugins.Browser;

/**
 * Shows the page named by the url extra. Leaving it gives RESULT_OK.
 */
public class BrowserActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(Browser.URL));
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		super.onBackPressed();
	}
}
