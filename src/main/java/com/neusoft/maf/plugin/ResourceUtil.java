package com.neusoft.maf.plugin;

import android.content.Context;

/**
 * Looks up the app's resources by name, so that library code needs no R class.
 */
public class ResourceUtil {

	public static int getLayoutIDByName(Context context, String name) {
		return getIDByName(context, name, "layout");
	}

	public static int getDimenByName(Context context, String name) {
		return getIDByName(context, name, "dimen");
	}

	public static int getDrawableIDByName(Context context, String name) {
		return getIDByName(context, name, "drawable");
	}

	public static int getViewIDByName(Context context, String name) {
		return getIDByName(context, name, "id");
	}

	// 0 when the app has no resource of that name and type.
	private static int getIDByName(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
