/*
 * Shows order-status strings as a checkable RecyclerView list and keeps a running list of the
 * ticked ones. Each row is inflated from time_rv, and its holder is filled by ButterKnife.
 * onBindViewHolder sets the label, restores the tick from orderStatusData and installs a listener.
 * After every tick or untick, that listener adds or removes the row's string and passes the whole
 * list to the GetSelectedOrderStatusListener. The same orderStatusData object is passed each time,
 * so a receiver that keeps it also sees later changes.
 */
package com.dravedor.amwagagent.Filter.Core.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedOrderStatusListener;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.OrderStatusViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Row labels in display order, and getItemCount returns their count.
     */
    ArrayList<String> list;
    GetSelectedOrderStatusListener getSelectedOrderStatusListener;
    /**
     * Ticked labels, matched by string equality. If list holds the same label twice, both rows
     * share one tick state.
     */
    ArrayList<String> orderStatusData = new ArrayList<>();

    public OrderStatusAdapter(Context context, FragmentManager fm, ArrayList<String> list, GetSelectedOrderStatusListener getSelectedOrderStatusListener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getSelectedOrderStatusListener = getSelectedOrderStatusListener;
    }

    @NonNull

    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the XML layout params apply, and attach is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_rv, viewGroup, false);

        return new OrderStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder orderStatusViewHolder, int i) {

        orderStatusViewHolder.timeTV.setText(list.get(i));

        // A recycled row shows this status's tick; the old listener is dropped first so that the
        // previous status is not unticked.
        orderStatusViewHolder.timeCheckbox.setOnCheckedChangeListener(null);
        // The tick comes from membership. With orderStatusData ["A"], the row labelled "A" shows
        // ticked and every other row shows unticked.
        orderStatusViewHolder.timeCheckbox.setChecked(orderStatusData.contains(list.get(i)));
        orderStatusViewHolder.timeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    orderStatusData.add(list.get(i));
                    // The whole list is reported, not just the change. Ticking A and then B
                    // reports [A] and then [A, B], and unticking A afterwards reports [B].
                    getSelectedOrderStatusListener.getSelectedOrderStatus(orderStatusData);
                } else {
                    // A String argument selects remove(Object), so the first equal label is
                    // removed by value, not by index.
                    orderStatusData.remove(list.get(i));
                    getSelectedOrderStatusListener.getSelectedOrderStatus(orderStatusData);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OrderStatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeTV)
        TextView timeTV;
        @BindView(R.id.zoneCheckbox)
        AppCompatCheckBox timeCheckbox;

        public OrderStatusViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding happens in the constructor, so both fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
