package com.unionpay.mobile.android.model;

/**
 * A card entry: the text shown in its row and its kind.
 */
public final class c
{
  private String a = null;
  private int b = 0;

  public c(String text, int kind)
  {
    this.a = text;
    this.b = kind;
  }

  public final String c()
  {
    return this.a;
  }

  public final int d()
  {
    return this.b;
  }
}
