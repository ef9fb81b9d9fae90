/*
 * Checks what TouchHunter sets up at start and the helpers it offers the game: the player's
 * current activity, the keep-screen-on flag, Umeng push, message routing through SendMessageClass,
 * toasts, the launcher shortcut broadcast and package queries.
 */
package com.tortemex.touchhunter.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchHunterTest {
	private TouchHunter activity;

	@Before
	public void start() {
		activity = Host.start();
	}

	@Test
	public void startBringsUpThePlayerWithPushOn() {
		assertSame(activity, UnityPlayer.currentActivity);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.IsUmengPushEnabled());
		String token = activity.GetUmengDeviceToken();
		assertFalse(token.isEmpty());
		// A second start must see the same token, because the PushAgent stub issues one only while
		// none is stored in SharedPreferences.
		assertEquals(token, Host.start().GetUmengDeviceToken());
	}

	@Test
	public void sendMessageReachesTheGameOnlyThroughATouchHunter() {
		SendMessageClass.SendMessage("OnTest", "text");
		SendMessageClass.SendMessage("OnTest", null);
		// A null message must arrive as empty parentheses, as "IAPobject.OnTest()".
		assertEquals(Arrays.asList("IAPobject.OnTest(text)", "IAPobject.OnTest()"), Host.game());

		UnityPlayer.currentActivity = null;
		SendMessageClass.SendMessage("OnTest", "none");
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		SendMessageClass.SendMessage("OnTest", "other");
		// With no current activity, or with one that is not a TouchHunter, nothing must be sent,
		// so the count stays at the two earlier messages.
		assertEquals(2, Host.game().size());
	}

	@Test
	public void showToastShowsALongToast() {
		activity.ShowToast("hello");
		// Idling lets anything ShowToast posts to the main thread run before the toast is read.
		Host.idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void installShortcutBroadcastsTheLauncherShortcut() {
		activity.installShortcut("Touch Hunter");
		List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
		// Only the last broadcast is checked, so any broadcasts sent earlier don't matter.
		Intent add = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", add.getAction());
		assertEquals("Touch Hunter", add.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent shortcut = add.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_MAIN, shortcut.getAction());
		assertEquals(TouchHunter.class.getName(), shortcut.getComponent().getClassName());
		Intent.ShortcutIconResource icon = add.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon is named by its resource name, package:type/entry, rather than by a numeric id.
		assertEquals("com.tortemex.touchhunter.qq:drawable/app_icon", icon.resourceName);
		// The default here is true, so the test fails unless the extra is present and set to
		// false.
		assertFalse(add.getBooleanExtra("duplicate", true));
	}

	@Test
	public void packageNameAndInstalledPackages() {
		assertEquals("com.tortemex.touchhunter.qq", activity.GetPackageName());
		assertTrue(activity.isPackageExisted("com.tortemex.touchhunter.qq"));
		assertFalse(activity.isPackageExisted("com.example.absent"));
		// A null package name must give false rather than an exception.
		assertFalse(activity.isPackageExisted(null));
	}
}
