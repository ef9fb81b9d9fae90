/*
 * Small replacement for Google's GCM client library (com.google.android.gcm.GCMBaseIntentService),
 * which no registry serves: keeps the registration id and calls the app back for each GCM intent.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
	}

	/**
	 * Unlike Google's GCM library, this stub retries nothing after an error and has no
	 * deleted-messages callback; every error goes straight to onError.
	 */
	@Override
	protected final void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		String action = intent.getAction();
		if (GCMRegistrar.ACTION_RECEIVE.equals(action)) {
			onMessage(context, intent);
		} else if (GCMRegistrar.ACTION_REGISTRATION.equals(action)) {
			String regId = intent.getStringExtra(GCMRegistrar.REGISTRATION_ID);
			String error = intent.getStringExtra(GCMRegistrar.ERROR);
			if (intent.getStringExtra(GCMRegistrar.UNREGISTERED) != null) {
				String oldId = GCMRegistrar.getRegistrationId(context);
				GCMRegistrar.prefs(context).edit().remove(GCMRegistrar.REGISTRATION_ID).commit();
				onUnregistered(context, oldId);
			} else if (error != null) {
				onError(context, error);
			} else if (regId != null) {
				GCMRegistrar.prefs(context).edit().putString(GCMRegistrar.REGISTRATION_ID, regId).commit();
				onRegistered(context, regId);
			}
		}
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);
}
