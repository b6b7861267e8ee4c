/*
 * Lists DoneOrdersArrayListModel entries in a RecyclerView and lets the agent open an order's
 * details or call its customer. onCreateViewHolder inflates done_item and builds the holder.
 * onBindViewHolder copies the model's fields into the row and attaches two click handlers.
 * getItemCount reports the size of the list passed in. A row click puts DoneTabDetailsFragment
 * into the dropoffDeliveryRL container with the order id and position, and the phone icon places a
 * call once CALL_PHONE is granted.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Adapters;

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

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.DropoffDelivery.Core.Models.DoneOrdersArrayListModel;
import com.dravedor.amwagagent.DropoffDelivery.Views.DoneTabDetailsFragment;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class DoneAdapter extends RecyclerView.Adapter<DoneAdapter.DoneViewHolder> {


    Context context;
    FragmentManager fm;
    ArrayList<DoneOrdersArrayListModel> list;
    View view;

    public DoneAdapter(Context context, FragmentManager fm, ArrayList<DoneOrdersArrayListModel> list) {

        this.context = context;
        this.fm = fm;
        this.list = list;
    }

    @Override
    public DoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.done_item, parent, false);
        return new DoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DoneViewHolder holder, int position) {


        final DoneOrdersArrayListModel model = list.get(position);


        // The row click captures the model and position from bind time. A later bind of the
        // recycled holder installs a fresh listener with the new values.
        final int pos = position;
        holder.doneItemRL.setOnClickListener(view -> {
                DoneTabDetailsFragment fragment = new DoneTabDetailsFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("orderID", model.getId());
                bundle.putSerializable("pos", pos);
                // addToBackStack lets Back return to this list. The arguments carry orderID as the
                // model's id and pos as the bound index, so a click on row 3 passes pos 3.
                fm.beginTransaction().replace(R.id.dropoffDeliveryRL,
                        fragment).addToBackStack("").commit();

                fragment.setArguments(bundle);

        });

        holder.OrderID.setText(model.getId());
        holder.nameTV.setText(model.getName());
        holder.PickupDate.setText(model.getDate());
        holder.AddressdetailsTV.setText(model.getLandMark());

        // The total and payment are shown as given, with none of the "0" check that the
        // in-progress rows apply.
        holder.TotalPriceTVID.setText(model.getTotal());

        holder.PaymentMethodTVID.setText(model.getPayment());

        holder.phoneIV.setOnClickListener(view -> {

            // ACTION_CALL dials directly, so it needs CALL_PHONE at runtime. Without that
            // permission the click only requests it, with request code 1, and starts nothing. Only
            // a click made with the permission already granted starts the call. context must be an
            // Activity, or the cast throws.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getPhone()));
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);


                return;
            } else {
                context.startActivity(intent);
            }
        });

        // This is an exact match on the order's status text. Any other value, including empty,
        // shows the dropped-off label, and a null status throws. The other label is hidden, as a
        // recycled row may still show it.
        if (model.getStatus().contentEquals("تم التوصيل")) {

            holder.deliveredStatusTV.setVisibility(View.VISIBLE);
            holder.droppedOffTV.setVisibility(View.GONE);


        }else{
            holder.droppedOffTV.setVisibility(View.VISIBLE);
            holder.deliveredStatusTV.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    /**
     * This request code goes with the CALL_PHONE request and comes back to the Activity's
     * permission result callback.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    public class DoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.doneItemRL)
        LinearLayout doneItemRL;
        @BindView(R.id.OrderID)
        TextView OrderID;
        @BindView(R.id.PickupDate)
        TextView PickupDate;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.AddressdetailsTV)
        TextView AddressdetailsTV;
        @BindView(R.id.TotalPriceTVID)
        TextView TotalPriceTVID;
        @BindView(R.id.PaymentMethodTVID)
        TextView PaymentMethodTVID;
        @BindView(R.id.phoneIV)
        ImageView phoneIV;
        @BindView(R.id.deliveredStatusTV)
        TextView deliveredStatusTV;
        @BindView(R.id.droppedOffTV)
        TextView droppedOffTV;


        public DoneViewHolder(View itemView) {
            super(itemView);

            // The holder binds against the adapter's view field rather than itemView. These are
            // the same row, because onCreateViewHolder assigns view immediately before calling
            // this constructor.
            ButterKnife.bind(this, view);
        }
    }
}
