/*
 * Shows model items as a vertical LinearLayout of rows, building all rows at once with no
 * recycling. b() creates the adapter if it is missing, then a() clears the layout and asks the
 * adapter for a new view for each position. The adapter tags each row with its position.
 * RowClickListener and DeleteClickListener read that tag and forward it to the listener's a and b.
 * Icons set through a(List) take effect only when the rows are next rebuilt.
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
  private static final int DEFAULT_ROW_HEIGHT = com.unionpay.mobile.android.global.a.y;
  private Context context = null;

  private List<com.unionpay.mobile.android.model.c> items = null;
  private ItemAdapter adapter = null;
  private int rowHeight = -1;
  /**
   * Package-visible so the click listeners can read it; when null, every tap is ignored.
   */
  b listener = null;

  private Drawable mark = null;
  private List<Drawable> icons = null;

  private Drawable deleteIcon = null;

  public a(Context context, List<com.unionpay.mobile.android.model.c> items, b listener)
  {
    super(context);
    this.context = context;
    this.items = items;
    this.listener = listener;
    setOrientation(VERTICAL);
  }

  /**
   * adapter must exist before this runs, which b() ensures. A rowHeight of -1 falls back to the
   * global default DEFAULT_ROW_HEIGHT.
   */
  public final void a()
  {
    // Clearing first keeps a rebuild from adding a second copy of every row.
    removeAllViews();

    // Zero when items is null or empty, so the layout is left with no rows.
    int count = this.adapter.getCount();

    int height = this.rowHeight;
    if (this.rowHeight == -1)
      height = DEFAULT_ROW_HEIGHT;

    LinearLayout.LayoutParams params;
    params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);

    for (int i = 0; i < count; i++)
    {
      // convertView is always null here, so each rebuild creates a new CardRow for every position.
      View view = this.adapter.getView(i, null, null);
      view.setOnClickListener(new RowClickListener(this));
      addView(view, params);
      Drawable dnDrawable;
      Drawable upDrawable;
      // The background depends on the row's position. A single row uses d.a(true) and d.a(false).
      // Otherwise the second argument to d.b is 3 for the first row, 12 for the last and 0 for the
      // rest; three rows give 3, 0 and 12.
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
   * Clears mark and deleteIcon. The new list is applied only when views are rebuilt.
   */
  public final void a(List<Drawable> drawables)
  {
    this.mark = null;
    this.icons = drawables;
    this.deleteIcon = null;
  }

  public final void b()
  {
    // The adapter is created once; later b() calls reuse it and only rebuild the rows.
    if (this.adapter == null) {
      this.adapter = new ItemAdapter();
    }
    a();
  }

  public static abstract interface b
  {
    public abstract void a(int position);

    public abstract void b(int position);
  }

  final class ItemAdapter extends BaseAdapter
  {
    // enclosing list, read by the per-item delete listener
    final a owner;

    private ItemAdapter()
    {
    	super();
        this.owner = a.this;
    }

    public final int getCount()
    {
      int ret = 0;
      // A null list counts as zero items instead of throwing.
      if ((this.owner.items != null) && (this.owner.items.size() > 0))
        ret = this.owner.items.size();
      return ret;
    }

    public final long getItemId(int position) {
      // Ids are unused; positions travel through view tags instead.
      return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
      // a() passes a null parent, so this step is skipped for rows it builds.
      if (parent != null)
        parent.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
      CardRow itemView;
      if (convertView == null) {
        Drawable itemDrawable = null;
        // Only items whose d() is 0 get a drawable, and it is always the first in icons.
        if ((this.owner.items.get(position).d() == 0) && 
          (this.owner.icons != null)) {
          itemDrawable = this.owner.icons.get(0);
        }
        // mark and deleteIcon are passed through as they are, and both are null after a(List)
        // runs.
        itemView = new CardRow(this.owner.context, this.owner.mark, itemDrawable, this.owner.deleteIcon);

        itemView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
      }
      else
      {
        itemView = (CardRow)convertView;
      }
      // The Integer tag is what RowClickListener casts to find the position; any other tag type
      // would throw there.
      itemView.setTag(Integer.valueOf(position));
      itemView.setText(this.owner.items.get(position).c());
      // A new delete listener is attached on every call, so a row reused through convertView gets
      // a fresh one.
      itemView.setOnDeleteClickListener(new DeleteClickListener(this));
      itemView.setDeletePosition(position);
      return itemView;
    }

    public final Object getItem(int position)
    {
      // Items are read straight from owner.items, so getItem is not needed.
      return null;
    }
  }
}
