/*
 * Lists time labels with a check box each and collects the ticked labels in timeData. Rows come
 * from time_rv and are filled in the holder through ButterKnife. Each bind writes the label,
 * restores the tick from timeData and attaches a listener. That listener updates timeData and then
 * passes the whole list to the GetSelectedTimeListener. The listener always receives the same
 * timeData object, whose contents change with later ticks.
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

import com.dravedor.amwagagent.Filter.Core.Listeners.GetSelectedTimeListener;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class TimesAdapter extends RecyclerView.Adapter<TimesAdapter.TimesViewHolder> {
    Context context;
    FragmentManager fm;
    /**
     * Labels in row order, and the row count is their size.
     */
    ArrayList<String> list;
    GetSelectedTimeListener getSelectedTimeListener;
    /**
     * Selected labels, compared with equals. Repeated labels in list therefore show the same tick.
     */
    ArrayList<String> timeData = new ArrayList<>();

    public TimesAdapter(Context context, FragmentManager fm, ArrayList<String> list, GetSelectedTimeListener getSelectedTimeListener) {
        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getSelectedTimeListener = getSelectedTimeListener;
    }

    @NonNull

    @Override
    public TimesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Attach is false because RecyclerView adds the row itself, and the parent only supplies
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_rv, viewGroup, false);

        return new TimesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimesViewHolder timesViewHolder, int i) {

        timesViewHolder.timeTV.setText(list.get(i));

        // A recycled row shows this label's tick; the old listener is dropped first so that the
        // previous label is not unticked.
        timesViewHolder.timeCheckbox.setOnCheckedChangeListener(null);
        // The tick is derived from membership. If timeData is ["X"], only the rows labelled "X"
        // show ticked.
        timesViewHolder.timeCheckbox.setChecked(timeData.contains(list.get(i)));
        timesViewHolder.timeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    timeData.add(list.get(i));
                    // The full selection is sent after the add. Ticking X and then Y sends [X] and
                    // then [X, Y].
                    getSelectedTimeListener.getSelectedTimes(timeData);
                } else {
                    // remove(Object) is chosen for a String, so the first matching label is
                    // deleted by value.
                    timeData.remove(list.get(i));
                    getSelectedTimeListener.getSelectedTimes(timeData);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner holder whose fields are assigned by ButterKnife from the listed ids.
     */
    public class TimesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeTV)
        TextView timeTV;
        @BindView(R.id.zoneCheckbox)
        AppCompatCheckBox timeCheckbox;

        public TimesViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fields are bound here, before any onBindViewHolder call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
