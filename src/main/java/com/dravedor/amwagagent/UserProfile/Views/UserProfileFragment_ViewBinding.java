/*
 * Connects UserProfileFragment to its layout. The constructor looks up each bound view in source
 * by id, casts it to the field's type and stores it on the target. It gives seven of those views a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Each clickable view is also
 * kept in a private field, so that unbind can remove its listener later. unbind clears every bound
 * field on the fragment and every listener, and it works once per binding, because a second call
 * finds target null and throws.
 */
package com.dravedor.amwagagent.UserProfile.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private UserProfileFragment target;

  private View view7f0902a1;

  private View view7f090028;

  private View view7f09002c;

  private View view7f090042;

  private View view7f090019;

  private View view7f090180;

  private View view7f0900cd;

  /**
   * Each view is required. The string passed with each lookup names the field and method, and it
   * appears in the error raised when the view is missing or has the wrong type.
   */
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.userProfileBackBtn, "field 'userProfileBackBtn' and method 'onViewClicked'");
    target.userProfileBackBtn = Utils.castView(view, R.id.userProfileBackBtn, "field 'userProfileBackBtn'", ImageView.class);
    view7f0902a1 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view to
    // the fragment's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and they are not kept in this
    // class.
    target.FullNameETID = Utils.findRequiredViewAsType(source, R.id.FullNameETID, "field 'FullNameETID'", EditText.class);
    target.PhoneNumberETID = Utils.findRequiredViewAsType(source, R.id.PhoneNumberETID, "field 'PhoneNumberETID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.NoLogoutTVID, "field 'NoLogoutTVID' and method 'onViewClicked'");
    target.NoLogoutTVID = Utils.castView(view, R.id.NoLogoutTVID, "field 'NoLogoutTVID'", TextView.class);
    view7f09002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.YesLogoutTVID, "field 'YesLogoutTVID' and method 'onViewClicked'");
    target.YesLogoutTVID = Utils.castView(view, R.id.YesLogoutTVID, "field 'YesLogoutTVID'", TextView.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The popup content gets a listener too, so its clicks reach onViewClicked even though that
    // handler has no case for this id.
    view = Utils.findRequiredView(source, R.id.LogoutPopupContentLLID, "field 'LogoutPopupContentLLID' and method 'onViewClicked'");
    target.LogoutPopupContentLLID = Utils.castView(view, R.id.LogoutPopupContentLLID, "field 'LogoutPopupContentLLID'", LinearLayout.class);
    view7f090028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The overlay itself gets no listener; only its close icon and the two choices respond to
    // clicks.
    target.LogoutPopupRL = Utils.findRequiredViewAsType(source, R.id.LogoutPopupRL, "field 'LogoutPopupRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CloseLogoutPopupIVID, "field 'CloseLogoutPopupIVID' and method 'onViewClicked'");
    target.CloseLogoutPopupIVID = Utils.castView(view, R.id.CloseLogoutPopupIVID, "field 'CloseLogoutPopupIVID'", ImageView.class);
    view7f090019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", Button.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactCompanyBtn, "field 'contactCompanyBtn' and method 'onViewClicked'");
    target.contactCompanyBtn = Utils.castView(view, R.id.contactCompanyBtn, "field 'contactCompanyBtn'", Button.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after they are unbound.
    target.userProfileBackBtn = null;
    target.FullNameETID = null;
    target.PhoneNumberETID = null;
    target.NoLogoutTVID = null;
    target.YesLogoutTVID = null;
    target.LogoutPopupContentLLID = null;
    target.LogoutPopupRL = null;
    target.CloseLogoutPopupIVID = null;
    target.logoutBtn = null;
    target.contactCompanyBtn = null;

    // Removing each listener stops these views from calling back into the fragment, and nulling
    // the field releases the view.
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
    view7f090019.setOnClickListener(null);
    view7f090019 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
  }
}
