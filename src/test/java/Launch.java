// The app's start: opens the activity of the package's launch intent under Robolectric, as a
// launcher would, with the log on the console, then makes the game scripts' calls given in
// -Dcalls, e.g. -Dcalls=OpenStart,MyPay:1001_cb_6_gem (method on the game's activity, or
// Class.method for a static one), opening each activity that a call starts.
// Run: mvn -q test -Dtest=Launch
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		// The instance returned here is the receiver for every call written without a dot.
		Activity game = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		for (String call : System.getProperty("calls", "").split(",")) {
			if (call.isEmpty()) continue;
			// The limit of 2 keeps any later colons inside the argument: "MyPay:1001_cb_6_gem"
			// gives "MyPay" and "1001_cb_6_gem". A call with no colon has no nameArg[1], so it
			// only works for methods without parameters.
			String[] nameArg = call.split(":", 2);
			// With no dot, dot is -1 and substring(dot + 1) is the whole name.
			// "fly.fish.othersdk.GZ_TianYuSDK.myOutInGame" splits into that class and myOutInGame.
			int dot = nameArg[0].lastIndexOf('.');
			Class<?> type = dot < 0 ? game.getClass() : Class.forName(nameArg[0].substring(0, dot));
			// Every public method of that name is invoked, overloads included. Only the first
			// parameter is filled: an int if it is declared int, else the raw string.
			for (Method m : type.getMethods()) {
				if (!m.getName().equals(nameArg[0].substring(dot + 1))) continue;
				Object[] args = m.getParameterCount() == 0 ? new Object[0] : new Object[] {
						m.getParameterTypes()[0] == int.class ? Integer.valueOf(nameArg[1]) : nameArg[1]};
				m.invoke(dot < 0 ? game : null, args);
			}
			// Runs the work the call posted, so that the activities it starts are recorded before
			// they are drained below.
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
				// A reorder only brings an open activity (the game) forward.
				if ((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0) open(next);
			}
		}
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, as a real launch would.
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}
}
