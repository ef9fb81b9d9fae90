/*
 * Message bubble. The constructor measures the message with a throwaway styled TextView, sets icon
 * size d to twice the text height, and builds holder d with factory b. The factory creates the
 * content and stores its text view in c_3. a(View, String) updates that text when it exists and
 * passes the anchor view to d; a() dismisses the window, and b() reports whether it is showing.
 */
package com.unionpay.mobile.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public final class a
{
	Context a_7 = null;
	d b = null;

	TextView c_3 = null;
	int d;

	public a(Context context, String message)
	{
		this.a_7 = context;		
		// Example: text bounds 18 px tall give d = 36, which b uses as the icon's width and
		// height.
		d = a(message) * 2;
		b factory = new b(this);

		int bubbleWidth = 0;
		TextPaint paint = c().getPaint();		
		if ((paint != null) && (message!=null)){
			Rect rect = new Rect();
			paint.getTextBounds(message, 0, message.length(), rect);
			bubbleWidth = rect.width();
		}
		int bubbleHeight = a(message);
		b = new d(bubbleHeight, factory);
	}

	/**
	 * Returns 0 for a null message; otherwise the bounds height of the whole string at 14sp.
	 */
	private int a(String message){
		int textHeight = 0;
		TextPaint paint = c().getPaint();		
		if ((paint != null) && (message!=null)){
			Rect rect = new Rect();
			paint.getTextBounds(message, 0, message.length(), rect);
			textHeight = rect.height();
		}		
		return textHeight;
	}


	/**
	 * Builds a new TextView on every call, so measuring and content share style but not the
	 * instance.
	 */
	final TextView c()
	{
		TextView localTextView = new TextView(this.a_7);
		localTextView.setTextColor(-10466801);
		localTextView.setTextSize(14.0F);
		return localTextView;
	}

	public final void a()
	{
		if ((this.b != null) && (this.b.a() != null) && (this.b.a().isShowing()))
			this.b.a().dismiss();
	}

	public final void a(View paramView, String message)
	{
		// c_3 is assigned only in factory b's a(), so the text update is skipped until that has
		// run.
		if ((message != null) && (this.c_3 != null))
			this.c_3.setText(message);

		this.b.a(paramView);
	}

	public final boolean b()
	{
		if ((this.b != null) && (this.b.a() != null))
			return this.b.a().isShowing();
		return false;
	}
}
