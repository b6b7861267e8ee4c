/*
 * Callback that DoneSortingPresenter calls once, with the listSorted body, or with null when there
 * is no body or the call fails.
 */
package com.dravedor.amwagagent.Sorting.Core.Listeners;

import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;

public interface DoneSortingListener {
    void isDoneSortingListed(InprogressSortingResponse inprogressSortingResponse);
}
