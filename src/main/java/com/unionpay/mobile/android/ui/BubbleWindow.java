package com.unionpay.mobile.android.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The bubble's window, built around the factory's view at construction. It is as tall as the
 * close icon, twice the line height; longer text scrolls.
 */
final class d
{
  private PopupWindow a_7 = null;

  d(int lineHeight, a factory)
  {
    this.a_7 = new PopupWindow(factory.a(), -1, lineHeight * 2);
  }

  final PopupWindow a()
  {
    return this.a_7;
  }

  /**
   * Shows the window under the anchor.
   */
  final void a(View anchor)
  {
    this.a_7.showAsDropDown(anchor);
  }

  static abstract interface a
  {
    public abstract View a();
  }
}
