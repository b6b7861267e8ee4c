/*
 * Connects the view fields of InprogressTabDetailsFragment to widgets found in an inflated layout,
 * and sends clicks on twelve of those widgets to the fragment's single onViewClicked method. The
 * constructor does every lookup at once against the source root and stops with an exception if any
 * id is missing or has the wrong widget class. This means a layout mismatch shows up at bind time
 * instead of as a null later. Each clickable widget is also kept in a private field so that unbind
 * can detach its listener. unbind is meant to run once after construction; it nulls every fragment
 * field and every held view, and a second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release all bound
 * views through one unbind call.
 */
public class InprogressTabDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It also acts as the already-unbound flag, because
   * unbind reads it first and then sets it to null.
   */
  private InprogressTabDetailsFragment target;

  /**
   * There is one such field for each clickable widget, twelve in all, holding the untyped View so
   * unbind can clear its click listener after the fragment's typed fields are nulled. Widgets
   * without a listener get no field like this, because there is nothing to undo for them.
   */
  private View inprogressDetailsBackBtnView;

  private View receiveOrderBtnView;

  private View receiveOrderPopupBackbtnView;

  private View noReceiveOrderTVView;

  private View paymentFailedPopupBackbtnView;

  private View payCashTVView;

  private View retryAgainTVView;

  private View payCashPopupBackbtnView;

  private View confirmPaymentBtnView;

  private View confirmPaymentPopupBackbtnView;

  private View paymentDoneBtnView;

  private View sendRLBtnView;

  /**
   * Every lookup searches below source, so source must be the root of a layout that contains all
   * of these ids. Fields are assigned in the order shown, so an exception partway through leaves
   * the earlier fields set and the later ones untouched.
   */
  public InprogressTabDetailsFragment_ViewBinding(final InprogressTabDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and puts this
    // description string into the message. castView then checks that the widget is an ImageView.
    // This two-step pattern repeats for each clickable widget because the untyped View is needed
    // both for the listener and for the private field.
    view = Utils.findRequiredView(source, R.id.inprogressDetailsBackBtn, "field 'inprogressDetailsBackBtn' and method 'onViewClicked'");
    target.inprogressDetailsBackBtn = Utils.castView(view, R.id.inprogressDetailsBackBtn, "field 'inprogressDetailsBackBtn'", ImageView.class);
    inprogressDetailsBackBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap does not call onViewClicked twice. All twelve listeners call
    // the same method and pass it the clicked view, so onViewClicked must tell the widgets apart
    // by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiveOrderBtn, "field 'receiveOrderBtn' and method 'onViewClicked'");
    target.receiveOrderBtn = Utils.castView(view, R.id.receiveOrderBtn, "field 'receiveOrderBtn'", Button.class);
    receiveOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets that take no click use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No local copy is kept for them because unbind only has to null the
    // fragment field.
    target.receiveOrderContentLLO = Utils.findRequiredViewAsType(source, R.id.receiveOrderContentLLO, "field 'receiveOrderContentLLO'", LinearLayout.class);
    target.receiveOrderRL = Utils.findRequiredViewAsType(source, R.id.receiveOrderRL, "field 'receiveOrderRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receiveOrderPopupBackbtn, "field 'receiveOrderPopupBackbtn' and method 'onViewClicked'");
    target.receiveOrderPopupBackbtn = Utils.castView(view, R.id.receiveOrderPopupBackbtn, "field 'receiveOrderPopupBackbtn'", ImageView.class);
    receiveOrderPopupBackbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noReceiveOrderTV, "field 'noReceiveOrderTV' and method 'onViewClicked'");
    target.noReceiveOrderTV = Utils.castView(view, R.id.noReceiveOrderTV, "field 'noReceiveOrderTV'", TextView.class);
    noReceiveOrderTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIDHeaderTV = Utils.findRequiredViewAsType(source, R.id.orderIDHeaderTV, "field 'orderIDHeaderTV'", TextView.class);
    target.OrderID = Utils.findRequiredViewAsType(source, R.id.OrderID, "field 'OrderID'", TextView.class);
    target.PickupDate = Utils.findRequiredViewAsType(source, R.id.PickupDate, "field 'PickupDate'", TextView.class);
    target.AddressdetailsTV = Utils.findRequiredViewAsType(source, R.id.AddressdetailsTV, "field 'AddressdetailsTV'", TextView.class);
    target.TotalPriceTVID = Utils.findRequiredViewAsType(source, R.id.TotalPriceTVID, "field 'TotalPriceTVID'", TextView.class);
    target.PaymentMethodTVID = Utils.findRequiredViewAsType(source, R.id.PaymentMethodTVID, "field 'PaymentMethodTVID'", TextView.class);
    // Here the field name and the layout id differ: promoCodeMsgTV is looked up under
    // R.id.promoCodeTV, so renaming either side must keep this pairing intact.
    target.promoCodeMsgTV = Utils.findRequiredViewAsType(source, R.id.promoCodeTV, "field 'promoCodeMsgTV'", TextView.class);
    target.ImageProfile = Utils.findRequiredViewAsType(source, R.id.ImageProfile, "field 'ImageProfile'", CircularImageView.class);
    target.ProfileName = Utils.findRequiredViewAsType(source, R.id.ProfileName, "field 'ProfileName'", TextView.class);
    target.phoneIV = Utils.findRequiredViewAsType(source, R.id.phoneIV, "field 'phoneIV'", ImageView.class);
    // The type check is against the androidx RecyclerView, so the layout must declare that class
    // or a subclass of it at this id.
    target.commentsRV = Utils.findRequiredViewAsType(source, R.id.commentsRV, "field 'commentsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.paymentFailedPopupBackbtn, "field 'paymentFailedPopupBackbtn' and method 'onViewClicked'");
    target.paymentFailedPopupBackbtn = Utils.castView(view, R.id.paymentFailedPopupBackbtn, "field 'paymentFailedPopupBackbtn'", ImageView.class);
    paymentFailedPopupBackbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payCashTV, "field 'payCashTV' and method 'onViewClicked'");
    target.payCashTV = Utils.castView(view, R.id.payCashTV, "field 'payCashTV'", TextView.class);
    payCashTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retryAgainTV, "field 'retryAgainTV' and method 'onViewClicked'");
    target.retryAgainTV = Utils.castView(view, R.id.retryAgainTV, "field 'retryAgainTV'", TextView.class);
    retryAgainTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each popup is bound as two separate views, a content LinearLayout and a surrounding
    // RelativeLayout, so the fragment can reach both the popup body and its container.
    target.paymentFailedContentLLO = Utils.findRequiredViewAsType(source, R.id.paymentFailedContentLLO, "field 'paymentFailedContentLLO'", LinearLayout.class);
    target.paymentFailedRL = Utils.findRequiredViewAsType(source, R.id.paymentFailedRL, "field 'paymentFailedRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.payCashPopupBackbtn, "field 'payCashPopupBackbtn' and method 'onViewClicked'");
    target.payCashPopupBackbtn = Utils.castView(view, R.id.payCashPopupBackbtn, "field 'payCashPopupBackbtn'", ImageView.class);
    payCashPopupBackbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amountPaidET = Utils.findRequiredViewAsType(source, R.id.amountPaidET, "field 'amountPaidET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmPaymentBtn, "field 'confirmPaymentBtn' and method 'onViewClicked'");
    target.confirmPaymentBtn = Utils.castView(view, R.id.confirmPaymentBtn, "field 'confirmPaymentBtn'", Button.class);
    confirmPaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payCashContentLLO = Utils.findRequiredViewAsType(source, R.id.payCashContentLLO, "field 'payCashContentLLO'", LinearLayout.class);
    target.payCashRL = Utils.findRequiredViewAsType(source, R.id.payCashRL, "field 'payCashRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmPaymentPopupBackbtn, "field 'confirmPaymentPopupBackbtn' and method 'onViewClicked'");
    target.confirmPaymentPopupBackbtn = Utils.castView(view, R.id.confirmPaymentPopupBackbtn, "field 'confirmPaymentPopupBackbtn'", ImageView.class);
    confirmPaymentPopupBackbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amountPaidTV = Utils.findRequiredViewAsType(source, R.id.amountPaidTV, "field 'amountPaidTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paymentDoneBtn, "field 'paymentDoneBtn' and method 'onViewClicked'");
    target.paymentDoneBtn = Utils.castView(view, R.id.paymentDoneBtn, "field 'paymentDoneBtn'", Button.class);
    paymentDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmPaymentContentLLO = Utils.findRequiredViewAsType(source, R.id.confirmPaymentContentLLO, "field 'confirmPaymentContentLLO'", LinearLayout.class);
    target.confirmPaymentRL = Utils.findRequiredViewAsType(source, R.id.confirmPaymentRL, "field 'confirmPaymentRL'", RelativeLayout.class);
    target.writeCommentET = Utils.findRequiredViewAsType(source, R.id.writeCommentET, "field 'writeCommentET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendRLBtn, "field 'sendRLBtn' and method 'onViewClicked'");
    // This clickable target is a RelativeLayout rather than a Button, so it is cast to
    // RelativeLayout. Its clicks still go to the same onViewClicked as the real buttons.
    target.sendRLBtn = Utils.castView(view, R.id.sendRLBtn, "field 'sendRLBtn'", RelativeLayout.class);
    sendRLBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Although this is a Button, it is bound only as a field and gets no listener here, so any
    // click handling for it has to be set up by the fragment itself.
    target.pickupPendingBtn = Utils.findRequiredViewAsType(source, R.id.pickupPendingBtn, "field 'pickupPendingBtn'", Button.class);
    target.deliveryPendingTV = Utils.findRequiredViewAsType(source, R.id.deliveryPendingTV, "field 'deliveryPendingTV'", TextView.class);
    target.popupHeaderTV = Utils.findRequiredViewAsType(source, R.id.popupHeaderTV, "field 'popupHeaderTV'", TextView.class);
    target.popupMsgTV = Utils.findRequiredViewAsType(source, R.id.popupMsgTV, "field 'popupMsgTV'", TextView.class);
  }

  @Override
  public void unbind() {
    InprogressTabDetailsFragment target = this.target;
    // target is copied into a local before this.target is cleared, so the rest of the method can
    // still use it while the field already marks the binding as released. A second call finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old widgets, so they can be
    // collected while the fragment object lives on. Any fragment code that touches these fields
    // after this point gets null.
    target.inprogressDetailsBackBtn = null;
    target.receiveOrderBtn = null;
    target.receiveOrderContentLLO = null;
    target.receiveOrderRL = null;
    target.receiveOrderPopupBackbtn = null;
    target.noReceiveOrderTV = null;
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
    target.paymentFailedPopupBackbtn = null;
    target.payCashTV = null;
    target.retryAgainTV = null;
    target.paymentFailedContentLLO = null;
    target.paymentFailedRL = null;
    target.payCashPopupBackbtn = null;
    target.amountPaidET = null;
    target.confirmPaymentBtn = null;
    target.payCashContentLLO = null;
    target.payCashRL = null;
    target.confirmPaymentPopupBackbtn = null;
    target.amountPaidTV = null;
    target.paymentDoneBtn = null;
    target.confirmPaymentContentLLO = null;
    target.confirmPaymentRL = null;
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
    target.popupHeaderTV = null;
    target.popupMsgTV = null;

    // Listeners are removed before the view references are dropped. Each anonymous listener
    // captures target, so a listener left attached would keep the fragment reachable from any view
    // that outlives the unbind. None of these twelve views can be null here, because the
    // constructor either set all of them or threw before this object existed.
    inprogressDetailsBackBtnView.setOnClickListener(null);
    inprogressDetailsBackBtnView = null;
    receiveOrderBtnView.setOnClickListener(null);
    receiveOrderBtnView = null;
    receiveOrderPopupBackbtnView.setOnClickListener(null);
    receiveOrderPopupBackbtnView = null;
    noReceiveOrderTVView.setOnClickListener(null);
    noReceiveOrderTVView = null;
    paymentFailedPopupBackbtnView.setOnClickListener(null);
    paymentFailedPopupBackbtnView = null;
    payCashTVView.setOnClickListener(null);
    payCashTVView = null;
    retryAgainTVView.setOnClickListener(null);
    retryAgainTVView = null;
    payCashPopupBackbtnView.setOnClickListener(null);
    payCashPopupBackbtnView = null;
    confirmPaymentBtnView.setOnClickListener(null);
    confirmPaymentBtnView = null;
    confirmPaymentPopupBackbtnView.setOnClickListener(null);
    confirmPaymentPopupBackbtnView = null;
    paymentDoneBtnView.setOnClickListener(null);
    paymentDoneBtnView = null;
    sendRLBtnView.setOnClickListener(null);
    sendRLBtnView = null;
  }
}
