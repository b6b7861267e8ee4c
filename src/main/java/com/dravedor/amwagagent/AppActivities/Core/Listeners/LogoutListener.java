package com.dravedor.amwagagent.AppActivities.Core.Listeners;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public interface LogoutListener {

    /**
     * Called with the outcome of a logout request, or null when it failed.
     */
    void isLoggedOut(StatusResponse statusResponse);
}
