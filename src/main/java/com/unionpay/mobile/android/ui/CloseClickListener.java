package com.unionpay.mobile.android.ui;

import android.view.View;

/**
 * The close icon's listener: dismisses the bubble.
 */
final class CloseClickListener
  implements View.OnClickListener
{
  final a bubble;

  CloseClickListener(a bubble)
  {
    this.bubble = bubble;
  }

  public final void onClick(View view)
  {
    this.bubble.a();
  }
}
