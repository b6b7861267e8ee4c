/*
 * Puts the four text views of an item row onto the holder's fields and later releases them. The
 * constructor finds each view by id inside the row view and stores it on the holder. unbind clears
 * those fields and the held holder, and works only once per binding.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class ItemsAdapter$ItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private ItemsAdapter.ItemsViewHolder target;

  public ItemsAdapter$ItemsViewHolder_ViewBinding(ItemsAdapter.ItemsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row lacks the id or the view
    // there is not a TextView.
    target.itemType = Utils.findRequiredViewAsType(source, R.id.itemType, "field 'itemType'", TextView.class);
    target.quantityType = Utils.findRequiredViewAsType(source, R.id.quantityType, "field 'quantityType'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceType, "field 'serviceType'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.priceType, "field 'priceType'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemsAdapter.ItemsViewHolder target = this.target;
    // Calling unbind twice on the same binding ends here with an exception instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemType = null;
    target.quantityType = null;
    target.serviceType = null;
    target.priceType = null;
  }
}
