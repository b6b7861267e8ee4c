/*
 * Single-method callback that hands one item id, as a String, to its implementer.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

public interface GetItemIDfromItemsAdapter {
    void getItemID(String id);
}
