/*
 * Title-less screen with one button that ends the face scan flow. Pressing it puts "page1" under
 * FaceScan.RETURN_PAGE and finishes with RESULT_OK, and the FaceScan plugin passes that value on
 * to JavaScript.
 */
package com.neusoft.droidhzrcper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.neusoft.droidhzrcper.plugins.FaceScan;
import com.neusoft.droidtjrcper.R;

public class FaceScanActivity extends Activity implements OnClickListener {
	@SuppressWarnings("unused")
	private static final String TAG = "FaceScanActivity";
	private Button facescan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, or Android refuses it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.facescan_layout);
		initView();
	}

	private void initView() {
		facescan = (Button) findViewById(R.id.facescan);
		facescan.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The launching intent is reused as the result, so the extra is added alongside whatever
		// that intent already carries.
		Intent intent = this.getIntent();
		switch (v.getId()) {
		case R.id.facescan:
			intent.putExtra(FaceScan.RETURN_PAGE, "page1");
			setResult(RESULT_OK, intent);
			finish(); 
			break;
		}
	}

	private void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
