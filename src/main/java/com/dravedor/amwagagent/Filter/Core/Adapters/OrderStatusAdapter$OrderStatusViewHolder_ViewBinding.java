/*
 * Connects an OrderStatusAdapter row holder to its row views and detaches it again. The
 * constructor finds the label and the check box by id inside the row view and stores them on the
 * holder. unbind nulls both fields and clears the target, so it works once per binding.
 */
package com.dravedor.amwagagent.Filter.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class OrderStatusAdapter$OrderStatusViewHolder_ViewBinding implements Unbinder {
  private OrderStatusAdapter.OrderStatusViewHolder target;

  public OrderStatusAdapter$OrderStatusViewHolder_ViewBinding(OrderStatusAdapter.OrderStatusViewHolder target,
      View source) {
    this.target = target;

    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    // The holder's timeCheckbox is filled from the view with id zoneCheckbox, the check box id
    // that the row layout provides.
    target.timeCheckbox = Utils.findRequiredViewAsType(source, R.id.zoneCheckbox, "field 'timeCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    OrderStatusAdapter.OrderStatusViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTV = null;
    target.timeCheckbox = null;
  }
}
