package com.neusoft.droidhzrcper.ui.tree.region;

import android.content.Context;
import android.util.AttributeSet;

import com.neusoft.droidhzrcper.ui.tree.worktype.Worktype;

import java.util.List;

/**
 * The worktype second-level row holding a Region; regs is the shared list of chosen regions.
 */
public class Level2 extends com.neusoft.droidhzrcper.ui.tree.worktype.Level2 {

	public Level2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Region getRegion() {
		return (Region) getWorktype();
	}

	public void setRegion(Region region) {
		setWorktype(region);
	}

	@SuppressWarnings("unchecked")
	public void setRegs(List<Region> regs) {
		// The rows only read the list, comparing its entries by reference.
		setTypes((List<Worktype>) (List<?>) regs);
	}
}
