/*
 * Gson model for one comment on an order: the author's names and avatar, the text and its date,
 * all kept as the server's raw strings.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, the whole object can be put into a Bundle or an Intent extra.
 */
public class CommentsArrayListModel implements Serializable {
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("name")
    private String name;
    @SerializedName("comment")
    private String comment;
    @SerializedName("avatar")
    private String avatar;
    /**
     * The date stays as the server sends it; nothing here parses or formats it.
     */
    @SerializedName("comment_date")
    private String comment_date;

    public String getDisplay_name() {
        return display_name;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment_date() {
        return comment_date;
    }
}
