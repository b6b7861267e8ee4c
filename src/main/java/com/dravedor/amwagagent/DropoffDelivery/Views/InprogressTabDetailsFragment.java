/*
 * Shows one in-progress order for the agent and drives its delivery and comment actions.
 * onCreateView binds the views, loads the popup animations, reads the fragment arguments and asks
 * OrderDetailsPresenter for the order; isOrderDetailsListed then fills the header, the billing
 * fields and the item and comment lists. Clicks open and close four overlay popups (receive order,
 * pay cash, payment failed, confirm payment) by fading a backdrop layout and sliding its content
 * layout. Clicks also send requests through DeliverOrderPresenter or AddCommentPresenter, whose
 * results return through isOrderDelivered and isCommentAdded. The request argument maps are
 * long-lived fields, so a key put once stays in the map until it is overwritten.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CommentsAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.ItemsAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.AddCommentListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.DeliverOrderListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.OrderDetailsListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.AddCommentPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.DeliverOrderPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.OrderDetailsPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.OrderDetailsResponse;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the three listener interfaces so that each presenter, given this fragment as its
 * first argument, can call back here with its response.
 */
@SuppressWarnings("ALL")
public class InprogressTabDetailsFragment extends BaseFragment implements OrderDetailsListener, DeliverOrderListener, AddCommentListener{

    @BindView(R.id.dueValue)
    TextView dueValue;
    @BindView(R.id.inprogressDetailsBackBtn)
    ImageView inprogressDetailsBackBtn;
    @BindView(R.id.orderIDHeaderTV)
    TextView orderIDHeaderTV;
    /**
     * Each popup is a pair: the RelativeLayout is the backdrop that fades in or out, and the
     * LinearLayout is the content that slides up or down. The pay cash, payment failed and confirm
     * payment popups follow the same pattern.
     */
    @BindView(R.id.receiveOrderRL)
    RelativeLayout receiveOrderRL;
    @BindView(R.id.receiveOrderContentLLO)
    LinearLayout receiveOrderContentLLO;
    @BindView(R.id.popupHeaderTV)
    TextView popupHeaderTV;
    @BindView(R.id.popupMsgTV)
    TextView popupMsgTV;
    @BindView(R.id.receiveOrderBtn)
    Button receiveOrderBtn;
    @BindView(R.id.noReceiveOrderTV)
    TextView noReceiveOrderTV;
    @BindView(R.id.receiveOrderPopupBackbtn)
    ImageView receiveOrderPopupBackbtn;
    @BindView(R.id.payCashRL)
    RelativeLayout payCashRL;
    @BindView(R.id.payCashContentLLO)
    LinearLayout payCashContentLLO;
    @BindView(R.id.payCashPopupBackbtn)
    ImageView payCashPopupBackbtn;
    @BindView(R.id.payCashTV)
    TextView payCashTV;
    @BindView(R.id.paymentFailedRL)
    RelativeLayout paymentFailedRL;
    @BindView(R.id.paymentFailedContentLLO)
    LinearLayout paymentFailedContentLLO;
    @BindView(R.id.paymentFailedPopupBackbtn)
    ImageView paymentFailedPopupBackbtn;
    @BindView(R.id.retryAgainTV)
    TextView retryAgainTV;
    @BindView(R.id.writeCommentET)
    EditText writeCommentET;
    @BindView(R.id.sendRLBtn)
    RelativeLayout sendRLBtn;
    @BindView(R.id.pickupPendingBtn)
    Button pickupPendingBtn;
    @BindView(R.id.deliveryPendingTV)
    TextView deliveryPendingTV;
    @BindView(R.id.confirmPaymentRL)
    RelativeLayout confirmPaymentRL;
    @BindView(R.id.confirmPaymentContentLLO)
    LinearLayout confirmPaymentContentLLO;
    @BindView(R.id.confirmPaymentPopupBackbtn)
    ImageView confirmPaymentPopupBackbtn;
    @BindView(R.id.amountPaidTV)
    TextView amountPaidTV;
    @BindView(R.id.amountPaidET)
    EditText amountPaidET;
    @BindView(R.id.confirmPaymentBtn)
    Button confirmPaymentBtn;
    @BindView(R.id.paymentDoneBtn)
    Button paymentDoneBtn;
    @BindView(R.id.ImageProfile)
    CircularImageView ImageProfile;
    @BindView(R.id.ProfileName)
    TextView ProfileName;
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
    @BindView(R.id.DeliveryFeesValue)
    TextView DeliveryFeesValue;
    @BindView(R.id.expressFeesValue)
    TextView expressFeesValue;
    @BindView(R.id.promoValue)
    TextView promoValue;
    @BindView(R.id.walletValue)
    TextView walletValue;
    @BindView(R.id.subtotalValue)
    TextView subtotalValue;
    @BindView(R.id.totalValue)
    TextView totalValue;
    @BindView(R.id.itemsRV)
    RecyclerView itemsRV;
    @BindView(R.id.commentsRV)
    RecyclerView commentsRV;
    /**
     * Both adapters are rebuilt from scratch each time order details arrive, so they only ever
     * hold the lists from the latest response.
     */
    ItemsAdapter itemsAdapter;
    CommentsAdapter commentsAdapter;
    @BindView(R.id.BillNotIssuedTV)
    TextView BillNotIssuedTV;
    @BindView(R.id.billIssuedLLO)
    LinearLayout billIssuedLLO;
    @BindView(R.id.phoneIV)
    ImageView phoneIV;
    @BindView(R.id.promoCodeTV)
    TextView promoCodeMsgTV;
    /**
     * Taken from getContext in onCreateView and used for the animations, Glide, toasts and
     * starting the call. It is also cast to Activity when the call permission is requested.
     */
    Context context;
    View view;
    /**
     * Read from the "orderID" argument and sent as "order_id" with every details, deliver and
     * comment request.
     */
    String orderID;
    Bundle bundle = new Bundle();
    FragmentManager fm;
    /**
     * Read from the "pos" argument by unboxing a Serializable, so that argument must be present
     * and must be an Integer.
     */
    int position;
    OrderDetailsPresenter orderDetailsPresenter = new OrderDetailsPresenter();
    /**
     * The fade animations drive the popup backdrops and the slide animations drive the popup
     * contents; GetAnimation must run before any popup is shown.
     */
    Animation mySlideUpAnimation, myFadeInAnimation, mySlideDownAnimation,myFadeOutAnimation;

