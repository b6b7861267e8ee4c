/*
 * Callback that GetItemTypePresenter calls once, with the getItemType response body or with null.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemTypeResponse;

public interface GetItemTypeListener {
    void isItemTypeListed(GetItemTypeResponse getItemTypeResponse);
}
