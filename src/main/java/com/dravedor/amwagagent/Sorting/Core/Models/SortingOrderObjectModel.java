/*
 * Gson model of an order's sorting data: a drop-off wrapper whose day carries time, zone, date and
 * type, plus lists of services and order items. The getters return the stored list objects
 * themselves, so a caller that changes a returned list changes this model too.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SortingOrderObjectModel implements Serializable {
    @SerializedName("dropoff")
    private DropoffObjectModel dropoff;

    public DropoffObjectModel getDropoff() {
        return dropoff;
    }

    public void setDropoff(DropoffObjectModel dropoff) {
        this.dropoff = dropoff;
    }

    /**
     * Stays null, not empty, when the JSON lacks this key, so a loop over getServices() needs a
     * null check first.
     */
    @SerializedName("services")
    private ArrayList<ServicesArraylistModel>services;

    public ArrayList<ServicesArraylistModel> getServices() {
        return services;
    }

    public void setServices(ArrayList<ServicesArraylistModel> services) {
        this.services = services;
    }

    /**
     * Like services, this is null when the JSON has no order_items key.
     */
    @SerializedName("order_items")
    private ArrayList<SortingOrderItemsArraylistModel> order_items;

    public ArrayList<SortingOrderItemsArraylistModel> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(ArrayList<SortingOrderItemsArraylistModel> order_items) {
        this.order_items = order_items;
    }
}
