/*
 * A read-only row of the sorting lists as Gson builds it. Each field is filled from the JSON key
 * in its annotation, and every value stays a String, including total and payment. A key missing
 * from the reply leaves its field null. Being Serializable, a row can be put in a Bundle.
 */
package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InprogressSortingArraylistModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("time")
    private String time;
    @SerializedName("landMark")
    private String landMark;
    @SerializedName("total")
    private String total;
    @SerializedName("payment")
    private String payment;
    @SerializedName("phone")
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getTotal() {
        return total;
    }

    public String getPayment() {
        return payment;
    }

    public String getPhone() {
        return phone;
    }
}