    //Popups Animations
    public void GetAnimation() {
        //region popups animaitons
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        // Slide up is used when a popup opens and slide down when it closes; the fade-in and
        // fade-out resources are paired with them the same way.
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
        //endregion
    }

    /**
     * Request code passed with the CALL_PHONE permission request made when the phone icon is
     * tapped without that permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.inprogress_tab_details_layout, container, false);
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        context = getContext();
        // Animations must load before getBundle, which may open the payment failed popup straight
        // away, and views must be bound before either of them runs.
        GetAnimation();
        getBundle();
        LoadData();
        return view;
    }

    /**
     * ButterKnife routes only these ids here; the phone icon gets its own listener in
     * isOrderDetailsListed, and pickupPendingBtn has no handler in this method.
     */
    @OnClick({R.id.inprogressDetailsBackBtn, R.id.receiveOrderBtn, R.id.noReceiveOrderTV, R.id.receiveOrderPopupBackbtn, R.id.payCashTV, R.id.payCashPopupBackbtn, R.id.retryAgainTV, R.id.paymentFailedPopupBackbtn, R.id.sendRLBtn, R.id.paymentDoneBtn, R.id.confirmPaymentPopupBackbtn,R.id.confirmPaymentBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inprogressDetailsBackBtn:
                // Leaves the details screen by popping the fragment back stack.
                fm.popBackStack();
                break;

            case R.id.confirmPaymentBtn:
                // Sends the amount exactly as typed; an empty field is sent as an empty string.
                // The result arrives in isOrderDelivered.
                deliverOrdersArgs.put("order_id",orderID);
                deliverOrdersArgs.put("amount_paid",amountPaidET.getText().toString());
                deliverOrderPresenter.DeliverOrder(this,deliverOrdersArgs);
                break;

            case R.id.confirmPaymentPopupBackbtn:
            case R.id.paymentDoneBtn:
                // Closing and confirming both hide the confirm payment popup: the closing
                // animations start, and then the backdrop and content are set to GONE.
                confirmPaymentRL.setAnimation(myFadeOutAnimation);
                confirmPaymentRL.startAnimation(myFadeOutAnimation);
                confirmPaymentContentLLO.setAnimation(mySlideDownAnimation);
                confirmPaymentContentLLO.startAnimation(mySlideDownAnimation);
                confirmPaymentRL.setVisibility(View.GONE);
                confirmPaymentContentLLO.setVisibility(View.GONE);
                break;

            case R.id.sendRLBtn:
                // The comment text is sent unchanged and may be empty. On success isCommentAdded
                // reloads the screen and clears the field.
                addCommentArgs.put("order_id",orderID);
                addCommentArgs.put("comment",writeCommentET.getText().toString());
                addCommentPresenter.AddComment(this,addCommentArgs);
                break;

            case R.id.retryAgainTV:
                // Retry hides the failure popup and resends the deliver request. The map is never
                // cleared, so any "amount_paid" put by an earlier confirm is sent again with this
                // request.
                paymentFailedRL.setAnimation(myFadeOutAnimation);
                paymentFailedRL.startAnimation(myFadeOutAnimation);
                paymentFailedContentLLO.setAnimation(mySlideDownAnimation);
                paymentFailedContentLLO.startAnimation(mySlideDownAnimation);
                paymentFailedRL.setVisibility(View.GONE);
                paymentFailedContentLLO.setVisibility(View.GONE);
                deliverOrdersArgs.put("order_id",orderID);
                deliverOrderPresenter.DeliverOrder(this,deliverOrdersArgs);
                break;

            case R.id.paymentFailedPopupBackbtn:
                paymentFailedRL.setAnimation(myFadeOutAnimation);
                paymentFailedRL.startAnimation(myFadeOutAnimation);
                paymentFailedContentLLO.setAnimation(mySlideDownAnimation);
                paymentFailedContentLLO.startAnimation(mySlideDownAnimation);
                paymentFailedRL.setVisibility(View.GONE);
                paymentFailedContentLLO.setVisibility(View.GONE);
                break;

            case R.id.payCashPopupBackbtn:
                payCashRL.setAnimation(myFadeOutAnimation);
                payCashRL.startAnimation(myFadeOutAnimation);
                payCashContentLLO.setAnimation(mySlideDownAnimation);
                payCashContentLLO.startAnimation(mySlideDownAnimation);
                payCashRL.setVisibility(View.GONE);
                payCashContentLLO.setVisibility(View.GONE);
                break;

            case R.id.payCashTV:
                // Switches from the payment failed popup to the pay cash popup: the failure pair
                // closes first, then the pay cash pair opens.
                paymentFailedRL.setAnimation(myFadeOutAnimation);
                paymentFailedRL.startAnimation(myFadeOutAnimation);
                paymentFailedContentLLO.setAnimation(mySlideDownAnimation);
                paymentFailedContentLLO.startAnimation(mySlideDownAnimation);
                paymentFailedRL.setVisibility(View.GONE);
                paymentFailedContentLLO.setVisibility(View.GONE);

                payCashRL.setAnimation(myFadeInAnimation);
                payCashRL.startAnimation(myFadeInAnimation);
                payCashContentLLO.setAnimation(mySlideUpAnimation);
                payCashContentLLO.startAnimation(mySlideUpAnimation);
                payCashRL.setVisibility(View.VISIBLE);
                payCashContentLLO.setVisibility(View.VISIBLE);
                break;

            case R.id.receiveOrderPopupBackbtn:
            case R.id.noReceiveOrderTV:
                receiveOrderRL.setAnimation(myFadeOutAnimation);
                receiveOrderRL.startAnimation(myFadeOutAnimation);
                receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                receiveOrderRL.setVisibility(View.GONE);
                receiveOrderContentLLO.setVisibility(View.GONE);
                break;

            case R.id.receiveOrderBtn:
                // Only opens the confirmation popup; its header and message may have been replaced
                // in isOrderDetailsListed depending on the order status.
                receiveOrderRL.setAnimation(myFadeInAnimation);
                receiveOrderRL.startAnimation(myFadeInAnimation);
                receiveOrderContentLLO.setAnimation(mySlideUpAnimation);
                receiveOrderContentLLO.startAnimation(mySlideUpAnimation);
                receiveOrderRL.setVisibility(View.VISIBLE);
                receiveOrderContentLLO.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Requires non-null arguments. If "isPaymentFailed" is missing, getSerializable returns null
     * and equals throws. Only a stored Boolean true matches equals(true), because true autoboxes
     * to Boolean.TRUE; for example, the String "true" would not match.
     */
    public void getBundle() {
        bundle = getArguments();
        orderID = bundle.getString("orderID");
        // The cast unboxes an Integer; a value stored as another type throws ClassCastException.
        position = (int) bundle.getSerializable("pos");

        // When the caller reports a failed payment, the failure popup opens as soon as the view is
        // created, before the order details load.
        if (bundle.getSerializable("isPaymentFailed").equals(true)){
            paymentFailedRL.setAnimation(myFadeInAnimation);
            paymentFailedRL.startAnimation(myFadeInAnimation);
            paymentFailedContentLLO.setAnimation(mySlideUpAnimation);
            paymentFailedContentLLO.startAnimation(mySlideUpAnimation);
            paymentFailedRL.setVisibility(View.VISIBLE);
            paymentFailedContentLLO.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void LoadData() {
        // With no network, no request is made and no message is shown, so the views keep their
        // layout defaults.
        if (Utilities.isNetworkAvailable(context)) {
            orderDetailsPresenter.OrderDetails(this, orderID);
        }
    }

    @Override
    public void isOrderDetailsListed(OrderDetailsResponse response) {
        // A null response is ignored. Status codes are compared as strings, so only the exact text
        // "200" counts as success.
        if (response!=null){
            switch (response.getStatus().getCode()){
                case "200":
                    orderIDHeaderTV.setText(response.getResults().getOrder().getId());
                    OrderID.setText(response.getResults().getOrder().getId());
                    Glide.with(context).load(response.getResults().getOrder().getAvatar()).into(ImageProfile);
                    PickupDate.setText(response.getResults().getOrder().getDate());
                    AddressdetailsTV.setText(response.getResults().getOrder().getAddress_details());
                    // Only the exact text "0" counts as undefined. For example, a total of "0"
                    // shows the NotDefined string in TotalPriceTVID while totalValue below still
                    // shows "0"; a total of "0.00" would show as is.
                    if (response.getResults().getOrder().getTotal().contentEquals("0")){
                        TotalPriceTVID.setText(context.getString(R.string.NotDefined));
                    }else {
                        TotalPriceTVID.setText(response.getResults().getOrder().getTotal());
                    }
                    PaymentMethodTVID.setText(response.getResults().getOrder().getPayment());
                    ProfileName.setText(response.getResults().getOrder().getName());

                    // The listener captures the response, so the number dialed is the one from the
                    // latest load. Without CALL_PHONE permission, this tap only requests the
                    // permission and returns; a later tap dials once it is granted.
                    phoneIV.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + response.getResults().getOrder().getPhone()));
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                            return;
                        }
                        context.startActivity(intent);
                    });

                    // A new layout manager and adapter are set on every load, which is how a
                    // reload after adding a comment shows the updated comment list.
                    commentsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    commentsAdapter = new CommentsAdapter(context, fm, response.getResults().getComments());
                    commentsRV.setAdapter(commentsAdapter);

                    // The bill section is chosen only by whether the item list is empty, so
                    // getItems must return a non-null list.
                    if (response.getResults().getItems().isEmpty()){
                        BillNotIssuedTV.setVisibility(View.VISIBLE);
                        billIssuedLLO.setVisibility(View.GONE);
                    }else {
                        BillNotIssuedTV.setVisibility(View.GONE);
                        billIssuedLLO.setVisibility(View.VISIBLE);
                    }

                    subtotalValue.setText(response.getResults().getOrder().getSubtotal());
                    DeliveryFeesValue.setText(response.getResults().getOrder().getDelivery_fees());
                    expressFeesValue.setText(response.getResults().getOrder().getVat());
                    promoValue.setText(response.getResults().getOrder().getPromocode());
                    walletValue.setText(response.getResults().getOrder().getWallet());
                    dueValue.setText(response.getResults().getOrder().getDue());
                    totalValue.setText(response.getResults().getOrder().getTotal());

                    itemsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    itemsAdapter = new ItemsAdapter(context, fm,response.getResults().getItems());
                    itemsRV.setAdapter(itemsAdapter);

                    // The status is compared with one fixed literal. A match shows
                    // pickupPendingBtn; any other status shows deliveryPendingTV and relabels the
                    // button and popup texts for the delivery step. These views are only ever made
                    // visible here, never hidden.
                    if (response.getResults().getOrder().getStatus().contentEquals("قيد الاستلام")){
                        pickupPendingBtn.setVisibility(View.VISIBLE);
                    }else {
                        deliveryPendingTV.setVisibility(View.VISIBLE);
                        receiveOrderBtn.setText(R.string.deliverOrder);
                        popupHeaderTV.setText("توصيل الطلب الى العميل");
                        popupMsgTV.setText("يرجى تأكيد توصيل الطلب الى العميل");
                    }
                    break;

                // Any code other than "200" shows the server's message in a toast and leaves the
                // screen unfilled.
                default:
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //*************************************************************************************************************************** Deliver Api Data

    Map<String,String> deliverOrdersArgs = new HashMap<>();
    /**
     * Shared by the confirm and retry clicks, which both fill deliverOrdersArgs before calling
     * DeliverOrder.
     */
    DeliverOrderPresenter deliverOrderPresenter = new DeliverOrderPresenter();

    @Override
    public void isOrderDelivered(StatusResponse response) {
        // "200" and "510" are the only codes with their own handling; any other code shows the
        // server message.
        switch (response.getStatus().getCode()){
            case "200":
                payCashRL.setAnimation(myFadeOutAnimation);
                payCashRL.startAnimation(myFadeOutAnimation);
                payCashContentLLO.setAnimation(mySlideDownAnimation);
                payCashContentLLO.startAnimation(mySlideDownAnimation);
                payCashRL.setVisibility(View.GONE);
                payCashContentLLO.setVisibility(View.GONE);

                // On success the pay cash popup closes and the confirm popup opens. The amount
                // shown is read from the text field now, when the response arrives, not from the
                // value that was sent.
                confirmPaymentRL.setAnimation(myFadeInAnimation);
                confirmPaymentRL.startAnimation(myFadeInAnimation);
                confirmPaymentContentLLO.setAnimation(mySlideUpAnimation);
                confirmPaymentContentLLO.startAnimation(mySlideUpAnimation);
                confirmPaymentRL.setVisibility(View.VISIBLE);
                confirmPaymentContentLLO.setVisibility(View.VISIBLE);
                amountPaidTV.setText(amountPaidET.getText().toString());
                break;

            // "510" reopens the payment failed popup. Together with retryAgainTV this forms a loop
            // of retry, then failure, then popup, until a different code comes back.
            case "510":
                paymentFailedRL.setAnimation(myFadeInAnimation);
                paymentFailedRL.startAnimation(myFadeInAnimation);
                paymentFailedContentLLO.setAnimation(mySlideUpAnimation);
                paymentFailedContentLLO.startAnimation(mySlideUpAnimation);
                paymentFailedRL.setVisibility(View.VISIBLE);
                paymentFailedContentLLO.setVisibility(View.VISIBLE);
                break;

            default:
                Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    //*************************************************************************************************************************** Add Comment Api Data

    Map<String,String> addCommentArgs = new HashMap<>();
    /**
     * Sends comments; its result comes back through isCommentAdded.
     */
    AddCommentPresenter addCommentPresenter = new AddCommentPresenter();

    @Override
    public void isCommentAdded(StatusResponse response) {
        if (response!=null){
            switch (response.getStatus().getCode()){
                case "200":
                    // Detaching and attaching in one transaction destroys and recreates the view,
                    // so onCreateView runs again: it rebinds the views, rereads the arguments and
                    // reloads the order details with the new comment. Because the arguments are
                    // reread, a failed-payment flag reopens that popup each time this happens.
                    FragmentTransaction ft = fm.beginTransaction();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ft.setReorderingAllowed(false);
                    }
                    ft.detach(this).attach(this).commit();
                    // commit() is scheduled rather than run immediately, so this clears the
                    // comment field on the view that is still showing.
                    writeCommentET.getText().clear();
                    break;

                // A failed comment leaves the typed text in place and shows the server's message.
                default:
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
