/*
 * Gson fills the status from StatusResponse and result from the JSON array. Each entry renders as
 * its name through the toString it inherits from ServicesArraylistModel.
 */
package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.SortingItemtypeObjectModel;

import java.util.ArrayList;

/**
 * Item types of a category.
 */
public class GetItemResponse extends StatusResponse {
    @SerializedName("result")
    private ArrayList<SortingItemtypeObjectModel> result;

    public ArrayList<SortingItemtypeObjectModel> getResult() {
        return result;
    }
}
