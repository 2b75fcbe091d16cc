// Stand-in for the old Baidu map SDK's ItemizedOverlay (no registry serves that SDK). Markers are
// not drawn; a tap is handed in by the map.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> {
	private final List<Item> items = new ArrayList<Item>();

	/** Neither is used: markers are not drawn, and taps come in through onTap. */
	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(Item item) {
		items.add(item);
	}

	public Item getItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public boolean removeItem(Item item) {
		return items.remove(item);
	}

	/** Called for a tap on the item at index; true when handled. */
	protected boolean onTap(int index) {
		return false;
	}

	/** A tap on the map: one on an item's point goes to onTap(index). */
	public boolean onTap(GeoPoint pt, MapView mapView) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getPoint().equals(pt)) {
				return onTap(i);
			}
		}
		return false;
	}
}
