/*
 * Selectable second-level work type row that shows its checked state with an icon, a background
 * and a text color. A list of chosen work types, passed in through setTypes, lets the row
 * highlight itself again when it becomes visible.
 */
package com.neusoft.droidhzrcper.ui.tree.worktype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.droidtjrcper.R;

import java.util.List;

public class Level2 extends LinearLayout {

	private Worktype worktype;
	private boolean select = false;
	private List<Worktype> types = null;

	public Level2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Worktype getWorktype() {
		return worktype;
	}

	public void setWorktype(Worktype worktype) {
		this.worktype = worktype;
	}

	public void setTypes(List<Worktype> types) {
		this.types = types;
	}

	/**
	 * Redraws only on a real change, but always stores s.
	 */
	public void setSelect(boolean s) {
		if (select != s) {
			if (s) {// 选中状态
				findViewById(R.id.icoview).setVisibility(View.VISIBLE);
				setBackgroundResource(R.drawable.labor_tree_border2_focus);
				((TextView) findViewById(R.id.txtview)).setTextColor(getResources().getColor(R.color.labor_tree_text_focus));
			} else {// 被取消状态
				findViewById(R.id.icoview).setVisibility(View.GONE);
				setBackgroundResource(R.drawable.labor_tree_border2);
				((TextView) findViewById(R.id.txtview)).setTextColor(getResources().getColor(R.color.labor_tree_text));
			}
		}
		select = s;
	}

	public boolean isSelect() {
		return select;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.GONE) {// 隐藏时取消选中
			if (this.isSelect())
				this.setSelect(false);
		} else if (visibility == View.VISIBLE && types != null) {
			for (int i = 0; i < types.size(); i++) {
				if (types.get(i) == this.getWorktype()) {
					this.setSelect(true);
					break;
				}
			}
		}
	}
}
