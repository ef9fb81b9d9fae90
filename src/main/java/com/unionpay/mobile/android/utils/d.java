package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Row backgrounds: solid rounded rectangles and their pressed states.
 */
public final class d
{
  private static final float CORNER_RADIUS = 10.0F;

  /**
   * A solid rectangle of the colour whose corners are rounded by bit: 1 top left, 2 top right,
   * 4 bottom right, 8 bottom left.
   */
  public static Drawable b(int color, int corners)
  {
    float[] radii = new float[8];
    for (int i = 0; i < 4; i++)
    {
      float radius = (corners & (1 << i)) != 0 ? CORNER_RADIUS : 0.0F;
      radii[2 * i] = radius;
      radii[2 * i + 1] = radius;
    }
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(color);
    drawable.setCornerRadii(radii);
    return drawable;
  }

  /**
   * A lone row's background, all corners rounded: true the normal colour, false the pressed one.
   */
  public static Drawable a(boolean normal)
  {
    return b(normal ? -787971 : -12607521, 15);
  }

  /**
   * Shows pressed while pressed and normal otherwise.
   */
  public static Drawable a(Drawable normal, Drawable pressed)
  {
    StateListDrawable drawable = new StateListDrawable();
    drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
    drawable.addState(new int[0], normal);
    return drawable;
  }
}
