/*
 * Binds the notifications screen's widgets to its fields and wires the back button, then clears
 * those references on unbind. The constructor looks up each required view in the inflated layout,
 * and unbind may run only once.
 */
package com.dravedor.amwagagent.Notifications.Views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View notificationsBackBtnView;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notificationsBackBtn, "field 'notificationsBackBtn' and method 'onViewClicked'");
    target.notificationsBackBtn = Utils.castView(view, R.id.notificationsBackBtn, "field 'notificationsBackBtn'", ImageView.class);
    notificationsBackBtnView = view;
    // A debouncing listener forwards taps to onViewClicked and drops near-simultaneous repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.notificationsRV = Utils.findRequiredViewAsType(source, R.id.notificationsRV, "field 'notificationsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsBackBtn = null;
    target.notificationsRV = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    notificationsBackBtnView.setOnClickListener(null);
    notificationsBackBtnView = null;
  }
}
