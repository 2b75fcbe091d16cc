// Stand-in for the SlidingMenu library (no registry serves it): a menu behind the activity's
// content, which moves aside to show it. There is no animation, so fading is not drawn.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int SLIDING_WINDOW = 0;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_NONE = 2;
	public static final int LEFT = 0;

	private final FrameLayout behind;
	private View above;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int behindOffset;
	private float behindScrollScale = 0.33f;
	private float fadeDegree;
	private int shadowWidth;
	private Drawable shadowDrawable;
	private boolean menuShowing;
	// Where a swipe from the left margin began, or -1.
	private float swipeX = -1;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		addView(behind);
	}

	/** Puts the window's content inside this view, above the menu. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		above = decor.getChildAt(0);
		decor.removeView(above);
		addView(above);
		decor.addView(this);
	}

	/** Inflates the layout as the menu behind the content. */
	public void setMenu(int res) {
		behind.removeAllViews();
		behind.addView(LayoutInflater.from(getContext()).inflate(res, behind, false));
	}

	/** LEFT, the only mode here, is always in force. */
	public void setMode(int mode) {
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	public void setShadowWidthRes(int res) {
		shadowWidth = getResources().getDimensionPixelSize(res);
	}

	public void setShadowDrawable(int res) {
		shadowDrawable = getResources().getDrawable(res, null);
		invalidate();
	}

	public void setBehindOffsetRes(int res) {
		behindOffset = getResources().getDimensionPixelSize(res);
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		place();
	}

	public void showContent() {
		menuShowing = false;
		place();
	}

	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	// The content moves right by its width less the behind offset; the menu follows by the scroll
	// scale.
	private void place() {
		int open = Math.max(getWidth() - behindOffset, 0);
		above.setTranslationX(menuShowing ? open : 0);
		behind.setTranslationX(menuShowing ? 0 : -open * behindScrollScale);
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		place();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			float margin = 48 * getResources().getDisplayMetrics().density;
			boolean fromMargin = touchModeAbove == TOUCHMODE_MARGIN && !menuShowing && ev.getX() < margin;
			swipeX = fromMargin ? ev.getX() : -1;
		} else if (swipeX >= 0 && ev.getX() - swipeX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
			swipeX = -1;
			showMenu();
		}
		return super.dispatchTouchEvent(ev) || swipeX >= 0;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The shadow lies along the content's left edge.
		if (shadowDrawable != null && above != null) {
			int edge = (int) above.getTranslationX();
			shadowDrawable.setBounds(edge - shadowWidth, 0, edge, getHeight());
			shadowDrawable.draw(canvas);
		}
	}
}
