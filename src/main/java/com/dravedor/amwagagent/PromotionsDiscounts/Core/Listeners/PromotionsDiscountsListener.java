/*
 * Callback through which the presenter delivers the deals response, or null when the request gets
 * no usable body.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners;

import com.dravedor.amwagagent.PromotionsDiscounts.Core.Responses.PromotionsDiscountResponse;

public interface PromotionsDiscountsListener {
    void isPromotionsDiscountsListed(PromotionsDiscountResponse Response);
}
