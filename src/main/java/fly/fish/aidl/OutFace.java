/*
 * Holds no state. Every method passes its arguments unchanged to the static GZ_TianYuSDK method of
 * the same purpose, so any OutFace instance behaves like any other.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.othersdk.GZ_TianYuSDK;

/**
 * The fly.fish facade, the app's one way to the channel: each call is handed to the channel
 * adapter, GZ_TianYuSDK.
 */
public class OutFace {
	/**
	 * The only call that hands the adapter a CallBackListener; login, pay and exit answers arrive
	 * through the listener given here.
	 */
	public void outInit(Activity activity, boolean isPortrait, CallBackListener callback) {
		GZ_TianYuSDK.initSDK(activity, isPortrait, callback);
	}

	public void outLogin(Activity activity, Intent loginIntent) {
		GZ_TianYuSDK.loginSDK(activity, loginIntent);
	}

	/**
	 * The description travels as its own argument, while the order id, url and sum travel inside
	 * payIntent.
	 */
	public void outPay(Activity activity, Intent payIntent, String payInfo) {
		GZ_TianYuSDK.paySDK(activity, payIntent, payInfo);
	}

	public void outQuit(Activity activity) {
		GZ_TianYuSDK.quit(activity);
	}

	/**
	 * Each lifecycle forwarder passes the activity along so the SDK can tell which activity the
	 * event belongs to. Only outOnConfigurationChanged has no activity to pass.
	 */
	public void outOnCreate(Activity activity) {
		GZ_TianYuSDK.onCreate(activity);
	}

	public void outOnStart(Activity activity) {
		GZ_TianYuSDK.onStart(activity);
	}

	public void outOnRestart(Activity activity) {
		GZ_TianYuSDK.onRestart(activity);
	}

	public void outOnResume(Activity activity) {
		GZ_TianYuSDK.onResume(activity);
	}

	public void outOnPause(Activity activity) {
		GZ_TianYuSDK.onPause(activity);
	}

	public void outOnStop(Activity activity) {
		GZ_TianYuSDK.onStop(activity);
	}

	public void outOnDestroy(Activity activity) {
		GZ_TianYuSDK.onDestroy(activity);
	}

	public void outOnNewIntent(Activity activity, Intent intent) {
		GZ_TianYuSDK.onNewIntent(activity, intent);
	}

	public void outOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		GZ_TianYuSDK.onActivityResult(activity, requestCode, resultCode, data);
	}

	public void outOnConfigurationChanged(Configuration newConfig) {
		GZ_TianYuSDK.onConfigurationChanged(newConfig);
	}
}
