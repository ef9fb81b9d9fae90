/*
 * Builds list a from card entries inside a plain activity and expects one child row per entry
 * after b() is called. It expects backgrounds rounded by position, row and delete clicks reported
 * with the row's position, and a drawable given through a(List) shown only on kind-0 entries. The
 * listener records each callback as its method name plus the position, so the order of calls can
 * be compared.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unionpay.mobile.android.model.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<String>();

	private a list(c... items) {
		a list = new a(activity, Arrays.asList(items), new a.b() {
			public void a(int position) {
				calls.add("a" + position);
			}

			public void b(int position) {
				calls.add("b" + position);
			}
		});
		// Setting the list as the content view attaches it to the activity's window before any row
		// is checked.
		activity.setContentView(list);
		return list;
	}

	/** Which corners of the row's background are rounded, top left first, normal or pressed. */
	private static String corners(ViewGroup row, boolean pressed) {
		// getCurrent returns the drawable for the view's current state, so setting pressed first
		// picks the pressed drawable when the background is a state list, as utils.d.a(Drawable,
		// Drawable) builds.
		row.setPressed(pressed);
		GradientDrawable shown = (GradientDrawable) row.getBackground().getCurrent();
		float[] radii = shown.getCornerRadii();
		String rounded = "";
		// Only the x radius of each corner is read: indices 0, 2, 4 and 6 are top left, top right,
		// bottom right and bottom left. For example, utils.d.b(color, 3) sets bits 1 and 2, which
		// gives radii {10,10,10,10,0,0,0,0}, read as "rr--".
		for (int i = 0; i < 8; i += 2)
			rounded += radii[i] > 0 ? "r" : "-";
		// -787971 is the normal colour from utils.d.a(true); any other colour is read as pressed.
		return rounded + (shown.getColor().getDefaultColor() == -787971 ? " normal" : " pressed");
	}

	@Test
	public void rowsGetBackgroundsByPosition() {
		a three = list(new c("one", 0), new c("two", 1), new c("three", 1));
		three.b();
		assertEquals(3, three.getChildCount());
		assertEquals("rr-- normal", corners((ViewGroup) three.getChildAt(0), false));
		assertEquals("---- pressed", corners((ViewGroup) three.getChildAt(1), true));
		// The first row is expected to be rounded on top, a middle row not at all, and the last
		// row at the bottom.
		assertEquals("--rr normal", corners((ViewGroup) three.getChildAt(2), false));

		a one = list(new c("only", 1));
		one.b();
		assertEquals(1, one.getChildCount());
		assertEquals("rrrr normal", corners((ViewGroup) one.getChildAt(0), false));
		// A lone row is expected to round all four corners, as utils.d.a(boolean) does with the
		// mask 15.
		assertEquals("rrrr pressed", corners((ViewGroup) one.getChildAt(0), true));
	}

	@Test
	public void rowAndDeleteClicksReachTheListenerWithThePosition() {
		a list = list(new c("one", 1), new c("two", 1));
		list.b();
		ViewGroup row = (ViewGroup) list.getChildAt(1);
		row.performClick();
		// The delete control is the last child that row class d adds, so this clicks it; the two
		// clicks must report a1 and then b1.
		row.getChildAt(row.getChildCount() - 1).performClick();
		assertEquals(Arrays.asList("a1", "b1"), calls);
	}

	@Test
	public void theFirstDrawableGoesToKindZeroItemsOnly() {
		Drawable mark = new ColorDrawable(Color.RED);
		a list = list(new c("one", 0), new c("two", 1));
		list.a(Collections.singletonList(mark));
		list.b();
		ViewGroup first = (ViewGroup) list.getChildAt(0);
		assertSame(mark, ((ImageView) first.getChildAt(0)).getDrawable());
		assertEquals(3, first.getChildCount());
		// Row d adds an ImageView only for a non-null drawable. The kind-0 entry is expected to
		// get mark, text and delete, which is 3 children, and the kind-1 entry only text and
		// delete, which is 2.
		assertEquals(2, ((ViewGroup) list.getChildAt(1)).getChildCount());
	}
}
