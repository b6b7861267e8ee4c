/*
 * The order-details reply: the inherited status block plus one details object.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.DropoffDelivery.Core.Models.OrderDetailsResultObjectModel;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public class OrderDetailsResponse extends StatusResponse {
    /**
     * A single object rather than a list, unlike the two order-list replies; it is null when the
     * key is absent.
     */
    @SerializedName("results")
    private OrderDetailsResultObjectModel results;

    public OrderDetailsResultObjectModel getResults() {
        return results;
    }
}
