/*
 * Builds the bubble's content view as a RelativeLayout with a close icon at the right and
 * scrollable text to its left. createView stores the new TextView in the bubble's textView field,
 * so text set on the bubble before this runs has no view to reach.
 */
package com.unionpay.mobile.android.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

final class BubbleContent
implements BubbleWindow.ContentFactory
{
	final a bubble;
	final int closeIconId;

	BubbleContent(a bubble)
	{
		this.bubble = bubble;
		// Key passed to the resource lookup in createView.
		closeIconId = 1000;
	}

	public final View createView()
	{	
		RelativeLayout layout = new RelativeLayout(this.bubble.context);
		layout.setBackgroundColor(-503584328);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));



		Drawable drawable = com.unionpay.mobile.android.resource.c.a(this.bubble.context).a(closeIconId);
		ImageView imageView = new ImageView(this.bubble.context);		
		// RelativeLayout rules refer to views by id, so the icon needs one before the LEFT_OF rule
		// can point at it.
		imageView.setId(imageView.hashCode());
		// When the lookup returns null, the platform's ic_delete drawable is used instead.
		if (drawable != null)
			imageView.setBackgroundDrawable(drawable);
		else {
			imageView.setBackgroundResource(android.R.drawable.ic_delete);
		}
		imageView.setOnClickListener(new CloseClickListener(this.bubble));
		// The icon is a square whose side is the bubble's iconSide.
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(bubble.iconSide, bubble.iconSide);		
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		layout.addView(imageView, iconParams);

		// Replaces the bubble's textView with this new view, so later text updates reach the view
		// that is shown.
		bubble.textView= this.bubble.newTextView();
		ScrollView scrollView = new ScrollView(this.bubble.context);		
		scrollView.addView(bubble.textView);

		RelativeLayout.LayoutParams mbLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		mbLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		mbLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		// Ends the text area at the icon's left edge so the two never overlap.
		mbLp.addRule(RelativeLayout.LEFT_OF, imageView.getId());
		mbLp.leftMargin = com.unionpay.mobile.android.global.a.c_3;
		layout.addView(scrollView, mbLp);

		return layout;
	}
}
