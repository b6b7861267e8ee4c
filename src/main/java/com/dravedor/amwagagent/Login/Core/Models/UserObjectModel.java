/*
 * Gson model of the logged-in user's name and phone, both strings that are null when their key is
 * missing.
 */
package com.dravedor.amwagagent.Login.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserObjectModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
