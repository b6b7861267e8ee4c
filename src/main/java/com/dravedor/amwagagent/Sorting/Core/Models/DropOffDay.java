package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One drop-off day: English day name, date "yyyy-MM-dd" and its "HH:mm" start times.
 */
public class DropOffDay implements Serializable {
    @SerializedName("dayname")
    private String dayname;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private ArrayList<String> time;

    public String getDayname() {
        return dayname;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<String> getTime() {
        return time;
    }
}
