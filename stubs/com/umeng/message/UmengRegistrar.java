/*
 * Stand-in for Umeng's UmengRegistrar, which no registry serves: the device token that the
 * stand-in push service issued (see PushAgent).
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	/** The token issued, "" before any. */
	public static String getRegistrationId(Context context) {
		return PushAgent.prefs(context).getString(PushAgent.TOKEN, "");
	}
}
