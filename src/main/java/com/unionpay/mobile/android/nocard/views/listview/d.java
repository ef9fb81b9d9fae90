package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card row: the given drawables, the text, and a delete control at the end. The delete control
 * shows the platform delete icon when no image is given.
 */
final class d extends LinearLayout
{
  private TextView a_7 = null;
  private ImageView b = null;

  d(Context context, Drawable mark, Drawable icon, Drawable delete)
  {
    super(context);
    setOrientation(0);
    setGravity(16);
    a(mark);
    a(icon);
    this.a_7 = new TextView(context);
    addView(this.a_7, new LinearLayout.LayoutParams(0, -2, 1.0F));
    this.b = new ImageView(context);
    if (delete != null)
      this.b.setImageDrawable(delete);
    else
      this.b.setImageResource(android.R.drawable.ic_delete);
    addView(this.b);
  }

  private void a(Drawable drawable)
  {
    if (drawable == null)
      return;
    ImageView view = new ImageView(getContext());
    view.setImageDrawable(drawable);
    addView(view);
  }

  final void a(String text)
  {
    this.a_7.setText(text);
  }

  final void a(View.OnClickListener listener)
  {
    this.b.setOnClickListener(listener);
  }

  /**
   * Tags the delete control with the row's position.
   */
  final void a(int position)
  {
    this.b.setTag(Integer.valueOf(position));
  }
}
