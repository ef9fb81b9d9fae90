package com.unionpay.mobile.android.ui;

import android.view.View;

/**
 * The close icon's listener: dismisses the bubble.
 */
final class c
  implements View.OnClickListener
{
  final a a_7;

  c(a bubble)
  {
    this.a_7 = bubble;
  }

  public final void onClick(View view)
  {
    this.a_7.a();
  }
}
