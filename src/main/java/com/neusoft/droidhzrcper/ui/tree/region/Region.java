package com.neusoft.droidhzrcper.ui.tree.region;

import com.neusoft.droidhzrcper.ui.tree.worktype.Worktype;

/**
 * A region of the tree, with the row that shows it once its parent has been opened.
 */
public class Region extends Worktype {

	private Level2 node;

	public Level2 getNode() {
		return node;
	}

	public void setNode(Level2 node) {
		this.node = node;
	}
}
