/*
 * Lets the user pick regions from a two-level tree read from MyDatabase, and returns the picks to
 * the caller as comma-joined "code" and "name" extras on the launching intent. onCreate reads the
 * mode and any preselected regions from the intent, then initView lists the first-level rows.
 * Tapping a first-level row builds its children the first time it opens, and tapping a child
 * toggles it. In multi-select mode, regs, the History chips in hisview and the count label are
 * updated together on every add and remove.
 */
package com.neusoft.droidhzrcper.ui.tree.region;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.neusoft.droidhzrcper.core.IInitPage;
import com.neusoft.droidtjrcper.R;
import com.elnera.ui.activity.SiActivity;
import com.elnera.ui.view.titlebar.SiTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionActivity extends SiActivity implements IInitPage, OnClickListener {
	/**
	 * Default tree root; because it ends in "000", initView reads the rows under it rather than
	 * the row itself.
	 */
	public static final String REGION_ALL = "000000000000";

	private MyDatabase db = null;
	/**
	 * Selected regions in pick order. The same instances are shared with the child rows and
	 * History chips, and delHis matches chips by identity, so entries must not be replaced by
	 * copies.
	 */
	private final List<Region> regs = new ArrayList<Region>(1);
	private boolean single = false;
	/**
	 * Never below 1, because onCreate keeps the larger of the passed "size" and this value; a
	 * missing extra (0) still allows one pick.
	 */
	private int size = 1;
	private String ROOT = REGION_ALL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSiContentView(R.layout.activity_labor_region);

		// 解析参数
		if (getIntent().getExtras() != null) {
			single = getIntent().getExtras().getBoolean("single");
			String root = getIntent().getExtras().getString("root");
			if (root != null && !"".equals(root)) {
				ROOT = root;
			}
		}

		SiTitleBar mSiTitleBar = getTitleBar();
		mSiTitleBar.setTitleBarGravity(Gravity.LEFT, Gravity.RIGHT);
		mSiTitleBar.setTitleText(R.string.title_activity_labor_region_title);
		mSiTitleBar.setLogo(R.drawable.button_selector_back);
		mSiTitleBar.setTitleBarBackground(R.color.title_bar_bg);
		mSiTitleBar.setTitleBarBackground(R.color.l3_orange);
		mSiTitleBar.setTitleTextMargin(10, 0, 0, 0);
		mSiTitleBar.setLogoLine(R.drawable.line);
		if (!single) {
			View rightView = getLayoutInflater().inflate(R.layout.view_labor_tree_btn, null);
			mSiTitleBar.addRightView(rightView);
			rightView.setOnClickListener(this);

			if (getIntent().getExtras() != null) {
				String codes = getIntent().getExtras().getString("code");
				String names = getIntent().getExtras().getString("name");
				int size = getIntent().getExtras().getInt("size");
				this.size = Math.max(size, this.size);
				if (codes != null && names != null && !codes.trim().equals("") && !names.trim().equals("")) {
					// "code" and "name" are parallel comma lists, so the i-th name is paired with
					// the i-th code; empty codes are skipped.
					String cs[] = codes.split(",");
					String ns[] = names.split(",");
					for (int i = 0; i < cs.length; i++) {
						if (!cs[i].equals("")) {
							// Preloaded regions have no tree node yet; getHisRegion later hands
							// this same object to the matching row when that row is built.
							Region reg = new Region();
							reg.setCode(cs[i]);
							reg.setName(ns[i]);
							regs.add(reg);

							// 添加历史记录
							History view = (History) getLayoutInflater().inflate(R.layout.view_labor_tree_his, null);
							view.setRegion(reg);
							((TextView) view.findViewById(R.id.txtview)).setText(reg.getName());
							((LinearLayout) findViewById(R.id.hisview)).addView(view);
							view.setOnClickListener(this);
						}
					}
				}
				((TextView) findViewById(R.id.countview).findViewById(R.id.txtview)).setText(regs.size() + "/" + this.size);
			}
		}

		// 隐藏选中数量框
		if (single) {
			findViewById(R.id.countview).setVisibility(View.GONE);
			findViewById(R.id.hisview).setVisibility(View.GONE);
		}

		// 访问DB
		db = new MyDatabase(this);

		// 初始化界面
		initView();
		initData();
		initEvent();
	}

	@Override
	public void initView() {
		// 读取一级层次结构数据：如果ROOT以000结尾，则读取其下级数据；否则，读取ROOT本身
		Cursor cProvinces = null;
		// For example, "000000000000" or "130000000000" go to getCities, while a code not ending
		// in "000" shows only that row, read by getById.
		if (ROOT != null && ROOT.endsWith("000"))// 一级数据
			cProvinces = db.getCities(ROOT);
		else
			cProvinces = db.getById(ROOT);

		// 逐条添加一级层次结构数据
		int provinceCount = cProvinces.getCount();
		LayoutInflater infl = getLayoutInflater();
		LinearLayout rootview = (LinearLayout) findViewById(R.id.region_root);
		for (int i = 0; i < provinceCount; i++) {
			LinearLayout view = (LinearLayout) infl.inflate(R.layout.view_labor_tree_level1, null);

			TextView txtview = (TextView) view.findViewById(R.id.txtview);
			// Column 0 holds the code and column 1 the display name.
			txtview.setText(cProvinces.getString(1));

			Region region = new Region();
			region.setCode(cProvinces.getString(0));
			region.setName(cProvinces.getString(1));
			Level1 level1 = (Level1) view.findViewById(R.id.level1);
			level1.setRegion(region);
			level1.setOnClickListener(this);

			rootview.addView(view);

			cProvinces.moveToNext();
		}
		cProvinces.close();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	@Override
	public void onClick(View v) {
		// Children are built only on the first open, while the container is still empty, so later
		// opens reuse the existing rows.
		if (v instanceof Level1) {
			Level1 l1 = (Level1) v;
			boolean f = l1.isFocus();
			if (!f) {
				// 读取下级数据
				LinearLayout l2 = l1.getLevel2();
				if (l2.getChildCount() == 0) {
					Region pr = l1.getRegion();
					Cursor citys = db.getCities(pr.getCode());
					int cityCount = citys.getCount();
					LayoutInflater infl = getLayoutInflater();

					// The first child row stands for the parent region itself, so a whole province
					// can be picked as well as its cities.
					LinearLayout pview = (LinearLayout) infl.inflate(R.layout.view_labor_tree_level2, null);
					TextView ptxtview = (TextView) pview.findViewById(R.id.txtview);
					ptxtview.setText(pr.getName());
					// If the code was preselected, getHisRegion returns the instance already in
					// regs, so the row, the chip and regs share one object; setNode links it back
					// for later deselection.
					Region pregion = getHisRegion(pr.getCode(), pr.getName());
					Level2 plevel2 = (Level2) pview;
					plevel2.setRegs(regs);
					plevel2.setRegion(pregion);
					pregion.setNode(plevel2);
					plevel2.setOnClickListener(this);
					l2.addView(pview);

					for (int i = 0; i < cityCount; i++) {

						// 第三、四位为99的数据不显示
						if (!citys.getString(0).substring(2, 4).equals("99")) {
							LinearLayout view = (LinearLayout) infl.inflate(R.layout.view_labor_tree_level2, null);

							TextView txtview = (TextView) view.findViewById(R.id.txtview);
							txtview.setText(citys.getString(1));
							Region region = getHisRegion(citys.getString(0), citys.getString(1));
							Level2 level2 = (Level2) view;
							level2.setRegs(regs);
							level2.setRegion(region);
							region.setNode(level2);
							level2.setOnClickListener(this);

							l2.addView(view);
						}
						citys.moveToNext();
					}
					citys.close();
				}
			}
			l1.setFocus(!f);
		} else if (v instanceof Level2) {
			// 切换选择状态
			Level2 l2 = (Level2) v;
			boolean s = l2.isSelect() ? false : true;
			Region reg = l2.getRegion();
			if (single) {// 单选模式
				// Single mode returns this region at once, without touching regs or the count.
				Intent data = getIntent();
				data.putExtra("code", reg.getCode());
				data.putExtra("name", reg.getName());
				setResult(RESULT_OK, data);
				this.finish();
			} else {// 多选模式
				if (s) {// 加入高亮,添加到记录
					if (!regs.contains(reg)) {
						// A code ending in ten zeros is a province, e.g. "130000000000". Choosing
						// it drops every selected region starting with "13". Matches are gathered
						// first and removed in a second loop, so regs is not changed while it is
						// being walked.
						if (reg.getCode().endsWith("0000000000")) {// 选择省
							String prov = reg.getCode().substring(0, 2);
							List<Region> dellist = new ArrayList<Region>(5);
							for (int i = 0; i < regs.size(); i++) {
								Region old = regs.get(i);
								if (old.getCode().startsWith(prov)) {
									old.getNode().setSelect(false);
									dellist.add(old);
								}
							}
							// delete the history of the same parent
							for (int i = 0; i < dellist.size(); i++) {
								this.delHis(dellist.get(i));
								regs.remove(dellist.get(i));
							}
						} else {// 选择市
							// Choosing a city such as "130100000000" drops its province
							// "130000000000" if that province was selected.
							String prov = reg.getCode().substring(0, 2) + "0000000000";
							for (int i = 0; i < regs.size(); i++) {
								Region old = regs.get(i);
								if (old.getCode().equals(prov)) {
									old.getNode().setSelect(false);
									regs.remove(old);
									this.delHis(old);
									break;
								}
							}
						}

						// The limit is checked after those removals. With size 3 and regs holding
						// province 13 plus two others, picking "130100000000" removes the
						// province, leaving 2, so the city fits (3/3).
						if (regs.size() == size) {
							Toast.makeText(getApplicationContext(), "最多选择" + size + "个地区！", Toast.LENGTH_LONG).show();
							return;
						}

						regs.add(reg);
						l2.setSelect(s);

						// 添加历史记录
						History view = (History) getLayoutInflater().inflate(R.layout.view_labor_tree_his, null);
						view.setRegion(reg);
						((TextView) view.findViewById(R.id.txtview)).setText(reg.getName());
						((LinearLayout) findViewById(R.id.hisview)).addView(view);
						view.setOnClickListener(this);
					}
				} else {// 取消高亮,从记录中删除
					regs.remove(reg);
					l2.setSelect(s);
					this.delHis(reg);
				}

				((TextView) findViewById(R.id.countview).findViewById(R.id.txtview)).setText(regs.size() + "/" + size);
			}
		} else if (v instanceof History) {// 历史记录点击
			// The node is null when the region came from the intent and its parent row has not
			// been opened yet.
			Region reg = ((History) v).getRegion();
			regs.remove(reg);// 取消命中目录
			if (reg.getNode() != null)
				reg.getNode().setSelect(false);
			this.delHis(reg);// 删除历史显示

			((TextView) findViewById(R.id.countview).findViewById(R.id.txtview)).setText(regs.size() + "/" + size);
		} else {
			// The only other view sent here is the title-bar button added in onCreate. It joins
			// regs, e.g. "110000000000,130100000000", and returns the result with RESULT_OK; an
			// empty selection gives two empty strings.
			Intent data = getIntent();
			String code = "";
			String name = "";
			for (int i = 0; i < regs.size(); i++) {
				if (i != 0) {
					code += ",";
					name += ",";
				}
				code += regs.get(i).getCode();
				name += regs.get(i).getName();
			}
			data.putExtra("code", code);
			data.putExtra("name", name);
			setResult(RESULT_OK, data);
			this.finish();
		}
	}

	/**
	 * Shows or hides the chip list and flips the arrow icon inside the tapped view.
	 */
	public void openCount(View v) {
		// 展开、闭合历史选择
		int open = findViewById(R.id.hisview).getVisibility();
		ImageView iv = (ImageView) v.findViewById(R.id.icoview);
		if (open == View.GONE) {
			findViewById(R.id.hisview).setVisibility(View.VISIBLE);
			iv.setImageResource(R.drawable.ico_ar_blue_b);
		} else {
			findViewById(R.id.hisview).setVisibility(View.GONE);
			iv.setImageResource(R.drawable.ico_ar_blue_t);
		}
	}

	private void delHis(Region reg) {
		LinearLayout parent = (LinearLayout) findViewById(R.id.hisview);
		for (int i = 0; i < parent.getChildCount(); i++) {
			History his = (History) parent.getChildAt(i);
			// Matches by reference, so only the chip built for this exact Region instance is
			// removed.
			if (his.getRegion() == reg) {
				parent.removeView(his);
				break;
			}
		}
	}

	/**
	 * Looks regs up by code so rows built after preselection share the selected instance;
	 * otherwise it returns a new Region that is not in regs.
	 */
	private Region getHisRegion(String code, String name) {
		// 如存在则返回历史对象
		for (int i = 0; i < regs.size(); i++) {
			if (regs.get(i).getCode().equals(code)) {
				return regs.get(i);
			}
		}
		// 否则返回全新对象
		Region reg = new Region();
		reg.setCode(code);
		reg.setName(name);
		return reg;
	}
}
