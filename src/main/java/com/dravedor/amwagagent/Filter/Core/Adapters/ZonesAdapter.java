/*
 * Lists zones by name with check boxes and records the ids of the ticked zones. Each row is
 * inflated from time_rv and bound through ButterKnife in the holder. On bind, the row shows the
 * zone's name, is ticked when its id is in zonesData, and gets a listener. That listener adds or
 * removes the id and then hands the whole zonesData list to the GetSelectedZonesListener. The same
 * list object is passed each time.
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

import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedZonesListener;
import com.dravedor.amwagagent.Filter.Core.Models.ZonesArraylistModel;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class ZonesAdapter extends RecyclerView.Adapter<ZonesAdapter.ZonesViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Zone models in row order. Names are displayed and ids are tracked.
     */
    ArrayList<ZonesArraylistModel> list;
    GetSelectedZonesListener getSelectedZonesListener;
    /**
     * Ticked zone ids as strings. Two zones with the same name but different ids keep separate
     * ticks.
     */
    ArrayList<String> zonesData = new ArrayList<>();

    public ZonesAdapter(Context context, FragmentManager fm, ArrayList<ZonesArraylistModel> list, GetSelectedZonesListener getSelectedZonesListener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getSelectedZonesListener = getSelectedZonesListener;
    }

    @NonNull

    @Override
    public ZonesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // RecyclerView attaches the row itself, so attach is false. The parent only supplies
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_rv, viewGroup, false);

        return new ZonesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZonesViewHolder zonesViewHolder, int i) {

        zonesViewHolder.timeTV.setText(list.get(i).getName());

        // A recycled row shows this zone's tick; the old listener is dropped first so that the
        // previous zone is not unticked.
        zonesViewHolder.zoneCheckbox.setOnCheckedChangeListener(null);
        // The tick is looked up by id, not by name. If zonesData is ["7"], only the zone whose
        // getId() is "7" shows ticked.
        zonesViewHolder.zoneCheckbox.setChecked(zonesData.contains(list.get(i).getId()));
        zonesViewHolder.zoneCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    zonesData.add(list.get(i).getId());
                    // The full id list is reported after each add. Ticking zones 7 and then 9
                    // reports [7] and then [7, 9].
                    getSelectedZonesListener.getSelectedZones(zonesData);
                } else {
                    // The id is a String, so remove(Object) deletes its first occurrence by value
                    // rather than by index.
                    zonesData.remove(list.get(i).getId());
                    getSelectedZonesListener.getSelectedZones(zonesData);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ZonesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeTV)
        TextView timeTV;
        @BindView(R.id.zoneCheckbox)
        AppCompatCheckBox zoneCheckbox;

        public ZonesViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding in the constructor ensures both fields are set before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
