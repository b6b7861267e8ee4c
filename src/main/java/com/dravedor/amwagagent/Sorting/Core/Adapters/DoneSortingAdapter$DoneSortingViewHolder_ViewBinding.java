/*
 * Butter Knife binding for one done-sorting list row. The constructor finds each of the nine row
 * views by id in the item view, checks its type and assigns it to the holder's field; unbind nulls
 * those same fields. No listeners are set here; the adapter attaches the click handlers in
 * onBindViewHolder.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class DoneSortingAdapter$DoneSortingViewHolder_ViewBinding implements Unbinder {
  private DoneSortingAdapter.DoneSortingViewHolder target;

  /**
   * Called from the holder's constructor through ButterKnife.bind. A view that is missing or has
   * the wrong type throws, and the error names the field.
   */
  @UiThread
  public DoneSortingAdapter$DoneSortingViewHolder_ViewBinding(DoneSortingAdapter.DoneSortingViewHolder target,
      View source) {
    this.target = target;

    target.doneItemRL = Utils.findRequiredViewAsType(source, R.id.doneItemRL, "field 'doneItemRL'", LinearLayout.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.doneSortingTV = Utils.findRequiredViewAsType(source, R.id.doneSortingTV, "field 'doneSortingTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneSortingAdapter.DoneSortingViewHolder target = this.target;
    // This guard makes a repeated unbind throw rather than clear the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneItemRL = null;
    target.OrderID = null;
    target.PickupDate = null;
    target.AddressdetailsTV = null;
    target.TotalPriceTVID = null;
    target.PaymentMethodTVID = null;
    target.phoneIV = null;
    target.nameTV = null;
    target.doneSortingTV = null;
  }
}
