/*
 * Binds the fragment's annotated view fields to views found in the given layout and sends clicks
 * on five of them to onViewClicked. Each clickable view is also kept in a field here so unbind can
 * remove its listener. unbind clears every field it set on the fragment and can run only once.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CustomViewPager;
import com.dravedor.amwagagent.R;

public class DropoffDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings were already released.
   */
  private DropoffDeliveryFragment target;

  /**
   * Keeps the popup back button view so unbind can detach its click listener.
   */
  private View view2131296763;

  /**
   * Keeps the no button view for listener removal in unbind.
   */
  private View view2131296687;

  /**
   * Keeps the yes button view for listener removal in unbind.
   */
  private View view2131296957;

  /**
   * Keeps the filter icon view for listener removal in unbind.
   */
  private View view2131296564;

  /**
   * Keeps the screen's back arrow view for listener removal in unbind.
   */
  private View view2131296484;

  /**
   * The source view must contain each listed ID. If one is missing or has another type, Utils
   * throws, and the quoted text names the field in that error.
   */
  public DropoffDeliveryFragment_ViewBinding(final DropoffDeliveryFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // Here the view is both stored in a field and given a click listener, so it is found first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.receiveOrderPopupBackbtn, "field 'receiveOrderPopupBackbtn' and method 'onViewClicked'");
    target.receiveOrderPopupBackbtn = Utils.castView(view, R.id.receiveOrderPopupBackbtn, "field 'receiveOrderPopupBackbtn'", ImageView.class);
    view2131296763 = view;
    // The debouncing listener drops any click that arrives before it re-enables itself on the main
    // thread, so a fast double tap on a popup button makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.receiveOrderContentLLO = Utils.findRequiredViewAsType(source, R.id.receiveOrderContentLLO, "field 'receiveOrderContentLLO'", LinearLayout.class);
    target.receiveOrderRL = Utils.findRequiredViewAsType(source, R.id.receiveOrderRL, "field 'receiveOrderRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.noReceiveOrderTV, "field 'noReceiveOrderTV' and method 'onViewClicked'");
    target.noReceiveOrderTV = Utils.castView(view, R.id.noReceiveOrderTV, "field 'noReceiveOrderTV'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesReceiveOrderTV, "field 'yesReceiveOrderTV' and method 'onViewClicked'");
    target.yesReceiveOrderTV = Utils.castView(view, R.id.yesReceiveOrderTV, "field 'yesReceiveOrderTV'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.popupHeaderTV = Utils.findRequiredViewAsType(source, R.id.popupHeaderTV, "field 'popupHeaderTV'", TextView.class);
    target.popupMsgTV = Utils.findRequiredViewAsType(source, R.id.popupMsgTV, "field 'popupMsgTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterIconRL, "field 'filterIconRL' and method 'onViewClicked'");
    target.filterIconRL = Utils.castView(view, R.id.filterIconRL, "field 'filterIconRL'", RelativeLayout.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliveryDropBackBtn, "field 'deliveryDropBackBtn' and method 'onViewClicked'");
    target.deliveryDropBackBtn = Utils.castView(view, R.id.deliveryDropBackBtn, "field 'deliveryDropBackBtn'", ImageView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.itemNumberET = Utils.findRequiredViewAsType(source, R.id.itemNumberET, "field 'itemNumberET'", EditText.class);
  }

  @Override
  public void unbind() {
    DropoffDeliveryFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so they no longer hold the destroyed layout's views.
    target.tabs = null;
    target.viewpager = null;
    target.receiveOrderPopupBackbtn = null;
    target.receiveOrderContentLLO = null;
    target.receiveOrderRL = null;
    target.noReceiveOrderTV = null;
    target.yesReceiveOrderTV = null;
    target.popupHeaderTV = null;
    target.popupMsgTV = null;
    target.filterIconRL = null;
    target.deliveryDropBackBtn = null;
    target.itemNumberET = null;

    // Listeners are removed from the kept views so they no longer call back into the fragment.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
