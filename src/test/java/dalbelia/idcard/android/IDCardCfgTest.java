/*
 * Tests IDCardCfg's card-type screen. Picking a type and saving writes it to AndroidWT/idcard.cfg
 * on external storage, and reopening the screen checks that type again. A save without mounted
 * storage fails with a toast and writes nothing, and a file lacking the ==## separator checks no
 * button. Tests that touch the file set Robolectric's storage state before the screen opens.
 */
package dalbelia.idcard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.neusoft.droidtjrcper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class IDCardCfgTest {

	private IDCardCfg open() {
		return Robolectric.buildActivity(IDCardCfg.class).setup().get();
	}

	private File cfg() {
		return new File(Environment.getExternalStorageDirectory(), "AndroidWT/idcard.cfg");
	}

	private RadioButton type1003(IDCardCfg screen) {
		// The test treats this button as the type saved as 1003.
		return (RadioButton) screen.findViewById(R.id.radiobutcardtype19);
	}

	private void save(IDCardCfg screen) {
		// mbutlog is the save button; its click both writes the file and shows the toast.
		screen.findViewById(R.id.mbutlog).performClick();
	}

	@Test
	public void savesTheCheckedTypeAndChecksItWhenOpenedAgain() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		IDCardCfg screen = open();
		assertEquals(20, ((RadioGroup) type1003(screen).getParent()).getChildCount());
		type1003(screen).performClick();
		save(screen);
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		// The file holds the type code followed by ==##END.
		assertEquals("1003==##END", new String(Files.readAllBytes(cfg().toPath()), "UTF-8"));

		// A second screen reads the file when it starts and checks the saved type.
		assertTrue(type1003(open()).isChecked());
	}

	@Test
	public void withoutAnSdCardSaveFails() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		IDCardCfg screen = open();
		type1003(screen).performClick();
		save(screen);
		assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
		// The failed save leaves no file behind.
		assertFalse(cfg().exists());
	}

	@Test
	public void aFileWithoutTheSeparatorChecksNothing() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		cfg().getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(cfg());
		out.write("1003END".getBytes("UTF-8"));
		out.close();
		// -1 is RadioGroup's value for no checked button.
		assertEquals(-1, ((RadioGroup) type1003(open()).getParent()).getCheckedRadioButtonId());
	}

	@Test
	public void closeFinishes() {
		IDCardCfg screen = open();
		screen.findViewById(R.id.butclose).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void mainActivityShowsTheRegionLayout() {
		DalbeliaIDCardMainActivity screen = Robolectric.buildActivity(DalbeliaIDCardMainActivity.class).setup().get();
		// The region picker's region_root is part of this screen's content.
		assertNotNull(screen.findViewById(R.id.region_root));
	}
}
