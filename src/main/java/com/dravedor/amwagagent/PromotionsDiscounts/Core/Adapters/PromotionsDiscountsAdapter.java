/*
 * Renders promotion and discount entries in a RecyclerView. Each bound row loads a background
 * image and shows the titles. It renders the description as HTML in a WebView with JavaScript off,
 * formats the deal amount with a unit chosen by promotion type, and tints the featured icon with
 * the entry's colour. Tapping "more info" passes the entry's promo code and terms back through the
 * supplied callback.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners.GetInfoFromPromotionAdapter;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Models.PromotionsDiscountArraylistModel;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class PromotionsDiscountsAdapter extends RecyclerView.Adapter<PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Read by position on every bind. The adapter keeps the caller's list reference, so later
     * changes show only after a notify call.
     */
    ArrayList<PromotionsDiscountArraylistModel> list;
    GetInfoFromPromotionAdapter getInfoFromPromotionAdapter;

    public PromotionsDiscountsAdapter(Context context, FragmentManager fm, ArrayList<PromotionsDiscountArraylistModel> list
    , GetInfoFromPromotionAdapter getInfoFromPromotionAdapter) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getInfoFromPromotionAdapter = getInfoFromPromotionAdapter;
    }

    @Override
    public PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotions_discounts_item, parent, false);
        return new PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PromotionsDiscountsAdapter.PromotionsDiscountsViewHolder holder, final int position) {
        // Later lines read the same entry again through list.get(position), which returns this
        // same object.
        final PromotionsDiscountArraylistModel promotionsDiscountArraylistModel = list.get(position);
        Glide.with(context).load(promotionsDiscountArraylistModel.getImg()).into(holder.BgImageViewID);
        holder.featuredTitleTV.setText(promotionsDiscountArraylistModel.getFeatured_title());
        holder.titleTV.setText(promotionsDiscountArraylistModel.getName());
        // Set before loading, so no script inside the description runs.
        holder.descTV.getSettings().setJavaScriptEnabled(false);
        // A null base URL loads the description as standalone HTML with UTF-8 encoding.
        holder.descTV.loadDataWithBaseURL(null, list.get(position).getDesc(), "text/html", "utf-8", null);
        holder.descTV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the description, the parent is told not to intercept, so
                // the WebView can scroll inside the scrolling list. ACTION_UP hands control back.
                // Returning false lets the WebView still handle the event itself.
                if (v.getId() == R.id.descTV)
                {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Only "Discount Percent" gets the percentage suffix. "Discount Money" and any other type
        // get the EGP string, so an amount of 15 reads as 15 followed by the percentage or EGP
        // resource text.
        if (promotionsDiscountArraylistModel.getPromo_type().contentEquals("Discount Percent")) {
            holder.dealPriceTV.setText(list.get(position).getPromo_amount() + " " + context.getString(R.string.percentage));
        } else if (list.get(position).getPromo_type().contentEquals("Discount Money")) {
            holder.dealPriceTV.setText(list.get(position).getPromo_amount() + " " + context.getString(R.string.EGP));
        } else {
            holder.dealPriceTV.setText(list.get(position).getPromo_amount() + " " + context.getString(R.string.EGP));
        }
        holder.moreInfoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the code and terms captured from this row's entry, not
                // looked up again at click time.
                getInfoFromPromotionAdapter.getInfo(promotionsDiscountArraylistModel.getPromo_code(),
                        promotionsDiscountArraylistModel.getTerms());
            }
        });
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // which fails the bind. SRC_IN keeps the icon's shape but replaces its colours.
        holder.featuredPicIV.setColorFilter(Color.parseColor(list.get(position).getFeatured_color()), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PromotionsDiscountsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.BgImageViewID)
        ImageView BgImageViewID;
        @BindView(R.id.featuredTitleTV)
        TextView featuredTitleTV;
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.descTV)
        WebView descTV;
        @BindView(R.id.dealPriceTV)
        TextView dealPriceTV;
        @BindView(R.id.moreInfoTV)
        TextView moreInfoTV;
        @BindView(R.id.featuredPicIV)
        ImageView featuredPicIV;

        public PromotionsDiscountsViewHolder(View itemView) {
            super(itemView);
            // The fields are filled by the generated binding class when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
