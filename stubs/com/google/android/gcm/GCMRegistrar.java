/*
 * Small replacement for Google's GCM client library (com.google.android.gcm.GCMRegistrar), which no
 * registry serves; GCM's server is not here either, so register and unregister play its part and
 * answer with the broadcast a device delivers.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

public final class GCMRegistrar {
	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	static final String REGISTRATION_ID = "registration_id";
	static final String UNREGISTERED = "unregistered";
	static final String ERROR = "error";

	private GCMRegistrar() {
	}

	/** Throws where the device cannot use GCM. */
	public static void checkDevice(Context context) {
		if (Build.VERSION.SDK_INT < 8)
			throw new UnsupportedOperationException("GCM needs API level 8, the device has " + Build.VERSION.SDK_INT);
	}

	/** Throws unless the app declares its <package>.permission.C2D_MESSAGE permission. */
	public static void checkManifest(Context context) {
		String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
		try {
			context.getPackageManager().getPermissionInfo(permission, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Application does not define permission " + permission);
		}
	}

	/** The server issues this app a registration id and delivers it. */
	public static void register(Context context, String... senderIds) {
		deliver(context, new Intent(ACTION_REGISTRATION).putExtra(REGISTRATION_ID, UUID.randomUUID().toString()));
	}

	public static void unregister(Context context) {
		deliver(context, new Intent(ACTION_REGISTRATION).putExtra(UNREGISTERED, context.getPackageName()));
	}

	private static void deliver(Context context, Intent intent) {
		context.sendBroadcast(intent.setPackage(context.getPackageName()).addCategory(context.getPackageName()));
	}

	/** The id the app holds, "" when none. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(REGISTRATION_ID, "");
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}
}
