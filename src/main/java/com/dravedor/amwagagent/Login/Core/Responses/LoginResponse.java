/*
 * The login reply: the inherited status block plus the account object.
 */
package com.dravedor.amwagagent.Login.Core.Responses;

import com.google.gson.annotations.SerializedName;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Login.Core.Models.UserLoginObject;

public class LoginResponse extends StatusResponse {
    /**
     * Null when the reply has no "results" key, as may happen when login is refused.
     */
    @SerializedName("results")
    private UserLoginObject results;

    public UserLoginObject getResults() {
        return results;
    }
}
