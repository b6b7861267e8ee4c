/*
 * Holds the results part of an order details response: the order, its item lines and its comments.
 * Gson fills these from the JSON keys order, items and comments, and a key absent from the JSON
 * leaves its field null. The done-order details fragment reads all three and hands both lists
 * straight to its RecyclerView adapters.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailsResultObjectModel implements Serializable {
    @SerializedName("order")
    private OrderObjectModel order;
    @SerializedName("items")
    private ArrayList<ItemsArraylistModel> items;
    @SerializedName("comments")
    private ArrayList<CommentsArrayListModel> comments;

    public OrderDetailsResultObjectModel() {
    }

    public OrderObjectModel getOrder() {
        return order;
    }

    public void setOrder(OrderObjectModel order) {
        this.order = order;
    }

    public ArrayList<ItemsArraylistModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsArraylistModel> items) {
        this.items = items;
    }

    public ArrayList<CommentsArrayListModel> getComments() {
        return comments;
    }

    public void setComments(ArrayList<CommentsArrayListModel> comments) {
        this.comments = comments;
    }
}
