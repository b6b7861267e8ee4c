/*
 * Connects each view field of an InprogressSortingViewHolder to the matching child of an inflated
 * row, and clears those fields again later. The constructor looks up every id in the source view,
 * checks its type, and stores the result on the target holder. unbind nulls the same fields and
 * drops its own reference to the holder. It must follow construction and can succeed only once,
 * because a second call finds no target and throws IllegalStateException.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class InprogressSortingAdapter$InprogressSortingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private InprogressSortingAdapter.InprogressSortingViewHolder target;

  public InprogressSortingAdapter$InprogressSortingViewHolder_ViewBinding(
      InprogressSortingAdapter.InprogressSortingViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent from source
    // or the view is not of the given class, and the quoted field name is used in that error
    // message. The lookups are independent of each other, so their order has no effect.
    target.receiveOrderBtn = Utils.findRequiredViewAsType(source, R.id.receiveOrderBtn, "field 'receiveOrderBtn'", Button.class);
    target.inprogressItemRL = Utils.findRequiredViewAsType(source, R.id.inprogressItemRL, "field 'inprogressItemRL'", LinearLayout.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    target.statusGreen = Utils.findRequiredViewAsType(source, R.id.statusGreen, "field 'statusGreen'", Button.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.deliveryPendingTV = Utils.findRequiredViewAsType(source, R.id.deliveryPendingTV, "field 'deliveryPendingTV'", TextView.class);
    target.pendingSortingBtn = Utils.findRequiredViewAsType(source, R.id.pendingSortingBtn, "field 'pendingSortingBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so its view fields can still
    // be nulled below.
    InprogressSortingAdapter.InprogressSortingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set, so the holder keeps no references to the
    // row's views.
    target.receiveOrderBtn = null;
    target.inprogressItemRL = null;
    target.OrderID = null;
    target.PickupDate = null;
    target.AddressdetailsTV = null;
    target.TotalPriceTVID = null;
    target.PaymentMethodTVID = null;
    target.phoneIV = null;
    target.statusGreen = null;
    target.nameTV = null;
    target.deliveryPendingTV = null;
    target.pendingSortingBtn = null;
  }
}
