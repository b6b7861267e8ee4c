/*
 * Wraps the day object of a drop-off reply and turns it into display text through toString.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DropOffResult implements Serializable {

    @SerializedName("day")
    DropOffDay day;

    public DropOffDay getDay() {
        return day;
    }

    public void setDay(DropOffDay day) {
        this.day = day;
    }

    @Override
    public String toString() {
        // Needs day and its dayname to be non-null, or this throws NullPointerException; a dayname
        // of monday becomes MONDAY, then a space, then the date string unchanged.
        return day.getDayname().toUpperCase()+" "+day.getDate();
    }
}
