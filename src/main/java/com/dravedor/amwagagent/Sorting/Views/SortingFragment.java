/*
 * Hosts a two-page tab screen made of a view pager fed by SortingAdapter, a tab strip with thin
 * white dividers, a back button and a filter icon. Filter selections arrive in the arguments when
 * FilterFragment.isFromFilter is set, and they are handed to the adapter for its pages. Static
 * flags link this screen to others: SortingOrderFragment.isFromSortingOrder opens the second page
 * once, and isFromSorting is raised when the filter screen is opened from here.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CustomViewPager;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Core.Adapters.SortingAdapter;

import java.util.ArrayList;

public class SortingFragment extends Fragment {
    @BindView(R.id.sortingBackBtn)
    ImageView sortingBackBtn;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.sortingViewpager)
    CustomViewPager sortingViewpager;
    View view;
    SortingAdapter sortingAdapter;
    FragmentManager fm;
    Context context;
    /**
     * Static, so it outlives this instance and other screens can read it; this class sets it but
     * never clears it.
     */
    public static  Boolean isFromSorting=false;
    @BindView(R.id.filterIconRL)
    RelativeLayout filterIconRL;
    Bundle bundle=new Bundle();
    ArrayList<String> areaData =new ArrayList<>();
    ArrayList<String> selectedTimes =new ArrayList<>();
    ArrayList<String> selectedOrderStatus =new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.sorting_layout,container,false);
        ButterKnife.bind(this,view);
        fm=getFragmentManager();
        context=getContext();
        getBundle();
        // The 2 is the page count given to the adapter. The filter lists are passed as they stand,
        // so they are empty when no filter came in.
        sortingAdapter = new SortingAdapter(fm, 2, context,areaData,selectedTimes,selectedOrderStatus);
        sortingViewpager.setAdapter(sortingAdapter);
        // Page index 1 is the second tab. The flag is reset at once so that later creations of
        // this screen start on the first tab.
        if (SortingOrderFragment.isFromSortingOrder) {
            sortingViewpager.setCurrentItem(1);
            SortingOrderFragment.isFromSortingOrder = false;
        }
        // The TabLayout's first child is the strip that holds the tab views. A 2 by 1 pixel white
        // drawable, shown only between tabs, forms the dividers, and the vertical padding of 30
        // keeps them short of the strip's edges.
        LinearLayout linearLayout = ((LinearLayout) tabs.getChildAt(0));
        linearLayout .setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(R.color.whiteColor));
        drawable.setSize(2, 1);
        linearLayout .setPadding(0,30,0,30);
        linearLayout .setDividerDrawable(drawable);
        tabs.setupWithViewPager(sortingViewpager);
        return view;
    }
    public void getBundle(){
        if(FilterFragment.isFromFilter){
            bundle=getArguments();
            areaData =bundle.getStringArrayList("areaData");
            selectedTimes =bundle.getStringArrayList("selectedTimes");
            selectedOrderStatus =bundle.getStringArrayList("selectedOrderStatus");
        }
    }
    @OnClick({R.id.sortingBackBtn, R.id.filterIconRL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sortingBackBtn:
                fm.popBackStack();
                break;
            case R.id.filterIconRL:
                // The filter screen replaces the sortingRL container and is added to the back
                // stack, so going back returns here.
                getFragmentManager().beginTransaction().replace(R.id.sortingRL,new FilterFragment()).addToBackStack("").commit();
                isFromSorting=true;
                break;
        }
    }
}
