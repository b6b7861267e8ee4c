/*
 * Binds DoneTabFragment's doneRV from the inflated layout, throwing if the id is missing or is not
 * an XRecyclerView, and nulls it again on unbind.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DoneTabFragment_ViewBinding implements Unbinder {
  private DoneTabFragment target;

  public DoneTabFragment_ViewBinding(DoneTabFragment target, View source) {
    this.target = target;

    target.doneRV = Utils.findRequiredViewAsType(source, R.id.doneRV, "field 'doneRV'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    DoneTabFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneRV = null;
  }
}
