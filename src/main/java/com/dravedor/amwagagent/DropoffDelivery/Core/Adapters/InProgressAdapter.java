/*
 * Lists in-progress orders in a RecyclerView. Each row can open its details, call the customer, or
 * hand the order back to the caller. onBindViewHolder fills each inprogress_item row from its
 * model, picks the status labels and the action button text from the status string, and attaches
 * three click handlers. The action button does no work itself. It forwards the status, id and
 * position to the GetStatusFromInprogressAdapter given to the constructor, whose owner decides
 * what happens next.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.GetStatusFromInprogressAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Models.InprogressOrdersArraylistModel;
import com.dravedor.amwagagent.DropoffDelivery.Views.InprogressTabDetailsFragment;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;

public class InProgressAdapter extends RecyclerView.Adapter<InProgressAdapter.InProgressViewHolder> {


    Context context;
    FragmentManager fm;
    ArrayList<InprogressOrdersArraylistModel> list;
    GetStatusFromInprogressAdapter getStatusFromInprogressAdapter;

    public InProgressAdapter(Context context, FragmentManager fm, ArrayList<InprogressOrdersArraylistModel> list,
                             GetStatusFromInprogressAdapter getStatusFromInprogressAdapter) {

        this.context = context;
        this.fm = fm;
        this.list = list;
        this.getStatusFromInprogressAdapter = getStatusFromInprogressAdapter;
    }

    @Override
    public InProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inProgressView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inprogress_item, parent, false);
        return new InProgressViewHolder(inProgressView);
    }

    @Override
    public void onBindViewHolder(InProgressViewHolder holder, int position) {


        final InprogressOrdersArraylistModel model = list.get(position);


        final int pos = position;


        holder.inprogressItemRL.setOnClickListener(view -> {

            InprogressTabDetailsFragment fragment =
                    new InprogressTabDetailsFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("orderID", model.getId());
            bundle.putSerializable("pos", pos);
            // Opened from this list, the details screen gets isPaymentFailed false along with the
            // order id and row position.
            bundle.putSerializable("isPaymentFailed", false);

            // Puts the details fragment in place of what dropoffDeliveryRL holds, and
            // addToBackStack lets Back return to this list.
            fm.beginTransaction().replace(R.id.dropoffDeliveryRL,
                    fragment).addToBackStack("").commit();

            fragment.setArguments(bundle);
        });

        holder.OrderID.setText(model.getId());
        holder.nameTV.setText(model.getName());
        holder.PickupDate.setText(model.getDate());
        holder.AddressdetailsTV.setText(model.getLandMark());

        // This is an exact string comparison: a total of "0" shows the NotDefined text, while
        // "0.0" or "00" is shown unchanged. A null total throws.
        if (model.getTotal().contentEquals("0")){

            holder.TotalPriceTVID.setText(context.getString(R.string.NotDefined));

        }else{

            holder.TotalPriceTVID.setText(model.getTotal());
        }

        holder.PaymentMethodTVID.setText(model.getPayment());

        holder.phoneIV.setOnClickListener(view -> {

            // The flow matches the done list. Without CALL_PHONE the click only requests it, with
            // code 1, and returns. With the permission, ACTION_CALL dials at once. context must be
            // an Activity for the request cast.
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

        // An exact match on this status literal shows statusGreen and labels the button with
        // receiveOrder. Any other status, including an empty one, shows deliveryPendingTV and the
        // deliverOrder text. Each branch sets both labels because holders are recycled. A null
        // status throws.
        if (model.getStatus().contentEquals("قيد الاستلام")) {

            holder.statusGreen.setVisibility(View.VISIBLE);
            holder.deliveryPendingTV.setVisibility(View.GONE);

            holder.receiveOrderBtn.setText(context.getString(R.string.receiveOrder));
        } else {

            holder.deliveryPendingTV.setVisibility(View.VISIBLE);
            holder.statusGreen.setVisibility(View.GONE);
            holder.receiveOrderBtn.setText(context.getString(R.string.deliverOrder));
        }


        holder.receiveOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status and id are read from the list at click time, using the index captured
                // at bind. The listener gets both plus that index, so tapping row 2 calls
                // getStatus with row 2's status, its id and 2.
                getStatusFromInprogressAdapter.getStatus(list.get(position).getStatus(), list.get(position).getId(), position);
            }
        });


    }


    @Override
    public int getItemCount() {

        return list.size();
    }


    /**
     * This request code goes with the CALL_PHONE permission request and comes back to the
     * Activity's result callback.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    public class InProgressViewHolder extends RecyclerView.ViewHolder {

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


        public InProgressViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
