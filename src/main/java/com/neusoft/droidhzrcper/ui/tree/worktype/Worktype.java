package com.neusoft.droidhzrcper.ui.tree.worktype;

/**
 * An entry of the tree: its code and the name shown.
 */
public class Worktype {

	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
