package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.SortingOrderItemsArraylistModel;

import java.util.ArrayList;

/**
 * Reply of every editSort action; result holds the current items of the order.
 */
public class AddItemResponse extends StatusResponse {
    @SerializedName("result")
    private ArrayList<SortingOrderItemsArraylistModel> result;

    public ArrayList<SortingOrderItemsArraylistModel> getResult() {
        return result;
    }
}
