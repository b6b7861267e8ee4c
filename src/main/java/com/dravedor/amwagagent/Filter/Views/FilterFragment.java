/*
 * Shows three collapsible lists of filter options (times, order statuses and zones) and forwards
 * the chosen values to another screen. When its view is created it binds the views and, if the
 * network is available, asks FilterPresenter for the options, passing itself as the
 * FilterListener. isFilterLoaded then fills each RecyclerView with an adapter that is also given
 * this fragment as its selection listener. The three getSelected callbacks store the latest chosen
 * lists. The apply button packs those lists into a Bundle for SortingFragment or for
 * DropoffDeliveryFragment, chosen by the static SortingFragment.isFromSorting flag.
 */
package com.dravedor.amwagagent.Filter.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.amwagagent.DropoffDelivery.Views.DropoffDeliveryFragment;
import com.dravedor.amwagagent.Filter.Core.Adapters.OrderStatusAdapter;
import com.dravedor.amwagagent.Filter.Core.Adapters.TimesAdapter;
import com.dravedor.amwagagent.Filter.Core.Adapters.ZonesAdapter;
import com.dravedor.amwagagent.Filter.Core.Listeners.FilterListener;
import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedOrderStatusListener;
import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedTimeListener;
import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedZonesListener;
import com.dravedor.amwagagent.Filter.Core.Presenters.FilterPresenter;
import com.dravedor.amwagagent.Filter.Core.Responses.FilterResponse;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Views.SortingFragment;

import java.util.ArrayList;

/**
 * Implements all four listener interfaces, so one object serves as the presenter's callback and as
 * the selection listener for all three adapters.
 */
public class FilterFragment extends BaseFragment implements FilterListener, GetSelectedZonesListener, GetSelectedTimeListener, GetSelectedOrderStatusListener {

