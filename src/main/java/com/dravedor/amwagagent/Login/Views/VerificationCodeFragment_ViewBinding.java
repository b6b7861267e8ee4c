/*
 * Connects VerificationCodeFragment's annotated fields to the views in its inflated layout. It
 * sends clicks on the verify button, the resend text and the back button to onViewClicked. The
 * constructor fills the fields and attaches the listeners; unbind reverses both and works only
 * once.
 */
package com.dravedor.amwagagent.Login.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;
import com.wang.avi.AVLoadingIndicatorView;

import me.philio.pinentry.PinEntryView;

public class VerificationCodeFragment_ViewBinding implements Unbinder {
  private VerificationCodeFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0902a5;

  private View view7f090200;

  private View view7f0902a4;

  @UiThread
  public VerificationCodeFragment_ViewBinding(final VerificationCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name when the layout lacks that id, so the
    // layout and the fields have to stay in step.
    target.enterTheCodeSentTextView = Utils.findRequiredViewAsType(source, R.id.enter_the_code_sent_text_view, "field 'enterTheCodeSentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verifyBtn, "field 'verifyBtn' and method 'onViewClicked'");
    target.verifyBtn = Utils.castView(view, R.id.verifyBtn, "field 'verifyBtn'", Button.class);
    view7f0902a5 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap on verify
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.resend_verification_text_view, "field 'resendVerificationTextView' and method 'onViewClicked'");
    target.resendVerificationTextView = Utils.castView(view, R.id.resend_verification_text_view, "field 'resendVerificationTextView'", TextView.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.VerificationCode = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'VerificationCode'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.verificationBackBtn, "field 'verificationBackBtn' and method 'onViewClicked'");
    target.verificationBackBtn = Utils.castView(view, R.id.verificationBackBtn, "field 'verificationBackBtn'", ImageButton.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterTheCodeSentTextView = null;
    target.verifyBtn = null;
    target.loadingProgress = null;
    target.resendVerificationTextView = null;
    target.VerificationCode = null;
    target.verificationBackBtn = null;

    // Removing the listeners drops the views' references to the fragment.
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
