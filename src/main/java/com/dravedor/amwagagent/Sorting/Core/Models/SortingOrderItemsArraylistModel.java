/*
 * One item line of an order as Gson reads it. The count stays a String. Itemtype and service are
 * nested JSON objects parsed into their own models, and those models print as their names. Absent
 * keys leave null.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SortingOrderItemsArraylistModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("count")
    private String count;
    @SerializedName("itemtype")
    private SortingItemtypeObjectModel itemtype;
    @SerializedName("service")
    private ServicesArraylistModel service;

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }

    public SortingItemtypeObjectModel getItemtype() {
        return itemtype;
    }

    public ServicesArraylistModel getService() {
        return service;
    }
}
