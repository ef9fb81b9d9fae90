/*
 * Checks the message bubble under Robolectric: whether built with initial text or null, it shows
 * below an anchor with the text given to a(View, String), and its close icon dismisses it. Each
 * test idles the main looper so queued view work runs before asserting.
 */
package com.unionpay.mobile.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBubbleTest {
	private Activity activity;
	private View anchor;

	@Before
	public void showAnAnchor() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		anchor = new View(activity);
		activity.setContentView(anchor);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsUnderTheAnchorWithTheTextAndClosesOnItsButton() {
		a bubble = new a(activity, "Card number");
		assertFalse(bubble.b());
		bubble.a(anchor, "Wrong card number");
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(bubble.b());
		PopupWindow window = bubble.window.popup();
		assertFalse(window.isAboveAnchor());
		assertTrue(window.getHeight() >= bubble.iconSide);
		ViewGroup content = (ViewGroup) window.getContentView();
		// The text view sits in a ScrollView inside the content layout, hence two getParent calls.
		assertSame(content, bubble.textView.getParent().getParent());
		assertEquals("Wrong card number", bubble.textView.getText().toString());

		// Child 0 is the close icon, since createView adds it before the scroll view.
		View close = content.getChildAt(0);
		assertNotNull(com.unionpay.mobile.android.resource.c.a(activity).a(1000));
		// The loader caches per id, so the icon's background is the same instance; 1000.png must
		// exist in the assets.
		assertSame(com.unionpay.mobile.android.resource.c.a(activity).a(1000), close.getBackground());
		assertNull(com.unionpay.mobile.android.resource.c.a(activity).a(999));
		// The click runs CloseClickListener, which calls bubble.a().
		close.performClick();
		assertFalse(bubble.b());
	}

	@Test
	public void madeWithNoMessageShowsTheTextGivenLater() {
		a bubble = new a(activity, null);
		bubble.a(anchor, "Wrong card number");
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(bubble.b());
		assertEquals("Wrong card number", bubble.textView.getText().toString());
	}
}
