/*
 * A horizontal bar split into two groups. The left group holds a back button, a line image and the
 * title, and takes the spare width. The right group is sized to the views given to addRightView.
 * The setters only style these fixed children, and the button finishes the activity the bar was
 * built with.
 */
package com.elnera.ui.view.titlebar;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: the logo, which goes back, a line and the title on the left; added views on the right.
 */
public class SiTitleBar extends LinearLayout {

	private final LinearLayout left;
	private final LinearLayout right;
	private final Button logo;
	private final ImageView logoLine;
	private final TextView title;

	public SiTitleBar(final Activity activity) {
		super(activity);
		left = new LinearLayout(activity);
		right = new LinearLayout(activity);
		logo = new Button(activity);
		logo.setText("返回");
		logo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		logoLine = new ImageView(activity);
		title = new TextView(activity);
		left.addView(logo);
		left.addView(logoLine);
		left.addView(title);
		// Zero width with weight 1 lets the left group fill whatever the right group leaves.
		addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(right, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}

	public void setTitleBarGravity(int leftGravity, int rightGravity) {
		// Vertical centring is always added, so callers choose only the horizontal gravity.
		left.setGravity(leftGravity | Gravity.CENTER_VERTICAL);
		right.setGravity(rightGravity | Gravity.CENTER_VERTICAL);
	}

	public void setTitleText(int resid) {
		title.setText(resid);
	}

	public void setLogo(int resid) {
		logo.setBackgroundResource(resid);
	}

	public void setTitleBarBackground(int resid) {
		setBackgroundResource(resid);
	}

	/**
	 * The title sits in the left LinearLayout, so its params are LinearLayout params;
	 * requestLayout makes the new margins apply.
	 */
	public void setTitleTextMargin(int left, int top, int right, int bottom) {
		((LayoutParams) title.getLayoutParams()).setMargins(left, top, right, bottom);
		title.requestLayout();
	}

	public void setLogoLine(int resid) {
		logoLine.setImageResource(resid);
	}

	public void addRightView(View view) {
		right.addView(view);
	}
}
