// Stand-in for the Unity engine, which is not rebuilt here: UnitySendMessage logs the message that
// the game's scripts would get.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String parameter) {
		Log.i("Unity", gameObject + "." + method + "(" + parameter + ")");
	}
}
