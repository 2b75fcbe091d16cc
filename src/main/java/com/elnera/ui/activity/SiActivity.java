/*
 * Puts an activity's layout in a vertical column under a full-width SiTitleBar, and getTitleBar
 * then hands out that bar.
 */
package com.elnera.ui.activity;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.elnera.ui.view.titlebar.SiTitleBar;

/**
 * An activity whose content sits below its own title bar.
 */
public class SiActivity extends Activity {

	private SiTitleBar titleBar;

	public void setSiContentView(int layoutResID) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		titleBar = new SiTitleBar(this);
		root.addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Passing root with false gives the inflated view LinearLayout params from its own
		// attributes without attaching it here.
		root.addView(getLayoutInflater().inflate(layoutResID, root, false));
		setContentView(root);
	}

	/**
	 * Null until setSiContentView runs; each call builds a new bar.
	 */
	public SiTitleBar getTitleBar() {
		return titleBar;
	}
}
