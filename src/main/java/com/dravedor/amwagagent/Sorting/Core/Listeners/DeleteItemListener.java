/*
 * Single-method callback that receives an AddItemResponse, the same type the add and confirm
 * callbacks get.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;

public interface DeleteItemListener {
    void isItemDeleted(AddItemResponse addItemResponse);
}
