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
  private static c instance = null;
  private Context context = null;
  private Map<Integer, Drawable> cache = new HashMap<Integer, Drawable>();

  private c(Context context)
  {
    this.context = context;
  }

  /**
   * One loader per application.
   */
  public static synchronized c a(Context context)
  {
    Context app = context.getApplicationContext();
    if ((instance == null) || (instance.context != app))
      instance = new c(app);
    return instance;
  }

  /**
   * Null for an id with no image.
   */
  public final Drawable a(int id)
  {
    if (this.cache.containsKey(id))
      return this.cache.get(id);
    Drawable drawable = null;
    try
    {
      InputStream in = this.context.getAssets().open(id + ".png");
      try
      {
        drawable = new BitmapDrawable(this.context.getResources(), BitmapFactory.decodeStream(in));
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
    }
    this.cache.put(id, drawable);
    return drawable;
  }
}
