package com.unionpay.mobile.android.model;

/**
 * A card entry: the text shown in its row and its kind.
 */
public final class c
{
  private String text = null;
  private int kind = 0;

  public c(String text, int kind)
  {
    this.text = text;
    this.kind = kind;
  }

  public final String c()
  {
    return this.text;
  }

  public final int d()
  {
    return this.kind;
  }
}
