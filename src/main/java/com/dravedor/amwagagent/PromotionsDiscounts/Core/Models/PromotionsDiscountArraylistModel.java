/*
 * Gson model of one promotion card: an image, a featured title and colour, a name, a description,
 * the promo type, amount and code, and its terms.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a raw string, and a missing key leaves the matching getter returning null.
 */
public class PromotionsDiscountArraylistModel implements Serializable {
    @SerializedName("img")
    private String img;
    @SerializedName("featured_title")
    private String featured_title;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("promo_type")
    private String promo_type;
    /**
     * Kept as a string next to promo_type; this class does not interpret either one, so whether
     * the amount is a percentage or a fixed value is left to the caller.
     */
    @SerializedName("promo_amount")
    private String promo_amount;
    @SerializedName("promo_code")
    private String promo_code;
    @SerializedName("terms")
    private String terms;
    /**
     * The colour is a string; whoever parses it must handle a null or badly formed value.
     */
    @SerializedName("featured_color")
    private String featured_color;

    public String getImg() {
        return img;
    }

    public String getFeatured_title() {
        return featured_title;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPromo_type() {
        return promo_type;
    }

    public String getPromo_amount() {
        return promo_amount;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getTerms() {
        return terms;
    }

    public String getFeatured_color() {
        return featured_color;
    }
}
