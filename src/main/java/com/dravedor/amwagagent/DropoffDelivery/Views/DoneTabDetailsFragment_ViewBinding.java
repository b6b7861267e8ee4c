/*
 * Looks up each view that DoneTabDetailsFragment needs in the inflated layout and stores it in the
 * fragment's fields, and wires the send and back buttons to the fragment's onViewClicked. The
 * constructor does all the binding at once. unbind reverses it by nulling every field and
 * detaching both click listeners, and it may be called only once per binding.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DoneTabDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DoneTabDetailsFragment target;

  /**
   * Kept apart from target.sendRLBtn because unbind nulls the fragment fields before it removes
   * the listeners, and it still needs the view to do that.
   */
  private View sendRLBtnView;

  private View doneDetailsBackBtnView;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class. The
   * quoted text names the field, and for the two buttons also the method, in that error message.
   */
  public DoneTabDetailsFragment_ViewBinding(final DoneTabDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.orderIDHeaderTV = Utils.findRequiredViewAsType(source, R.id.orderIDHeaderTV, "field 'orderIDHeaderTV'", TextView.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    // The field name differs from the layout id it is bound to, promoCodeTV.
    target.promoCodeMsgTV = Utils.findRequiredViewAsType(source, R.id.promoCodeTV, "field 'promoCodeMsgTV'", TextView.class);
    target.ImageProfile = Utils.findRequiredViewAsType(source, R.id.ImageProfile, "field 'ImageProfile'", CircularImageView.class);
    target.ProfileName = Utils.findRequiredViewAsType(source, R.id.ProfileName, "field 'ProfileName'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    target.commentsRV = Utils.findRequiredViewAsType(source, R.id.commentsRV, "field 'commentsRV'", RecyclerView.class);
    target.writeCommentET = Utils.findRequiredViewAsType(source, R.id.writeCommentET, "field 'writeCommentET'", EditText.class);
    // The send button is first looked up as a plain View so the same reference can hold the
    // listener and also be cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.sendRLBtn, "field 'sendRLBtn' and method 'onViewClicked'");
    target.sendRLBtn = Utils.castView(view, R.id.sendRLBtn, "field 'sendRLBtn'", RelativeLayout.class);
    sendRLBtnView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread after
    // the first click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.BillNotIssuedTV = Utils.findRequiredViewAsType(source, R.id.BillNotIssuedTV, "field 'BillNotIssuedTV'", TextView.class);
    target.itemsRV = Utils.findRequiredViewAsType(source, R.id.itemsRV, "field 'itemsRV'", RecyclerView.class);
    target.subtotalValue = Utils.findRequiredViewAsType(source, R.id.subtotalValue, "field 'subtotalValue'", TextView.class);
    target.DeliveryFeesValue = Utils.findRequiredViewAsType(source, R.id.DeliveryFeesValue, "field 'DeliveryFeesValue'", TextView.class);
    target.expressFeesValue = Utils.findRequiredViewAsType(source, R.id.expressFeesValue, "field 'expressFeesValue'", TextView.class);
    target.promoValue = Utils.findRequiredViewAsType(source, R.id.promoValue, "field 'promoValue'", TextView.class);
    target.walletValue = Utils.findRequiredViewAsType(source, R.id.walletValue, "field 'walletValue'", TextView.class);
    target.dueValue = Utils.findRequiredViewAsType(source, R.id.dueValue, "field 'dueValue'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.totalValue, "field 'totalValue'", TextView.class);
    target.billIssuedLLO = Utils.findRequiredViewAsType(source, R.id.billIssuedLLO, "field 'billIssuedLLO'", LinearLayout.class);
    target.pickupPendingBtn = Utils.findRequiredViewAsType(source, R.id.pickupPendingBtn, "field 'pickupPendingBtn'", Button.class);
    target.deliveryPendingTV = Utils.findRequiredViewAsType(source, R.id.deliveryPendingTV, "field 'deliveryPendingTV'", TextView.class);
    // The back button follows the same pattern and calls the same onViewClicked, passing the
    // clicked view, so one method serves both buttons.
    view = Utils.findRequiredView(source, R.id.doneDetailsBackBtn, "field 'doneDetailsBackBtn' and method 'onViewClicked'");
    target.doneDetailsBackBtn = Utils.castView(view, R.id.doneDetailsBackBtn, "field 'doneDetailsBackBtn'", ImageView.class);
    doneDetailsBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call fails
    // with IllegalStateException instead of touching the fragment again.
    DoneTabDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its view hierarchy is
    // discarded.
    target.orderIDHeaderTV = null;
    target.OrderID = null;
    target.PickupDate = null;
    target.AddressdetailsTV = null;
    target.TotalPriceTVID = null;
    target.PaymentMethodTVID = null;
    target.promoCodeMsgTV = null;
    target.ImageProfile = null;
    target.ProfileName = null;
    target.phoneIV = null;
    target.commentsRV = null;
    target.writeCommentET = null;
    target.sendRLBtn = null;
    target.BillNotIssuedTV = null;
    target.itemsRV = null;
    target.subtotalValue = null;
    target.DeliveryFeesValue = null;
    target.expressFeesValue = null;
    target.promoValue = null;
    target.walletValue = null;
    target.dueValue = null;
    target.totalValue = null;
    target.billIssuedLLO = null;
    target.pickupPendingBtn = null;
    target.deliveryPendingTV = null;
    target.doneDetailsBackBtn = null;

    // Removing the listeners releases the anonymous listener objects, each of which captures the
    // fragment.
    sendRLBtnView.setOnClickListener(null);
    sendRLBtnView = null;
    doneDetailsBackBtnView.setOnClickListener(null);
    doneDetailsBackBtnView = null;
  }
}
