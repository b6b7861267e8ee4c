/*
 * Butter Knife binding for PromotionsDiscountsFragment. The constructor looks up each annotated
 * view by id in the source view, checks its type and stores it in the fragment's field, then wires
 * both icons to the fragment's onViewClicked. unbind reverses this: it clears the fields, detaches
 * the click listeners and drops the target, so a second unbind throws.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Views;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class PromotionsDiscountsFragment_ViewBinding implements Unbinder {
  private PromotionsDiscountsFragment target;

  /**
   * These views are kept so that unbind can remove the listeners set on them.
   */
  private View promoCodesBackBtnView;
  private View closeMoreSliderIVView;

  @UiThread
  public PromotionsDiscountsFragment_ViewBinding(PromotionsDiscountsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.promoCodesBackBtn, "field 'promoCodesBackBtn' and method 'onViewClicked'");
    target.promoCodesBackBtn = Utils.castView(view, R.id.promoCodesBackBtn, "field 'promoCodesBackBtn'", ImageView.class);
    promoCodesBackBtnView = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This type-checked lookup is used for views that need no listener.
    target.promotionsDiscountsRV = Utils.findRequiredViewAsType(source, R.id.promotionsDiscountsRV, "field 'promotionsDiscountsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.closeMoreSliderIV, "field 'closeMoreSliderIV' and method 'onViewClicked'");
    target.closeMoreSliderIV = Utils.castView(view, R.id.closeMoreSliderIV, "field 'closeMoreSliderIV'", ImageView.class);
    closeMoreSliderIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreInfoContentLLO = Utils.findRequiredViewAsType(source, R.id.moreInfoContentLLO, "field 'moreInfoContentLLO'", LinearLayout.class);
    target.moreInfoRL = Utils.findRequiredViewAsType(source, R.id.moreInfoRL, "field 'moreInfoRL'", RelativeLayout.class);
    target.infoSliderPromoCodeTV = Utils.findRequiredViewAsType(source, R.id.infoSliderPromoCodeTV, "field 'infoSliderPromoCodeTV'", TextView.class);
    target.termsMsgTV = Utils.findRequiredViewAsType(source, R.id.termsMsgTV, "field 'termsMsgTV'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsDiscountsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCodesBackBtn = null;
    target.promotionsDiscountsRV = null;
    target.closeMoreSliderIV = null;
    target.moreInfoContentLLO = null;
    target.moreInfoRL = null;
    target.infoSliderPromoCodeTV = null;
    target.termsMsgTV = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so these
    // views no longer keep it reachable.
    promoCodesBackBtnView.setOnClickListener(null);
    promoCodesBackBtnView = null;
    closeMoreSliderIVView.setOnClickListener(null);
    closeMoreSliderIVView = null;
  }
}
