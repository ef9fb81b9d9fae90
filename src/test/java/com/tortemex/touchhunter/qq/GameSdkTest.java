/*
 * Drives TouchHunter's QQ login, pay, level-up and logout calls under Robolectric. It checks which
 * messages reach the game through Host.game(), which reads the "Unity" log lines that the
 * UnityPlayer stub writes. A fresh launcher activity is started before each test. The main looper
 * is idled after each call so that posted work runs, and dialogs are answered through the latest
 * AlertDialog's buttons.
 */
package com.tortemex.touchhunter.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.isNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;

import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKPaymentListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
	private TouchHunter activity;

	@Before
	public void start() {
		activity = Host.start();
	}

	/**
	 * Presses a button on the most recently shown dialog, then idles so that anything its listener
	 * posts runs before the caller asserts.
	 */
	private static void click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		Host.idle();
	}

	@Test
	public void loginCompletesWithTheAccountOrFailsWhenCancelled() {
		activity.qqLogin();
		Host.idle();
		// The login dialog's view is taken as the account field, and the test types into it before
		// confirming.
		EditText account = (EditText) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
		account.setText("alice");
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, Host.game().size());
		// The last argument may be any run of word characters, so a varying value still passes;
		// the actual line is the failure message.
		assertTrue(Host.game().get(0), Host.game().get(0).matches("IAPobject\\.LoginCompleteQQ\\(alice\\|1\\|\\w+\\)"));

		activity.qqLogin();
		Host.idle();
		// A second login that is cancelled must add OnLoginFail as the second message.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("IAPobject.OnLoginFail()", Host.game().get(1));
	}

	@Test
	public void payIsCancelledWhenUnpaidAndCompletesWhenPaid() {
		activity.qqPay("s1", "z1", "hero", "order-1", 600, "gems");
		Host.idle();
		// With startPay left real, the pay call is expected to end in OnCancelPayQQ alone.
		assertEquals(Arrays.asList("IAPobject.OnCancelPayQQ()"), Host.game());

		try (MockedStatic<GameSDK> sdk = Mockito.mockStatic(GameSDK.class)) {
			// The mock matches startPay only with a null sixth argument, and answers by calling
			// the tenth argument, the payment listener, with 0.
			sdk.when(() -> GameSDK.startPay(any(Activity.class), anyString(), anyString(), anyString(), anyString(),
					isNull(), anyInt(), anyInt(), anyString(), any(GameSDKPaymentListener.class)))
					.thenAnswer(call -> {
						call.getArgument(9, GameSDKPaymentListener.class).onPayFinished(0);
						return null;
					});
			activity.qqPay("s1", "z1", "hero", "order-2", 600, "gems");
			// The idle stays inside the try so that the static mock is still active while posted
			// work runs.
			Host.idle();
		}
		assertEquals("IAPobject.OnCompletePayQQ()", Host.game().get(1));
	}

	@Test
	public void levelUpReachesTheSdk() {
		activity.qqLevelUp("s1", "z1", "hero", 7);
		Host.idle();
		// The level-up is read back as the first log line tagged GameSDK, which carries all four
		// values.
		assertEquals("level server=s1 zone=z1 role=hero level=7", ShadowLog.getLogsForTag("GameSDK").get(0).msg);
	}

	@Test
	public void logoutSucceedsOnlyWhenConfirmed() {
		activity.onLogout();
		Host.idle();
		click(DialogInterface.BUTTON_NEGATIVE);
		// Declining logout must send nothing to the game.
		assertEquals(Collections.emptyList(), Host.game());

		activity.onLogout();
		Host.idle();
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("IAPobject.OnLogoutSuccess()"), Host.game());
	}
}
