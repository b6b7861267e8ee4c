/*
 * Shows a list of comments in a RecyclerView, one comment_item row per list entry.
 * onCreateViewHolder inflates a row, and the holder binds its views through the annotations.
 * onBindViewHolder then fills the name, text, date and avatar from the model at that position. The
 * list is kept by reference, so getItemCount and each bind read its current contents.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.amwagagent.DropoffDelivery.Core.Models.CommentsArrayListModel;
import com.dravedor.amwagagent.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {


    Context context;
    FragmentManager fm;
    ArrayList<CommentsArrayListModel> list;

    public CommentsAdapter(Context context, FragmentManager fm, ArrayList<CommentsArrayListModel> list) {

        this.context = context;
        this.fm = fm;
        this.list = list;
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_item, parent, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {


        CommentsArrayListModel model = list.get(position);

        // This is an exact, case-sensitive match: a display name of "Agent" hides the agent title,
        // while "agent" or an empty name shows it. Both branches set the visibility because a
        // recycled row keeps its last state. A null display name throws.
        if (model.getDisplay_name().contentEquals("Agent")) {

            holder.agentTitleTV.setVisibility(View.GONE);

        } else {
            holder.agentTitleTV.setVisibility(View.VISIBLE);
        }


        holder.clientNameTV.setText(model.getName());
        holder.commentTV.setText(model.getComment());

        // Glide loads the avatar asynchronously into the circular image and ties the request to
        // this adapter's context.
        Glide.with(context).load(model.getAvatar()).into(holder.imageProfile);

        holder.commentDateTV.setText(model.getComment_date());


    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    public class CommentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clientNameTV)
        TextView clientNameTV;
        @BindView(R.id.agentTitleTV)
        TextView agentTitleTV;
        @BindView(R.id.commentTV)
        TextView commentTV;
        @BindView(R.id.imageProfile)
        CircularImageView imageProfile;
        @BindView(R.id.commentDateTV)
        TextView commentDateTV;


        public CommentsViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the annotated fields through the generated
            // CommentsAdapter$CommentsViewHolder_ViewBinding before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
