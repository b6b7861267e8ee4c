/*
 * Gson model for the order header on the details screen: customer, address, payment method, status
 * and the money breakdown.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, amounts included. A missing key yields null, and a non-numeric amount
 * only fails where some caller parses it.
 */
public class OrderObjectModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("date")
    private String date;
    @SerializedName("address_details")
    private String address_details;
    @SerializedName("total")
    private String total;
    @SerializedName("payment")
    private String payment;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * subtotal, delivery_fees, vat, promocode, wallet and due are each read from their own key.
     * None of them is computed from the others here, so for example due is not rechecked against
     * subtotal plus fees minus wallet, and any agreement between them rests on the server.
     */
    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("delivery_fees")
    private String delivery_fees;
    @SerializedName("vat")
    private String vat;
    @SerializedName("promocode")
    private String promocode;
    @SerializedName("wallet")
    private String wallet;
    @SerializedName("due")
    private String due;
    /**
     * The raw status string; nothing here maps it to constants or checks it against a set of
     * values.
     */
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getAddress_details() {
        return address_details;
    }

    public String getTotal() {
        return total;
    }

    public String getPayment() {
        return payment;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getDelivery_fees() {
        return delivery_fees;
    }

    public String getVat() {
        return vat;
    }

    public String getPromocode() {
        return promocode;
    }

    public String getWallet() {
        return wallet;
    }

    public String getDue() {
        return due;
    }

    public String getStatus() {
        return status;
    }
}
