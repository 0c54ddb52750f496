/*
 * Runs the whole chain from the game activity through MainActivity and the adapter to the TianYu
 * SDK stub. @Before resets the static BaseData, launches LoginActivity, calls OpenStart and sets
 * up the MainActivity it started, which inits and logs in. Assertions read the "TYGame" tag for
 * SDK calls and the "Unity" tag for messages to the game. A SecurityManager turns System.exit into
 * a SecurityException, so exit paths can be tested without ending the JVM; @After removes it.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brarania.aligames.BaseData;
import com.brarania.aligames.LoginActivity;
import com.brarania.aligames.MainActivity;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.TYEventSdkListener;

/** The game's calls through MainActivity and the facade `out` to the adapter and the SDK. */
@RunWith(RobolectricTestRunner.class)
public class GZ_TianYuSDKTest {
	private LoginActivity game;
	private ActivityController<MainActivity> main;

	@Before
	public void startGameThenOpenStart() {
		// Reset so that every test's MainActivity goes through init and not just login.
		BaseData.isFirst = true;
		BaseData.str = "";
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		game = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
		main = openStart();
		// checkPermission allows everything, so only checkExit refuses, and the manager can be
		// removed again in @After.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	private ActivityController<MainActivity> openStart() {
		game.OpenStart();
		// The intent OpenStart started is built into MainActivity. setup() runs onCreate, which
		// inits and logs in synchronously with the stub.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(game).getNextStartedActivity()).setup();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Throws if the tag has logged nothing.
	 */
	private static String last(String tag) {
		List<String> messages = log(tag);
		return messages.get(messages.size() - 1);
	}

	@Test
	public void firstStartInitsWithSettingsThenLogsGuestIntoGame() {
		// Init is expected as the second TYGame entry, after what MainActivity forwards from
		// onCreate ahead of it.
		assertTrue(log("TYGame").get(1).startsWith("init appId=ty_appid appKey=ty_appkey gKey=ty_gkey "));
		// The stub's token is a UUID with dashes and no underscores, so "id_token_name" splits
		// into exactly three fields. The stub's user name is "guest" plus the id.
		String[] account = BaseData.str.split("_");
		assertEquals("guest" + account[0], account[2]);
		assertEquals("Test.Login(" + BaseData.str + ")", last("Unity"));
		// The LOGIN callback brings LoginActivity back to the front.
		Intent front = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), front.getComponent().getClassName());
	}

	@Test
	public void laterStartLogsInAgainWithoutInit() {
		// The stub keeps the guest id in SharedPreferences, so the second login must reuse the
		// first one's id.
		String userId = BaseData.str.split("_")[0];
		ShadowLog.clear();
		openStart();
		assertFalse(log("TYGame").stream().anyMatch(msg -> msg.startsWith("init")));
		assertTrue(last("Unity").startsWith("Test.Login(" + userId + "_"));
	}

	@Test
	public void payAnswersUnpaidThenPaidToGame() {
		// The argument splits as orderId 1001, notify url cb, sum 6 and desc gem. The stub always
		// answers PAY_FAIL, so the game first gets "1001_0".
		game.MyPay("1001_cb_6_gem");
		assertTrue(log("TYGame").contains("pay orderId=1001 sum=6 desc=gem notifyUrl=cb: unpaid"));
		assertEquals("PayObject.PayBack(1001_0)", last("Unity"));
		Bundle paid = new Bundle();
		paid.putString(TYEventSdkListener.EXTRA_ORDER_ID, "1001");
		// Sends PAY_SUCCESS through the listener the adapter registered, as the real SDK would
		// when a payment completes.
		GZ_TianYuSDK.listener.event(TYEventSdkListener.PAY_SUCCESS, paid);
		assertEquals("PayObject.PayBack(1001_1)", last("Unity"));
		// Fewer than four fields fail with an exception and never reach the SDK.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> game.MyPay("1001_cb"));
	}

	@Test
	public void backWithExitBoxExitsThroughSdk() {
		assertTrue(MainActivity.instance.hasExitBox);
		// Back press goes through the SDK's exit, the EXIT callback finishes MainActivity, and the
		// blocked System.exit surfaces here as a SecurityException.
		assertThrows(SecurityException.class, game::onBackPressed);
		assertEquals("exit: confirmed", last("TYGame"));
		assertTrue(main.get().isFinishing());
	}

	@Test
	public void backWithoutExitBoxAsksFirst() {
		// With the flag off, the game shows its own dialog. Cancelling closes it without finishing
		// anything.
		MainActivity.instance.hasExitBox = false;
		game.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.get().isFinishing());
		game.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The confirmed exit runs as posted work, so the blocked System.exit surfaces while the
		// looper idles.
		assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idle());
		assertEquals("exit: confirmed", last("TYGame"));
		assertTrue(main.get().isFinishing());
	}

	@Test
	public void roleInfoFromGameReachesSdk() {
		// Splits on "_" into roleId, roleName, roleLevel, serverId and serverName, in that order.
		GZ_TianYuSDK.myOutInGame("r1_Hero_10_s1_East");
		assertEquals("role roleId=r1 roleName=Hero roleLevel=10 serverId=s1 serverName=East", last("TYGame"));
	}

	@Test
	public void mainActivityLifecycleReachesSdk() {
		// The last three TYGame entries must be these forwarded calls, each logged with the
		// MainActivity instance.
		main.pause().stop().destroy();
		String activity = " [" + main.get() + "]";
		assertEquals(List.of("onPause" + activity, "onStop" + activity, "onDestroy" + activity),
				log("TYGame").subList(log("TYGame").size() - 3, log("TYGame").size()));
	}
}
