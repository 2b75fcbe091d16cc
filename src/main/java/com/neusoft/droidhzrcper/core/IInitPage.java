package com.neusoft.droidhzrcper.core;

/**
 * A screen that builds itself in three steps.
 */
public interface IInitPage {

	void initView();

	void initData();

	void initEvent();
}
