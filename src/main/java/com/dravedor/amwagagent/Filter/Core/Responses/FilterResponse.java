/*
 * The filter-options reply: the inherited status block plus the choices object.
 */
package com.dravedor.amwagagent.Filter.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.Filter.Core.Models.FilterResultObjectModel;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public class FilterResponse extends StatusResponse {
    /**
     * Null when the reply carries no "results" key.
     */
    @SerializedName("results")
    private FilterResultObjectModel results;

    public FilterResultObjectModel getResults() {
        return results;
    }
}
