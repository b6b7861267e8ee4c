/*
 * Gson model of the available filter choices: times and statuses as plain strings, and zones as
 * objects with an id and a name.
 */
package com.dravedor.amwagagent.Filter.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterResultObjectModel implements Serializable {
    @SerializedName("times")
    private ArrayList<String> times;
    @SerializedName("statuses")
    private ArrayList<String> statuses;
    /**
     * Zones are objects, not strings; each one's id and its display name are read separately from
     * ZonesArraylistModel.
     */
    @SerializedName("zones")
    private ArrayList<ZonesArraylistModel> zones;

    public ArrayList<String> getTimes() {
        return times;
    }

    public ArrayList<String> getStatuses() {
        return statuses;
    }

    public ArrayList<ZonesArraylistModel> getZones() {
        return zones;
    }
}
