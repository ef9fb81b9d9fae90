/*
 * Handles Google Cloud Messaging callbacks, which GCMBaseIntentService invokes on errors,
 * registration changes and incoming messages. Each message's title, body, alert and scene extras
 * become a notification that reopens TouchHunter with the scene, which is also passed to
 * SendMessageClass. Registration IDs are logged and passed on the same way.
 */
package com.tortemex.touchhunter.qq;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	private final String LOGID = "TouchHunter";

	// Project number from Google API Console
	private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

	public GCMIntentService() {

		super(GCM_SENDER_ID);  
	}

	@Override
	protected void onError(Context context, String error) {
		Log.d(LOGID, "onError " + error);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		String strTitle = intent.getStringExtra("title");
		String strMsg = intent.getStringExtra("body");
		String strScene = intent.getStringExtra("scene");
		String strAlert = intent.getStringExtra("alert");
		Log.d(LOGID, "onMessage" + strMsg);
		
		Intent notificationIntent = new Intent(context, TouchHunter.class);
		// SINGLE_TOP with CLEAR_TOP reuses a running TouchHunter instance instead of stacking
		// another copy.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		notificationIntent.putExtra("scene", strScene);
		// FLAG_UPDATE_CURRENT overwrites the extras of an existing matching pending intent, so the
		// latest message's scene wins.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
		    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		 // getIdentifier returns 0 if no drawable named app_icon exists.
		 Notification n  = new NotificationCompat.Builder(context)
	        .setContentTitle(strTitle)
	        .setContentText(strMsg)
	        .setSmallIcon(getResources().getIdentifier(getApplicationContext().getPackageName() + ":drawable/app_icon" , null, null))
	        .setDefaults(Notification.DEFAULT_ALL)
	        .setAutoCancel(true)
	        .setTicker(strAlert)
	        .setContentIntent(contentIntent)
	        .build();
		   
		NotificationManager notificationManager = 
		  (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// Because ID 0 is fixed, each message replaces the previous notification instead of adding
		// another.
		notificationManager.notify(0, n); 
		SendMessageClass.SendMessage("onGCMReceived",strScene);
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		Log.d(LOGID, "onRegistered " + regId);
		SendMessageClass.SendMessage("onRegistered",regId);
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.d(LOGID, "onUnregistered " + regId);
		SendMessageClass.SendMessage("onUnregistered",regId);
	}

}
