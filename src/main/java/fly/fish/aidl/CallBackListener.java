/*
 * Fixes the four result codes and the single callback through which MainActivity hears every SDK
 * answer.
 */
package fly.fish.aidl;

import android.content.Intent;

/**
 * How a channel adapter reports its SDK's answers. data is the request's Intent (loginIntent,
 * payIntent) carrying the result's values, or null for init and exit.
 */
public interface CallBackListener {
	int INIT = 0;
	int LOGIN = 1;
	int PAY = 2;
	int EXIT = 3;

	void callback(int code, boolean success, Intent data);
}
