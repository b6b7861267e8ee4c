/*
 * Connects a TimesAdapter row holder to its row views and later releases them. The constructor
 * finds the label and check box by id in the row and assigns them to the holder. unbind nulls both
 * fields and forgets the target.
 */
package com.dravedor.amwagagent.Filter.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class TimesAdapter$TimesViewHolder_ViewBinding implements Unbinder {
  private TimesAdapter.TimesViewHolder target;

  public TimesAdapter$TimesViewHolder_ViewBinding(TimesAdapter.TimesViewHolder target, View source) {
    this.target = target;

    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    // timeCheckbox is taken from the zoneCheckbox id, the check box id in the row layout.
    target.timeCheckbox = Utils.findRequiredViewAsType(source, R.id.zoneCheckbox, "field 'timeCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    TimesAdapter.TimesViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTV = null;
    target.timeCheckbox = null;
  }
}
