/*
 * Finds the view with id inProgressSortingRV in the inflated layout, checks that it is an
 * XRecyclerView and stores it in the fragment's field. unbind clears that field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class InprogressSortingFragment_ViewBinding implements Unbinder {
  private InprogressSortingFragment target;

  public InprogressSortingFragment_ViewBinding(InprogressSortingFragment target, View source) {
    this.target = target;

    target.inProgressSortingRV = Utils.findRequiredViewAsType(source, R.id.inProgressSortingRV, "field 'inProgressSortingRV'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    InprogressSortingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inProgressSortingRV = null;
  }
}
