package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import fly.fish.aidl.CallBackListener;

import unnamed.TYEventSdkListener;

// 天宇SDK依赖未能解析，本类所有方法调用时都会抛出Error
public class GZ_TianYuSDK {
	private static String appId;
	private static String appKey;
	private static String gKey;
	static TYEventSdkListener listener;
	private static Intent loginIntent;
	private static Activity mActivity;
	private static CallBackListener mcallback;
	private static Intent payIntent;
	private static String token;
	private static String userId;
	private static String userName;

	/**
	 * Even construction throws, so no instance of this class can be created.
	 */
	public GZ_TianYuSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.hg6kwan cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tThe import com.tygame cannot be resolved\n\tTYEventSdkListener cannot be resolved to a type\n\tTYEventSdkListener cannot be resolved to a type\n\tThe method event(int, Bundle) of type new TYEventSdkListener(){} must override or implement a supertype method\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventExtraConstant cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYEventSdkListener cannot be resolved to a variable\n\tTYGame cannot be resolved\n\tTYSplashListener cannot be resolved to a type\n\tThe method finish() of type new TYSplashListener(){} must override or implement a supertype method\n\tTYInitParams cannot be resolved to a type\n\tTYInitParams cannot be resolved to a type\n\tTYGame cannot be resolved\n\tTYEventSdkListener cannot be resolved to a type\n\tTYGame cannot be resolved\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYGame cannot be resolved\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n");
	}

	/**
	 * Error is not an Exception, so a catch (Exception e) around any call here lets it through.
	 */
	public static void initSDK(Activity activity, boolean isPortrait,
			CallBackListener callback) {
		throw new Error("Unresolved compilation problems: \n\tTYGame cannot be resolved\n\tTYSplashListener cannot be resolved to a type\n\tThe method finish() of type new TYSplashListener(){} must override or implement a supertype method\n\tTYInitParams cannot be resolved to a type\n\tTYInitParams cannot be resolved to a type\n\tTYGame cannot be resolved\n\tTYEventSdkListener cannot be resolved to a type\n");
	}

	public static void loginSDK(Activity activity, Intent f_loginIntent) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void paySDK(Activity activity, Intent f_payIntent,
			String payInfo) {
		throw new Error("Unresolved compilation problems: \n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYPayConstant cannot be resolved to a variable\n\tTYGame cannot be resolved\n");
	}

	public static void quit(Activity arg0) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void myOutInGame(String data) {
		throw new Error("Unresolved compilation problems: \n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYRoleConstant cannot be resolved to a variable\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n\tTYGame cannot be resolved\n");
	}

	/**
	 * The lifecycle forwarders throw the same Error, so calling one from an activity callback ends
	 * that callback with it.
	 */
	public static void onConfigurationChanged(Configuration newConfig) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onStart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onRestart(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onStop(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onNewIntent(Activity activity, Intent arg1) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resutCode, Intent data) {
		throw new Error("Unresolved compilation problem: \n\tTYGame cannot be resolved\n");
	}

}
