/*
 * Shows the drop-off delivery screen: a tab strip over a paging view whose adapter receives this
 * fragment and the active filter lists, plus a confirm popup for one order. Picking an order in a
 * tab calls getStatus, which shows the popup and saves that order's status, ID and position. The
 * yes button then sends a deliver or pick request, and the presenters answer through
 * isOrderDelivered or status. On success a new copy of this fragment replaces the home container,
 * and the static isFromDropDelivery flag makes that copy open its second tab. A local broadcast
 * rebuilds the tab pages when the user returns from the done details screen.
 */
package com.dravedor.amwagagent.DropoffDelivery.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.CustomViewPager;
import com.dravedor.amwagagent.DropoffDelivery.Core.Adapters.DropoffDeliveryAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.DeliverOrderListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.GetStatusFromInprogressAdapter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.DeliverOrderPresenter;
import com.dravedor.amwagagent.DropoffDelivery.Core.Presenters.PickOrderPresenter;
import com.dravedor.amwagagent.Filter.Views.FilterFragment;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Core.StatusListener;
import com.dravedor.amwagagent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the listener for order selection, pick replies and deliver replies, so the adapter and
 * both presenters call back into this instance.
 */
public class DropoffDeliveryFragment extends Fragment implements GetStatusFromInprogressAdapter, StatusListener, DeliverOrderListener {

    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Loaded once per view in GetAnimation and reused by getStatus, the popup's close buttons and
     * both reply handlers.
     */
    Animation myFadeInAnimation, mySlideUpAnimation, mySlideDownAnimation, myFadeOutAnimation;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    Context context;
    @BindView(R.id.receiveOrderPopupBackbtn)
    ImageView receiveOrderPopupBackbtn;
    @BindView(R.id.receiveOrderContentLLO)
    LinearLayout receiveOrderContentLLO;
    @BindView(R.id.receiveOrderRL)
    RelativeLayout receiveOrderRL;
    @BindView(R.id.noReceiveOrderTV)
    TextView noReceiveOrderTV;
    @BindView(R.id.yesReceiveOrderTV)
    TextView yesReceiveOrderTV;
    @BindView(R.id.popupHeaderTV)
    TextView popupHeaderTV;
    @BindView(R.id.popupMsgTV)
    TextView popupMsgTV;
    View view;
    FragmentManager fm;
    PickOrderPresenter pickOrderPresenter = new PickOrderPresenter();
    DeliverOrderPresenter deliverOrderPresenter = new DeliverOrderPresenter();
    /**
     * The only key put here is order_id, and it is overwritten on each deliver request.
     */
    Map<String, String> deliverOrdersArgs = new HashMap<>();
    /**
     * Set by getStatus and read when yes is tapped and when a deliver reply has code 510; they
     * describe the last order shown in the popup.
     */
    String Status, OrderID;
    DropoffDeliveryAdapter dropoffDeliveryAdapter;
    @BindView(R.id.filterIconRL)
    RelativeLayout filterIconRL;
    @BindView(R.id.deliveryDropBackBtn)
    ImageView deliveryDropBackBtn;
    @BindView(R.id.itemNumberET)
    EditText itemNumberET;
    /**
     * Static, so it outlives this instance: a success handler sets it for the replacing instance,
     * and that instance's onCreateView reads and clears it.
     */
    public static boolean isFromDropDelivery;
    InprogressTabDetailsFragment inprogressTabDetailsFragment = new InprogressTabDetailsFragment();
    DoneTabDetailsFragment doneTabDetailsFragment = new DoneTabDetailsFragment();
    /**
     * Starts empty; getBundle may replace it with this fragment's own arguments, and the 510
     * branch writes its keys into whichever bundle is held here.
     */
    Bundle bundle = new Bundle();
    int Position;
    /**
     * Static flag set on a deliver reply with code 510 and also passed to the details screen in
     * its arguments.
     */
    public static boolean isPaymentFailed;
    /**
     * Filter selections handed to the tab adapter; they stay empty unless getBundle replaces them
     * from the arguments.
     */
    ArrayList<String> areaData = new ArrayList<>();
    ArrayList<String> selectedTimes = new ArrayList<>();
    ArrayList<String> selectedOrderStatus = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dropoff_delivery_layout, container, false);
        ButterKnife.bind(this, view);
        fm = getFragmentManager();
        // context must be set before GetAnimation, which loads the animations with it.
        context = getContext();
        GetAnimation();
        getBundle();
        // This runs on every view creation, and onDestroyView unregisters it. The broadcast name
        // must match the one sent when leaving the done details screen.
        LocalBroadcastManager.getInstance(context).registerReceiver(backFromDoneDetailsReceiver, new IntentFilter("backFromDoneDetailsFragment"));
        //Adding fragments to adapter
        dropoffDeliveryAdapter = new DropoffDeliveryAdapter(fm, 2, context, this, areaData, selectedTimes, selectedOrderStatus);
        viewpager.setAdapter(dropoffDeliveryAdapter);
        //Go to the second tab after an order status update
        if (isFromDropDelivery) {
            // The flag is cleared at once, so only the first view created after an update starts
            // on the second page.
            viewpager.setCurrentItem(1);
            isFromDropDelivery = false;
        }
        // add dividers(vertical lines) to tabLayout
        LinearLayout linearLayout = (LinearLayout) tabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(R.color.whiteColor));
        drawable.setSize(2, 1);
        linearLayout.setPadding(0, 30, 0, 30);
        linearLayout.setDividerDrawable(drawable);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewpager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the receiver stops rebuilding the
        // adapter once this view is gone.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(backFromDoneDetailsReceiver);
    }

    //This bundle for filter data back
    public void getBundle() {
        // Only when the filter screen has set FilterFragment.isFromFilter are the lists taken from
        // this fragment's arguments. A missing key gives a null list, and that null is passed on
        // to the adapter.
        if (FilterFragment.isFromFilter) {
            bundle = getArguments();
            areaData = bundle.getStringArrayList("areaData");
            selectedTimes = bundle.getStringArrayList("selectedTimes");
            selectedOrderStatus = bundle.getStringArrayList("selectedOrderStatus");
        }
    }

    /**
     * Builds a new adapter with the same filter lists and sets it, so the tab pages are created
     * again.
     */
    public BroadcastReceiver backFromDoneDetailsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                //Recreate the tabs adapter when coming back from the done details screen
                dropoffDeliveryAdapter = new DropoffDeliveryAdapter(fm, 2, context, DropoffDeliveryFragment.this, areaData, selectedTimes, selectedOrderStatus);
                viewpager.setAdapter(dropoffDeliveryAdapter);
            }
        }
    };

    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    //Show the confirm popup for the order selected in the adapter
    @Override
    public void getStatus(String status, String orderID, int position) {
        // The fade-in and slide-up start before the views become visible; the close paths run the
        // matching fade-out and slide-down pair.
        receiveOrderRL.setAnimation(myFadeInAnimation);
        receiveOrderRL.startAnimation(myFadeInAnimation);
        receiveOrderContentLLO.setAnimation(mySlideUpAnimation);
        receiveOrderContentLLO.startAnimation(mySlideUpAnimation);
        receiveOrderRL.setVisibility(View.VISIBLE);
        receiveOrderContentLLO.setVisibility(View.VISIBLE);
        // The header and message are replaced only when the status matches this literal; for other
        // statuses the popup keeps its earlier text.
        if (status.contentEquals("قيد التوصيل")) {
            popupHeaderTV.setText("\u062a\u0648\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628 \u0627\u0644\u0649 \u0627\u0644\u0639\u0645\u064a\u0644");
            popupMsgTV.setText("\u064a\u0631\u062c\u0649 \u062a\u0623\u0643\u064a\u062f \u062a\u0648\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628 \u0627\u0644\u0649 \u0627\u0644\u0639\u0645\u064a\u0644");
        }
        // Saved for the yes button and for a 510 reply, because both act on this order.
        Status = status;
        OrderID = orderID;
        Position = position;
    }

    @OnClick({R.id.receiveOrderPopupBackbtn, R.id.noReceiveOrderTV, R.id.yesReceiveOrderTV, R.id.filterIconRL, R.id.deliveryDropBackBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button and the no button close the popup the same way and send no request.
            case R.id.receiveOrderPopupBackbtn:
                receiveOrderRL.setAnimation(myFadeOutAnimation);
                receiveOrderRL.startAnimation(myFadeOutAnimation);
                receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                receiveOrderRL.setVisibility(View.GONE);
                receiveOrderContentLLO.setVisibility(View.GONE);
                break;
            case R.id.noReceiveOrderTV:
                receiveOrderRL.setAnimation(myFadeOutAnimation);
                receiveOrderRL.startAnimation(myFadeOutAnimation);
                receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                receiveOrderRL.setVisibility(View.GONE);
                receiveOrderContentLLO.setVisibility(View.GONE);
                break;
            case R.id.yesReceiveOrderTV:
                // A status equal to this escaped literal sends a deliver request with the saved
                // order ID, answered in isOrderDelivered. Any other status sends a pick request
                // with the order ID and the item number typed in itemNumberET, answered in status.
                if (Status.contentEquals("\u0642\u064a\u062f \u0627\u0644\u062a\u0648\u0635\u064a\u0644")) {
                    deliverOrdersArgs.put("order_id", OrderID);
                    deliverOrderPresenter.DeliverOrder(DropoffDeliveryFragment.this, deliverOrdersArgs);
                } else {
                    pickOrderPresenter.PickOrder(DropoffDeliveryFragment.this, OrderID, itemNumberET.getText().toString());
                }
                break;
            case R.id.filterIconRL:
                // The filter screen replaces this screen's inner container and goes on the back
                // stack, so pressing back returns here.
                fm.beginTransaction().replace(R.id.dropoffDeliveryRL, new FilterFragment(), "backFromFilter").addToBackStack("").commit();
                break;
            case R.id.deliveryDropBackBtn:
                // Starts a new home activity and finishes the current one rather than popping the
                // back stack.
                Intent i = new Intent(context, HomeActivity.class);
                startActivity(i);
                requireActivity().finish();
                break;
        }
    }

    //Handles the pick order response
    @Override
    public void status(StatusResponse statusResponse) {
        // A null response is ignored and no message is shown.
        if (statusResponse != null) {
            //Method to check which message and action shall be made if got response
            String code = statusResponse.getStatus().getCode();
            switch (code) {
                case "200":
                    // commit runs later on the main thread, so the flag set on the next line is
                    // already true when the new instance builds its view and opens its second tab.
                    fm.beginTransaction().replace(R.id.homeActivityRL, new DropoffDeliveryFragment(), "backFromDropDeliveryToHome").addToBackStack("").commit();
                    isFromDropDelivery = true;
                    receiveOrderRL.setAnimation(myFadeOutAnimation);
                    receiveOrderRL.startAnimation(myFadeOutAnimation);
                    receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                    receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                    receiveOrderRL.setVisibility(View.GONE);
                    receiveOrderContentLLO.setVisibility(View.GONE);
                    break;
                default:
                    // Any code other than 200 leaves the popup open and shows the server's
                    // message.
                    Toast.makeText(context, statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Handles the deliver order response; code 510 opens the order details with the payment marked as failed
    @Override
    public void isOrderDelivered(StatusResponse statusResponse) {
        if (statusResponse != null) {
            //Method to check which message and action shall be made if got response
            String code = statusResponse.getStatus().getCode();
            switch (code) {
                case "200":
                    // Takes the same success path as a pick reply.
                    fm.beginTransaction().replace(R.id.homeActivityRL, new DropoffDeliveryFragment(), "backFromDropDeliveryToHome").addToBackStack("").commit();
                    isFromDropDelivery = true;
                    receiveOrderRL.setAnimation(myFadeOutAnimation);
                    receiveOrderRL.startAnimation(myFadeOutAnimation);
                    receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                    receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                    receiveOrderRL.setVisibility(View.GONE);
                    receiveOrderContentLLO.setVisibility(View.GONE);
                    break;
                // The details screen receives the saved order ID and position with the
                // failed-payment flag, and the popup closes.
                case "510":
                    isPaymentFailed = true;
                    // These keys go into the shared bundle field, which may be this fragment's own
                    // arguments if getBundle replaced it; the same details fragment instance in
                    // the field is used on each 510 reply.
                    bundle.putSerializable("orderID", OrderID);
                    bundle.putSerializable("pos", Position);
                    bundle.putSerializable("isPaymentFailed", isPaymentFailed);
                    fm.beginTransaction().replace(R.id.dropoffDeliveryRL, inprogressTabDetailsFragment).addToBackStack("").commit();
                    inprogressTabDetailsFragment.setArguments(bundle);
                    receiveOrderRL.setAnimation(myFadeOutAnimation);
                    receiveOrderRL.startAnimation(myFadeOutAnimation);
                    receiveOrderContentLLO.setAnimation(mySlideDownAnimation);
                    receiveOrderContentLLO.startAnimation(mySlideDownAnimation);
                    receiveOrderRL.setVisibility(View.GONE);
                    receiveOrderContentLLO.setVisibility(View.GONE);
                    break;
                default:
                    Toast.makeText(context, statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
