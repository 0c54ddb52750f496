/*
 * Bridges the game to the channel SDK through the facade out. onCreate reads the hasExitBox
 * manifest flag and forwards onCreate. It then starts init on the process's first start, or goes
 * straight to login on later ones. callback chains a successful INIT into login and packs LOGIN
 * and PAY results into BaseData.str for LoginActivity.instance to pass on. A confirmed EXIT ends
 * the process. Each lifecycle method calls super first and then forwards to out, so the SDK sees
 * the same events as the activity.
 */
package com.brarania.aligames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

/**
 * The SDK activity that LoginActivity.OpenStart opens: it initialises the channel's SDK on the
 * process's first start, logs in, and hands the login and pay results to the game.
 */
public class MainActivity extends Activity implements CallBackListener {
	/**
	 * Static and reassigned in every onCreate, so it always points at the newest MainActivity.
	 */
	public static MainActivity instance;
	public boolean hasExitBox; // 渠道SDK是否自带退出框
	public OutFace out;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		out = new OutFace();
		try {
			// A key missing from the manifest's meta-data reads as false.
			hasExitBox = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData.getBoolean("hasExitBox");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Forwarded before init or login, so the SDK always sees onCreate before any request.
		out.outOnCreate(this);
		// BaseData.isFirst is static, so it lasts as long as the process. A second MainActivity in
		// the same process, from a later OpenStart, skips init and only logs in.
		if (BaseData.isFirst) {
			BaseData.isFirst = false;
			boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
			out.outInit(this, isPortrait, this);
		} else {
			out.outLogin(this, new Intent());
		}
	}

	/**
	 * The pay Intent is handed to the SDK, which answers PAY with this same Intent. That is why
	 * callback can read "orderid" back from it.
	 */
	public void MyPay(String customorderid, String url, String sum, String desc) throws RemoteException {
		Intent payIntent = new Intent();
		payIntent.putExtra("orderid", customorderid);
		payIntent.putExtra("url", url);
		payIntent.putExtra("sum", sum);
		out.outPay(this, payIntent, desc);
	}

	public void callback(int code, boolean success, Intent data) {
		switch (code) {
		case INIT:
			// A failed init starts no login, and nothing is reported to the game.
			if (success) out.outLogin(this, new Intent());
			break;
		case LOGIN:
			// For userId "a1", token "t9" and userName "guesta1" this gives "a1_t9_guesta1", which
			// the game splits on "_".
			BaseData.str = data.getStringExtra("userId") + "_" + data.getStringExtra("token") + "_"
					+ data.getStringExtra("userName");
			LoginActivity.instance.CallUnityFunc_Login("CallBack");
			// The game comes back to the front; this activity stays in the task under it.
			startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			break;
		case PAY:
			// "orderid_1" when paid, "orderid_0" when not
			BaseData.str = data.getStringExtra("orderid") + "_" + (success ? "1" : "0");
			LoginActivity.instance.CallUnityFunc_Pay("CallBack");
			break;
		case EXIT:
			if (success) {
				// System.exit ends the whole process, the game's activity included, not just this
				// one.
				finish();
				System.exit(0);
			}
			break;
		}
	}

	protected void onStart() {
		super.onStart();
		out.outOnStart(this);
	}

	protected void onRestart() {
		super.onRestart();
		out.outOnRestart(this);
	}

	protected void onResume() {
		super.onResume();
		out.outOnResume(this);
	}

	protected void onPause() {
		super.onPause();
		out.outOnPause(this);
	}

	protected void onStop() {
		super.onStop();
		out.outOnStop(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		out.outOnDestroy(this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		out.outOnNewIntent(this, intent);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		out.outOnActivityResult(this, requestCode, resultCode, data);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		out.outOnConfigurationChanged(newConfig);
	}
}
