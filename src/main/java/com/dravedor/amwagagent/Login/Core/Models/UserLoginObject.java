/*
 * Gson model of the login result: the token, user details, a contact string and permissions, kept
 * together as one stored account.
 */
package com.dravedor.amwagagent.Login.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in account; stored as JSON under the "accountObject" preference.
 */
public class UserLoginObject implements Serializable {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private UserObjectModel user;
    /**
     * A plain string, unlike user and permissions, which are nested objects; any of the four is
     * null if its key is missing.
     */
    @SerializedName("contact")
    private String contact;
    @SerializedName("permissions")
    private PermissionsObjectModel permissions;

    public String getToken() {
        return token;
    }

    public UserObjectModel getUser() {
        return user;
    }

    public String getContact() {
        return contact;
    }

    public PermissionsObjectModel getPermissions() {
        return permissions;
    }
}
