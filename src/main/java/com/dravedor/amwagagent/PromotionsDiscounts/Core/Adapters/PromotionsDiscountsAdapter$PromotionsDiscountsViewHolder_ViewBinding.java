/*
 * Looks up the seven widgets of a promotion list item, assigns them to the view holder's fields,
 * and clears them on unbind. The lookups are typed, so a missing id or a view of another class
 * fails during binding rather than at first use.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravedor.amwagagent.R;

public class PromotionsDiscountsAdapter$PromotionsDiscountsViewHolder_ViewBinding implements Unbinder {
  private PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder target;

  public PromotionsDiscountsAdapter$PromotionsDiscountsViewHolder_ViewBinding(
      PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the item layout.
    target.BgImageViewID = Utils.findRequiredViewAsType(source, R.id.BgImageViewID, "field 'BgImageViewID'", ImageView.class);
    target.featuredTitleTV = Utils.findRequiredViewAsType(source, R.id.featuredTitleTV, "field 'featuredTitleTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // descTV is looked up as a WebView, matching the holder field that renders HTML.
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", WebView.class);
    target.dealPriceTV = Utils.findRequiredViewAsType(source, R.id.dealPriceTV, "field 'dealPriceTV'", TextView.class);
    target.moreInfoTV = Utils.findRequiredViewAsType(source, R.id.moreInfoTV, "field 'moreInfoTV'", TextView.class);
    target.featuredPicIV = Utils.findRequiredViewAsType(source, R.id.featuredPicIV, "field 'featuredPicIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are set to null, so the holder no longer keeps the item's views.
    target.BgImageViewID = null;
    target.featuredTitleTV = null;
    target.titleTV = null;
    target.descTV = null;
    target.dealPriceTV = null;
    target.moreInfoTV = null;
    target.featuredPicIV = null;
  }
}
