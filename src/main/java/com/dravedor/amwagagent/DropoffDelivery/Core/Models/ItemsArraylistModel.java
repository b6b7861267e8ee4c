/*
 * Gson model for one line item of an order: its type, service id, count and price as strings.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsArraylistModel implements Serializable {
    @SerializedName("itemtype")
    private String itemtype;
    @SerializedName("service_id")
    private String service_id;
    /**
     * count and price are both strings, so a line total needs each one parsed first. A missing key
     * gives null.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("price")
    private String price;

    public String getItemtype() {
        return itemtype;
    }

    public String getService_id() {
        return service_id;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}
