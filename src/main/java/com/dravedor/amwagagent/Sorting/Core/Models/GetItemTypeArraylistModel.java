package com.dravedor.amwagagent.Sorting.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item category.
 */
public class GetItemTypeArraylistModel implements Serializable {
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

    /**
     * The wheel picker shows an item by its toString(), so this returns the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
