/*
 * Connects a ZonesAdapter row holder to the label and check box in its row and releases them. The
 * constructor looks both up by id and stores them on the holder. unbind nulls them and drops the
 * target, so it can run only once.
 */
package com.dravedor.amwagagent.Filter.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class ZonesAdapter$ZonesViewHolder_ViewBinding implements Unbinder {
  private ZonesAdapter.ZonesViewHolder target;

  public ZonesAdapter$ZonesViewHolder_ViewBinding(ZonesAdapter.ZonesViewHolder target, View source) {
    this.target = target;

    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    // The zoneCheckbox field comes from the view with the same id in the row layout.
    target.zoneCheckbox = Utils.findRequiredViewAsType(source, R.id.zoneCheckbox, "field 'zoneCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ZonesAdapter.ZonesViewHolder target = this.target;
    // After the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTV = null;
    target.zoneCheckbox = null;
  }
}
