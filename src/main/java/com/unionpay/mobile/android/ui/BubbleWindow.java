package com.unionpay.mobile.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The bubble's window, built around the factory's view at construction. It is as tall as the
 * close icon, twice the line height; longer text scrolls.
 */
final class BubbleWindow
{
  private PopupWindow popup = null;

  BubbleWindow(int lineHeight, ContentFactory factory)
  {
    this.popup = new PopupWindow(factory.createView(), ViewGroup.LayoutParams.MATCH_PARENT, lineHeight * 2);
  }

  final PopupWindow popup()
  {
    return this.popup;
  }

  /**
   * Shows the window under the anchor.
   */
  final void showUnder(View anchor)
  {
    this.popup.showAsDropDown(anchor);
  }

  static abstract interface ContentFactory
  {
    public abstract View createView();
  }
}
