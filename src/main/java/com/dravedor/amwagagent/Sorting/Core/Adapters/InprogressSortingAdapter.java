/*
 * Shows in-progress sorting orders in a RecyclerView and turns taps on a row into either a phone
 * call or a move to the sorting screen. onCreateViewHolder inflates inprogress_item, and the
 * holder binds its views through ButterKnife. onBindViewHolder fills those views from the model at
 * that position and attaches two click listeners. Tapping the phone icon starts a direct call when
 * CALL_PHONE is granted; otherwise it only requests the permission, so the user must tap again.
 * Tapping the receive button swaps a SortingOrderFragment into sortingRL and sets the shared
 * isFromDoneSorting flag to false.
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
import android.widget.Button;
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
import com.dravedor.amwagagent.Sorting.Views.SortingOrderFragment;

import java.util.ArrayList;

public class InprogressSortingAdapter extends RecyclerView.Adapter<InprogressSortingAdapter.InprogressSortingViewHolder> {


    /**
     * Request code sent with the CALL_PHONE permission request, so the activity's permission
     * result callback can tell this request apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    Context context;
    View view;
    FragmentManager fm;
    /**
     * Backing data; its size is the item count, and each index maps to one row.
     */
    ArrayList<InprogressSortingArraylistModel> list;

    public InprogressSortingAdapter(Context context, FragmentManager fm, ArrayList<InprogressSortingArraylistModel> list) {
        this.context = context;
        this.fm = fm;
        this.list = list;
    }


    @NonNull
    @Override
    public InprogressSortingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inprogress_item, parent, false);
        return new InprogressSortingViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull InprogressSortingViewHolder holder, int position) {
        // Both click listeners below capture this model, so each acts on the order that was shown
        // when this row was bound.
        InprogressSortingArraylistModel inprogressSortingArraylistModel = list.get(position);

        holder.OrderID.setText(inprogressSortingArraylistModel.getId());
        holder.nameTV.setText(inprogressSortingArraylistModel.getName());

        holder.PickupDate.setText(inprogressSortingArraylistModel.getTime());

        holder.AddressdetailsTV.setText(inprogressSortingArraylistModel.getLandMark());

        // A total of exactly "0" shows the NotDefined string instead of a zero price; any other
        // value, such as "45", is shown as given.
        if (inprogressSortingArraylistModel.getTotal().contentEquals("0")) {
            holder.TotalPriceTVID.setText(context.getString(R.string.NotDefined));
        } else {
            holder.TotalPriceTVID.setText(inprogressSortingArraylistModel.getTotal());
        }
        holder.PaymentMethodTVID.setText(inprogressSortingArraylistModel.getPayment());

        holder.phoneIV.setOnClickListener(v -> {
            // Builds a tel: URI; for example, a phone of 0123 gives "tel:0123". ACTION_CALL dials
            // immediately rather than opening the dialer, which is why the CALL_PHONE permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + inprogressSortingArraylistModel.getPhone()));

            // The context is cast to Activity to request the permission, so the adapter must be
            // constructed with an Activity context.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);

                return;
            } else {
                context.startActivity(callIntent);
            }
        });

        // Both values are set on every bind, so a recycled row always shows the pending sorting
        // button and the sortOrder label.
        holder.pendingSortingBtn.setVisibility(View.VISIBLE);
        holder.receiveOrderBtn.setText(R.string.sortOrder);
        holder.receiveOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortingOrderFragment sortingOrderFragment = new SortingOrderFragment();
                Bundle bundle = new Bundle();
                // The arguments carry the order id under "orderID" and this row's adapter position
                // under "pos".
                bundle.putSerializable("orderID", inprogressSortingArraylistModel.getId());
                bundle.putSerializable("pos", position);
                // Replaces whatever is in sortingRL and adds the transaction to the back stack, so
                // Back returns to this list.
                fm.beginTransaction().replace(R.id.sortingRL, sortingOrderFragment).addToBackStack("").commit();
                sortingOrderFragment.setArguments(bundle);
                // Static flag that SortingItemsAdapter reads on every bind; false makes it list
                // the locally added items rather than the order's saved items.
                DoneSortingDetailsFragment.isFromDoneSorting = false;


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holder for one inprogress_item row; ButterKnife.bind fills each annotated field from
     * itemView and throws if any id is missing.
     */
    public class InprogressSortingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.receiveOrderBtn)
        Button receiveOrderBtn;
        @BindView(R.id.inprogressItemRL)
        LinearLayout inprogressItemRL;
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
        @BindView(R.id.statusGreen)
        Button statusGreen;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.deliveryPendingTV)
        TextView deliveryPendingTV;
        @BindView(R.id.pendingSortingBtn)
        Button pendingSortingBtn;

        public InprogressSortingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
