/*
 * Launches LoginActivity from the package's launch intent under Robolectric. Each test checks one
 * visible effect. Messages sent to the game are read from the Unity stub's "Unity" log tag;
 * toasts, alarms and the clipboard are read through Robolectric shadows.
 */
package com.brarania.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * flags are added to the real launch intent, so a test can imitate how the launcher started
	 * the activity.
	 */
	private LoginActivity launch(int flags) {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(LoginActivity.class, intent.addFlags(flags)).setup().get();
	}

	static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void launchSendsLoginToGame() {
		// BaseData.str is static and can outlive a test, so it is set before launching to make the
		// launch's message to the game predictable.
		BaseData.str = "";
		LoginActivity game = launch(0);
		assertEquals(game, LoginActivity.instance);
		assertEquals(List.of("Test.Login()"), log("Unity"));
	}

	@Test
	public void launchThatOnlyBroughtTaskForwardFinishesSilently() {
		// When the launcher only brought an existing task forward, the activity finishes at once
		// and tells the game nothing.
		assertTrue(launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).isFinishing());
		assertTrue(log("Unity").isEmpty());
	}

	@Test
	public void makeToastShowsLongToast() {
		launch(0).MakeToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void doRestartSetsRtcAlarmForLaunchIntentAtLeast200msAhead() {
		// Each pair is {requested delay, least expected delay}: 50 ms is raised to 200, while 1000
		// stays 1000.
		for (int[] delay : new int[][] {{50, 200}, {1000, 1000}}) {
			LoginActivity game = launch(0);
			long before = System.currentTimeMillis();
			game.doRestart(delay[0]);
			ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
			assertEquals(AlarmManager.RTC, alarm.getType());
			// The trigger time must fall between the start time plus the expected delay and the
			// current time plus that delay.
			assertTrue(alarm.getTriggerAtMs() - before - delay[1] >= 0);
			assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() - delay[1] <= 0);
			// The alarm's PendingIntent reopens LoginActivity, which restarts the app.
			Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
			assertEquals(LoginActivity.class.getName(), relaunch.getComponent().getClassName());
			assertTrue(game.isFinishing());
		}
	}

	@Test
	public void onClickCopyPutsTextOnClipboard() {
		launch(0).onClickCopy("1001");
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		assertEquals("1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void callUnityFuncPaySendsBaseDataStr() {
		LoginActivity game = launch(0);
		BaseData.str = "1001_1";
		game.CallUnityFunc_Pay("CallBack");
		// Index 0 is the login message that the launch itself sent.
		assertEquals("PayObject.PayBack(1001_1)", log("Unity").get(1));
	}
}
