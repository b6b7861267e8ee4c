/*
 * Shows notifications in a RecyclerView. Each model in list is rendered into a notifications_item
 * row using its title, content and creation date. The holder binds its TextViews through
 * ButterKnife once, when it is created, and onBindViewHolder refills them whenever a row is reused
 * for another position.
 */
package com.dravedor.amwagagent.Notifications.Core.Adapters;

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

import com.dravedor.amwagagent.Notifications.Core.Models.NotificationsArraylistModel;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
    Context context;
    FragmentManager fm;
    ArrayList<NotificationsArraylistModel> list;

    /**
     * The list is stored by reference, so the caller's later changes show only after the adapter
     * is notified.
     */
    public NotificationsAdapter(Context context, FragmentManager fm, ArrayList<NotificationsArraylistModel> list) {
        this.context = context;
        this.fm = fm;
        this.list = list;

    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_item, parent, false);
        return new NotificationsAdapter.NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationsArraylistModel model = list.get(position);
        holder.titleTV.setText(model.getTitle());
        holder.contentTV.setText(model.getContent());
        // created_at is shown exactly as the model returns it, with no date formatting.
        holder.dateTV.setText(model.getCreated_at());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment RecyclerView asks.
        return list.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.dateTV)
        TextView dateTV;
        @BindView(R.id.contentTV)
        TextView contentTV;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
