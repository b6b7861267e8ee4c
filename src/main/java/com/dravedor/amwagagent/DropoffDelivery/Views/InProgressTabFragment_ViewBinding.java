/*
 * Binds the fragment's inProgressRV field to the XRecyclerView with that ID in the given layout,
 * failing with an exception if the view is missing or of another type; unbind nulls the field and
 * throws if called a second time.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class InProgressTabFragment_ViewBinding implements Unbinder {
  private InProgressTabFragment target;

  public InProgressTabFragment_ViewBinding(InProgressTabFragment target, View source) {
    this.target = target;

    target.inProgressRV = Utils.findRequiredViewAsType(source, R.id.inProgressRV, "field 'inProgressRV'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    InProgressTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inProgressRV = null;
  }
}
