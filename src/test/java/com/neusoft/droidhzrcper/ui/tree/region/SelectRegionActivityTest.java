/*
 * Drives SelectRegionActivity through its intent extras: single, size, root, code and name. The
 * tests tap the province rows, the city rows a province opens, the chips of chosen regions and the
 * title bar, then read the finish result. Codes and names come from MyDatabase, as loaded from
 * region.csv. Each test starts its own activity.
 */
package com.neusoft.droidhzrcper.ui.tree.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.droidtjrcper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectRegionActivityTest {
	/**
	 * Index of the province among region_root's children, which are in code order.
	 */
	private static final int HEBEI = 2; // 北京市, 天津市, 河北省, ...

	private SelectRegionActivity activity;

	private void start(Intent intent) {
		// The intent is aimed at SelectRegionActivity here, so each test only adds extras.
		activity = Robolectric.buildActivity(SelectRegionActivity.class,
				intent.setClass(RuntimeEnvironment.getApplication(), SelectRegionActivity.class)).setup().get();
	}

	private Intent multi(int size) {
		return new Intent().putExtra("single", false).putExtra("size", size);
	}

	private Level1 province(int index) {
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.region_root);
		return (Level1) root.getChildAt(index).findViewById(R.id.level1);
	}

	// Opens the province and gives its rows: the province itself first, then its cities.
	private LinearLayout open(int index) {
		province(index).performClick();
		return province(index).getLevel2();
	}

	private Level2 row(LinearLayout rows, int index) {
		return (Level2) rows.getChildAt(index);
	}

	private LinearLayout chips() {
		return (LinearLayout) activity.findViewById(R.id.hisview);
	}

	private String count() {
		// The count row reads chosen/limit, e.g. 0/2 before any tap when size is 2.
		return ((TextView) activity.findViewById(R.id.countview).findViewById(R.id.txtview)).getText().toString();
	}

	@Test
	public void singleModeReturnsTheTappedRow() {
		start(new Intent().putExtra("single", true));
		assertEquals(View.GONE, activity.findViewById(R.id.countview).getVisibility());
		LinearLayout rows = open(HEBEI);
		assertEquals(View.VISIBLE, rows.getVisibility());
		// In single mode, opening a province leaves the first province's container hidden.
		assertEquals(View.GONE, ((View) province(0).getParent()).getVisibility());
		row(rows, 1).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		// Row 1 is the first city after the province's own row.
		assertEquals("130100000000", result.getStringExtra("code"));
		assertEquals("石家庄市", result.getStringExtra("name"));
	}

	@Test
	public void rootShowsTheRegionsUnderIt() {
		start(new Intent().putExtra("single", true).putExtra("root", "120000000000"));
		// With root set, region_root lists only the regions whose parent is that code; here there
		// is one.
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.region_root)).getChildCount());
		assertEquals("市辖区", ((TextView) province(0).findViewById(R.id.txtview)).getText().toString());
	}

	@Test
	public void multiModeReturnsTheChosenAsCommaLists() {
		start(multi(2));
		assertEquals("0/2", count());
		LinearLayout rows = open(HEBEI);
		row(rows, 1).performClick();
		row(rows, 2).performClick();
		assertEquals("2/2", count());
		assertEquals(2, chips().getChildCount());

		// Child 1 of the SiTitleBar is its right group, and its first view confirms the choice.
		ViewGroup right = (ViewGroup) ((ViewGroup) activity.getTitleBar()).getChildAt(1);
		right.getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
		Intent result = shadowOf(activity).getResultIntent();
		// Codes and names come back comma-joined, in the same order.
		assertEquals("130100000000,130200000000", result.getStringExtra("code"));
		assertEquals("石家庄市,唐山市", result.getStringExtra("name"));
	}

	@Test
	public void aProvinceAndItsCitiesReplaceEachOther() {
		start(multi(3));
		LinearLayout rows = open(HEBEI);
		row(rows, 1).performClick();
		row(rows, 2).performClick();
		// Choosing the province drops its two chosen cities, so the count goes from 2 to 1 and one
		// chip remains.
		row(rows, 0).performClick();
		assertTrue(row(rows, 0).isSelect());
		assertFalse(row(rows, 1).isSelect());
		assertFalse(row(rows, 2).isSelect());
		assertEquals("1/3", count());
		assertEquals(1, chips().getChildCount());

		// Choosing a city of a chosen province drops the province in turn.
		row(rows, 3).performClick();
		assertFalse(row(rows, 0).isSelect());
		assertTrue(row(rows, 3).isSelect());
		assertEquals("1/3", count());
		assertEquals("秦皇岛市", ((TextView) chips().getChildAt(0).findViewById(R.id.txtview)).getText().toString());
	}

	@Test
	public void theLimitKeepsTheRowUnchosen() {
		// Without a size extra the limit is 1, so the second tap shows a toast and is refused.
		start(new Intent().putExtra("single", false));
		assertEquals("0/1", count());
		LinearLayout rows = open(HEBEI);
		row(rows, 1).performClick();
		row(rows, 2).performClick();
		assertEquals("最多选择1个地区！", ShadowToast.getTextOfLatestToast());
		assertTrue(row(rows, 1).isSelect());
		assertFalse(row(rows, 2).isSelect());
		assertEquals("1/1", count());
	}

	@Test
	public void tappingAChipRemovesIt() {
		start(multi(2));
		LinearLayout rows = open(HEBEI);
		row(rows, 1).performClick();
		// A chip click undoes its choice: the chip goes and its row loses the highlight.
		chips().getChildAt(0).performClick();
		assertEquals(0, chips().getChildCount());
		assertFalse(row(rows, 1).isSelect());
		assertEquals("0/2", count());
	}

	@Test
	public void aPreselectedRegionIsAChipAndHighlighted() {
		// The preselection is given as one code and one name extra.
		start(multi(2).putExtra("code", "130100000000").putExtra("name", "石家庄市"));
		assertEquals("1/2", count());
		assertEquals(1, chips().getChildCount());
		LinearLayout rows = open(HEBEI);
		assertTrue(row(rows, 1).isSelect());
		assertFalse(row(rows, 2).isSelect());

		// Closing the province clears the highlight; opening it again restores it.
		province(HEBEI).performClick();
		assertFalse(row(rows, 1).isSelect());
		province(HEBEI).performClick();
		assertTrue(row(rows, 1).isSelect());
	}

	@Test
	public void aRowWith99InItsThirdAndFourthDigitsIsNotShown() {
		// getWritableDatabase first creates and fills the table from region.csv, so the extra row
		// joins the loaded ones before the activity reads the same database.
		new MyDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
				"INSERT INTO region (code, name, parent) VALUES (?, ?, ?)",
				new Object[] { "139900000000", "隐藏", "130000000000" });
		start(new Intent().putExtra("single", true));
		LinearLayout rows = open(HEBEI);
		// The province row plus its cities; the inserted row would add one if it were shown.
		assertEquals(12, rows.getChildCount()); // 河北省 and its 11 cities
		for (int i = 0; i < rows.getChildCount(); i++) {
			assertFalse("139900000000".equals(row(rows, i).getRegion().getCode()));
		}
	}

	@Test
	public void countRowShowsAndHidesTheChips() {
		start(multi(2));
		View countview = activity.findViewById(R.id.countview);
		// Each click on the count row flips the chip list between hidden and shown, starting from
		// shown.
		countview.performClick();
		assertEquals(View.GONE, chips().getVisibility());
		countview.performClick();
		assertEquals(View.VISIBLE, chips().getVisibility());
	}

	@Test
	public void theLogoGoesBack() {
		start(multi(2));
		ViewGroup left = (ViewGroup) ((ViewGroup) activity.getTitleBar()).getChildAt(0);
		// Child 0 of the left group is the logo button, which finishes the activity.
		left.getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
	}
}
