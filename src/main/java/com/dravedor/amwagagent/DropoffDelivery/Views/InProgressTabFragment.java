/*
 * Lists in-progress orders in a pull-to-refresh list. When the view is created, filter choices
 * from the arguments become indexed request parameters. LoadData then asks the presenter for
 * orders, and the presenter answers through isInprogressOrdersListed; each pull runs LoadData
 * again with the same parameters. A 200 reply builds a new InProgressAdapter and hands it the
 * listener given earlier through CallingStatusFromAdapter.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.InProgressAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.GetStatusFromInprogressAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.InprogressOrdersListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.InprogressOrdersPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.InprogressOrdersResponse;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InProgressTabFragment extends BaseFragment implements InprogressOrdersListener {

    InprogressOrdersPresenter inprogressOrdersPresenter = new InprogressOrdersPresenter();
    View view;
    @BindView(R.id.inProgressRV)
    XRecyclerView inProgressRV;
    InProgressAdapter inProgressAdapter;
    Context context;
    FragmentManager fm;
    /**
     * Set from outside through CallingStatusFromAdapter and passed into each new adapter; if it
     * was never set, the adapter gets null.
     */
    GetStatusFromInprogressAdapter getStatusFromInprogressAdapter;
    Bundle bundle = new Bundle();
    ArrayList<String> areaData = new ArrayList<>(), selectedTimes = new ArrayList<>(), selectedOrderStatus = new ArrayList<>();
    /**
     * Request parameters built in getBundle and sent with every load; empty when no filter is
     * active.
     */
    Map<String, String> Args = new HashMap<>();

    //Assign an instance to an adapter interface
    public void CallingStatusFromAdapter(GetStatusFromInprogressAdapter getStatusFromInprogressAdapter) {
        this.getStatusFromInprogressAdapter = getStatusFromInprogressAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.inprogress_tab, container, false);
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        context = getContext();
        getBundle();
        inProgressRV.setRefreshProgressStyle(3);
        // Load more is turned off, which is why onLoadMore is empty; only a pull triggers
        // LoadData.
        inProgressRV.setLoadingMoreEnabled(false);
        inProgressRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LoadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // First load when the view is created; the list stays empty until the reply arrives.
        LoadData();
        return view;
    }

    /**
     * Args is a field, so the keys added here stay for every later refresh of this view.
     */
    public void getBundle() {
        //This bundle for test if click FilterBack Button ( we can recognize if it's in filter )
        if (FilterFragment.isFromFilter) {
            //This bundle responsible for sending the data from filter fragment and getting it in Inprogress Tab
            bundle = getArguments();
            areaData = bundle.getStringArrayList("areaData");
            selectedTimes = bundle.getStringArrayList("selectedTimes");
            selectedOrderStatus = bundle.getStringArrayList("selectedOrderStatus");
            //Only add filter parameters for lists that were sent and are not empty
            if (areaData != null && areaData.size() != 0) {
                // Example: areaData holding A and B puts zones[0]=A and zones[1]=B; times and
                // statuses follow the same indexed pattern.
                for (int i = 0; i < areaData.size(); i++) {
                    Args.put("zones[" + i + "]", areaData.get(i));
                }
            }
            if (selectedTimes != null && selectedTimes.size() != 0) {
                for (int i = 0; i < selectedTimes.size(); i++) {
                    Args.put("times[" + i + "]", selectedTimes.get(i));
                }
            }
            if (selectedOrderStatus != null && selectedOrderStatus.size() > 0) {
                for (int i = 0; i < selectedOrderStatus.size(); i++) {
                    Args.put("statuses[" + i + "]", selectedOrderStatus.get(i));
                }
            }
        }
    }

    @Override
    public void LoadData() {
        // Offline, no request is sent and nothing is shown to the user; a pull's indicator stops.
        if (Utilities.isNetworkAvailable(context)) {
            // This fragment is passed as the listener, so the reply comes back through
            // isInprogressOrdersListed.
            inprogressOrdersPresenter.InprogressOrders(this, Args, context);
        } else {
            inProgressRV.refreshComplete();
        }
    }

    @Override
    public void isInprogressOrdersListed(InprogressOrdersResponse inprogressOrdersResponse) {
        // Any reply ends a pull's refresh indicator. A null response is ignored and no message is
        // shown.
        inProgressRV.refreshComplete();
        if (inprogressOrdersResponse != null) {
        //Method to check which message and action shall be made if got response
        String code = inprogressOrdersResponse.getStatus().getCode();
        switch (code) {
            case "200":
                // A new layout manager and adapter are set on each successful reply, replacing the
                // previous list.
                inProgressRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                //Inprogress Adapter
                inProgressAdapter = new InProgressAdapter(context, fm, inprogressOrdersResponse.getResults(), getStatusFromInprogressAdapter);
                inProgressRV.setAdapter(inProgressAdapter);
                break;
            default:
                // On any other code the previous list stays and the server's message is shown.
                Toast.makeText(context, inprogressOrdersResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
