/*
 * Finds the title, date and content TextViews in a notification row and stores them on its
 * NotificationViewHolder. Each lookup throws if the row layout lacks the id. unbind nulls the
 * three fields and throws IllegalStateException if it is called a second time.
 */
package com.dravedor.amwagagent.Notifications.Core.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class NotificationsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationsAdapter$NotificationViewHolder_ViewBinding(
      NotificationsAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.dateTV = null;
    target.contentTV = null;
  }
}
