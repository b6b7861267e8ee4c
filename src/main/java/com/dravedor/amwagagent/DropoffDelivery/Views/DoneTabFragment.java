/*
 * Shows the list of done orders in a pull-to-refresh list, optionally filtered by zones, times and
 * statuses passed in from the filter screen. onCreateView binds the views, reads any filter
 * arguments into Args and starts a load, and each pull repeats the load with the same Args.
 * LoadData hands Args to DoneOrdersPresenter together with this fragment, and isDoneOrdersListed
 * either fills the list or shows the server's message.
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

import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.DoneAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.DoneOrdersListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.DoneOrdersPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.DoneOrdersResponse;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DoneTabFragment  extends BaseFragment implements DoneOrdersListener {
    Context context;
    @BindView(R.id.doneRV)
    XRecyclerView doneRV;

    DoneOrdersPresenter doneOrdersPresenter=new DoneOrdersPresenter();
    Bundle bundle;
    ArrayList<String> areaData = new ArrayList<>();
    ArrayList<String> selectedTimes = new ArrayList<>();
    ArrayList<String> selectedOrderStatus = new ArrayList<>();
    /**
     * Request parameters built by getBundle and reused unchanged by every later load, including
     * each pull-to-refresh.
     */
    Map<String,String> Args = new HashMap<>();
    DoneAdapter doneAdapter;
    FragmentManager fm;
    View view;
    public DoneTabFragment() {
        bundle=new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.done_tab, container, false);
        ButterKnife.bind(this, view);
        // The fragment manager and context are cached here because the adapter and the network
        // check use them later.
        fm= getFragmentManager();
        context=getContext();

        //Bundle from the filter fragment
        getBundle();
        doneRV.setRefreshProgressStyle(3);
        // Only pull-to-refresh is used; with loading-more turned off, onLoadMore is left empty.
        doneRV.setLoadingMoreEnabled(false);
        doneRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LoadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        LoadData();
        return view;
    }
    public void getBundle() {
        //Bundle from the filter fragment
        if(FilterFragment.isFromFilter)
        {
            bundle=this.getArguments();
            areaData=bundle.getStringArrayList("areaData");
            selectedTimes=bundle.getStringArrayList("selectedTimes");
            selectedOrderStatus=bundle.getStringArrayList("selectedOrderStatus");

            if(areaData!=null&&areaData.size()!=0) {
                for (int i = 0; i < areaData.size(); i++) {
                    // Each list item becomes an indexed key. For example, areaData ["A", "B"]
                    // gives zones[0]=A and zones[1]=B, and times and statuses follow the same
                    // form.
                    Args.put("zones[" + i + "]", areaData.get(i));
                }
            }
            if(selectedTimes!=null&&selectedTimes.size()!=0) {

                for (int i = 0; i < selectedTimes.size(); i++) {
                    Args.put("times[" + i + "]", selectedTimes.get(i));
                }
            }
            if(selectedOrderStatus!=null&&selectedOrderStatus.size()>0) {

                for (int i = 0; i < selectedOrderStatus.size(); i++) {
                    Args.put("statuses[" + i + "]", selectedOrderStatus.get(i));
                }
            }
            FilterFragment.isFromFilter=false;}
    }
    @Override
    public void LoadData() {
        // Without a network connection no request is sent and nothing is shown to the user; a
        // pull's indicator stops.
        if (Utilities.isNetworkAvailable(context)) {
            // Passes this fragment as the listener, along with the filter Args.
            doneOrdersPresenter.DoneOrders(this,Args);
        } else {
            doneRV.refreshComplete();
        }
    }

    @Override
    public void isDoneOrdersListed(DoneOrdersResponse doneOrdersResponse) {
        // Any reply ends a pull's refresh indicator.
        doneRV.refreshComplete();
        if(doneOrdersResponse == null) {
            return;
        }
        // The status code is compared as a string, so only the exact text 200 counts as success.
        switch (doneOrdersResponse.getStatus().getCode()) {

            case "200":
                // Each success builds a new layout manager and adapter, replacing the whole list
                // rather than appending to it.
                doneRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
                doneAdapter=new DoneAdapter(context,fm,doneOrdersResponse.getResults());
                doneRV.setAdapter(doneAdapter);
                break;
            default:
                // Any other code shows the server's message in a short toast and leaves the
                // current list as it is.
                Toast.makeText(context,doneOrdersResponse.getStatus().getMessage(),Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
