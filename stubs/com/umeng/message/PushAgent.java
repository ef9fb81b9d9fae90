/*
 * Stand-in for Umeng's push SDK and its server (com.umeng.message.PushAgent), which no registry
 * serves with this API. Enabling push registers the device with this stand-in push service, which
 * issues it a token once; the token and the on state are kept in the app's SharedPreferences.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
	static final String PREFS = "umeng_push";
	static final String TOKEN = "device_token";
	private static final String ENABLED = "enabled";
	private static PushAgent instance;
	private final Context context;

	private PushAgent(Context context) {
		this.context = context;
	}

	/** One agent for the application. */
	public static synchronized PushAgent getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app)
			instance = new PushAgent(app);
		return instance;
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Turns push on and, the first time, has the push service issue this device a token. */
	public void enable() {
		SharedPreferences.Editor editor = prefs(context).edit().putBoolean(ENABLED, true);
		if (UmengRegistrar.getRegistrationId(context).isEmpty())
			editor.putString(TOKEN, UUID.randomUUID().toString().replace("-", ""));
		editor.apply();
	}

	public boolean isEnabled() {
		return prefs(context).getBoolean(ENABLED, false);
	}
}
