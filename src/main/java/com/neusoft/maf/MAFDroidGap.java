/*
 * Shows a Cordova page in a main web view and a second page in a left sliding menu that moves the
 * whole window. onCreate builds the menu and finds both web views by resource name. loadUrl and
 * loadSlideMenuUrl give their view the Cordova clients before loading it. Swiping starts off and
 * is turned on by loadSlideMenuUrl. The public menu methods and sendJavaScript all rely on
 * onCreate having run first.
 */
package com.neusoft.maf;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.neusoft.maf.plugin.ResourceUtil;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.DroidGap;
import org.apache.cordova.IceCreamCordovaWebViewClient;

public class MAFDroidGap extends DroidGap {

	
	//菜单对象
	private SlidingMenu menu;
	//左侧菜单webView
	protected CordovaWebView slideView;
	
	/**
	 * Chooses the target view in sendJavaScript: LEFT means slideView and MAIN means the inherited
	 * appView.
	 */
	public enum SlideMenu {
		LEFT,
		MAIN
	}
	
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
        // This layout must contain the view named mainWebview; menu_layout, set as the menu below,
        // holds slideWebview. Both are looked up by name at the end of onCreate.
        setContentView(ResourceUtil.getLayoutIDByName(getContext(), "activity_agiledroid"));
		
		menu = new SlidingMenu(this);
		
		menu.setMode(SlidingMenu.LEFT);
		
		// A scale of zero keeps the menu still behind the content while the content slides away
		// from it.
		menu.setBehindScrollScale(0.0f);
		
		// Swiping stays off until loadSlideMenuUrl loads a menu page, so an empty menu cannot be
		// dragged open.
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		
		menu.setShadowWidthRes(ResourceUtil.getDimenByName(getContext(), "shadow_width"));
		
		menu.setShadowDrawable(ResourceUtil.getDrawableIDByName(getContext(), "shadow"));
		
		menu.setBehindOffsetRes(ResourceUtil.getDimenByName(getContext(), "slidingmenu_offset"));
		
		menu.setFadeDegree(0.35f);
		
		menu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
		
		menu.setMenu(ResourceUtil.getLayoutIDByName(getContext(), "menu_layout"));
		
		// Fills the inherited appView field that loadUrl and sendJavaScript use.
		appView=(CordovaWebView) findViewById(ResourceUtil.getViewIDByName(getContext(), "mainWebview"));
	    
		slideView=(CordovaWebView) findViewById(ResourceUtil.getViewIDByName(getContext(), "slideWebview"));
		
    }
	
	@Override
	public void onDestroy() {
		
		// slideView is a second web view held only by this class, so its destroy handling runs
		// here, before the base class's own onDestroy.
		slideView.handleDestroy();
		
		super.onDestroy();
	}
    
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
		
        super.onConfigurationChanged(newConfig);
		
        // Only logs the new orientation; any other orientation value logs nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        	
            Log.d(TAG, "现在是竖屏状态");
        }
        
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
        	
            Log.d(TAG, "现在是横屏状态");
        }
	}
	
	/**
	 * 加载主页面
	 */
	@Override
	public void loadUrl(String url, int time) {

		// The clients are set on appView before anything loads, so the first page already goes
		// through them.
		configView(appView);

		splashscreenTime = time;
		// The splash resource is read from the splashscreen property, defaulting to 0, and the
		// splash is then shown for the given time.
		splashscreen = getIntegerProperty("splashscreen", 0);
		showSplashScreen(splashscreenTime);

		appView.loadUrl(url, time);
	}
	
	
	/**
	 * 加载菜单页面并启用侧滑
	 * @param url 
	 */
	public void loadSlideMenuUrl(String url) {
		
		configView(slideView);
		
		slideView.loadUrl(url);
		
		// Margin mode lets a swipe from the screen edge open the menu; enable sets the same mode.
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
	}
	
	/**
	 * The menu parameter hides the menu field here. LEFT sends the statement to slideView, and
	 * every other value, namely MAIN, sends it to appView.
	 */
	public void sendJavaScript(String statement, SlideMenu menu){
		
		if(menu.equals(SlideMenu.LEFT)){
			
			slideView.sendJavascript(statement);
		}
		else{
			
			appView.sendJavascript(statement);
		}
		
	}
	
	
	
	/**
	 * 配置view
	 * @param cordovaWebView
	 */
	private void configView(CordovaWebView cordovaWebView){
		
		CordovaWebViewClient webViewClient;
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			
			webViewClient = new CordovaWebViewClient(this, cordovaWebView);

		} else {
			
			webViewClient = new IceCreamCordovaWebViewClient(this, cordovaWebView);
		}
		
		// The JavaScript interface is removed only on API 11 through 16, the range from Honeycomb
		// up to but not including JELLY_BEAN_MR1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB 
		   && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			
			fixWebView(cordovaWebView);
		}

		CordovaChromeClient webChromeClient = new CordovaChromeClient(this,
				cordovaWebView);

		cordovaWebView.setWebViewClient(webViewClient);
		cordovaWebView.setWebChromeClient(webChromeClient);
		webViewClient.setWebView(cordovaWebView);
		webChromeClient.setWebView(cordovaWebView);
		cordovaWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        cordovaWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Returning true marks each long press as handled, so the web view's own long-press
        // behaviour does not run.
        cordovaWebView.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View view) {
				return true;
			}
		});
	}
	
	
	/**
	 * 移除系统注入的 searchBoxJavaBridge_ 接口
	 * @param cordovaWebView
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void fixWebView(CordovaWebView cordovaWebView){
		
		cordovaWebView.removeJavascriptInterface("searchBoxJavaBridge_");
	}
	
	
	/**
	 * 侧滑框是否打开
	 */
	public boolean isOpen(){
		
		return menu.isMenuShowing();
	}
	
	
	/**
	 *  show menu
	 */
	public void showMenu() {
		
		menu.showMenu();
	}
	
	/**
	 *  hide menu
	 */
	public void hideMenu() {
		
		menu.showContent();
	}
	
	
	/**
	 * 切换侧滑菜单
	 */
	public void toggle() {
		
		menu.toggle();
	}
	
	/**
	 * 禁用侧滑功能
	 */
	public void disabled(){
		
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	}
	
	/**
	 * 启用侧滑功能
	 */
	public void enable(){
		
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
	}

}
