/*
 * Single-method callback that hands back a StatusResponse for an order-delivery request.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public interface DeliverOrderListener {

    void isOrderDelivered(StatusResponse statusResponse);
}
