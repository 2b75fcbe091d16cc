// Stand-in for the old Baidu map SDK's MapView (no registry serves that SDK). No map is drawn,
// so there is no projection: every point sits at the view's centre, and the views added to it
// are laid out there by their offsets.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapView extends ViewGroup {

	public MapView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int x = (r - l) / 2;
			int y = (b - t) / 2;
			if (child.getLayoutParams() instanceof LayoutParams) {
				x += ((LayoutParams) child.getLayoutParams()).x;
				y += ((LayoutParams) child.getLayoutParams()).y;
			}
			// BOTTOM_CENTER: the child's bottom centre is on the anchor.
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			child.layout(x - w / 2, y - h, x - w / 2 + w, y);
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int BOTTOM_CENTER = 81;

		public GeoPoint point;
		public int x;
		public int y;
		public int align;

		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
			super(width, height);
			this.point = point;
			this.x = x;
			this.y = y;
			this.align = alignment;
		}
	}
}
