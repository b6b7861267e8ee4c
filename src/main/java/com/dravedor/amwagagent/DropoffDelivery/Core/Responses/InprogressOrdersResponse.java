/*
 * The in-progress orders list reply: the inherited status block plus the rows under "results".
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.DropoffDelivery.Core.Models.InprogressOrdersArraylistModel;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

import java.util.ArrayList;

public class InprogressOrdersResponse extends StatusResponse {
    /**
     * Stays null if the key is missing, so guard it before reading its size or its rows.
     */
    @SerializedName("results")
    private ArrayList<InprogressOrdersArraylistModel> results;

    public ArrayList<InprogressOrdersArraylistModel> getResults() {
        return results;
    }
}
