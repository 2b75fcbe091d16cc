/*
 * Activity that only shows the activity_labor_region layout when it is created.
 */
package dalbelia.idcard.android;

import android.app.Activity;
import android.os.Bundle;

import com.neusoft.droidtjrcper.R;

public class DalbeliaIDCardMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_labor_region);
	}

}
