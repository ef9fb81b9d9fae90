/*
 * Stand-in for Unity's player (com.unity3d.player.UnityPlayer), which no registry serves. No engine
 * runs here: the view stays blank, and a message sent to the game is written to the log.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	/** The activity hosting the game, set when it is created. */
	public static Activity currentActivity;

	public UnityPlayer(Context context) {
		super(context);
	}

	/** Writes one line tagged "Unity", as gameObject.method(message): what reached the game. */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
