package com.dravedor.amwagagent.Filter.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A zone filter option; the name is shown and the id is sent.
 */
public class ZonesArraylistModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
