/*
 * Wires the 29 view fields of the order sorting screen to the views with matching ids in the
 * inflated layout, checking each one's type. Fourteen of these views are also clickable: each gets
 * a debouncing listener that forwards the clicked view to target.onViewClicked, so that single
 * method tells them apart by id. The clickable views are also held in private fields because
 * unbind needs them to detach the listeners after it nulls every fragment field. Adding a
 * clickable view therefore takes a field here, a binding in the constructor, a reset in unbind and
 * a case in onViewClicked.
 */
package com.dravedor.amwagagent.Sorting.Views;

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

public class SortingOrderFragment_ViewBinding implements Unbinder {
  private SortingOrderFragment target;

  /**
   * There is one field per clickable view, kept only so that unbind can reach the view again after
   * the fragment's own fields are nulled.
   */
  private View serviceBackBtnView;

  private View selectDropoffRlView;

  private View confirmDropoffDoneBtnView;

  private View dropoffBackBtnView;

  private View serviceBtnRLView;

  private View serviceDoneBtnView;

  private View categoryBtnRLView;

  private View typeBtnRLView;

  private View categoryBackBtnView;

  private View categoryDoneBtnView;

  private View typeBackBtnView;

  private View typeDoneBtnView;

  private View addItemBtnView;

  private View confirmSortingBtnView;

