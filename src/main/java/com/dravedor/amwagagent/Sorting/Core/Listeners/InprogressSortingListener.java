/*
 * Callback that InprogressSortingPresenter calls once, with the listPicked body or with null; it
 * takes the same response type as DoneSortingListener.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;

public interface InprogressSortingListener {
    void isInprogressListSorted(InprogressSortingResponse inprogressSortingResponse);
}
