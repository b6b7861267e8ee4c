/*
 * Callback for the in-progress orders request. The presenter's callback passes null when the call
 * fails or the response has no body.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.InprogressOrdersResponse;

public interface InprogressOrdersListener {

    void isInprogressOrdersListed(InprogressOrdersResponse inprogressOrdersResponse);
}
