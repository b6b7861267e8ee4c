/*
 * RecyclerView adapter that shows finished sorting orders from a list of
 * InprogressSortingArraylistModel. Each row shows the order's id, name, time, landmark, total and
 * payment method. Tapping the row replaces the sortingRL container with
 * DoneSortingDetailsFragment, passing the order id and row position. The phone icon places a call
 * once CALL_PHONE is granted. The list is stored as given, not copied, so later changes by the
 * caller show up in the rows.
 */
package com.dravedor.amwagagent.Sorting.Core.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Core.Models.InprogressSortingArraylistModel;
import com.dravedor.amwagagent.Sorting.Views.DoneSortingDetailsFragment;

import java.util.ArrayList;

public class DoneSortingAdapter extends RecyclerView.Adapter<DoneSortingAdapter.DoneSortingViewHolder> {

    /**
     * Used for string lookups, the permission check and starting calls. It must be an Activity,
     * because a missing permission is requested through a cast to Activity.
     */
    Context context;
    /**
     * Its sortingRL container receives the details screen.
     */
    FragmentManager fm;
    ArrayList<InprogressSortingArraylistModel> list;

    public DoneSortingAdapter(Context context,FragmentManager fm,ArrayList<InprogressSortingArraylistModel> list){
        this.context = context;
        this.fm = fm;
        this.list = list;
    }
    @NonNull
    @Override
    public DoneSortingAdapter.DoneSortingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.done_item, parent, false);
        return new DoneSortingViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DoneSortingAdapter.DoneSortingViewHolder holder, final int position) {

        // position is final so the click lambda can capture it and pass it on under the key "pos".
        final InprogressSortingArraylistModel model = list.get(position);
        holder.doneItemRL.setOnClickListener(view -> {
            DoneSortingDetailsFragment doneSortingDetailsFragment = new DoneSortingDetailsFragment();

            Bundle doneSortingBundle = new Bundle();
            // Both values are stored as Serializable under the keys "orderID" and "pos", so the
            // details fragment must read the same keys.
            doneSortingBundle.putSerializable("orderID",model.getId());
            doneSortingBundle.putSerializable("pos",position);

            // Adding to the back stack lets back navigation return to this list; the empty name is
            // only a label.
            fm.beginTransaction()
                    .replace(R.id.sortingRL, doneSortingDetailsFragment)
                    .addToBackStack("")
                    .commit();
            doneSortingDetailsFragment.setArguments(doneSortingBundle);
        });
        holder.OrderID.setText(model.getId());
        holder.nameTV.setText(model.getName());
        holder.PickupDate.setText(model.getTime());
        holder.AddressdetailsTV.setText(model.getLandMark());
        // Only the exact string "0" shows the NotDefined text. Any other value, such as "0.0", is
        // shown as is.
        if (model.getTotal().contentEquals("0")) {
            holder.TotalPriceTVID.setText(context.getString(R.string.NotDefined));
        } else {
            holder.TotalPriceTVID.setText(model.getTotal());
        }
        holder.PaymentMethodTVID.setText(model.getPayment());
        holder.phoneIV.setOnClickListener(view -> {
            // The phone number is appended to a tel: URI; ACTION_CALL places the call directly
            // instead of opening the dialer.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getPhone()));
            // Without CALL_PHONE, the tap only requests the permission and returns. The user has
            // to tap again after granting it, because nothing here retries the call.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            }
            context.startActivity(intent);
        });
        // This is set on every bind, so each bound row shows the done label.
        holder.doneSortingTV.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Request code passed to requestPermissions; the permission-result callback can match on it.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields.
     */
    public class DoneSortingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.doneItemRL)
        LinearLayout doneItemRL;
        @BindView(R.id.OrderID)
        TextView OrderID;
        @BindView(R.id.PickupDate)
        TextView PickupDate;
        @BindView(R.id.AddressdetailsTV)
        TextView AddressdetailsTV;
        @BindView(R.id.TotalPriceTVID)
        TextView TotalPriceTVID;
        @BindView(R.id.PaymentMethodTVID)
        TextView PaymentMethodTVID;
        @BindView(R.id.phoneIV)
        ImageView phoneIV;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.doneSortingTV)
        TextView doneSortingTV;

        public DoneSortingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
