/*
 * The notification list reply: the inherited status block plus the list of notifications.
 */
package com.dravedor.amwagagent.Notifications.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Notifications.Core.Models.NotificationsArraylistModel;

import java.util.ArrayList;

public class NotificationsResponse extends StatusResponse {
    /**
     * This key is "result", in the singular, unlike the "results" key of the other replies; a
     * mismatch would leave the list null.
     */
    @SerializedName("result")
    private ArrayList<NotificationsArraylistModel> result;

    public ArrayList<NotificationsArraylistModel> getResult() {
        return result;
    }
}