  /**
   * A view that is missing or of the wrong type makes the lookup throw an exception naming the
   * field from the description string, so the layout must contain all 29 ids.
   */
  public SortingOrderFragment_ViewBinding(final SortingOrderFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step.
    target.sortItemsRV = Utils.findRequiredViewAsType(source, R.id.sortItemsRV, "field 'sortItemsRV'", RecyclerView.class);
    target.dropoffTV = Utils.findRequiredViewAsType(source, R.id.dropoffTV, "field 'dropoffTV'", TextView.class);
    target.dropoffRL = Utils.findRequiredViewAsType(source, R.id.dropoffRL, "field 'dropoffRL'", RelativeLayout.class);
    // The ImageView serviceBackBtn shows the pattern that every clickable view follows: the shared
    // local view is found, cast into the field, saved for unbind, then given a listener that
    // passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.serviceBackBtn, "field 'serviceBackBtn' and method 'onViewClicked'");
    target.serviceBackBtn = Utils.castView(view, R.id.serviceBackBtn, "field 'serviceBackBtn'", ImageView.class);
    serviceBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectDropoffRl and confirmDropoffDoneBtn are the clickable views of the dropoff group. The
    // order in which clickable views are bound has no effect, since every listener calls the same
    // method.
    view = Utils.findRequiredView(source, R.id.selectDropoffRl, "field 'selectDropoffRl' and method 'onViewClicked'");
    target.selectDropoffRl = Utils.castView(view, R.id.selectDropoffRl, "field 'selectDropoffRl'", RelativeLayout.class);
    selectDropoffRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirmDropoffDoneBtn is a Button, while selectDropoffRl above is a RelativeLayout. castView
    // checks each view against the class given, so a type change in the layout must be matched
    // here.
    view = Utils.findRequiredView(source, R.id.confirmDropoffDoneBtn, "field 'confirmDropoffDoneBtn' and method 'onViewClicked'");
    target.confirmDropoffDoneBtn = Utils.castView(view, R.id.confirmDropoffDoneBtn, "field 'confirmDropoffDoneBtn'", Button.class);
    confirmDropoffDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two dropoff containers and the selected-time text get no listener.
    target.dropoffContentLLO = Utils.findRequiredViewAsType(source, R.id.dropoffContentLLO, "field 'dropoffContentLLO'", LinearLayout.class);
    target.noDropoffSlotsLLO = Utils.findRequiredViewAsType(source, R.id.noDropoffSlotsLLO, "field 'noDropoffSlotsLLO'", LinearLayout.class);
    target.selectedDropoffTimeTV = Utils.findRequiredViewAsType(source, R.id.selectedDropoffTimeTV, "field 'selectedDropoffTimeTV'", TextView.class);
    // The field is named dropoffTVLLO but the layout id is dropoffTV_LLO, so renaming either side
    // means editing this line.
    target.dropoffTVLLO = Utils.findRequiredViewAsType(source, R.id.dropoffTV_LLO, "field 'dropoffTVLLO'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dropoffBackBtn, "field 'dropoffBackBtn' and method 'onViewClicked'");
    target.dropoffBackBtn = Utils.castView(view, R.id.dropoffBackBtn, "field 'dropoffBackBtn'", ImageView.class);
    dropoffBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // serviceBtnRL, categoryBtnRL and typeBtnRL are RelativeLayouts made clickable here. Each is
    // paired with a back ImageView and a done Button that are bound elsewhere in this constructor.
    view = Utils.findRequiredView(source, R.id.serviceBtnRL, "field 'serviceBtnRL' and method 'onViewClicked'");
    target.serviceBtnRL = Utils.castView(view, R.id.serviceBtnRL, "field 'serviceBtnRL'", RelativeLayout.class);
    serviceBtnRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceTV = Utils.findRequiredViewAsType(source, R.id.serviceTV, "field 'serviceTV'", TextView.class);
    // serviceDoneBtn, like categoryDoneBtn and typeDoneBtn below, is cast to Button. The done and
    // back views of each group all report through the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.serviceDoneBtn, "field 'serviceDoneBtn' and method 'onViewClicked'");
    target.serviceDoneBtn = Utils.castView(view, R.id.serviceDoneBtn, "field 'serviceDoneBtn'", Button.class);
    serviceDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // serviceRLID, categoryRLID and typeRLID are bound as plain RelativeLayouts with no listener.
    target.serviceRLID = Utils.findRequiredViewAsType(source, R.id.serviceRLID, "field 'serviceRLID'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.categoryBtnRL, "field 'categoryBtnRL' and method 'onViewClicked'");
    target.categoryBtnRL = Utils.castView(view, R.id.categoryBtnRL, "field 'categoryBtnRL'", RelativeLayout.class);
    categoryBtnRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBtnRL, "field 'typeBtnRL' and method 'onViewClicked'");
    target.typeBtnRL = Utils.castView(view, R.id.typeBtnRL, "field 'typeBtnRL'", RelativeLayout.class);
    typeBtnRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryBackBtn, "field 'categoryBackBtn' and method 'onViewClicked'");
    target.categoryBackBtn = Utils.castView(view, R.id.categoryBackBtn, "field 'categoryBackBtn'", ImageView.class);
    categoryBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryDoneBtn, "field 'categoryDoneBtn' and method 'onViewClicked'");
    target.categoryDoneBtn = Utils.castView(view, R.id.categoryDoneBtn, "field 'categoryDoneBtn'", Button.class);
    categoryDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.categoryRLID = Utils.findRequiredViewAsType(source, R.id.categoryRLID, "field 'categoryRLID'", RelativeLayout.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.categoryTV, "field 'categoryTV'", TextView.class);
    // categoryTV and typeTV are TextViews bound without listeners.
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.typeBackBtn, "field 'typeBackBtn' and method 'onViewClicked'");
    target.typeBackBtn = Utils.castView(view, R.id.typeBackBtn, "field 'typeBackBtn'", ImageView.class);
    typeBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeDoneBtn, "field 'typeDoneBtn' and method 'onViewClicked'");
    target.typeDoneBtn = Utils.castView(view, R.id.typeDoneBtn, "field 'typeDoneBtn'", Button.class);
    typeDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeRLID = Utils.findRequiredViewAsType(source, R.id.typeRLID, "field 'typeRLID'", RelativeLayout.class);
    // orderIDHeaderTV and numberET are bound without a listener; numberET is the only EditText on
    // this screen.
    target.orderIDHeaderTV = Utils.findRequiredViewAsType(source, R.id.orderIDHeaderTV, "field 'orderIDHeaderTV'", TextView.class);
    target.numberET = Utils.findRequiredViewAsType(source, R.id.numberET, "field 'numberET'", EditText.class);
    // addItemBtn and confirmSortingBtn are the last two clickable Buttons, and they follow the
    // same find, cast, save and listen order.
    view = Utils.findRequiredView(source, R.id.addItemBtn, "field 'addItemBtn' and method 'onViewClicked'");
    target.addItemBtn = Utils.castView(view, R.id.addItemBtn, "field 'addItemBtn'", Button.class);
    addItemBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirmSortingBtn is the last clickable view, so once it is bound every listener is in
    // place.
    view = Utils.findRequiredView(source, R.id.confirmSortingBtn, "field 'confirmSortingBtn' and method 'onViewClicked'");
    target.confirmSortingBtn = Utils.castView(view, R.id.confirmSortingBtn, "field 'confirmSortingBtn'", Button.class);
    confirmSortingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the 29 fragment fields and then the 14 listeners. target is nulled first, so a second
   * call hits the guard and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SortingOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no reference to these views, so any call on them
    // before the next bind throws NullPointerException.
    target.sortItemsRV = null;
    target.dropoffTV = null;
    target.dropoffRL = null;
    target.serviceBackBtn = null;
    target.selectDropoffRl = null;
    target.confirmDropoffDoneBtn = null;
    target.dropoffContentLLO = null;
    target.noDropoffSlotsLLO = null;
    target.selectedDropoffTimeTV = null;
    target.dropoffTVLLO = null;
    target.dropoffBackBtn = null;
    target.serviceBtnRL = null;
    target.serviceTV = null;
    target.serviceDoneBtn = null;
    target.serviceRLID = null;
    target.categoryBtnRL = null;
    target.typeBtnRL = null;
    target.categoryBackBtn = null;
    target.categoryDoneBtn = null;
    target.categoryRLID = null;
    target.categoryTV = null;
    target.typeTV = null;
    target.typeBackBtn = null;
    target.typeDoneBtn = null;
    target.typeRLID = null;
    target.orderIDHeaderTV = null;
    target.numberET = null;
    target.addItemBtn = null;
    target.confirmSortingBtn = null;

    // Each listener holds the fragment through the final target parameter, so removing it cuts
    // that link from the views. The order among these pairs has no effect.
    serviceBackBtnView.setOnClickListener(null);
    serviceBackBtnView = null;
    selectDropoffRlView.setOnClickListener(null);
    selectDropoffRlView = null;
    confirmDropoffDoneBtnView.setOnClickListener(null);
    confirmDropoffDoneBtnView = null;
    dropoffBackBtnView.setOnClickListener(null);
    dropoffBackBtnView = null;
    serviceBtnRLView.setOnClickListener(null);
    serviceBtnRLView = null;
    serviceDoneBtnView.setOnClickListener(null);
    serviceDoneBtnView = null;
    categoryBtnRLView.setOnClickListener(null);
    categoryBtnRLView = null;
    typeBtnRLView.setOnClickListener(null);
    typeBtnRLView = null;
    categoryBackBtnView.setOnClickListener(null);
    categoryBackBtnView = null;
    categoryDoneBtnView.setOnClickListener(null);
    categoryDoneBtnView = null;
    typeBackBtnView.setOnClickListener(null);
    typeBackBtnView = null;
    typeDoneBtnView.setOnClickListener(null);
    typeDoneBtnView = null;
    addItemBtnView.setOnClickListener(null);
    addItemBtnView = null;
    confirmSortingBtnView.setOnClickListener(null);
    confirmSortingBtnView = null;
  }
}
