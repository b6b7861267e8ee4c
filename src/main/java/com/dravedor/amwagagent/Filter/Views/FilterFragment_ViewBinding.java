/*
 * Connects a FilterFragment to its inflated layout. The constructor looks up every bound view by
 * id in source and stores it in the matching fragment field. For the five clickable views it also
 * installs a debouncing click listener that forwards to onViewClicked, and keeps each of those
 * views so unbind can remove the listeners after the fragment's fields are cleared. unbind may run
 * only once: it nulls the target, every view field and every kept view, and a second call throws
 * IllegalStateException.
 */
package com.dravedor.amwagagent.Filter.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a repeated call.
   */
  private FilterFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views after those fields
   * have been nulled.
   */
  private View timeRlBtnClick;
  private View orderStatusRLClick;
  private View areaRLClick;
  private View applyFilterBtnClick;
  private View filterBackBtnClick;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // The description string becomes part of the error ButterKnife raises if the id is missing or
    // the view is of another type.
    target.timeRV = Utils.findRequiredViewAsType(source, R.id.timeRV, "field 'timeRV'", RecyclerView.class);
    target.orderStatusRV = Utils.findRequiredViewAsType(source, R.id.orderStatusRV, "field 'orderStatusRV'", RecyclerView.class);
    target.areaRV = Utils.findRequiredViewAsType(source, R.id.areaRV, "field 'areaRV'", RecyclerView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.timeRlBtn, "field 'timeRlBtn' and method 'onViewClicked'");
    target.timeRlBtn = Utils.castView(view, R.id.timeRlBtn, "field 'timeRlBtn'", RelativeLayout.class);
    timeRlBtnClick = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. Forwarding the
    // clicked view lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderStatusTV = Utils.findRequiredViewAsType(source, R.id.orderStatusTV, "field 'orderStatusTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderStatusRL, "field 'orderStatusRL' and method 'onViewClicked'");
    target.orderStatusRL = Utils.castView(view, R.id.orderStatusRL, "field 'orderStatusRL'", RelativeLayout.class);
    orderStatusRLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.areaTV = Utils.findRequiredViewAsType(source, R.id.areaTV, "field 'areaTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.areaRL, "field 'areaRL' and method 'onViewClicked'");
    target.areaRL = Utils.castView(view, R.id.areaRL, "field 'areaRL'", RelativeLayout.class);
    areaRLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain View fields need no cast, so findRequiredView fills them directly.
    target.timeView = Utils.findRequiredView(source, R.id.timeView, "field 'timeView'");
    target.orderView = Utils.findRequiredView(source, R.id.orderView, "field 'orderView'");
    target.areaView = Utils.findRequiredView(source, R.id.areaView, "field 'areaView'");
    target.timeUpperView = Utils.findRequiredView(source, R.id.timeUpperView, "field 'timeUpperView'");
    target.timeLowerView = Utils.findRequiredView(source, R.id.timeLowerView, "field 'timeLowerView'");
    target.orderStatusUpperView = Utils.findRequiredView(source, R.id.orderStatusUpperView, "field 'orderStatusUpperView'");
    target.orderStatusLowerView = Utils.findRequiredView(source, R.id.orderStatusLowerView, "field 'orderStatusLowerView'");
    target.areaUpperView = Utils.findRequiredView(source, R.id.areaUpperView, "field 'areaUpperView'");
    target.areaLowerView = Utils.findRequiredView(source, R.id.areaLowerView, "field 'areaLowerView'");
    view = Utils.findRequiredView(source, R.id.applyFilterBtn, "field 'applyFilterBtn' and method 'onViewClicked'");
    target.applyFilterBtn = Utils.castView(view, R.id.applyFilterBtn, "field 'applyFilterBtn'", Button.class);
    applyFilterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterBackBtn, "field 'filterBackBtn' and method 'onViewClicked'");
    target.filterBackBtn = Utils.castView(view, R.id.filterBackBtn, "field 'filterBackBtn'", ImageView.class);
    filterBackBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the views are released.
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field lets the fragment stop referencing this layout's views.
    target.timeRV = null;
    target.orderStatusRV = null;
    target.areaRV = null;
    target.timeTV = null;
    target.timeRlBtn = null;
    target.orderStatusTV = null;
    target.orderStatusRL = null;
    target.areaTV = null;
    target.areaRL = null;
    target.timeView = null;
    target.orderView = null;
    target.areaView = null;
    target.timeUpperView = null;
    target.timeLowerView = null;
    target.orderStatusUpperView = null;
    target.orderStatusLowerView = null;
    target.areaUpperView = null;
    target.areaLowerView = null;
    target.applyFilterBtn = null;
    target.filterBackBtn = null;

    // Listeners are removed through the kept references, because the target's fields are already
    // null at this point.
    timeRlBtnClick.setOnClickListener(null);
    timeRlBtnClick = null;
    orderStatusRLClick.setOnClickListener(null);
    orderStatusRLClick = null;
    areaRLClick.setOnClickListener(null);
    areaRLClick = null;
    applyFilterBtnClick.setOnClickListener(null);
    applyFilterBtnClick = null;
    filterBackBtnClick.setOnClickListener(null);
    filterBackBtnClick = null;
  }
}
