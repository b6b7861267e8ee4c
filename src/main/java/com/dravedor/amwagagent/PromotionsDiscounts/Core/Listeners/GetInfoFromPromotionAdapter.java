/*
 * Callback that hands a promo code and its HTML description onward.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners;

public interface GetInfoFromPromotionAdapter {
    void getInfo(String PromoCode, String Description);
}
