/*
 * The drop-off options for an order. The status is inherited from StatusResponse, and result is a
 * list that Gson leaves null when the key is absent.
 */
package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.DropOffResult;

import java.util.ArrayList;

public class DropOffResponse extends StatusResponse {
    @SerializedName("result")
    private ArrayList<DropOffResult> result;

    public ArrayList<DropOffResult> getResult() {
        return result;
    }
}
