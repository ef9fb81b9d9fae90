/*
 * LinearLayout that renders every list item as a stacked row instead of using a scrolling list.
 * b() creates the inner adapter a_2 once, then a() asks it for one view per item after removing
 * all existing children, so b() must run before the first a(). Each row is tagged with its
 * position. A row click goes through listener class b to f.a(position), and the listener the
 * adapter gives each item view goes through class c to f.b(position).
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

public final class a extends LinearLayout
{
  /**
   * Default row height, used while e keeps its -1 value.
   */
  private static final int a_7 = com.unionpay.mobile.android.global.a.y;
  private Context b = null;

  private List<com.unionpay.mobile.android.model.c> c = null;
  private a_2 d_3 = null;
  /**
   * A value of -1 means the row height falls back to a_7.
   */
  private int e = -1;
  /**
   * Package-visible so listeners b and c can read it; when null, clicks do nothing.
   */
  b f = null;

  /**
   * g, h and i are handed to each new item view; a(List) sets h and clears g and i.
   */
  private Drawable g = null;
  private List<Drawable> h = null;

  private Drawable i = null;

  public a(Context context, List<com.unionpay.mobile.android.model.c> items, b listener)
  {
    super(context);
    this.b = context;
    this.c = items;
    this.f = listener;
    setOrientation(1);
  }

  /**
   * Rebuilds from scratch, so repeated calls never stack duplicate rows. If b() has not run, d_3
   * is null and this throws a NullPointerException.
   */
  public final void a()
  {
    removeAllViews();

    int count = this.d_3.getCount();

    int height = this.e;
    if (this.e == -1)
      height = a_7;

    LinearLayout.LayoutParams params;
    // A single params instance is reused for every row.
    params = new LinearLayout.LayoutParams(-1, height);

    for (int i = 0; i < count; i++)
    {
      // No recycled view or parent is passed, so getView builds a fresh item view on every call
      // from here.
      View view = this.d_3.getView(i, null, null);
      view.setOnClickListener(new com.unionpay.mobile.android.nocard.views.listview.b(this));
      addView(view, params);
      Drawable dnDrawable;
      Drawable upDrawable;
      // A single row gets its own pair of drawables; otherwise first, last and middle rows each
      // get a different pair. With count 3, row 0 takes the first-row branch, row 1 the middle
      // branch and row 2 the last-row branch. d.a(dn, up) combines each pair into one background.
      if (count == 1) {
        dnDrawable = com.unionpay.mobile.android.utils.d.a(true);
        upDrawable = com.unionpay.mobile.android.utils.d.a(false);
      }
      else if (i == 0) {
        dnDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 3);
        upDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 3);
      }
      else if (i == count - 1) {
        dnDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 12);
        upDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 12);
      }
      else {
        dnDrawable = com.unionpay.mobile.android.utils.d.b(-787971, 0);
        upDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 0);
      }
      view.setBackgroundDrawable(com.unionpay.mobile.android.utils.d.a(dnDrawable, upDrawable));
    }
  }

  /**
   * Only stores the list; nothing is redrawn until a() runs again, and getView uses only its first
   * entry.
   */
  public final void a(List<Drawable> drawables)
  {
    this.g = null;
    this.h = drawables;
    this.i = null;
  }

  /**
   * Creates the adapter on the first call only, then rebuilds the rows.
   */
  public final void b()
  {
    if (this.d_3 == null) {
      this.d_3 = new a_2();
    }
    a();
  }

  /**
   * a receives the position of a row click; b receives the position from an item view's own
   * listener.
   */
  public static abstract interface b
  {
    public abstract void a(int paramInt);

    public abstract void b(int paramInt);
  }

  /**
   * Its count and views come from the enclosing list's fields through owner.
   */
  final class a_2 extends BaseAdapter
  {
    // enclosing list, read by the per-item delete listener
    final a owner;

    private a_2()
    {
    	super();
        this.owner = a.this;
    }

    /**
     * Returns 0 for a null or empty list; otherwise the list size.
     */
    public final int getCount()
    {
      int ret = 0;
      if ((this.owner.c != null) && (this.owner.c.size() > 0))
        ret = this.owner.c.size();
      return ret;
    }

    public final long getItemId(int position) {
      return 0L;
    }

    /**
     * Only a newly built item view gets h's first drawable, and only when the item's d() is 0; a
     * recycled convertView keeps what it already has. Both paths set the Integer position tag that
     * listeners b and c read. They also pass the item's c() value, a fresh c listener and the
     * position.
     */
    public final View getView(int position, View convertView, ViewGroup parent)
    {
      if (parent != null)
        parent.setDescendantFocusability(393216);
      d itemView;
      View view;
      if (convertView == null) {
        Drawable itemDrawable = null;
        if ((((com.unionpay.mobile.android.model.c)this.owner.c.get(position)).d() == 0) && 
          (this.owner.h != null)) {
          itemDrawable = (Drawable)this.owner.h.get(0);
        }
        itemView = new d(this.owner.b, this.owner.g, itemDrawable, this.owner.i);

        view = itemView;
        itemView.setDescendantFocusability(393216);
      }
      else
      {
        itemView = (d)convertView;
        view = convertView;
      }
      ((View)view).setTag(Integer.valueOf(position));
      itemView.a(((com.unionpay.mobile.android.model.c)this.owner.c.get(position)).c());
      itemView.a(new c(this));
      itemView.a(position);
      return view;
    }

    /**
     * Items are not exposed through the adapter: this always returns null, and getItemId always
     * returns 0.
     */
    public final Object getItem(int position)
    {
      return null;
    }
  }
}
