// Stand-in for the TianYu SDK, which is not rebuilt here: only the calls that GZ_TianYuSDK makes.
// Init succeeds, login answers this device's guest account, pay answers unpaid, exit answers that
// the player confirmed; role info and lifecycle calls are logged.
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

public class TYGame {
	private static final String TAG = "TYGame";
	private static TYEventSdkListener listener;

	public static void init(Activity activity, String appId, String appKey, String gKey,
			boolean isPortrait, TYEventSdkListener sdkListener) {
		Log.i(TAG, "init appId=" + appId + " appKey=" + appKey + " gKey=" + gKey + " portrait=" + isPortrait);
		listener = sdkListener;
		listener.event(TYEventSdkListener.INIT_SUCCESS, new Bundle());
	}

	public static void login(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("tianyu", Activity.MODE_PRIVATE);
		String guestId = prefs.getString("guestId", null);
		if (guestId == null) {
			guestId = UUID.randomUUID().toString().substring(0, 8);
			prefs.edit().putString("guestId", guestId).apply();
		}
		Bundle extras = new Bundle();
		extras.putString(TYEventSdkListener.EXTRA_USER_ID, guestId);
		extras.putString(TYEventSdkListener.EXTRA_TOKEN, UUID.randomUUID().toString());
		extras.putString(TYEventSdkListener.EXTRA_USER_NAME, "guest" + guestId);
		Log.i(TAG, "login " + extras);
		listener.event(TYEventSdkListener.LOGIN_SUCCESS, extras);
	}

	public static void pay(Activity activity, String orderId, String sum, String desc, String notifyUrl) {
		Log.i(TAG, "pay orderId=" + orderId + " sum=" + sum + " desc=" + desc + " notifyUrl=" + notifyUrl + ": unpaid");
		Bundle extras = new Bundle();
		extras.putString(TYEventSdkListener.EXTRA_ORDER_ID, orderId);
		listener.event(TYEventSdkListener.PAY_FAIL, extras);
	}

	public static void exit(Activity activity) {
		Log.i(TAG, "exit: confirmed");
		listener.event(TYEventSdkListener.EXIT_CONFIRM, new Bundle());
	}

	public static void setRoleInfo(String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
		Log.i(TAG, "role roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel
				+ " serverId=" + serverId + " serverName=" + serverName);
	}

	public static void onLifecycle(String call, Object... values) {
		Log.i(TAG, call + " " + Arrays.toString(values));
	}
}
