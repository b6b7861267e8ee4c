/*
 * Unlike the list replies, result here is a single object: one order as Gson parses it, next to
 * the status from StatusResponse.
 */
package com.dravedor.amwagagent.Sorting.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Sorting.Core.Models.SortingOrderObjectModel;

public class SortingOrderResponse extends StatusResponse {
    @SerializedName("result")
    private SortingOrderObjectModel result;

    public SortingOrderObjectModel getResult() {
        return result;
    }
}
