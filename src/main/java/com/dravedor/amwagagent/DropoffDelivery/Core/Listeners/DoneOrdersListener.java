/*
 * Callback for the finished-orders request. DoneOrdersPresenter passes null when the call fails or
 * has no body.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.DoneOrdersResponse;

public interface DoneOrdersListener {
    void isDoneOrdersListed(DoneOrdersResponse doneOrdersResponse);
}
