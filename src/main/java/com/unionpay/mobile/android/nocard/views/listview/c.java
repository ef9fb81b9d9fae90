/*
 * Item-view click listener that reaches the list through the adapter's owner and reports the
 * view's Integer tag to f.b.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class c
  implements View.OnClickListener
{
  final a.a_2 a_7;

  c(a.a_2 itemAdapter)
  {
    this.a_7 = itemAdapter;
  }

  public final void onClick(View view)
  {
    if (this.a_7.owner.f != null)
      this.a_7.owner.f.b(((Integer)view.getTag()).intValue());
  }
}
