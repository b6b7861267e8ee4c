/*
 * Connects each view field of a SortingItemsViewHolder to its child in an inflated row, and clears
 * those fields again. The constructor looks up the five ids in the source view and stores the
 * views on the holder. unbind nulls them along with the stored holder reference, so a second
 * unbind throws IllegalStateException.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class SortingItemsAdapter$SortingItemsViewHolder_ViewBinding implements Unbinder {
  private SortingItemsAdapter.SortingItemsViewHolder target;

  public SortingItemsAdapter$SortingItemsViewHolder_ViewBinding(SortingItemsAdapter.SortingItemsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class; the
    // quoted field name appears in that message.
    target.itemType = Utils.findRequiredViewAsType(source, R.id.itemType, "field 'itemType'", TextView.class);
    target.quantityType = Utils.findRequiredViewAsType(source, R.id.quantityType, "field 'quantityType'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceType'", TextView.class);
    target.removeItemIV = Utils.findRequiredViewAsType(source, R.id.removeItemIV, "field 'removeItemIV'", ImageView.class);
    target.sortItemLLO = Utils.findRequiredViewAsType(source, R.id.sortItemLLO, "field 'sortItemLLO'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortingItemsAdapter.SortingItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored on the holder.
    target.itemType = null;
    target.quantityType = null;
    target.serviceType = null;
    target.removeItemIV = null;
    target.sortItemLLO = null;
  }
}
