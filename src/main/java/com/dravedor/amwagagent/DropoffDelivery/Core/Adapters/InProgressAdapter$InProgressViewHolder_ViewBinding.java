/*
 * Looks up the eleven view fields of an in-progress order row holder by id and assigns them, then
 * nulls them all on unbind. Each lookup checks that the view exists and has the expected class.
 * receiveOrderBtn and statusGreen must be Buttons and the row click target a LinearLayout, or
 * construction fails with the field's name.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class InProgressAdapter$InProgressViewHolder_ViewBinding implements Unbinder {
  private InProgressAdapter.InProgressViewHolder target;

  /**
   * This constructor runs on the UI thread because it reads from the live view hierarchy.
   */
  @UiThread
  public InProgressAdapter$InProgressViewHolder_ViewBinding(
      InProgressAdapter.InProgressViewHolder target, View source) {
    this.target = target;

    target.receiveOrderBtn = Utils.findRequiredViewAsType(source, R.id.receiveOrderBtn, "field 'receiveOrderBtn'", Button.class);
    target.inprogressItemRL = Utils.findRequiredViewAsType(source, R.id.inprogressItemRL, "field 'inprogressItemRL'", LinearLayout.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    // statusGreen and deliveryPendingTV are the two status indicators, and the adapter shows one
    // at a time.
    target.statusGreen = Utils.findRequiredViewAsType(source, R.id.statusGreen, "field 'statusGreen'", Button.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.deliveryPendingTV = Utils.findRequiredViewAsType(source, R.id.deliveryPendingTV, "field 'deliveryPendingTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressAdapter.InProgressViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call nulled target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
