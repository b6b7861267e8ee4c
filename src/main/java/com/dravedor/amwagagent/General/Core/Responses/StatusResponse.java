package com.dravedor.amwagagent.General.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Models.StatusObjectModel;

/**
 * Base of every reply: the status block. Typed replies extend it with their result field.
 */
public class StatusResponse {
    @SerializedName("status")
    private StatusObjectModel status;

    public StatusObjectModel getStatus() {
        return status;
    }
}
