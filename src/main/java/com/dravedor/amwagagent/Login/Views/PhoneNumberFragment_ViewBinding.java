/*
 * Connects PhoneNumberFragment's annotated fields to views in the inflated layout, and sends
 * clicks on the spinner and the send button to onViewClicked. ButterKnife.bind in onCreateView
 * creates it. Each required lookup throws if the id is missing or the view has the wrong type.
 * unbind() reverses all of this once; a second call throws.
 */
package com.dravedor.amwagagent.Login.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.rilixtech.CountryCodePicker;
import com.wang.avi.AVLoadingIndicatorView;

public class PhoneNumberFragment_ViewBinding implements Unbinder {
  private PhoneNumberFragment target;

  /**
   * Kept so unbind() can remove this view's click listener.
   */
  private View loadingProgressView;

  private View phoneNumberIVView;

  @UiThread
  public PhoneNumberFragment_ViewBinding(final PhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    target.animatedIntroIV = Utils.findRequiredViewAsType(source, R.id.animatedIntroIV, "field 'animatedIntroIV'", ImageView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // The description string appears in the exception message if the view is not found.
    view = Utils.findRequiredView(source, R.id.loadingProgress, "field 'loadingProgress' and method 'onViewClicked'");
    target.loadingProgress = Utils.castView(view, R.id.loadingProgress, "field 'loadingProgress'", AVLoadingIndicatorView.class);
    loadingProgressView = view;
    // The debouncing listener drops rapid repeat clicks, which limits accidental double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneNumberET = Utils.findRequiredViewAsType(source, R.id.phoneNumberET, "field 'phoneNumberET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.PhoneNumberIVID, "field 'PhoneNumberIV' and method 'onViewClicked'");
    target.PhoneNumberIV = Utils.castView(view, R.id.PhoneNumberIVID, "field 'PhoneNumberIV'", ImageButton.class);
    phoneNumberIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorMessageTV = Utils.findRequiredViewAsType(source, R.id.errorMessageTV, "field 'errorMessageTV'", TextView.class);
    target.enterPhoneButton = Utils.findRequiredViewAsType(source, R.id.enterphonebutton_button, "field 'enterPhoneButton'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberFragment target = this.target;
    // Because target is cleared on the first call, any later call fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animatedIntroIV = null;
    target.ccp = null;
    target.loadingProgress = null;
    target.phoneNumberET = null;
    target.PhoneNumberIV = null;
    target.errorMessageTV = null;
    target.enterPhoneButton = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click handlers after unbinding.
    loadingProgressView.setOnClickListener(null);
    loadingProgressView = null;
    phoneNumberIVView.setOnClickListener(null);
    phoneNumberIVView = null;
  }
}
