/*
 * Hosts the Unity player and acts as the Java side the game calls into. On a normal creation it
 * stores itself in the static instance and sends the shared BaseData.str string to Unity. Its
 * helpers show toasts, copy to the clipboard, schedule a relaunch, and pass payment requests to
 * MainActivity.instance. Back-press handling also goes through MainActivity.instance and its exit
 * hook.
 */
package com.brarania.aligames;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class LoginActivity extends UnityPlayerActivity {
	/**
	 * Set only in onCreate when this activity is not finishing right away, so it points at the
	 * most recent such instance.
	 */
	public static LoginActivity instance;

	public LoginActivity() {
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the system brings an existing task to the front, this extra instance finishes at
		// once, leaving instance and the Unity login message untouched.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
		} else {
			instance = this;
			CallUnityFunc_Login("CallBack");
		}
	}
	
	public void OpenStart(){
		Intent mainIntent = new Intent(this,MainActivity.class);
		startActivity(mainIntent);
	}
	
	public void MakeToast(String info){
		Toast.makeText(this, info, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Ntime is a delay in milliseconds, and values under 200 are raised to 200. For example,
	 * doRestart(50) schedules the relaunch 200 ms from now.
	 */
	public void doRestart(int Ntime){
		if(Ntime < 200) Ntime = 200;
		Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
		// The launch intent for this package is wrapped as an immutable PendingIntent, so the
		// alarm can start it after this process is gone.
		PendingIntent mRestartIntent = PendingIntent.getActivity(this, 0, mStartActivity, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// AlarmManager.RTC counts wall-clock time and does not wake the device, so the relaunch
		// fires once the device is awake and the delay has passed.
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + Ntime, mRestartIntent);
		this.finish();
		// The process is killed right after finish, so the alarm's launch starts a fresh process.
		android.os.Process.killProcess(android.os.Process.myPid());
		
		
		
	}
	
	/**
	 * data must hold at least four underscore-separated fields: order id, url, sum, description.
	 * With fewer, indexing throws ArrayIndexOutOfBoundsException, and any underscore inside a
	 * field shifts the later fields.
	 */
	public void MyPay(String data){
		String customorderid = data.split("_")[0];
		String url = data.split("_")[1];
		String sum = data.split("_")[2];
		String desc = data.split("_")[3];
		try {
			// The RemoteException is only printed, so a failed payment call gives no result back
			// to Unity.
			MainActivity.instance.MyPay(customorderid,url,sum,desc);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
	}
	
	public void onClickCopy(String number) {
		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// 将文本内容放到系统剪贴板里。
		ClipData mClipData = ClipData.newPlainText("Label", number);
		cm.setPrimaryClip(mClipData);
	}

	/**
	 * UnitySendMessage calls the method "Login" on the GameObject "Test", passing the current
	 * BaseData.str.
	 */
	public void CallUnityFunc_Login(String str) {
		String LoginObject = "Test";
		String LoginMethod = "Login";
		String LoginParameter = BaseData.str;

		UnityPlayer.UnitySendMessage(LoginObject, LoginMethod, LoginParameter);
	}

	/**
	 * Same pattern as the login message, but it targets PayBack on PayObject with BaseData.str.
	 */
	public void CallUnityFunc_Pay(String str) {
		String PayObject = "PayObject";
		String PayMethod = "PayBack";
		String PayParameter = BaseData.str;

		UnityPlayer.UnitySendMessage(PayObject, PayMethod, PayParameter);
	}
	
	public void onBackPressed() {
        // When MainActivity reports its own exit box, the quit flow is handed to out.outQuit with
        // no local dialog.
        if(MainActivity.instance.hasExitBox){
        	MainActivity.instance.out.outQuit(LoginActivity.this);
        }else{
        	  AlertDialog.Builder builder = new AlertDialog.Builder(this);
              builder.setTitle("提示");
              builder.setMessage("您确定退出游戏吗？");
              builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                  public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                      MainActivity.instance.out.outQuit(LoginActivity.this);
                      // After the exit hook runs, MainActivity is finished and System.exit(0) ends
                      // the whole VM.
                      MainActivity.instance.finish();
                      System.exit(0);
                  }
              });
              builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                  public void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                  }
              });
              builder.create().show();
        }
    }

}
