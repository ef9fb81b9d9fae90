/*
 * Forwards a row tap to the list listener's method a, passing the position from the clicked view's
 * Integer tag.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class RowClickListener
  implements View.OnClickListener
{
  final a list;

  RowClickListener(a list)
  {
    this.list = list;
  }

  public final void onClick(View view)
  {
    if (this.list.listener != null)
      this.list.listener.a(((Integer)view.getTag()).intValue());
  }
}
