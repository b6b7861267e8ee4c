/*
 * Single-method callback interface through which a StatusResponse is handed to whoever registered
 * as the listener.
 */
package com.dravedor.amwagagent.General.Core;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public interface StatusListener {
    void status(StatusResponse statusResponse);
}
