/*
 * Callback that ConfirmItemPresenter calls once, with the edit-sort response body or with null.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;

public interface ConfirmItemListener {
    void isItemsConfirmed(AddItemResponse addItemResponse);
}
