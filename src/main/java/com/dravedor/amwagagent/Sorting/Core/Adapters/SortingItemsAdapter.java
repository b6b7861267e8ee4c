/*
 * Lists the items of a sorting order and lets the user remove them, in one of two modes chosen by
 * the static DoneSortingDetailsFragment.isFromDoneSorting flag. When the flag is true, rows come
 * from orderItems, and a remove tap records the position, hands the item id to
 * getItemIDfromItemsAdapter and broadcasts "removeItem". If isItemAdded later receives code 200,
 * the item at the recorded position is dropped from orderItems and "removeItem" is broadcast
 * again. When the flag is false, rows come from the parallel addedItemNames and addedItems lists,
 * and a tap removes the entry locally, refreshes the list and broadcasts. getItemCount depends on
 * whether orderItems exists, not on the flag.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Core.Listeners.AddItemListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemIDfromItemsAdapter;
import com.dravedor.amwagagent.Sorting.Core.Models.SortingOrderItemsArraylistModel;
import com.dravedor.amwagagent.Sorting.Core.Presenters.AddItemPresenter;
import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class SortingItemsAdapter extends RecyclerView.Adapter<SortingItemsAdapter.SortingItemsViewHolder> implements AddItemListener {

    Context context;
    View view;
    FragmentManager fm;
    HashMap<String, String> deleteItemArgs = new HashMap<>();
    AddItemPresenter addItemPresenter = new AddItemPresenter();
    /**
     * Position of the row whose remove was last tapped; isItemAdded removes the item at this index.
     */
    int pos;
    /**
     * Each entry must hold values under "typeName", "number" and "serviceName", because
     * onBindViewHolder calls toString on all three.
     */
    ArrayList<HashMap<String, Object>> addedItemNames;
    /**
     * Kept index-for-index with addedItemNames.
     */
    ArrayList<HashMap<String, Object>> addedItems;
    ArrayList<SortingOrderItemsArraylistModel> orderItems;
    /**
     * Receives the id of the item whose remove icon was tapped in done-sorting mode.
     */
    GetItemIDfromItemsAdapter getItemIDfromItemsAdapter;

    public SortingItemsAdapter(Context context, FragmentManager fm, ArrayList<HashMap<String, Object>> addedItemNames,
                               ArrayList<HashMap<String, Object>> addedItems, ArrayList<SortingOrderItemsArraylistModel> orderItems, GetItemIDfromItemsAdapter getItemIDfromItemsAdapter) {
        this.context = context;
        this.fm = fm;
        this.addedItemNames = addedItemNames;
        this.addedItems = addedItems;
        this.orderItems = orderItems;
        this.getItemIDfromItemsAdapter = getItemIDfromItemsAdapter;
    }

    @NonNull
    @Override
    public SortingItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is also stored in the view field, which therefore holds the most
        // recently created row.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sort_item_rv, parent, false);
        return new SortingItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SortingItemsViewHolder holder, final int position) {
        // The flag is read on every bind, so changing it and refreshing switches the data source
        // without a new adapter.
        if (DoneSortingDetailsFragment.isFromDoneSorting) {
            holder.itemType.setText(orderItems.get(position).getItemtype().getName());
            holder.quantityType.setText(orderItems.get(position).getCount());
            holder.serviceType.setText(orderItems.get(position).getService().getName());

        } else {
            holder.itemType.setText(addedItemNames.get(position).get("typeName").toString());
            holder.quantityType.setText(addedItemNames.get(position).get("number").toString());
            holder.serviceType.setText(addedItemNames.get(position).get("serviceName").toString());

        }

        // position is the value at bind time; the listener uses it as an index into whichever list
        // is active.
        holder.removeItemIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoneSortingDetailsFragment.isFromDoneSorting) {
                    // Recorded before the id is handed off, because isItemAdded receives only the
                    // response.
                    pos = position;
                    getItemIDfromItemsAdapter.getItemID(orderItems.get(position).getId());
                    Intent intent = new Intent("removeItem");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } else {
                    // addedItemNames and addedItems drop the same index, so they must stay
                    // parallel.
                    if (addedItems != null) {
                        addedItemNames.remove(position);
                        addedItems.remove(position);
                    }
                    // Rebinding every row gives each listener its shifted position after the
                    // removal.
                    notifyDataSetChanged();
                    Intent intent = new Intent("removeItem");
                    // Only receivers registered with LocalBroadcastManager in this process for the
                    // "removeItem" action receive this.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Example: with orderItems null and three entries in addedItemNames, the count is 3; a
        // non-null orderItems decides the count even when it is empty.
        return (orderItems == null) ? addedItemNames.size() : orderItems.size();
    }

    @Override
    public void isItemAdded(AddItemResponse addItemResponse) {
        // A null response is ignored without any message.
        if (addItemResponse != null) {

            // The status code is compared as a string, so it must be exactly "200".
            switch (addItemResponse.getStatus().getCode()) {
                case "200":


                    // Removes by the index stored in pos; the adapter itself is not notified here,
                    // and the broadcast that follows is the only signal sent out.
                    orderItems.remove(pos);
                    Intent intent = new Intent("removeItem");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);


                    break;
                default:
                    // Any other code shows the response's message as a short toast and leaves
                    // orderItems unchanged.
                    Toast.makeText(context, addItemResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Holder for one sort_item_rv row; ButterKnife.bind fills the annotated fields from itemView
     * and throws if any id is missing.
     */
    public class SortingItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemType)
        TextView itemType;
        @BindView(R.id.quantityType)
        TextView quantityType;
        @BindView(R.id.serviceType)
        TextView serviceType;
        @BindView(R.id.removeItemIV)
        ImageView removeItemIV;
        @BindView(R.id.sortItemLLO)
        LinearLayout sortItemLLO;

        public SortingItemsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
