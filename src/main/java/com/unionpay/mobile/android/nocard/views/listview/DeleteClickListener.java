/*
 * Forwards a row's delete tap to the list's listener method b, passing the position held in the
 * clicked view's Integer tag, and does nothing when no listener is set.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class DeleteClickListener
  implements View.OnClickListener
{
  final a.ItemAdapter adapter;

  DeleteClickListener(a.ItemAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    if (this.adapter.owner.listener != null)
      this.adapter.owner.listener.b(((Integer)view.getTag()).intValue());
  }
}
