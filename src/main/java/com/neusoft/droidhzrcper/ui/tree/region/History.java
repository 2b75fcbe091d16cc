/*
 * Keeps a Region on a LinearLayout inflated from XML attributes; the region is only stored and
 * returned, and it is null until set.
 */
package com.neusoft.droidhzrcper.ui.tree.region;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A chosen region shown in the history list.
 */
public class History extends LinearLayout {

	private Region region;

	public History(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}
}
