/*
 * The finished-orders list reply: the inherited status block plus the rows under "results".
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.DropoffDelivery.Core.Models.DoneOrdersArrayListModel;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

import java.util.ArrayList;

public class DoneOrdersResponse extends StatusResponse {
    /**
     * Null when the reply has no "results" key, so check it before iterating.
     */
    @SerializedName("results")
    private ArrayList<DoneOrdersArrayListModel> results;

    public ArrayList<DoneOrdersArrayListModel> getResults() {
        return results;
    }
}
