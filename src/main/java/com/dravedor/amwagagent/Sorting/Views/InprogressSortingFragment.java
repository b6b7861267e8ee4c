/*
 * Shows the in-progress sorting list in a pull-to-refresh XRecyclerView, optionally narrowed by
 * choices from the filter screen. onCreateView binds the views and lets getBundle turn the filter
 * lists from the arguments into indexed request parameters in Args. It then calls LoadData, which
 * hands Args to the presenter. The presenter replies through isInprogressListSorted, which
 * installs a new adapter when the status code is "200". Args is filled once per view creation and
 * is resent unchanged on every pull.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Core.Adapters.InprogressSortingAdapter;
import com.dravedor.amwagagent.Sorting.Core.Listeners.InprogressSortingListener;
import com.dravedor.amwagagent.Sorting.Core.Presenters.InprogressSortingPresenter;
import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InprogressSortingFragment extends BaseFragment implements InprogressSortingListener {
    @BindView(R.id.inProgressSortingRV)
    XRecyclerView inProgressSortingRV;
    View view;
    FragmentManager fm;
    InprogressSortingPresenter inprogressSortingPresenter = new InprogressSortingPresenter();
    InprogressSortingAdapter inprogressSortingAdapter;
    Context context;
    Bundle bundle=new Bundle();
    /**
     * The field initializers give empty lists, and getBundle may replace any of them with null
     * when its key is absent from the arguments.
     */
    ArrayList<String> areaData =new ArrayList<>();
    ArrayList<String> selectedTimes =new ArrayList<>();
    ArrayList<String> selectedOrderStatus =new ArrayList<>();
    /**
     * Indexed request parameters: for example, areaData ["A", "B"] gives zones[0]=A and
     * zones[1]=B. If the map stays empty, the request carries no filter.
     */
    Map<String, String> Args = new HashMap<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.inprogress_sorting_layout, container, false);
        ButterKnife.bind(this, view);
        fm=getFragmentManager();
        // getBundle runs before the first LoadData so that the initial request already carries the
        // filter.
        getBundle();
        context=getContext();
        // Load-more is off, so onLoadMore never fires and the whole list arrives in one response.
        inProgressSortingRV.setLoadingMoreEnabled(false);
        inProgressSortingRV.setRefreshProgressStyle(3);
        // A pull reruns LoadData with the same Args, so a refresh keeps the current filter.
        inProgressSortingRV.setLoadingListener(new XRecyclerView.LoadingListener() {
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
    /**
     * Reads the arguments only when the static FilterFragment.isFromFilter flag is set; otherwise
     * Args stays empty and the list is requested unfiltered. Null or empty lists are skipped, so
     * only categories that have entries become parameters.
     */
    public void getBundle(){
        if(FilterFragment.isFromFilter){
            bundle = getArguments();
            areaData = bundle.getStringArrayList("areaData");
            selectedTimes = bundle.getStringArrayList("selectedTimes");
            selectedOrderStatus = bundle.getStringArrayList("selectedOrderStatus");
            if (areaData !=null && areaData.size() != 0) {
                for (int i = 0; i < areaData.size(); i++){
                    Args.put("zones["+i+"]",areaData.get(i));
                }
            }
            if (selectedTimes!=null && selectedTimes.size()!=0) {
                for (int i = 0; i < selectedTimes.size(); i++){
                    Args.put("times["+i+"]",selectedTimes.get(i));
                }
            }
            if (selectedOrderStatus!=null && selectedOrderStatus.size()>0) {
                for (int i = 0; i <selectedOrderStatus.size(); i++) {
                    Args.put("statuses["+i+"]",selectedOrderStatus.get(i));
                }
            }
        }
    }
    @Override
    public void LoadData() {
        // Without a network no request is sent, and the list keeps whatever it showed before; a
        // pull's indicator stops.
        if(Utilities.isNetworkAvailable(context))
            inprogressSortingPresenter.InprogressSorting(this,Args);
        else inProgressSortingRV.refreshComplete();
    }
    @Override
    public void isInprogressListSorted(InprogressSortingResponse response) {
        // Any reply ends a pull's refresh indicator. Any other code than "200" shows the server
        // message as a toast, and a null response is ignored.
        inProgressSortingRV.refreshComplete();
        if(response!= null){
            String code = response.getStatus().getCode();
            switch (code) {
                case "200":
                    // Each success sets a new layout manager and a new adapter over
                    // response.getResult(), so the list shows only the latest result instead of
                    // adding to the old one.
                    inProgressSortingRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    inprogressSortingAdapter = new InprogressSortingAdapter(context, fm, response.getResult());
                    inProgressSortingRV.setAdapter(inprogressSortingAdapter);
                    break;
                default:
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
