/*
 * Holds one day entry that Gson reads from JSON, with all five values kept as raw strings and no
 * parsing or checks. It is the day of a DropoffObjectModel, which sits under the dropoff key of
 * SortingOrderObjectModel.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DayObjectModel implements Serializable {
    /**
     * Gson binds each field to the key in its annotation, so a field may be renamed but the key
     * strings must match the JSON; a missing key leaves the field null.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("dayname")
    private String dayname;
    @SerializedName("zone_id")
    private String zone_id;
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private String type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
