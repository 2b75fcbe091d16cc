// Stand-in for the ID-card SDK's Common (no registry serves that SDK): the SD card's path.
package com.dalbelia.lisence;

import android.os.Environment;

public class Common {

	/** The external storage's path when it is mounted, else "". */
	public String getSDPath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath();
		}
		return "";
	}
}
