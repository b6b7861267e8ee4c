/*
 * Reuses the in-progress tab's list view and Args and changes only where the data comes from.
 * LoadData asks DoneSortingPresenter for the sorted orders, and the reply arrives in
 * isDoneSortingListed, which fills the same RecyclerView. getBundle clears the filter flag after
 * the parent has read the filter.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.Sorting.Core.Adapters.DoneSortingAdapter;
import com.dravedor.amwagagent.Sorting.Core.Listeners.DoneSortingListener;
import com.dravedor.amwagagent.Sorting.Core.Presenters.DoneSortingPresenter;
import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;

/**
 * The sorted tab: the same pull-to-refresh list and filter parameters as the in-progress tab,
 * loaded from the sorted orders.
 */
public class DoneSortingFragment extends InprogressSortingFragment implements DoneSortingListener {
    DoneSortingPresenter doneSortingPresenter = new DoneSortingPresenter();

    @Override
    public void getBundle() {
        super.getBundle();
        // The done tab is built after the in-progress one, so both have read the filter by now.
        FilterFragment.isFromFilter = false;
    }

    /**
     * When offline, no request is made, but refreshComplete still ends the pull so the refresh
     * indicator stops.
     */
    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context))
            doneSortingPresenter.DoneSorting(this, Args);
        else inProgressSortingRV.refreshComplete();
    }

    @Override
    public void isDoneSortingListed(InprogressSortingResponse response) {
        // The refresh ends before the status is checked, so it stops for success, error and null
        // replies alike; a null reply changes nothing else.
        inProgressSortingRV.refreshComplete();
        if (response != null) {
            switch (response.getStatus().getCode()) {
                // Only code "200" installs a new layout manager and adapter. Any other code shows
                // the server's message as a short toast and leaves the old list in place.
                case "200":
                    inProgressSortingRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    inProgressSortingRV.setAdapter(new DoneSortingAdapter(context, fm, response.getResult()));
                    break;
                default:
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
