/*
 * Callback that receives a general StatusResponse; its method has the same name as
 * SortingOrderListener's but a different parameter type.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;

public interface SortOrderListener {
    void isOrderSorted(StatusResponse statusResponse);
}
