package com.neusoft.droidhzrcper.ui.tree.region;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The regions, loaded once from assets/region.csv ("code,name" lines). A province's parent is
 * REGION_ALL, a city's is its province.
 */
public class MyDatabase extends SQLiteOpenHelper {

	private final Context context;

	public MyDatabase(Context context) {
		super(context, "region.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE region (code TEXT PRIMARY KEY, name TEXT, parent TEXT)");
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("region.csv"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				String[] row = line.split(",");
				String parent = row[0].endsWith("0000000000") ? SelectRegionActivity.REGION_ALL
						: row[0].substring(0, 2) + "0000000000";
				db.execSQL("INSERT INTO region (code, name, parent) VALUES (?, ?, ?)", new Object[] { row[0], row[1], parent });
			}
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("region.csv", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** (code, name) of the regions directly under code, in code order, on the first row. */
	public Cursor getCities(String code) {
		return first(getReadableDatabase().rawQuery("SELECT code, name FROM region WHERE parent = ? ORDER BY code", new String[] { code }));
	}

	/** (code, name) of the region, on the first row. */
	public Cursor getById(String code) {
		return first(getReadableDatabase().rawQuery("SELECT code, name FROM region WHERE code = ?", new String[] { code }));
	}

	private static Cursor first(Cursor cursor) {
		cursor.moveToFirst();
		return cursor;
	}
}
