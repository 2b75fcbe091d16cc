package com.neusoft.droidhzrcper;

import android.os.Bundle;

import com.neusoft.maf.MAFDroidGap;

/**
 * The launcher: the main page with the menu page in the sliding menu.
 */
public class MainActivity extends MAFDroidGap {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadUrl("file:///android_asset/www/index.html", 0);
		loadSlideMenuUrl("file:///android_asset/www/menu.html");
	}
}
