package com.unionpay.mobile.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public final class a
{
	Context context = null;
	BubbleWindow window = null;

	TextView textView = null;
	int iconSide;

	public a(Context context, String message)
	{
		this.context = context;		
		// iconSide, the close icon's side length in BubbleContent, is twice the text height: 18 px
		// text gives a 36 px icon.
		iconSide = textHeight(message) * 2;
		BubbleContent factory = new BubbleContent(this);

		int bubbleWidth = 0;
		TextPaint paint = newTextView().getPaint();		
		if ((paint != null) && (message!=null)){
			Rect rect = new Rect();
			paint.getTextBounds(message, 0, message.length(), rect);
			bubbleWidth = rect.width();
		}
		int bubbleHeight = textHeight(message);
		window = new BubbleWindow(bubbleHeight, factory);
	}

	/**
	 * Measures with a new TextView styled like the shown text, so the sizes match.
	 */
	private int textHeight(String message){
		int textHeight = 0;
		TextPaint paint = newTextView().getPaint();		
		if ((paint != null) && (message!=null)){
			Rect rect = new Rect();
			paint.getTextBounds(message, 0, message.length(), rect);
			textHeight = rect.height();
		}		
		return textHeight;
	}


	/**
	 * Each call creates a new TextView; BubbleContent keeps the one it shows as textView.
	 */
	final TextView newTextView()
	{
		TextView textView = new TextView(this.context);
		textView.setTextColor(-10466801);
		textView.setTextSize(14.0F);
		return textView;
	}

	public final void a()
	{
		if ((this.window != null) && (this.window.popup() != null) && (this.window.popup().isShowing()))
			this.window.popup().dismiss();
	}

	public final void a(View anchor, String message)
	{
		// textView is set only once BubbleContent builds the content, so text passed before that is
		// dropped.
		if ((message != null) && (this.textView != null))
			this.textView.setText(message);

		this.window.showUnder(anchor);
	}

	public final boolean b()
	{
		if ((this.window != null) && (this.window.popup() != null))
			return this.window.popup().isShowing();
		return false;
	}
}
