package com.unionpay.mobile.android.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Bubble content: a close icon pinned right and scrollable text filling the space to its left.
 */
final class b
implements d.a
{
	final a b;
	final int a_7;

	b(a paramMessageBubble)
	{
		this.b = paramMessageBubble;
		a_7 = 1000;
	}

	public final View a()
	{	
		RelativeLayout layout = new RelativeLayout(this.b.a_7);
		layout.setBackgroundColor(-503584328);
		layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));



		Drawable drawable = com.unionpay.mobile.android.resource.c.a(this.b.a_7).a(a_7);
		ImageView imageView = new ImageView(this.b.a_7);		
		// The id comes from hashCode so the LEFT_OF rule below can refer to this view.
		imageView.setId(imageView.hashCode());
		if (drawable != null)
			imageView.setBackgroundDrawable(drawable);
		else {
			// Uses the platform delete icon when the resource loader returns null.
			imageView.setBackgroundResource(android.R.drawable.ic_delete);
		}
		imageView.setOnClickListener(new c(this.b));
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(b.d, b.d);		
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		iconParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		layout.addView(imageView, iconParams);

		// Stored on the bubble so a(View, String) can replace the text later.
		b.c_3= this.b.c();
		ScrollView scrollView = new ScrollView(this.b.a_7);		
		scrollView.addView(b.c_3);

		RelativeLayout.LayoutParams mbLp = new RelativeLayout.LayoutParams(-2, -2);		
		mbLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		mbLp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		// Keeps the text from running under the icon.
		mbLp.addRule(RelativeLayout.LEFT_OF, imageView.getId());
		mbLp.leftMargin = com.unionpay.mobile.android.global.a.c_3;
		layout.addView(scrollView, mbLp);

		return layout;
	}
}
