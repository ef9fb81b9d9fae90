/*
 * Passes a named callback and a string to the Unity object "IAPobject", but only while Unity's
 * current activity is a TouchHunter; otherwise the call is logged and dropped.
 */
package com.tortemex.touchhunter.qq;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SendMessageClass {
	private final static String LOGID = "TouchHunter";
	public static void SendMessage(String method, String str) {
		Activity cPlayer = UnityPlayer.currentActivity;
		if ( cPlayer == null )
		{
			Log.d(LOGID, "no unity player activity");
			return;
		}

		// A null argument is sent as an empty string.
		if (str == null)
			str = "";

		if(cPlayer instanceof TouchHunter){
			Log.d(LOGID, "touch-hunter found." + method + ":" + str);
			UnityPlayer.UnitySendMessage("IAPobject", method, str);
		}else{
			Log.d(LOGID, "touch-hunter not found. cancelled.");
		}
	}
}
