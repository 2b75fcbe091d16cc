/*
 * Starts MainActivity under Robolectric and drives its sliding menu. The tests find the main and
 * menu WebViews, simulate swipes, and check the open state, the content's shift and which page
 * gets JavaScript. Each test gets a fresh activity from start.
 */
package com.neusoft.droidhzrcper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.neusoft.droidtjrcper.R;
import com.neusoft.maf.MAFDroidGap.SlideMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private WebView main;
	private WebView slide;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		main = (WebView) activity.findViewById(R.id.mainWebview);
		slide = (WebView) activity.findViewById(R.id.slideWebview);
		// Idling the main looper runs work posted during setup, such as the page loads, before any
		// assertion reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The view that the sliding menu moves: the window's content holding the main page.
	private View content() {
		View view = main;
		// Climbs from the main page until the next parent is the SlidingMenu; that child is the
		// view whose translation the menu changes.
		while (!(view.getParent() instanceof SlidingMenu)) {
			view = (View) view.getParent();
		}
		return view;
	}

	private void swipeFrom(float x) {
		long t = SystemClock.uptimeMillis();
		// A down, a 200 px move and an up at height 300, 50 ms apart, so only the start x differs
		// between calls.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 200, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 200, 300, 0));
	}

	@Test
	public void startShowsBothPagesAndASwipeOpensTheMenu() {
		Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		assertEquals("file:///android_asset/www/index.html", shadowOf(main).getLastLoadedUrl());
		assertEquals("file:///android_asset/www/menu.html", shadowOf(slide).getLastLoadedUrl());
		assertFalse(activity.isOpen());
		swipeFrom(5);
		assertTrue(activity.isOpen());
		// When open, the content is shifted by its width minus slidingmenu_offset: a 480 px
		// content with a 60 px offset would sit at 420, within half a pixel.
		assertEquals(content().getWidth() - activity.getResources().getDimensionPixelSize(R.dimen.slidingmenu_offset),
				content().getTranslationX(), 0.5f);
	}

	@Test
	public void menuControls() {
		activity.toggle();
		assertTrue(activity.isOpen());
		activity.toggle();
		assertFalse(activity.isOpen());
		activity.showMenu();
		assertTrue(activity.isOpen());
		activity.hideMenu();
		assertFalse(activity.isOpen());
		assertEquals(0, content().getTranslationX(), 0);
	}

	@Test
	public void swipeOnlyFromTheMarginAndOnlyWhenEnabled() {
		// A swipe starting at x 400 opens nothing. After disabled() even a swipe from x 5 is
		// ignored, until enable().
		swipeFrom(400);
		assertFalse(activity.isOpen());
		activity.disabled();
		swipeFrom(5);
		assertFalse(activity.isOpen());
		activity.enable();
		swipeFrom(5);
		assertTrue(activity.isOpen());
	}

	@Test
	public void sendJavaScriptReachesTheChosenPage() {
		// Each call loads a javascript: URL into the chosen page alone, and the other page keeps
		// its last URL.
		activity.sendJavaScript("menu()", SlideMenu.LEFT);
		assertEquals("javascript:menu()", shadowOf(slide).getLastLoadedUrl());
		assertEquals("file:///android_asset/www/index.html", shadowOf(main).getLastLoadedUrl());
		activity.sendJavaScript("page()", SlideMenu.MAIN);
		assertEquals("javascript:page()", shadowOf(main).getLastLoadedUrl());
		assertEquals("javascript:menu()", shadowOf(slide).getLastLoadedUrl());
	}
}
