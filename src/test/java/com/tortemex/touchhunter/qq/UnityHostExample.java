package com.tortemex.touchhunter.qq;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts TouchHunter as Android does and plays the game's scripts: calls some of the methods they
 * call on UnityPlayer.currentActivity and prints what each returns and what reaches the game.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() throws Exception {
		Host.start();
		TouchHunter game = (TouchHunter) UnityPlayer.currentActivity;
		System.out.println("GetPackageName() = " + game.GetPackageName());
		System.out.println("IsUmengPushEnabled() = " + game.IsUmengPushEnabled());
		System.out.println("GetUmengDeviceToken() = " + game.GetUmengDeviceToken());

		game.registGCM();
		Host.runStartedServices();
		System.out.println("getGoogleRegistKey() = " + game.getGoogleRegistKey());

		game.qqLogin();
		Host.idle();
		AlertDialog login = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(login).getView()).setText("player1");
		login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();

		game.qqPay("1", "1", "player1", "order-1", 600, "gems");
		Host.idle();

		for (String message : Host.game())
			System.out.println("to the game: " + message);
	}
}
