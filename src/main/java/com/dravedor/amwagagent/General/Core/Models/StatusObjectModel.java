/*
 * Gson model of the status block carried by every reply: a result code and a message.
 */
package com.dravedor.amwagagent.General.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status block of every reply; code "200" means success.
 */
public class StatusObjectModel implements Serializable {
    /**
     * Kept as a String, so compare it with "200" using equals() rather than ==. A missing key
     * gives null.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
