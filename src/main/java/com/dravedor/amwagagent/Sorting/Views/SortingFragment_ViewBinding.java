/*
 * Binds the fragment's back button, tab layout, view pager and filter icon by id, checking each
 * view's type. The back button and the filter icon each get a debouncing click listener that
 * forwards to onViewClicked, where the view id picks the action. Both views are kept in fields so
 * that unbind can detach their listeners after it nulls the fragment's fields; a second unbind
 * throws IllegalStateException.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CustomViewPager;
import com.dravedor.amwagagent.R;

public class SortingFragment_ViewBinding implements Unbinder {
  private SortingFragment target;

  private View sortingBackBtnView;

  private View filterIconRLView;

  public SortingFragment_ViewBinding(final SortingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sortingBackBtn, "field 'sortingBackBtn' and method 'onViewClicked'");
    target.sortingBackBtn = Utils.castView(view, R.id.sortingBackBtn, "field 'sortingBackBtn'", ImageView.class);
    sortingBackBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so taps that land before that point are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.sortingViewpager = Utils.findRequiredViewAsType(source, R.id.sortingViewpager, "field 'sortingViewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.filterIconRL, "field 'filterIconRL' and method 'onViewClicked'");
    target.filterIconRL = Utils.castView(view, R.id.filterIconRL, "field 'filterIconRL'", RelativeLayout.class);
    filterIconRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SortingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortingBackBtn = null;
    target.tabs = null;
    target.sortingViewpager = null;
    target.filterIconRL = null;

    // Detaching the listeners removes their hold on the fragment, along with the cleared target.
    sortingBackBtnView.setOnClickListener(null);
    sortingBackBtnView = null;
    filterIconRLView.setOnClickListener(null);
    filterIconRLView = null;
  }
}
