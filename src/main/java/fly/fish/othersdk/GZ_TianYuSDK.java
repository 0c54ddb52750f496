/*
 * Wraps the TYGame SDK behind static calls and turns its events into CallBackListener callbacks.
 * initSDK must run first: it stores the activity and callback, reads the TY_APPID, TY_APPKEY and
 * TY_GKEY manifest meta-data, and registers the event listener. loginSDK and paySDK store the
 * caller's intents, which the listener fills with user or order data and returns through the
 * callback, so each must be called before its result event arrives. The other methods pass role
 * info and activity lifecycle events straight to TYGame.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

import unnamed.TYEventSdkListener;
import unnamed.TYGame;

public class GZ_TianYuSDK {
	private static String appId;
	private static String appKey;
	private static String gKey;
	/**
	 * Created by initSDK and handed to TYGame.init, which reports INIT, LOGIN, PAY and EXIT
	 * results through it.
	 */
	static TYEventSdkListener listener;
	/**
	 * Stays null until loginSDK runs, and a LOGIN_SUCCESS event before that would throw
	 * NullPointerException.
	 */
	private static Intent loginIntent;
	/**
	 * Used only by onConfigurationChanged, which has no activity parameter.
	 */
	private static Activity mActivity;
	private static CallBackListener mcallback;
	/**
	 * Set by paySDK and reused for the matching PAY_SUCCESS or PAY_FAIL event.
	 */
	private static Intent payIntent;
	/**
	 * token, userId and userName are overwritten on each LOGIN_SUCCESS.
	 */
	private static String token;
	private static String userId;
	private static String userName;

	public GZ_TianYuSDK() {
	}

	public static void initSDK(Activity activity, boolean isPortrait,
			CallBackListener callback) {
		mActivity = activity;
		mcallback = callback;
		try {
			// Only NameNotFoundException is caught. If the app has no meta-data bundle, metaData
			// is null and getString throws NullPointerException.
			Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			appId = meta.getString("TY_APPID");
			appKey = meta.getString("TY_APPKEY");
			gKey = meta.getString("TY_GKEY");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		listener = new TYEventSdkListener() {
			public void event(int code, Bundle extras) {
				// Event codes not listed here are ignored.
				switch (code) {
				case TYEventSdkListener.INIT_SUCCESS:
					mcallback.callback(CallBackListener.INIT, true, null);
					break;
				case TYEventSdkListener.LOGIN_SUCCESS:
					userId = extras.getString(TYEventSdkListener.EXTRA_USER_ID);
					token = extras.getString(TYEventSdkListener.EXTRA_TOKEN);
					userName = extras.getString(TYEventSdkListener.EXTRA_USER_NAME);
					loginIntent.putExtra("userId", userId);
					loginIntent.putExtra("token", token);
					loginIntent.putExtra("userName", userName);
					mcallback.callback(CallBackListener.LOGIN, true, loginIntent);
					break;
				case TYEventSdkListener.PAY_SUCCESS:
				// Both pay outcomes share this branch, and the success flag comes from the code
				// itself. For example, PAY_FAIL gives false with the order id still attached.
				case TYEventSdkListener.PAY_FAIL:
					payIntent.putExtra("orderid", extras.getString(TYEventSdkListener.EXTRA_ORDER_ID));
					mcallback.callback(CallBackListener.PAY, code == TYEventSdkListener.PAY_SUCCESS, payIntent);
					break;
				case TYEventSdkListener.EXIT_CONFIRM:
					mcallback.callback(CallBackListener.EXIT, true, null);
					break;
				}
			}
		};
		TYGame.init(activity, appId, appKey, gKey, isPortrait, listener);
	}

	/**
	 * The intent is kept so the LOGIN_SUCCESS handler can add userId, token and userName and
	 * return it.
	 */
	public static void loginSDK(Activity activity, Intent f_loginIntent) {
		loginIntent = f_loginIntent;
		TYGame.login(activity);
	}

	public static void paySDK(Activity activity, Intent f_payIntent,
			String payInfo) {
		payIntent = f_payIntent;
		// TYGame.pay takes the order id, sum, payInfo and url in that order.
		TYGame.pay(activity, payIntent.getStringExtra("orderid"), payIntent.getStringExtra("sum"),
				payInfo, payIntent.getStringExtra("url"));
	}

	public static void quit(Activity activity) {
		TYGame.exit(activity);
	}

	/**
	 * data needs at least five fields; fewer throws ArrayIndexOutOfBoundsException, and extra
	 * fields are ignored.
	 */
	public static void myOutInGame(String data) {
		// data: "roleId_roleName_roleLevel_serverId_serverName"
		String[] role = data.split("_");
		TYGame.setRoleInfo(role[0], role[1], role[2], role[3], role[4]);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		// Relies on mActivity stored by initSDK and forwards only the new orientation.
		TYGame.onLifecycle("onConfigurationChanged", mActivity, newConfig.orientation);
	}

	public static void onCreate(Activity activity) {
		// Each lifecycle method forwards its own event name with the activity, so the host
		// activity must call each one from the matching callback.
		TYGame.onLifecycle("onCreate", activity);
	}

	public static void onStart(Activity activity) {
		TYGame.onLifecycle("onStart", activity);
	}

	public static void onRestart(Activity activity) {
		TYGame.onLifecycle("onRestart", activity);
	}

	public static void onResume(Activity activity) {
		TYGame.onLifecycle("onResume", activity);
	}

	public static void onPause(Activity activity) {
		TYGame.onLifecycle("onPause", activity);
	}

	public static void onStop(Activity activity) {
		TYGame.onLifecycle("onStop", activity);
	}

	public static void onDestroy(Activity activity) {
		TYGame.onLifecycle("onDestroy", activity);
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		TYGame.onLifecycle("onNewIntent", activity, intent);
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		TYGame.onLifecycle("onActivityResult", activity, requestCode, resultCode, data);
	}

}
