/*
 * Header of a first-level work type row that opens like an accordion: focusing it hides every
 * sibling row and shows its own level2 container, and unfocusing restores them. It expects a
 * ScrollView holding a LinearLayout list whose rows each contain this view beside a view with id
 * level2.
 */
package com.neusoft.droidhzrcper.ui.tree.worktype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.neusoft.droidtjrcper.R;

public class Level1 extends LinearLayout {

	private Worktype worktype;
	private boolean focus = false;

	public Level1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Worktype getWorktype() {
		return worktype;
	}

	public void setWorktype(Worktype worktype) {
		this.worktype = worktype;
	}

	/**
	 * Does nothing when the state is unchanged. parent is the row list two levels up; rows with no
	 * level1 inside are hidden or shown directly. Focusing also scrolls the list's ScrollView back
	 * to the top.
	 */
	public void setFocus(boolean f) {
		if (focus != f) {
			if (f) {// 获取焦点（点击后的状态，之前为未点击状态）
				LinearLayout parent = (LinearLayout) getParent().getParent();
				int c = parent.getChildCount();
				for (int i = 0; i < c; i++) {
					Level1 other = ((Level1) parent.getChildAt(i).findViewById(R.id.level1));
					if (other != null) {
						if (other == this)// 本对象无需处理，继续显示
							continue;
						((View) other.getParent()).setVisibility(View.GONE);// 隐藏其他对象
						// The other rows' child containers are hidden too, so only one stays open.
						other.getLevel2().setVisibility(View.GONE);// 隐藏其他对象的子项
					} else {
						parent.getChildAt(i).setVisibility(View.GONE);// 隐藏其他对象
					}
				}
				findViewById(R.id.lineview).setBackgroundColor(getResources().getColor(R.color.labor_tree_leftline_focus));
				((ImageView) findViewById(R.id.icoview)).setImageResource(R.drawable.ico_blue_add);
				getLevel2().setVisibility(View.VISIBLE);
				setBackgroundResource(R.drawable.labor_tree_border);
				// 滚动到头部
				((ScrollView) parent.getParent()).scrollTo(0, 0);
			} else {// 去掉焦点（点击后的状态，之前为点击状态）
				LinearLayout parent = (LinearLayout) getParent().getParent();
				int c = parent.getChildCount();
				for (int i = 0; i < c; i++) {
					Level1 other = ((Level1) parent.getChildAt(i).findViewById(R.id.level1));
					if (other != null) {
						if (other == this)// 本对象无需处理，继续显示
							continue;
						((View) other.getParent()).setVisibility(View.VISIBLE);
					} else {
						parent.getChildAt(i).setVisibility(View.VISIBLE);
					}
				}
				findViewById(R.id.lineview).setBackgroundColor(getResources().getColor(R.color.labor_tree_leftline));
				((ImageView) findViewById(R.id.icoview)).setImageResource(R.drawable.ico_gray_add);
				getLevel2().setVisibility(View.GONE);
				setBackgroundResource(R.drawable.labor_tree_border2);
			}
			focus = f;
		}
	}

	public boolean isFocus() {
		return focus;
	}

	/**
	 * Looked up in this view's own parent, so the level2 container must be a sibling inside the
	 * same row.
	 */
	public LinearLayout getLevel2() {
		return ((LinearLayout) ((LinearLayout) getParent()).findViewById(R.id.level2));
	}
}
