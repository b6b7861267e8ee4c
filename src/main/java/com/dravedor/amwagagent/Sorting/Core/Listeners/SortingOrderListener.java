/*
 * Callback that SortingOrderPresenter calls once, with the getInfoForSort response body or with
 * null.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.SortingOrderResponse;

public interface SortingOrderListener {
    void isOrderSorted(SortingOrderResponse sortingOrderResponse);
}
