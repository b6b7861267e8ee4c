/*
 * The promotions list reply: the inherited status block plus the promotion cards.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Models.PromotionsDiscountArraylistModel;

import java.util.ArrayList;

public class PromotionsDiscountResponse extends StatusResponse {
    /**
     * Null when the reply has no "results" key, so check it before binding a list.
     */
    @SerializedName("results")
    private ArrayList<PromotionsDiscountArraylistModel> results;

    public ArrayList<PromotionsDiscountArraylistModel> getResults() {
        return results;
    }
}
