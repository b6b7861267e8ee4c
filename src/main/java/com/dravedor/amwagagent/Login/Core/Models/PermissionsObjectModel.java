/*
 * Gson-mapped model of account permissions, holding two string flags with plain getters and
 * setters. Being Serializable, it can be put into a Bundle or an Intent extra.
 */
package com.dravedor.amwagagent.Login.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PermissionsObjectModel implements Serializable {

    /**
     * The JSON key is "pickupDropoff"; this annotation, not the field's spelling, decides which
     * key is read and written.
     */
    @SerializedName("pickupDropoff")
    private String pickupdropoff;

    @SerializedName("sorting")
    private String sorting;

    public String getPickupdropoff() {
        return pickupdropoff;
    }

    public void setPickupdropoff(String pickupdropoff) {
        this.pickupdropoff = pickupdropoff;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
