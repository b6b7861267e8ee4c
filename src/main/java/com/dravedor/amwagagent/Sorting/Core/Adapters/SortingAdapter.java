/*
 * Supplies the two tabs of the sorting screen: position 0 is the in-progress list and position 1
 * is the done list. Each getItem call builds a new fragment and passes it the area, time and
 * order-status filter lists as arguments. Tab titles come from string resources. getItemPosition
 * returns POSITION_NONE, so each notifyDataSetChanged makes the pager discard its current
 * fragments and call getItem again with the current filter lists.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingFragment;
import com.dravedor.amwagagent.Sorting.Views.InprogressSortingFragment;

import java.util.ArrayList;

public class SortingAdapter extends FragmentStatePagerAdapter {


    /**
     * A single Bundle is shared by both tabs; each getItem call writes the same three keys into it
     * before attaching it.
     */
    Bundle bundle = new Bundle();
    Context context;
    /**
     * Returned by getCount; only positions 0 and 1 yield a fragment or a title, so with a count
     * above 2 the extra positions get null.
     */
    int mNumOfTabs;
    FragmentManager fm;
    ArrayList<String> selectedOrderStatus;
    ArrayList<String> selectedTimes;
    ArrayList<String> areaData;

    public SortingAdapter(FragmentManager fm, int NumOfTabs, Context context, ArrayList<String> areaData,
                          ArrayList<String> selectedTimes, ArrayList<String> selectedOrderStatus) {

        super(fm);
        this.fm = fm;
        this.context = context;
        this.mNumOfTabs = NumOfTabs;
        this.areaData = areaData;
        this.selectedTimes = selectedTimes;
        this.selectedOrderStatus = selectedOrderStatus;

    }


    @Override
    public Fragment getItem(int position) {

        // Positions other than 0 and 1 fall through to return null.
        switch (position) {

            case 0:
                InprogressSortingFragment inProgressFragment = new InprogressSortingFragment();
                bundle.putSerializable("areaData", areaData);
                bundle.putSerializable("selectedTimes", selectedTimes);
                bundle.putSerializable("selectedOrderStatus", selectedOrderStatus);
                inProgressFragment.setArguments(bundle);
                return inProgressFragment;

            case 1:
                DoneSortingFragment doneSortingFragment = new DoneSortingFragment();
                bundle.putSerializable("areaData", areaData);
                bundle.putSerializable("selectedTimes", selectedTimes);
                bundle.putSerializable("selectedOrderStatus", selectedOrderStatus);
                doneSortingFragment.setArguments(bundle);
                return doneSortingFragment;

        }
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read from string resources, so they follow the device locale.
        switch (position) {
            case 0:
                return context.getString(R.string.inProgress);

            case 1:
                return context.getString(R.string.done);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
