/*
 * Shows a single title bubble above a tapped map marker and takes it away again. Tapping an item
 * with a non-empty title sets the bubble button's text and adds it to the map view at the item's
 * point. Tapping the map, clicking the bubble itself, or removing an item removes the button from
 * the view.
 */
package com.neusoft.droidhzrcper.map;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.neusoft.droidtjrcper.R;

/**
 * 标点上显示标题数据覆盖物
 * 
 */
public class PointTitleOverlay extends ItemizedOverlay<OverlayItem> {

	/**
	 * 地图对象
	 */
	private MapView mMapView = null;

	/**
	 * button
	 */
	private Button button = null;

	/**
	 * 构造方法
	 */
	public PointTitleOverlay(Drawable marker, MapView mapView, Activity activity) {
		super(marker, mapView);
		this.mMapView = mapView;

		// One button is created per overlay and shared by every item, so each tap overwrites its
		// text.
		button = new Button(activity);
		button.setBackgroundResource(R.drawable.popup);
		button.setTextSize(13f);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A click on the bubble removes only the bubble and leaves the marker in place.
				mMapView.removeView(v);
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.baidu.mapapi.map.ItemizedOverlay#onTap(com.baidu.platform.comapi.basestruct.GeoPoint
	 * , com.baidu.mapapi.map.MapView)
	 */
	@Override
	public boolean onTap(GeoPoint pt, MapView mapView) {
		System.out.println("item onTap: GeoPoint");
		// Hiding comes before the call to super, so a bubble that the item-level onTap adds during
		// that call is not removed straight away.
		mMapView.removeView(button);
		super.onTap(pt, mapView);
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.baidu.mapapi.map.ItemizedOverlay#onTap(int)
	 */
	@Override
	protected boolean onTap(int index) {

		System.out.println("item onTap: " + index);
		// 将气泡Button加载到mapView中
		OverlayItem item = getItem(index);
		String title = item.getTitle();
		// Items with a null or empty title show no bubble, but the tap still counts as handled.
		if (null == title || title.length() == 0)
			return true;
		button.setText(title);
		// The bubble's bottom centre is anchored to the item's point and shifted 32 units up, so
		// it sits above the marker.
		MapView.LayoutParams layoutParam = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT,
				item.getPoint(), 0, -32, MapView.LayoutParams.BOTTOM_CENTER);
		mMapView.addView(button, layoutParam);

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.baidu.mapapi.map.ItemizedOverlay#removeItem(java.lang.Object)
	 */
	@Override
	public boolean removeItem(OverlayItem overlayItem) {
		// The bubble is hidden whenever any item is removed, not only the item it was opened for.
		mMapView.removeView(button);
		return super.removeItem(overlayItem);
	}
}
