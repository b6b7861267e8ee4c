package com.dravedor.amwagagent.Sorting.Views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sorted order opened for editing: SortingOrderFragment in done mode, where each add, delete and
 * confirm goes to the server at once.
 */
public class DoneSortingDetailsFragment extends SortingOrderFragment {
    public static boolean isFromDoneSorting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isFromDoneSorting = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
