package com.unionpay.mobile.android.global;

/**
 * Shared sizes, in px.
 */
public final class a
{
  /** A list row's default height. */
  public static final int y = 60;
  /** The left margin of a message bubble's text. */
  public static final int c_3 = 10;
}