    @BindView(R.id.timeRV)
    RecyclerView timeRV;
    @BindView(R.id.orderStatusRV)
    RecyclerView orderStatusRV;
    @BindView(R.id.areaRV)
    RecyclerView areaRV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.timeRlBtn)
    RelativeLayout timeRlBtn;
    @BindView(R.id.orderStatusTV)
    TextView orderStatusTV;
    @BindView(R.id.orderStatusRL)
    RelativeLayout orderStatusRL;
    @BindView(R.id.areaTV)
    TextView areaTV;
    @BindView(R.id.areaRL)
    RelativeLayout areaRL;
    @BindView(R.id.timeView)
    View timeView;
    @BindView(R.id.orderView)
    View orderView;
    @BindView(R.id.areaView)
    View areaView;
    @BindView(R.id.timeUpperView)
    View timeUpperView;
    @BindView(R.id.timeLowerView)
    View timeLowerView;
    @BindView(R.id.orderStatusUpperView)
    View orderStatusUpperView;
    @BindView(R.id.orderStatusLowerView)
    View orderStatusLowerView;
    @BindView(R.id.areaUpperView)
    View areaUpperView;
    @BindView(R.id.areaLowerView)
    View areaLowerView;
    @BindView(R.id.applyFilterBtn)
    Button applyFilterBtn;
    @BindView(R.id.filterBackBtn)
    ImageView filterBackBtn;
    View view;
    TimesAdapter timesAdapter;
    OrderStatusAdapter orderStatusAdapter;
    ZonesAdapter zonesAdapter;
    /**
     * Cached from getContext in onCreateView; LoadData, the adapters and the toast all use it.
     */
    Context context;
    /**
     * Created with the fragment; each LoadData call issues a new request through this same
     * presenter.
     */
    FilterPresenter filterPresenter = new FilterPresenter();
    /**
     * Obtained in onCreateView and used both for navigation and as an argument to every adapter.
     */
    FragmentManager fm;
    /**
     * Latest selections reported through the callbacks. They start empty, so pressing apply before
     * any selection sends empty lists.
     */
    ArrayList<String> areaData = new ArrayList<>();
    ArrayList<String> selectedTimes = new ArrayList<>();
    ArrayList<String> selectedOrderStatus = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and outlives this fragment; apply sets it to true
     * and nothing in this class clears it.
     */
    public static boolean isFromFilter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.filter_layout, container, false);
        // Binding must come before LoadData, because the response handler writes to the bound
        // RecyclerViews.
        ButterKnife.bind(this, view);
        // fm and context must be set before LoadData, since adapter creation and the availability
        // check read them.
        fm = getFragmentManager();
        context = getContext();
        LoadData();
        return view;
    }

    @Override
    public void LoadData() {
        // Without a network nothing is requested and no message is shown, so the lists stay empty
        // until LoadData runs again.
        if (Utilities.isNetworkAvailable(context)) {
            filterPresenter.Filter(this);
        }
    }


    @Override
    public void isFilterLoaded(FilterResponse filterResponse) {
        // A null response is ignored without any message.
        if (filterResponse != null) {
            // The code is compared as a string, so only the exact text "200" builds the lists. Any
            // other code shows the response's own message as a short toast.
            switch (filterResponse.getStatus().getCode()) {
                case "200":
                    // Each list gets a vertical layout manager and a new adapter. Because the
                    // adapters are rebuilt on every call, a later response replaces the earlier
                    // adapters and their state.
                    timeRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    timesAdapter = new TimesAdapter(context, fm, filterResponse.getResults().getTimes(), this);
                    timeRV.setAdapter(timesAdapter);
                    orderStatusRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    orderStatusAdapter = new OrderStatusAdapter(context, fm, filterResponse.getResults().getStatuses(), this);
                    orderStatusRV.setAdapter(orderStatusAdapter);
                    areaRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    zonesAdapter = new ZonesAdapter(context, fm, filterResponse.getResults().getZones(), this);
                    areaRV.setAdapter(zonesAdapter);
                    break;
                default:
                    Toast.makeText(context, filterResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A single handler for all five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.timeRlBtn, R.id.orderStatusRL, R.id.areaRL, R.id.applyFilterBtn, R.id.filterBackBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeRlBtn:
                // Tests != VISIBLE rather than == GONE, so a list that is INVISIBLE or GONE opens,
                // and only a visible list closes. When open, the header text and both divider
                // lines use primaryColor; when closed, the text returns to blackColor and the
                // lines to dividersColor.
                if (timeRV.getVisibility() != View.VISIBLE) {
                    timeRV.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                    timeTV.setTextColor(getResources().getColor(R.color.primaryColor));
                    timeUpperView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                    timeLowerView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                } else {
                    timeRV.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                    timeTV.setTextColor(getResources().getColor(R.color.blackColor));
                    timeUpperView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                    timeLowerView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                }
                break;
            case R.id.orderStatusRL:
                // Same open/close toggle as the time section, applied to the order-status list and
                // its header.
                if (orderStatusRV.getVisibility() != View.VISIBLE) {
                    orderStatusRV.setVisibility(View.VISIBLE);
                    orderView.setVisibility(View.VISIBLE);
                    orderStatusTV.setTextColor(getResources().getColor(R.color.primaryColor));
                    orderStatusUpperView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                    orderStatusLowerView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                } else {
                    orderStatusRV.setVisibility(View.GONE);
                    orderView.setVisibility(View.GONE);
                    orderStatusTV.setTextColor(getResources().getColor(R.color.blackColor));
                    orderStatusUpperView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                    orderStatusLowerView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                }
                break;
            case R.id.areaRL:
                // Same open/close toggle as the time section, applied to the zone list and its
                // header.
                if (areaRV.getVisibility() != View.VISIBLE) {
                    areaRV.setVisibility(View.VISIBLE);
                    areaView.setVisibility(View.VISIBLE);
                    areaTV.setTextColor(getResources().getColor(R.color.primaryColor));
                    areaUpperView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                    areaLowerView.setBackgroundColor(getResources().getColor(R.color.primaryColor));
                } else {
                    areaRV.setVisibility(View.GONE);
                    areaView.setVisibility(View.GONE);
                    areaTV.setTextColor(getResources().getColor(R.color.blackColor));
                    areaUpperView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                    areaLowerView.setBackgroundColor(getResources().getColor(R.color.dividersColor));
                }
                break;
            case R.id.applyFilterBtn:
                // A static flag that this class only reads and clears. When it is true, the
                // selections go to SortingFragment and the flag is reset, so the next apply goes
                // to DropoffDeliveryFragment unless the flag is set again.
                if (SortingFragment.isFromSorting) {
                    SortingFragment sortingFragment = new SortingFragment();
                    Bundle bundle = new Bundle();
                    // The receiving fragment must read these exact keys. The lists are the ones
                    // last handed over by the callbacks, or the initial empty lists if no callback
                    // has run.
                    bundle.putSerializable("areaData", areaData);
                    bundle.putSerializable("selectedTimes", selectedTimes);
                    bundle.putSerializable("selectedOrderStatus", selectedOrderStatus);
                    // The replace is added to the back stack, so pressing back returns to this
                    // filter screen.
                    fm.beginTransaction().replace(R.id.homeActivityRL, sortingFragment).addToBackStack("").commit();
                    sortingFragment.setArguments(bundle);
                    SortingFragment.isFromSorting = false;
                } else {
                    DropoffDeliveryFragment dropoffDeliveryFragment = new DropoffDeliveryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("areaData", areaData);
                    bundle.putSerializable("selectedTimes", selectedTimes);
                    bundle.putSerializable("selectedOrderStatus", selectedOrderStatus);
                    // Unlike the sorting branch, this transaction gives the new fragment a tag, so
                    // it can later be found by that name.
                    fm.beginTransaction().replace(R.id.homeActivityRL, dropoffDeliveryFragment, "backFromDropDeliveryToHome").addToBackStack("").commit();
                    dropoffDeliveryFragment.setArguments(bundle);
                }
                // Set after both branches, whichever destination was chosen.
                isFromFilter = true;
                break;
            case R.id.filterBackBtn:
                // Returns to the previous back-stack entry without passing any selections on.
                fm.popBackStack();
                break;
        }
    }


    @Override
    public void getSelectedZones(ArrayList<String> mZoneData) {
        // Keeps the reference that was passed in, not a copy, so any later change the caller makes
        // to that list appears in what apply sends.
        this.areaData = mZoneData;
    }

    @Override
    public void getSelectedTimes(ArrayList<String> mSelectedTime) {
        this.selectedTimes = mSelectedTime;
    }

    @Override
    public void getSelectedOrderStatus(ArrayList<String> mSelectedOrderStatus) {
        this.selectedOrderStatus = mSelectedOrderStatus;
    }

}
