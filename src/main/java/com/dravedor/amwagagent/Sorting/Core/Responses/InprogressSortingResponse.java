/*
 * The inherited status plus a list of rows. DoneSortingFragment switches on the status code and
 * passes getResult straight to its adapter only when the code is "200".
 */
package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.InprogressSortingArraylistModel;

import java.util.ArrayList;

/**
 * Shared by the picked and the sorted lists.
 */
public class InprogressSortingResponse extends StatusResponse {
    @SerializedName("result")
    private ArrayList<InprogressSortingArraylistModel> result;

    public ArrayList<InprogressSortingArraylistModel> getResult() {
        return result;
    }
}
