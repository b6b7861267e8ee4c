/*
 * Gson wrapper for the day key of a drop-off JSON object, holding one DayObjectModel that stays
 * null when the key is absent.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropoffObjectModel implements Serializable {
    @SerializedName("day")
    private DayObjectModel day;

    public DayObjectModel getDay() {
        return day;
    }

    public void setDay(DayObjectModel day) {
        this.day = day;
    }
}
