/*
 * Row click listener that reports the clicked row's Integer tag to the list listener's a method.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class b
  implements View.OnClickListener
{
  final a a_7;

  b(a listener)
  {
    this.a_7 = listener;
  }

  public final void onClick(View view)
  {
    // The tag is the Integer set in getView.
    if (this.a_7.f != null)
      this.a_7.f.a(((Integer)view.getTag()).intValue());
  }
}
