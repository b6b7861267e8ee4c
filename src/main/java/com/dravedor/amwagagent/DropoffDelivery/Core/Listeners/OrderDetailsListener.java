/*
 * Callback for an order details request. OrderDetailsPresenter passes null on failure or an empty
 * body, and the details fragment then shows nothing.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Listeners;

import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.OrderDetailsResponse;

public interface OrderDetailsListener {

    void isOrderDetailsListed(OrderDetailsResponse orderDetailsResponse);
}
