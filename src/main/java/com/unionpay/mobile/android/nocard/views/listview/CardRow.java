package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A card row: the given drawables, the text, and a delete control at the end. The delete control
 * shows the platform delete icon when no image is given.
 */
final class CardRow extends LinearLayout
{
  private TextView text = null;
  private ImageView deleteButton = null;

  CardRow(Context context, Drawable mark, Drawable icon, Drawable delete)
  {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    addImage(mark);
    addImage(icon);
    this.text = new TextView(context);
    addView(this.text, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
    this.deleteButton = new ImageView(context);
    if (delete != null)
      this.deleteButton.setImageDrawable(delete);
    else
      this.deleteButton.setImageResource(android.R.drawable.ic_delete);
    addView(this.deleteButton);
  }

  private void addImage(Drawable drawable)
  {
    if (drawable == null)
      return;
    ImageView view = new ImageView(getContext());
    view.setImageDrawable(drawable);
    addView(view);
  }

  final void setText(String text)
  {
    this.text.setText(text);
  }

  final void setOnDeleteClickListener(View.OnClickListener listener)
  {
    this.deleteButton.setOnClickListener(listener);
  }

  /**
   * Tags the delete control with the row's position.
   */
  final void setDeletePosition(int position)
  {
    this.deleteButton.setTag(Integer.valueOf(position));
  }
}
