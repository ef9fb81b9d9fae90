package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The image loader: the image for an id is the PNG in the app's assets named by the id, e.g.
 * 1000.png, decoded once and cached.
 */
public final class c
{
  private static c a_7 = null;
  private Context b = null;
  private Map<Integer, Drawable> c_3 = new HashMap<Integer, Drawable>();

  private c(Context context)
  {
    this.b = context;
  }

  /**
   * One loader per application.
   */
  public static synchronized c a(Context context)
  {
    Context app = context.getApplicationContext();
    if ((a_7 == null) || (a_7.b != app))
      a_7 = new c(app);
    return a_7;
  }

  /**
   * Null for an id with no image.
   */
  public final Drawable a(int id)
  {
    if (this.c_3.containsKey(id))
      return this.c_3.get(id);
    Drawable drawable = null;
    try
    {
      InputStream in = this.b.getAssets().open(id + ".png");
      try
      {
        drawable = new BitmapDrawable(this.b.getResources(), BitmapFactory.decodeStream(in));
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
    }
    this.c_3.put(id, drawable);
    return drawable;
  }
}
