/*
 * The reply pairs the inherited status with a result array. Each category in it prints as its name
 * through the toString inherited from ServicesArraylistModel, and an absent key leaves null.
 */
package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.GetItemTypeArraylistModel;

import java.util.ArrayList;

/**
 * Categories of a service.
 */
public class GetItemTypeResponse extends StatusResponse {
    @SerializedName("result")
    private ArrayList<GetItemTypeArraylistModel> result;

    public ArrayList<GetItemTypeArraylistModel> getResult() {
        return result;
    }
}
