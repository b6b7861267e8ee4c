/*
 * Shows the full details of one finished order and lets the agent add comments to it. On view
 * creation it binds the views, reads the order id and row position from its arguments, and asks
 * OrderDetailsPresenter for the order if the network is up. isOrderDetailsListed then fills the
 * header, customer, price breakdown, comments and items lists. A comment is sent through
 * AddCommentPresenter; on success the fragment detaches and reattaches itself, which rebuilds and
 * reloads the whole screen. The back button broadcasts backFromDoneDetailsFragment and pops the
 * back stack.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CommentsAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.ItemsAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.AddCommentListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.OrderDetailsListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.AddCommentPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.OrderDetailsPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.OrderDetailsResponse;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.HashMap;
import java.util.Map;

public class DoneTabDetailsFragment extends BaseFragment implements OrderDetailsListener, AddCommentListener {
    /**
     * Root of the inflated layout. A new one is created each time the view is rebuilt after a
     * comment is added.
     */
    View view;
    @BindView(R.id.orderIDHeaderTV)
    TextView orderIDHeaderTV;
    @BindView(R.id.AddressdetailsTV)
    TextView AddressdetailsTV;
    @BindView(R.id.OrderID)
    TextView OrderID;
    @BindView(R.id.PaymentMethodTVID)
    TextView PaymentMethodTVID;
    @BindView(R.id.ProfileName)
    TextView ProfileName;
    @BindView(R.id.PickupDate)
    TextView PickupDate;
    @BindView(R.id.TotalPriceTVID)
    TextView TotalPriceTVID;
    @BindView(R.id.BillNotIssuedTV)
    TextView BillNotIssuedTV;
    @BindView(R.id.deliveryPendingTV)
    TextView deliveryPendingTV;
    @BindView(R.id.pickupPendingBtn)
    Button pickupPendingBtn;
    @BindView(R.id.billIssuedLLO)
    LinearLayout billIssuedLLO;
    @BindView(R.id.doneDetailsBackBtn)
    ImageView doneDetailsBackBtn;
    @BindView(R.id.promoCodeTV)
    TextView promoCodeMsgTV;

    @BindView(R.id.phoneIV)
    ImageView phoneIV;
    @BindView(R.id.writeCommentET)
    EditText writeCommentET;
    @BindView(R.id.sendRLBtn)
    RelativeLayout sendRLBtn;
    @BindView(R.id.commentsRV)
    RecyclerView commentsRV;
    @BindView(R.id.itemsRV)
    RecyclerView itemsRV;

    @BindView(R.id.ImageProfile)
    CircularImageView ImageProfile;
    @BindView(R.id.subtotalValue)
    TextView subtotalValue;
    @BindView(R.id.DeliveryFeesValue)
    TextView DeliveryFeesValue;
    @BindView(R.id.expressFeesValue)
    TextView expressFeesValue;
    @BindView(R.id.promoValue)
    TextView promoValue;
    @BindView(R.id.walletValue)
    TextView walletValue;
    @BindView(R.id.dueValue)
    TextView dueValue;
    @BindView(R.id.totalValue)
    TextView totalValue;


    /**
     * Created with the fragment and reused for every reload of the details.
     */
    OrderDetailsPresenter orderDetailsPresenter= new OrderDetailsPresenter();
    Context context;
    /**
     * Overwritten by the fragment's arguments in getBundle.
     */
    Bundle bundle = new Bundle();
    String orderID;
    /**
     * Manager that owns this fragment. It is used to pop back and to rebuild the fragment after a
     * comment, and it is handed to both list adapters.
     */
    FragmentManager fm;

    /**
     * Request code sent with the CALL_PHONE permission request so the result callback can tell
     * this request apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    ItemsAdapter itemsAdapter;
    CommentsAdapter commentsAdapter;
    /**
     * Reused for every send. Both keys are overwritten each time, so nothing from an earlier
     * comment stays behind.
     */
    Map<String,String> addCommentArgs = new HashMap<>();
    AddCommentPresenter addCommentPresenter = new AddCommentPresenter();
    int position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.done_tab_details_layout, container, false);
        // Binding must come before LoadData, because the details callback writes straight into
        // these views.
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        context = getContext();
        // Must run before LoadData, which sends the order id read here.
        getBundle();
        LoadData();
        return view;
    }
    @OnClick({R.id.doneDetailsBackBtn,R.id.sendRLBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doneDetailsBackBtn:
                // Sent before leaving so any receiver registered with LocalBroadcastManager for
                // this action can react to the return from the details screen.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("backFromDoneDetailsFragment"));
                fm.popBackStack();
                break;
            case R.id.sendRLBtn:
                addCommentArgs.put("order_id",orderID);
                // The text is sent as typed; an empty field still sends a request with an empty
                // comment.
                addCommentArgs.put("comment",writeCommentET.getText().toString());
                // The result comes back asynchronously through isCommentAdded.
                addCommentPresenter.AddComment(this,addCommentArgs);
                break;
        }
    }

    public void getBundle()
    {
        // Arguments must be present and hold orderID and pos; without them the next lines throw a
        // NullPointerException.
        bundle= this.getArguments();
        orderID= bundle.getString("orderID");
        // The cast unboxes the stored value, so pos must be an Integer. Another type throws
        // ClassCastException, and a missing value throws NullPointerException.
        position = (int) bundle.getSerializable("pos");
    }

    @Override
    public void LoadData() {
        // With no network nothing is requested, and the views keep the values from the layout.
        if(Utilities.isNetworkAvailable(context)){
            orderDetailsPresenter.OrderDetails(this,orderID);
        }
    }

    @Override
    public void isOrderDetailsListed(OrderDetailsResponse orderDetailsResponse) {
        // Null means the request failed or the server sent no body. The screen is then left
        // unfilled, with no message.
        if (orderDetailsResponse != null) {
            // The status code is compared as a string, so only exactly "200" counts as success.
            // Any other code shows the server's message.
            switch (orderDetailsResponse.getStatus().getCode()) {
                case "200":
                    orderIDHeaderTV.setText(orderDetailsResponse.getResults().getOrder().getId());
                    OrderID.setText(orderDetailsResponse.getResults().getOrder().getId());
                    // Glide loads the avatar in the background and sets it when ready, tied to the
                    // context's lifecycle.
                    Glide.with(context)
                            .load(orderDetailsResponse.getResults().getOrder().getAvatar())
                            .into(ImageProfile);
                    PickupDate.setText(orderDetailsResponse.getResults().getOrder().getDate());
                    AddressdetailsTV.setText(orderDetailsResponse.getResults().getOrder().getAddress_details());
                    // Only the exact text "0" counts as undefined. A total of "0" shows the
                    // NotDefined string, while "0.00" is shown as is. The totals section below
                    // still shows the raw value either way.
                    if(orderDetailsResponse.getResults().getOrder().getTotal().contentEquals("0")){
                        TotalPriceTVID.setText(context.getString(R.string.NotDefined));
                    }else{
                        TotalPriceTVID.setText(orderDetailsResponse.getResults().getOrder().getTotal());
                    }
                    PaymentMethodTVID.setText(orderDetailsResponse.getResults().getOrder().getPayment());
                    ProfileName.setText(orderDetailsResponse.getResults().getOrder().getName());
                    // The lambda captures this response, so the number dialled is the one from the
                    // latest load.
                    phoneIV.setOnClickListener(v -> {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:"+orderDetailsResponse.getResults().getOrder().getPhone()));
                        // Without CALL_PHONE this tap only asks for the permission and returns.
                        // The call is placed on a later tap, once the permission is granted.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Requires the fragment's context to be its host Activity; any other
                            // context makes this cast throw.
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CALL_PHONE},MY_PERMISSIONS_REQUEST_CALL_PHONE);
                            return;
                        } else {
                            context.startActivity(callIntent);
                        }
                    });
                    commentsRV.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                    // The comments list from the response is handed over directly. Each load
                    // builds a new adapter rather than updating the old one.
                    commentsAdapter = new CommentsAdapter(context,fm,orderDetailsResponse.getResults().getComments());
                    commentsRV.setAdapter(commentsAdapter);

                    // A non-empty items list shows the bill layout and hides the "not issued"
                    // text; an empty list does the reverse.
                    if(!orderDetailsResponse.getResults().getItems().isEmpty()){
                        BillNotIssuedTV.setVisibility(View.GONE);
                        billIssuedLLO.setVisibility(View.VISIBLE);
                    }
                    else{
                        BillNotIssuedTV.setVisibility(View.VISIBLE);
                        billIssuedLLO.setVisibility(View.GONE);
                    }

                    // Each price part is shown as the server's text, with no formatting or
                    // arithmetic here.
                    subtotalValue.setText(orderDetailsResponse.getResults().getOrder().getSubtotal());
                    DeliveryFeesValue.setText(orderDetailsResponse.getResults().getOrder().getDelivery_fees());
                    expressFeesValue.setText(orderDetailsResponse.getResults().getOrder().getVat());
                    promoValue.setText(orderDetailsResponse.getResults().getOrder().getPromocode());
                    walletValue.setText(orderDetailsResponse.getResults().getOrder().getWallet());
                    dueValue.setText(orderDetailsResponse.getResults().getOrder().getDue());
                    totalValue.setText(orderDetailsResponse.getResults().getOrder().getTotal());
                    itemsRV.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                    itemsAdapter = new ItemsAdapter(context,fm,orderDetailsResponse.getResults().getItems());
                    itemsRV.setAdapter(itemsAdapter);


                    // Exactly one of the two status views is made visible here and neither is
                    // hidden. Both therefore start from the layout's default visibility, which a
                    // rebuilt view restores.
                    if(orderDetailsResponse.getResults().getOrder().getStatus().contentEquals("تم الاستلام")){
                        pickupPendingBtn.setVisibility(View.VISIBLE);
                    }else{
                        deliveryPendingTV.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    Toast.makeText(context, orderDetailsResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void isCommentAdded(StatusResponse statusResponse) {
        // A null response is ignored, and the typed comment stays in the field.
        if (statusResponse != null) {
            switch (statusResponse.getStatus().getCode()) {
                case "200":
                    // Re-attach the fragment so the order details, including the new comment, load again
                    FragmentTransaction ft = fm.beginTransaction();
                    // Reordering is turned off so the detach and attach run as written instead of
                    // cancelling each other out. Below API 26 the transaction keeps its default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ft.setReorderingAllowed(false);
                    }
                    // Detaching destroys the view and attaching creates it again, so onCreateView
                    // reruns getBundle and LoadData and the comment field comes back empty. commit
                    // schedules this rather than running it at once.
                    ft.detach(DoneTabDetailsFragment.this).attach(DoneTabDetailsFragment.this).commit();
                    break;
                default:
                    // Any other code shows the server's message and keeps the comment in the
                    // field.
                    Toast.makeText(context, statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
