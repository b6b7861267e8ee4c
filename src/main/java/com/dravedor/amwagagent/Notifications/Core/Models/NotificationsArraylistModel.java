/*
 * Gson model of one notification: a title, its content and a creation time, all kept as strings.
 */
package com.dravedor.amwagagent.Notifications.Core.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationsArraylistModel implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The server's timestamp string, passed through with no parsing or time-zone handling.
     */
    @SerializedName("created_at")
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
