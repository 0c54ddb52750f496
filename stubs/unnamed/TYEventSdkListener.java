// Stand-in for the TianYu SDK, which is not rebuilt here: the listener through which it answers,
// with only the codes and extra keys that GZ_TianYuSDK uses.
package unnamed;

import android.os.Bundle;

public interface TYEventSdkListener {
	int INIT_SUCCESS = 1;
	int LOGIN_SUCCESS = 2;
	int PAY_SUCCESS = 3;
	int PAY_FAIL = 4;
	int EXIT_CONFIRM = 5;

	String EXTRA_USER_ID = "userId";
	String EXTRA_TOKEN = "token";
	String EXTRA_USER_NAME = "userName";
	String EXTRA_ORDER_ID = "orderId";

	void event(int code, Bundle extras);
}
