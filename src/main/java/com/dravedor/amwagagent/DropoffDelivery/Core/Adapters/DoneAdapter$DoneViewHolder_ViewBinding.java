/*
 * Fills the ten view fields of DoneAdapter's row holder from its layout by id, and clears them on
 * unbind. Each lookup requires the view to exist with the named widget type. A missing id or a
 * wrong class fails in the constructor, and the error message carries the field name from the
 * string. The click targets and both status labels that the adapter toggles are set here.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class DoneAdapter$DoneViewHolder_ViewBinding implements Unbinder {
  private DoneAdapter.DoneViewHolder target;

  @UiThread
  public DoneAdapter$DoneViewHolder_ViewBinding(DoneAdapter.DoneViewHolder target, View source) {
    this.target = target;

    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    // The row's click target must be declared as a LinearLayout in the layout, or the type check
    // fails here.
    target.doneItemRL = Utils.findRequiredViewAsType(source, R.id.doneItemRL, "field 'doneItemRL'", LinearLayout.class);
    target.deliveredStatusTV = Utils.findRequiredViewAsType(source, R.id.deliveredStatusTV, "field 'deliveredStatusTV'", TextView.class);
    target.droppedOffTV = Utils.findRequiredViewAsType(source, R.id.droppedOffTV, "field 'droppedOffTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneAdapter.DoneViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderID = null;
    target.PickupDate = null;
    target.nameTV = null;
    target.AddressdetailsTV = null;
    target.TotalPriceTVID = null;
    target.PaymentMethodTVID = null;
    target.phoneIV = null;
    target.doneItemRL = null;
    target.deliveredStatusTV = null;
    target.droppedOffTV = null;
  }
}
