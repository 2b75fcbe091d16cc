/*
 * Exercises PointTitleOverlay on a bare MapView, calling onTap with item points as the map would.
 * A titled item gets one Button bubble as the map's only child, and an untitled one gets none.
 * Clicking the bubble, tapping off every item or removing the item takes the bubble away.
 */
package com.neusoft.droidhzrcper.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test does the map's part: it hands taps to onTap(GeoPoint, MapView). */
@RunWith(RobolectricTestRunner.class)
public class PointTitleOverlayTest {
	private final GeoPoint tianjin = new GeoPoint(39125000, 117190000);
	private final GeoPoint beijing = new GeoPoint(39904000, 116407000);
	private final GeoPoint untitled = new GeoPoint(38000000, 114000000);
	private MapView map;
	private PointTitleOverlay overlay;
	private OverlayItem first;

	@Before
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		map = new MapView(activity);
		// The null first argument is the marker, which the base overlay ignores.
		overlay = new PointTitleOverlay(null, map, activity);
		first = new OverlayItem(tianjin, "天津", "");
		overlay.addItem(first);
		overlay.addItem(new OverlayItem(beijing, "北京", ""));
		overlay.addItem(new OverlayItem(untitled, null, ""));
	}

	private Button bubble() {
		// Requiring a single child also shows that a second tap replaced the bubble rather than
		// adding one.
		assertEquals(1, map.getChildCount());
		return (Button) map.getChildAt(0);
	}

	@Test
	public void tappingATitledItemShowsOneBubbleAboveIt() {
		overlay.onTap(tianjin, map);
		assertEquals("天津", bubble().getText().toString());
		MapView.LayoutParams params = (MapView.LayoutParams) bubble().getLayoutParams();
		assertSame(tianjin, params.point);
		assertEquals(0, params.x);
		// The bubble is anchored at the tapped point with its bottom centre 32 px above it.
		assertEquals(-32, params.y);
		assertEquals(MapView.LayoutParams.BOTTOM_CENTER, params.align);

		overlay.onTap(beijing, map);
		assertEquals("北京", bubble().getText().toString());
		assertSame(beijing, ((MapView.LayoutParams) bubble().getLayoutParams()).point);
	}

	@Test
	public void anUntitledItemShowsNoBubbleButCountsTheTap() {
		overlay.onTap(tianjin, map);
		overlay.onTap(untitled, map);
		assertEquals(0, map.getChildCount());
		// onTap(2) still reports the untitled item's tap as handled, though no bubble appears.
		assertTrue(overlay.onTap(2));
		assertEquals(0, map.getChildCount());
	}

	@Test
	public void theBubbleCloses() {
		overlay.onTap(tianjin, map);
		bubble().performClick();
		assertEquals(0, map.getChildCount());

		overlay.onTap(tianjin, map);
		// A tap matching no item's point also closes the bubble.
		overlay.onTap(new GeoPoint(0, 0), map);
		assertEquals(0, map.getChildCount());

		overlay.onTap(tianjin, map);
		// removeItem returns true and drops the bubble shown for that item, leaving two items.
		assertTrue(overlay.removeItem(first));
		assertEquals(0, map.getChildCount());
		assertEquals(2, overlay.size());
	}
}
