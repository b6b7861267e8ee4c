/*
 * Shows an order's item lines in a RecyclerView, one row per list entry. The adapter keeps the
 * list object it is given. Each row inflates items_rv, and the holder binds its four text views
 * through ButterKnife. Binding copies the item type, service id, count and price of the entry at
 * that position into those views. The row count is the list's size, read each time it is asked.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.DropoffDelivery.Core.Models.ItemsArraylistModel;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemsViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * This is the caller's own list object, not a copy. Changes to it appear only after the caller
     * notifies the adapter.
     */
    ArrayList<ItemsArraylistModel> list;

    public ItemsAdapter(Context context, FragmentManager fm, ArrayList<ItemsArraylistModel> list) {
        this.context = context;
        this.fm = fm;
        this.list = list;
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_rv,parent,false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes an existing entry of
        // the list.
        ItemsArraylistModel model = list.get(position);
        holder.itemType.setText(model.getItemtype());
        holder.serviceType.setText(model.getService_id());
        holder.quantityType.setText(model.getCount());
        holder.priceType.setText(model.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemType)
        TextView itemType;
        @BindView(R.id.quantityType)
        TextView quantityType;
        @BindView(R.id.serviceType)
        TextView serviceType;
        @BindView(R.id.priceType)
        TextView priceType;

        public ItemsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from this row view. The row layout must contain all
            // four ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
