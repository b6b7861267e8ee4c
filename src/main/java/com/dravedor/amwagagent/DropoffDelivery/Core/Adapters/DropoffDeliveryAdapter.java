/*
 * Supplies the tabs of a pager: position 0 builds an InProgressTabFragment wired to the status
 * listener, and position 1 builds a DoneTabFragment. getPageTitle returns their localized titles.
 * Both tabs get the area, time and order-status lists under the same keys, packed into one Bundle
 * field that the adapter reuses for every getItem call. getCount returns the tab count passed in.
 * Positions other than 0 and 1 yield null from both getItem and getPageTitle.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.GetStatusFromInprogressAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Views.DoneTabFragment;
import com.dravedor.amwagagent.DropoffDelivery.Views.InProgressTabFragment;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class DropoffDeliveryAdapter extends FragmentStatePagerAdapter {



    Context context;
    int mNumOfTabs;

    GetStatusFromInprogressAdapter getStatusFromInprogressAdapter;
    ArrayList<String> areaData;
    ArrayList<String> selectedTimes;
    ArrayList<String> selectedOrderStatus;

    FragmentManager fm;

    /**
     * This Bundle is shared across getItem calls. Each call rewrites the same three keys, so both
     * tab fragments receive this one Bundle instance.
     */
    Bundle bundle = new Bundle();

    public DropoffDeliveryAdapter(FragmentManager fm, int numOfTabs, Context context, GetStatusFromInprogressAdapter getStatusFromInprogressAdapter,
                                  ArrayList<String> areaData, ArrayList<String> selectedTimes, ArrayList<String> selectedOrderStatus) {
        super(fm);

        this.fm = fm;
        this.context = context;
        this.mNumOfTabs = numOfTabs;
        this.getStatusFromInprogressAdapter = getStatusFromInprogressAdapter;

        this.areaData = areaData;
        this.selectedTimes = selectedTimes;
        this.selectedOrderStatus = selectedOrderStatus;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {

            case 0:

                InProgressTabFragment progressTabFragment = new InProgressTabFragment();
                // The listener is handed over by a method call rather than through the arguments
                // Bundle.
                progressTabFragment.CallingStatusFromAdapter(getStatusFromInprogressAdapter);

                bundle.putSerializable("areaData",areaData);
                bundle.putSerializable("selectedTimes",selectedTimes);

                bundle.putSerializable("selectedOrderStatus",selectedOrderStatus);
                progressTabFragment.setArguments(bundle);
                return progressTabFragment;


            case 1:


                DoneTabFragment doneTabFragment = new DoneTabFragment();
                bundle.putSerializable("areaData",areaData);
                bundle.putSerializable("selectedTimes",selectedTimes);

                bundle.putSerializable("selectedOrderStatus",selectedOrderStatus);
                doneTabFragment.setArguments(bundle);
                return doneTabFragment;


            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {

            case 0:
                return context.getString(R.string.inProgress);
            case 1:
                return context.getString(R.string.done);

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed whenever notifyDataSetChanged
        // runs, so getItem builds fresh fragments with the current lists.
        return POSITION_NONE;
    }
}
