package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoneOrdersArrayListModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    @SerializedName("landMark")
    private String landMark;
    @SerializedName("total")
    private String total;
    @SerializedName("payment")
    private String payment;
    @SerializedName("phone")
    private String phone;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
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

    public String getStatus() {
        return status;
    }
}
