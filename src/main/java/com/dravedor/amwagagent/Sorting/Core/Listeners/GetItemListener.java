/*
 * Callback that GetItemPresenter calls once, with the getItem response body or with null.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemResponse;

public interface GetItemListener {
    void isGetItemListed(GetItemResponse getItemResponse);
}
