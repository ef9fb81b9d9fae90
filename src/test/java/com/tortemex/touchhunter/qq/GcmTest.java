/*
 * Exercises TouchHunter's GCM registration, unregistration and push handling against the GCM
 * stubs. Those stubs answer register and unregister with a broadcast, and the receiver stub turns
 * each broadcast into a service start. Host.runStartedServices idles, then runs each started
 * service, so assertions come after it rather than after a bare idle.
 */
package com.tortemex.touchhunter.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {
	private TouchHunter activity;

	@Before
	public void start() {
		activity = Host.start();
	}

	@Test
	public void registerOnceThenUnregister() throws Exception {
		activity.registGCM();
		Host.runStartedServices();
		String id = activity.getGoogleRegistKey();
		assertTrue(id.length() > 0);
		// The new id must be non-empty and forwarded unchanged in onRegistered.
		assertEquals(Arrays.asList("IAPobject.onRegistered(" + id + ")"), Host.game());

		activity.registGCM();
		Host.idle();
		// With an id already held, a second registGCM must start no service, so no new
		// registration reaches the game.
		assertNull(shadowOf(activity.getApplication()).getNextStartedService());

		activity.unregistGCM();
		Host.runStartedServices();
		// Unregistering must report the id that was held, as the second message.
		assertEquals("IAPobject.onUnregistered(" + id + ")", Host.game().get(1));
	}

	@Test
	public void aGivenIdWinsOverTheStoredOne() throws Exception {
		activity.registGCM();
		Host.runStartedServices();
		activity.setGoogleRegistKey("given-id");
		// An id set through setGoogleRegistKey replaces the stored one as what getGoogleRegistKey
		// returns.
		assertEquals("given-id", activity.getGoogleRegistKey());
	}

	@Test
	public void pushMessageNotifiesAndReachesTheGame() throws Exception {
		String app = activity.getPackageName();
		// The push is addressed to the app's package and category, as the GCMRegistrar stub's
		// deliver does.
		activity.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app).addCategory(app)
				.putExtra("title", "Hunt").putExtra("body", "Boss is up").putExtra("alert", "New boss")
				.putExtra("scene", "arena"));
		Host.runStartedServices();

		List<Notification> shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
		assertEquals(1, shown.size());
		Notification n = shown.get(0);
		assertEquals("Hunt", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Boss is up", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("New boss", n.tickerText.toString());
		// Auto-cancel must be set so that tapping the notification removes it.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(activity.getResources().getIdentifier("app_icon", "drawable", app), n.getSmallIcon().getResId());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(TouchHunter.class.getName(), open.getComponent().getClassName());
		// The flags must be exactly these two, and no other flag may be set.
		assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());
		assertEquals("arena", open.getStringExtra("scene"));
		// The scene extra must reach both the opening intent and the game.
		assertEquals(Arrays.asList("IAPobject.onGCMReceived(arena)"), Host.game());
	}
}
