/*
 * Keeps its Region in the inherited worktype slot. getRegion casts it back, so a plain Worktype
 * set through setWorktype fails there.
 */
package com.neusoft.droidhzrcper.ui.tree.region;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The worktype first-level row holding a Region.
 */
public class Level1 extends com.neusoft.droidhzrcper.ui.tree.worktype.Level1 {

	public Level1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Region getRegion() {
		return (Region) getWorktype();
	}

	public void setRegion(Region region) {
		setWorktype(region);
	}
}
