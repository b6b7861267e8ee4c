/*
 * Runs the sorting screen for one order, whose id arrives in the fragment arguments. Loading the
 * order fills the service wheel and the suggested dropoff. The agent then picks service, category
 * and type in overlay panels, in that order, enters a count and adds rows. In local mode the rows
 * stay in addedItems and addedItemNames until one SortOrder request sends them all. When
 * DoneSortingDetailsFragment.isFromDoneSorting is set, each add, delete and the final confirm go
 * to the server at once. Each presenter gets this fragment as its listener and reports back
 * through the is... callbacks, which update the shared fields and views.
 */
package com.dravedor.amwagagent.Sorting.Views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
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

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Language;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.R;
import com.dravedor.amwagagent.Sorting.Core.Adapters.SortingItemsAdapter;
import com.dravedor.amwagagent.Sorting.Core.Listeners.AddItemListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.ConfirmItemListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.DeleteItemListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.DropoffListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemIDfromItemsAdapter;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemTypeListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.SortOrderListener;
import com.dravedor.amwagagent.Sorting.Core.Listeners.SortingOrderListener;
import com.dravedor.amwagagent.Sorting.Core.Models.DayObjectModel;
import com.dravedor.amwagagent.Sorting.Core.Models.GetItemTypeArraylistModel;
import com.dravedor.amwagagent.Sorting.Core.Models.ServicesArraylistModel;
import com.dravedor.amwagagent.Sorting.Core.Models.SortingItemtypeObjectModel;
import com.dravedor.amwagagent.Sorting.Core.Presenters.AddItemPresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.ConfirmItemPresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.DropoffPresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.GetItemPresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.GetItemTypePresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.SortOrderPresenter;
import com.dravedor.amwagagent.Sorting.Core.Presenters.SortingOrderPresenter;
import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.DropOffResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemTypeResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.SortingOrderResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements every listener interface the presenters and the items adapter report through, and
 * passes itself to each presenter call, so all network results come back to this one object.
 */
public class SortingOrderFragment extends BaseFragment implements SortingOrderListener , DropoffListener , GetItemTypeListener,
        GetItemListener , SortOrderListener , AddItemListener , ConfirmItemListener , DeleteItemListener , GetItemIDfromItemsAdapter{

    @BindView(R.id.orderIDHeaderTV)
    TextView orderIDHeaderTV;
    @BindView(R.id.dropoffTV)
    TextView dropoffTV;
    @BindView(R.id.serviceTV)
    TextView serviceTV;
    @BindView(R.id.categoryTV)
    TextView categoryTV;
    @BindView(R.id.typeTV)
    TextView typeTV;
    @BindView(R.id.numberET)
    EditText numberET;
    /**
     * Overlay panel for the service wheel. serviceBtnRL shows it and its Done or back button hides
     * it; the category and type panels work the same way.
     */
    @BindView(R.id.serviceRLID)
    RelativeLayout serviceRLID;
    /**
     * Opens the service step. categoryBtnRL and typeBtnRL start disabled and are enabled only by
     * the Done button of the step before, which keeps the order service, category, type.
     */
    @BindView(R.id.serviceBtnRL)
    RelativeLayout serviceBtnRL;
    @BindView(R.id.serviceBackBtn)
    ImageView serviceBackBtn;
    @BindView(R.id.serviceDoneBtn)
    Button serviceDoneBtn;
    @BindView(R.id.categoryRLID)
    RelativeLayout categoryRLID;
    @BindView(R.id.categoryBtnRL)
    RelativeLayout categoryBtnRL;
    @BindView(R.id.categoryBackBtn)
    ImageView categoryBackBtn;
    @BindView(R.id.categoryDoneBtn)
    Button categoryDoneBtn;
    @BindView(R.id.typeRLID)
    RelativeLayout typeRLID;
    @BindView(R.id.typeBtnRL)
    RelativeLayout typeBtnRL;
    @BindView(R.id.typeBackBtn)
    ImageView typeBackBtn;
    @BindView(R.id.typeDoneBtn)
    Button typeDoneBtn;
    @BindView(R.id.addItemBtn)
    Button addItemBtn;
    @BindView(R.id.sortItemsRV)
    RecyclerView sortItemsRV;
    @BindView(R.id.confirmSortingBtn)
    Button confirmSortingBtn;
    @BindView(R.id.dropoffRL)
    RelativeLayout dropoffRL;
    @BindView(R.id.dropoffBackBtn)
    ImageView dropoffBackBtn;
    @BindView(R.id.confirmDropoffDoneBtn)
    Button confirmDropoffDoneBtn;
    /**
     * Holds the chosen dropoff time label. It is shown once a slot is picked and hidden again by
     * the dropoff back button.
     */
    @BindView(R.id.dropoffTV_LLO)
    LinearLayout dropoffTVLLO;
    @BindView(R.id.selectedDropoffTimeTV)
    TextView selectedDropoffTimeTV;
    @BindView(R.id.dropoffContentLLO)
    LinearLayout dropoffContentLLO;
    /**
     * Shown instead of dropoffContentLLO when the dropoff request returns an empty result list.
     */
    @BindView(R.id.noDropoffSlotsLLO)
    LinearLayout noDropoffSlotsLLO;
    /**
     * Opens the dropoff panel and requests fresh slots each time it is tapped.
     */
    @BindView(R.id.selectDropoffRl)
    RelativeLayout selectDropoffRl;


    View view ;
    /**
     * The firstXSelection names hold the name of item 0 of the latest list for each wheel. A Done
     * press falls back to them while the matching selection is still null.
     */
    String orderID  , firstServiceSelection , firstCategorySelection , firstTypeSelection;
    /**
     * Dropoff day suggested by the order load. Confirm falls back to its date and time when no
     * slot has been chosen.
     */
    DayObjectModel dayObjectModel ;
    /**
     * These three lists back the service, category and type wheels. A wheel's selected position
     * indexes the same list to find the id.
     */
    ArrayList<ServicesArraylistModel> servicesArraylistModel;
    ArrayList<GetItemTypeArraylistModel> getItemTypeArraylistModels;
    ArrayList<SortingItemtypeObjectModel> getItemArraylistModel;
    /**
     * Names and ids of the current picks. The service wheel sets service and serviceID, the
     * category wheel sets category and itemTypeID, and the type wheel sets type and itemID.
     */
    String service  , category , dropoffType ;
    String type , serviceID , itemTypeID ,itemID ;
    FragmentManager fm ;
    /**
     * Looked up by findViewById in getIDs rather than bound by ButterKnife, so getIDs must run
     * before any listener is attached.
     */
    WheelPicker dropoffDatePicker , dropoffTimePicker , servicePicker , categoryPicker , typePicker ;
    SortingOrderPresenter sortingOrderPresenter =new SortingOrderPresenter();
    DropoffPresenter dropoffPresenter = new DropoffPresenter();
    Context context ;
    Bundle bundle = new Bundle();
    /**
     * Reused for each dropoff request. Every key is overwritten on each tap, so no stale values
     * remain.
     */
    Map<String , String>  dropoffArgs = new HashMap<>();
    Locale locale = new Locale("ar");
    /**
     * sdf and stf are replaced by ar-locale formatters the first time a label is built. Later
     * parses through stf then use that locale, while dates are always parsed with a fresh US
     * formatter.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.US);
    SimpleDateFormat stf = new SimpleDateFormat("HH:mm");
    ArrayList<String> arabicTimes = new ArrayList<>();
    /**
     * Display labels for the dropoff wheels. They share indexes with dropOffResponses' result list
     * and with the time list of the selected day.
     */
    ArrayList<String> DropoffArabicDates = new ArrayList<>();
    ArrayList<String> DropoffArabicTimes = new ArrayList<>();
    /**
     * Both flags start true. firsttime is cleared when slots are first requested, and isFirstTime2
     * is cleared after the first slot response sets the default date and time labels.
     */
    boolean firsttime =true;
    boolean isFirstTime2 =true;
    /**
     * Placeholder data so each wheel shows nothing until its server list arrives.
     */
    List<String> emptyList = new ArrayList<>();
    /**
     * Static, so its value outlives this fragment. It is set true when a sort or confirm succeeds,
     * just before the screen is replaced.
     */
    public static boolean isFromSortingOrder ;
    GetItemTypePresenter getItemTypePresenter = new GetItemTypePresenter();
    GetItemPresenter getItemPresenter = new GetItemPresenter();
    /**
     * Parallel lists with one row per added item. addedItems holds ids and count, addedItemNames
     * holds display names, and both are given to every new SortingItemsAdapter.
     */
    ArrayList<HashMap<String , Object>> addedItems = new ArrayList<>();
    ArrayList<HashMap<String,Object>> addedItemNames = new ArrayList<>();

    /**
     * Positions last chosen on the dropoff date and time wheels. The time wheel and the Done
     * button use them to index both the labels and the raw response.
     */
    int dropoffTimeSelectedPosition ;
    int DropoffSelectedPos;
    /**
     * Raw dropoff date and time sent on confirm. Null for both means no choice was made and the
     * suggested day is used.
     */
    String DropffDate , DropoffTime ;

    /**
     * The maps below are reused across requests. addedItemsArgs and addedItemsNamesArgs are
     * replaced with new maps before each local add.
     */
    HashMap<String , Object> addedItemsArgs = new HashMap<>();
    HashMap<String , String> addItemArgs = new HashMap<>();
    HashMap<String , String> deleteItemArgs = new HashMap<>();
    HashMap<String , String> confirmItemsArgs = new HashMap<>();
    HashMap<String , Object> addedItemsNamesArgs = new HashMap<>();
    HashMap<String , Object> sortOrderArgs = new HashMap<>();

    /**
     * Zone, pickup date and pickup time are copied from the order's day model and sent with every
     * dropoff slot request.
     */
    String zoneID ;
    String pickupDate ;
    String pickupTime ;

    SortingItemsAdapter sortingItemsAdapter ;
    SortOrderPresenter sortOrderPresenter = new SortOrderPresenter();
    AddItemPresenter addItemPresenter = new AddItemPresenter();
    ConfirmItemPresenter confirmItemPresenter = new ConfirmItemPresenter();
    /**
     * Id of the row to delete, reported by the adapter through getItemID and sent as temp_id when
     * the removeItem broadcast arrives.
     */
    String tempID  ;

    public SortingOrderFragment() {
        // Required empty public constructor
    }


    /**
     * Builds the screen in order. It binds the views, finds the wheels, reads orderID, attaches
     * the wheel listeners, and only then calls LoadData, because the response callback fills those
     * wheels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.sorting_order_layout, container, false);
        ButterKnife.bind(this, view);
        // Kept for the items adapter and for replacing this screen after a successful sort or
        // confirm.
        fm = getFragmentManager() ;
        context =getContext();
        getIDs();
        getBundle();
        // Category and type stay locked until service Done and category Done enable them.
        categoryBtnRL.setEnabled(false);
        typeBtnRL.setEnabled(false);
        // Delete requests start from this broadcast, not from a direct call. onDestroyView
        // unregisters it.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("removeItem"));
        dropoffDatePicker.setData(emptyList);
        dropoffTimePicker.setData(emptyList);
        // Rebuilds the time labels whenever the date wheel moves. The catch swallows parse errors,
        // so a slot that fails is left out instead of stopping the loop.
        dropoffDatePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                // Stored so the time wheel and the dropoff Done button read the times of this day.
                DropoffSelectedPos = position ;
                // Cleared first so labels from the previously selected day do not build up.
                DropoffArabicTimes.clear();

                for (int i=0 ; i<dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().size();i++){
                    Date t = null;
                    Date dd =null ;
                    try {
                        t = stf.parse(dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(i));
                        dd = stf.parse(dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(i));

                        stf = new SimpleDateFormat("HH:mm", locale);
                        // end of the slot, shown an hour after its start
                        dd.setSeconds(new Date().getSeconds() + 60 * 60);

                        // For a slot "09:00", setSeconds receives 3600 plus the current seconds.
                        // Date rolls that over into the hour, giving 10:00:ss, and HH:mm drops the
                        // seconds, so the label reads 09:00 - 10:00 in the ar locale.
                        String result2= stf.format(dd);
                        String result= stf.format(t);
                        System.out.print("Result: "+result);
                        Log.wtf("result",result );
                        DropoffArabicTimes.add(result+" - "+result2);
                    } catch (Exception e) {
                    }

                }

                dropoffTimePicker.setData(DropoffArabicTimes);

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelScrolled(int offset) {

            }
        });
        // When a date is chosen, shows its label and resets the time to the first slot of that
        // day. That needs DropoffArabicTimes to hold at least one entry.
        dropoffDatePicker.setOnItemSelectedListener((picker,data,position)->{

            dropoffTV.setText(data.toString());

            DropffDate = String.valueOf(dropOffResponses.getResult().get(position));

            dropoffTimePicker.setData(arabicTimes);
            dropoffTimePicker.setSelectedItemPosition(0);
            selectedDropoffTimeTV.setText(DropoffArabicTimes.get(0));
            selectedDropoffTimeTV.setVisibility(View.VISIBLE);
            dropoffTVLLO.setVisibility(View.VISIBLE);

            // The raw server time string, not the display label, is what confirm sends.
            DropoffTime = dropOffResponses.getResult().get(position).getDay().getTime().get(0);


        });

        // One position indexes both the label list and the raw times of day DropoffSelectedPos.
        // This relies on the two lists keeping the same order.
        dropoffTimePicker.setOnItemSelectedListener((picker,data,position)->{
            dropoffTimeSelectedPosition = position ;
            selectedDropoffTimeTV.setVisibility(View.VISIBLE);
            selectedDropoffTimeTV.setText(DropoffArabicTimes.get(position));
            DropoffTime = dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(position);
        });

        servicePicker.setData(emptyList);
        // Position maps into servicesArraylistModel because the wheel was filled from that same
        // list in isOrderSorted.
        servicePicker.setOnItemSelectedListener((picker,data,position)->{
            service  = data.toString();
            serviceTV.setText(data.toString());
            serviceID = servicesArraylistModel.get(position).getId();

        });

        categoryPicker.setData(emptyList);
        // Position maps into getItemTypeArraylistModels, the list last passed to this wheel by
        // isItemTypeListed.
        categoryPicker.setOnItemSelectedListener((picker,data,position)->{
            category = data.toString();
            categoryTV.setText(data.toString());
            itemTypeID = getItemTypeArraylistModels.get(position).getId();
        });

        typePicker.setData(emptyList);
        // Position maps into getItemArraylistModel, which isGetItemListed loaded into this wheel.
        typePicker.setOnItemSelectedListener((picker , data ,position)->{
            type = data.toString();
            typeTV.setText(data.toString());

            itemID = getItemArraylistModel.get(position).getId();
        });

        LoadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the receiver does not outlive the view.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * Must run before onCreateView touches any wheel field.
     */
    public void getIDs(){
        dropoffDatePicker = view.findViewById(R.id.dropoffDatePicker);
        dropoffTimePicker = view.findViewById(R.id.dropoffTimePicker);
        servicePicker = view.findViewById(R.id.servicePicker);
        categoryPicker = view.findViewById(R.id.categoryPicker);
        typePicker = view.findViewById(R.id.typePicker);
    }

    /**
     * Expects arguments carrying an "orderID" string. The header shows it, and every request sends
     * it.
     */
    public void getBundle(){
        bundle = getArguments();
        orderID = bundle.getString("orderID");
        orderIDHeaderTV.setText(orderID);
    }

    /**
     * Requests the order only while a network is available. Offline nothing is sent and no message
     * is shown, so the wheels keep their empty data.
     */
    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            sortingOrderPresenter.SortingOrder(this, orderID);
        }
    }


    /**
     * Handles the order load. Status code "200", compared as a string, fills the dropoff and
     * service data; any other code shows the server message in a toast.
     */
    @Override
    public void isOrderSorted(SortingOrderResponse sortingOrderResponse) {
        if(sortingOrderResponse !=null){
            switch (sortingOrderResponse.getStatus().getCode()){
                case "200":
                    dayObjectModel = sortingOrderResponse.getResult().getDropoff().getDay();
                    servicesArraylistModel = sortingOrderResponse.getResult().getServices();

                    dropoffTV.setText(dayObjectModel.getDayname()+" "+ dayObjectModel.getDate()+" "+dayObjectModel.getTime());
                    // Pre-filled from the suggested day so a confirm without any dropoff choice
                    // still sends a date and time.
                    DropffDate= dayObjectModel.getDate();
                    DropoffTime = dayObjectModel.getTime();

                    zoneID = dayObjectModel.getZone_id();
                    pickupDate = dayObjectModel.getDate();
                    pickupTime =dayObjectModel.getTime();
                    dropoffType = dayObjectModel.getType();
                    servicePicker.setData(sortingOrderResponse.getResult().getServices());
                    // Reads item 0 of services, so the order must return at least one service.
                    firstServiceSelection =sortingOrderResponse.getResult().getServices().get(0).getName();
                    // Only in done-sorting mode are the order's existing items listed from the
                    // server. Local mode starts with an empty list.
                    if (DoneSortingDetailsFragment.isFromDoneSorting){
                        sortItemsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                        sortingItemsAdapter = new SortingItemsAdapter(context , fm , addedItemNames , addedItems , sortingOrderResponse.getResult().getOrder_items(),this);
                        sortItemsRV.setAdapter(sortingItemsAdapter);
                    }

                    break;
                default: Toast.makeText(context,sortingOrderResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    /**
     * Each step panel follows one pattern. Its button shows the panel, Done commits the wheel
     * value or falls back to item 0 and unlocks the next step, and back clears the step.
     */
    @OnClick({R.id.categoryBtnRL, R.id.categoryDoneBtn, R.id.categoryBackBtn, R.id.serviceBtnRL,R.id.serviceDoneBtn ,
            R.id.serviceBackBtn ,R.id.typeBtnRL, R.id.typeDoneBtn,  R.id.typeBackBtn,  R.id.addItemBtn,
            R.id.confirmSortingBtn , R.id.dropoffBackBtn , R.id.confirmDropoffDoneBtn,R.id.selectDropoffRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.categoryBtnRL:
                categoryRLID.setVisibility(View.VISIBLE);
                // Categories are fetched for the current serviceID each time the panel opens, so
                // they follow the latest service choice.
                getItemTypePresenter.ItemType(this, serviceID);
                break;
            case R.id.categoryDoneBtn:
                categoryRLID.setVisibility(View.GONE);
                if (category == null) {
                    categoryTV.setText(firstCategorySelection);
                } else {
                    categoryTV.setText(category);
                }

                // If the wheel was never moved no selection fired, so the id of item 0 is taken to
                // match the name shown. This needs the category list to have loaded before Done is
                // pressed.
                if (itemTypeID == null) {
                    itemTypeID = getItemTypeArraylistModels.get(0).getId();
                }

                typeBtnRL.setEnabled(true);

                // A new category invalidates any earlier type, so the type label and name are
                // reset.
                typeTV.setText(R.string.chooseType);
                type = null;
                break;
            case R.id.categoryBackBtn:
                categoryRLID.setVisibility(View.GONE);
                categoryTV.setText(R.string.chooseCategory);
                category = null;
                type = null ;
                break;
            case R.id.serviceBtnRL:
                serviceRLID.setVisibility(View.VISIBLE);
                break;
            case R.id.serviceDoneBtn:
                serviceRLID.setVisibility(View.GONE);
                if (service == null) {
                    service = firstServiceSelection;
                    serviceTV.setText(firstServiceSelection);
                } else {
                    serviceTV.setText(service);
                }

                // Same fallback as for category: the id of item 0 pairs with
                // firstServiceSelection.
                if (serviceID == null) serviceID = servicesArraylistModel.get(0).getId();

                categoryBtnRL.setEnabled(true);

                // Changing the service resets category and type names and labels, because both
                // depend on it.
                categoryTV.setText(R.string.chooseCategory);
                category = null;

                typeTV.setText(R.string.chooseType);
                type = null;
                break;
            case R.id.serviceBackBtn:
                serviceRLID.setVisibility(View.GONE);
                serviceTV.setText(R.string.chooseService);
                service = null;
                category = null;
                type = null ;
                break;
            case R.id.typeBtnRL:
                typeRLID.setVisibility(View.VISIBLE);
                // Items are fetched for the chosen category id each time the type panel opens.
                getItemPresenter.GetItem(this, itemTypeID);
                break;
            case R.id.typeDoneBtn:
                typeRLID.setVisibility(View.GONE);
                if (type == null) {
                    type = firstTypeSelection;
                    typeTV.setText(firstTypeSelection);
                } else {
                    typeTV.setText(type);
                }

                // Falls back to the id of item 0, as the other steps do.
                if (itemID == null) itemID = getItemArraylistModel.get(0).getId();
                break;
            case R.id.typeBackBtn:
                typeRLID.setVisibility(View.GONE);
                typeTV.setText(R.string.chooseType);
                type = null;
                break;
            case R.id.addItemBtn:
                // An add needs all three ids and a non-empty count. The count text is sent as
                // typed.
                if (!numberET.getText().toString().isEmpty()&& serviceID!=null &&itemID!=null&&itemTypeID!=null){
                    if (DoneSortingDetailsFragment.isFromDoneSorting){
                        addItemArgs.put("service_id",serviceID);
                        addItemArgs.put("itemtype_id",itemID);
                        addItemArgs.put("order_id",orderID);
                        addItemArgs.put("action","add");
                        addItemArgs.put("count",numberET.getText().toString());
                        // The list refreshes later in isItemAdded from the server's result, not
                        // here.
                        addItemPresenter.addItem(this, addItemArgs);

                    }else {
                        // A fresh map for each row. Reusing one map would make every entry in
                        // addedItems point at the same row.
                        addedItemsArgs = new HashMap<>();
                        addedItemsArgs.put("service_id", serviceID);
                        addedItemsArgs.put("itemtype_id", itemTypeID);
                        addedItemsArgs.put("item_id", itemID);
                        addedItemsArgs.put("count", numberET.getText().toString());
                        addedItems.add(addedItemsArgs);

                        addedItemsNamesArgs = new HashMap<>();
                        addedItemsNamesArgs.put("serviceName", service);
                        addedItemsNamesArgs.put("typeName", type);
                        addedItemsNamesArgs.put("number", numberET.getText().toString());
                        addedItemNames.add(addedItemsNamesArgs);


                        sortItemsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                        // Passing null for the server list makes the adapter show only the local
                        // rows.
                        sortingItemsAdapter = new SortingItemsAdapter(context, fm, addedItemNames, addedItems, null, this);

                        sortItemsRV.setAdapter(sortingItemsAdapter);

                        // Clears the pick and locks the category and type steps, so the next item
                        // starts again from the service.
                        serviceTV.setText(R.string.chooseService);
                        serviceID = null;
                        service = null;

                        categoryTV.setText(R.string.chooseCategory);
                        itemTypeID = null;

                        typeTV.setText(R.string.chooseType);
                        itemID = null;

                        numberET.getText().clear();

                        categoryBtnRL.setEnabled(false);
                        typeBtnRL.setEnabled(false);
                    }

                } else {
                    Toast.makeText(context, "برجاء ادخال جميع بيانات الفرز", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.confirmSortingBtn:
                // Done-sorting mode confirms the items already on the server. Local mode instead
                // sends every row in one request.
                if(DoneSortingDetailsFragment.isFromDoneSorting){

                    confirmItemsArgs.put("order_id",orderID);
                    confirmItemsArgs.put("action","confirm");
                    // Both are null after the dropoff panel's back button, so the order keeps the
                    // dropoff day the server suggested, as in the local sort below.
                    if (DropffDate == null && DropoffTime == null) {
                        DropffDate = dayObjectModel.getDate();
                        DropoffTime = dayObjectModel.getTime();
                    }
                    // Sends only the part after the first space. With no space, indexOf returns
                    // -1, the start becomes 0 and the whole string is sent.
                    confirmItemsArgs.put("dropoff_date",DropffDate.substring(DropffDate.indexOf(" ")+1));
                    confirmItemsArgs.put("dropoff_time",DropoffTime);

                    confirmItemPresenter.confirmItem(this, confirmItemsArgs);

                }else {
                    // Form keys are flattened per row. With two rows it sends
                    // order_items[0][service_id] through order_items[1][count], four keys per row.
                    sortOrderArgs.put("order", orderID);
                    sortOrderArgs.put("status", "pickup");
                    // Null date and time mean the dropoff was not chosen or was cleared by the
                    // back button, so the suggested day is sent.
                    if (DropffDate == null && DropoffTime == null) {
                        sortOrderArgs.put("dropoff_date", dayObjectModel.getDate());
                        sortOrderArgs.put("dropoff_time", dayObjectModel.getTime());
                    } else {
                        sortOrderArgs.put("dropoff_date", DropffDate);
                        sortOrderArgs.put("dropoff_time", DropoffTime);
                    }
                    sortOrderArgs.put("zone_id", zoneID);

                    for (int i = 0; i < addedItems.size(); i++) {
                        sortOrderArgs.put("order_items[" + i + "][service_id]", addedItems.get(i).get("service_id"));
                        sortOrderArgs.put("order_items[" + i + "][itemtype_id]", addedItems.get(i).get("itemtype_id"));
                        sortOrderArgs.put("order_items[" + i + "][item_id]", addedItems.get(i).get("item_id"));
                        sortOrderArgs.put("order_items[" + i + "][count]", addedItems.get(i).get("count"));
                    }

                    sortOrderPresenter.SortOrder(this, sortOrderArgs);

                }

                break;
            case R.id.selectDropoffRl:
                // Done stays disabled until a "200" slot response arrives and re-enables it.
                confirmDropoffDoneBtn.setEnabled(false);
                dropoffRL.setVisibility(View.VISIBLE);

                // Both branches send the same request; the first one also clears firsttime.
                if (firsttime) {
                    dropoffArgs.put("zone_id", zoneID);
                    // Strips the day name before the first space, as confirm does for the dropoff
                    // date.
                    dropoffArgs.put("pickup_date", pickupDate.substring(pickupDate.indexOf(" ") + 1));
                    dropoffArgs.put("pickup_time", pickupTime);
                    dropoffArgs.put("type", dropoffType);
                    dropoffPresenter.Dropoff(this, dropoffArgs);
                    firsttime = false;
                } else {
                    dropoffArgs.put("zone_id", zoneID);
                    dropoffArgs.put("pickup_date", pickupDate.substring(pickupDate.indexOf(" ") + 1));
                    dropoffArgs.put("pickup_time", pickupTime);
                    dropoffArgs.put("type", dropoffType);
                    dropoffPresenter.Dropoff(this, dropoffArgs);
                }

                break;
            case R.id.dropoffBackBtn:
                // Acts only while the panel is open. It clears the chosen date and time, so
                // confirm falls back to the suggested day.
                if (dropoffRL.getVisibility() == View.VISIBLE) {
                    dropoffRL.setVisibility(View.GONE);
                    dropoffTV.setText(R.string.SelectDropofftime);
                    dropoffTVLLO.setVisibility(View.GONE);
                    DropffDate = null;
                    DropoffTime = null;
                }
                break;
            case R.id.confirmDropoffDoneBtn:
                // Labels come from the display lists and the values sent come from the raw
                // response, both at the same wheel positions.
                dropoffRL.setVisibility(View.GONE);
                dropoffTVLLO.setVisibility(View.VISIBLE);
                dropoffTV.setText(DropoffArabicDates.get(DropoffSelectedPos));
                selectedDropoffTimeTV.setText(DropoffArabicTimes.get(dropoffTimeSelectedPosition));
                DropffDate = dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getDate();
                DropoffTime = dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(dropoffTimeSelectedPosition);
                break;
        }
    }

    /**
     * Any non-null intent on the "removeItem" action deletes the row whose id getItemID last
     * stored in tempID.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null){
                deleteItem();
            }
        }
    };

    /**
     * Latest slot response. The wheel listeners and the dropoff Done button index into it.
     */
    DropOffResponse dropOffResponses ;
    @Override
    public void isSuccessful(DropOffResponse soryResponses) {
        if (soryResponses != null){
            switch (soryResponses.getStatus().getCode()){
                case "200":
                    confirmDropoffDoneBtn.setEnabled(true);
                    dropOffResponses = soryResponses ;
                    if (soryResponses.getResult().isEmpty()){
                        noDropoffSlotsLLO.setVisibility(View.VISIBLE);
                        dropoffContentLLO.setVisibility(View.GONE);

                    }else {

                        DropoffArabicDates.clear();
                        DropoffArabicTimes.clear();
                        noDropoffSlotsLLO.setVisibility(View.GONE);
                        dropoffContentLLO.setVisibility(View.VISIBLE);
                        if (Language.getLanguage(context).contentEquals("ar")){
                            for (int i=0; i<soryResponses.getResult().size(); i++ ) {
                                Date dt = null;
                                try {
                                        // Day name and date are joined and parsed with the US
                                        // locale, because EEEE is matched against English day
                                        // names. They are then reformatted with the ar locale for
                                        // display.
                                        dt = new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.US).parse(soryResponses.getResult().get(i).getDay().getDayname()+ " " +soryResponses.getResult().get(i).getDay().getDate());
                                } catch (Exception e) {
                                 }


                                sdf = new SimpleDateFormat("EEEE yyyy-MM-dd", locale);
                                String result = sdf.format(dt);
                                System.out.print("Result: "+result);
                                Log.wtf("result",result );
                                DropoffArabicDates.add(result);
                            }

                            dropoffDatePicker.setData(DropoffArabicDates);

                            // Builds the time labels for day DropoffSelectedPos, which is 0 until
                            // the date wheel is moved. The same one-hour label rule as the date
                            // wheel listener applies.
                            for (int i=0 ; i<dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().size();i++){
                                Date t = null;
                                Date dd =null ;
                                try {
                                    t = stf.parse(dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(i));
                                    dd = stf.parse(dropOffResponses.getResult().get(DropoffSelectedPos).getDay().getTime().get(i));

                                    stf = new SimpleDateFormat("HH:mm", locale);
                                    dd.setSeconds(new Date().getSeconds() + 60 * 60);

                                    String result2= stf.format(dd);
                                    String result= stf.format(t);
                                    System.out.print("Result: "+result);
                                    Log.wtf("result",result );
                                    DropoffArabicTimes.add(result+" - "+result2);
                                } catch (Exception e) {
                                }

                            }
                            dropoffTimePicker.setData(DropoffArabicTimes);

                            // Only on the first response, shows the first day and its first slot
                            // as the default choice.
                            if (isFirstTime2) {
                                dropoffTimePicker.setData(DropoffArabicTimes);
                                DropffDate = String.valueOf(dropOffResponses.getResult().get(0));
                                selectedDropoffTimeTV.setVisibility(View.VISIBLE);
                                selectedDropoffTimeTV.setText(DropoffArabicTimes.get(0));
                                dropoffTV.setText(String.valueOf(dropOffResponses.getResult().get(0)));
                                isFirstTime2 = false;

                            }


                            if (firsttime){
                                dropoffTimePicker.setData(DropoffArabicTimes);
                            }

                        }
                    }

                    break;
                default: Toast.makeText(context,soryResponses.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Keeps the category list for position lookups and records the name of item 0 for the Done
     * fallback. A "200" result must hold at least one category.
     */
    @Override
    public void isItemTypeListed(GetItemTypeResponse getItemTypeResponse) {
        if (getItemTypeResponse !=null){
            switch (getItemTypeResponse.getStatus().getCode()){
                case "200":
                    getItemTypeArraylistModels = getItemTypeResponse.getResult();
                    categoryPicker.setData(getItemTypeResponse.getResult());
                    firstCategorySelection = getItemTypeResponse.getResult().get(0).getName();
                    break;
                default: Toast.makeText(context,getItemTypeResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Same handling for the type list. Item 0 gives the fallback name used by type Done.
     */
    @Override
    public void isGetItemListed(GetItemResponse getItemResponse) {
        if (getItemResponse !=null){
            switch (getItemResponse.getStatus().getCode()){
                case "200":
                    getItemArraylistModel = getItemResponse.getResult();
                    typePicker.setData(getItemResponse.getResult());
                    firstTypeSelection = getItemResponse.getResult().get(0).getName();
                    break;
                default: Toast.makeText(context,getItemResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * After a successful local sort, replaces the homeActivityRL container with a new
     * SortingFragment on the back stack and sets the static flag.
     */
    @Override
    public void isOrderSorted(StatusResponse sortOrderResponse) {
        if(sortOrderResponse!=null){
            switch (sortOrderResponse.getStatus().getCode()){
                case "200":
                    fm.beginTransaction().replace(R.id.homeActivityRL,new SortingFragment(),"backFromSortToHome").addToBackStack("").commit();
                    isFromSortingOrder = true ;
                    categoryBtnRL.setEnabled(false);
                    typeBtnRL.setEnabled(false);

                    break;
                default: Toast.makeText(context,sortOrderResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Rebuilds the list from the server's returned items, then resets the pick as a local add
     * does.
     */
    @Override
    public void isItemAdded(AddItemResponse addItemResponse) {
        if(addItemResponse!=null){
            switch (addItemResponse.getStatus().getCode()){
                case "200":

                    sortItemsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                    sortingItemsAdapter = new SortingItemsAdapter(context , fm , addedItemNames , addedItems ,addItemResponse.getResult(),this );

                    sortItemsRV.setAdapter(sortingItemsAdapter);


                    serviceTV.setText(R.string.chooseService);
                    serviceID =null;
                    service = null;

                    categoryTV.setText(R.string.chooseCategory);
                    itemTypeID = null  ;

                    typeTV.setText(R.string.chooseType);
                    itemID = null ;

                    numberET.getText().clear();

                    categoryBtnRL.setEnabled(false);
                    typeBtnRL.setEnabled(false);

                    break;
                default: Toast.makeText(context,addItemResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Confirm success leaves the screen the same way a local sort success does.
     */
    @Override
    public void isItemsConfirmed(AddItemResponse addItemResponse) {
        if(addItemResponse!=null){
            switch (addItemResponse.getStatus().getCode()){
                case "200":
                    fm.beginTransaction().replace(R.id.homeActivityRL,new SortingFragment(),"backFromSortToHome").addToBackStack("").commit();
                    isFromSortingOrder = true ;
                    categoryBtnRL.setEnabled(false);
                    typeBtnRL.setEnabled(false);

                    break;
                default: Toast.makeText(context,addItemResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Rebuilds the list from the server's result after a delete.
     */
    @Override
    public void isItemDeleted(AddItemResponse addItemResponse) {
        if(addItemResponse!=null){
            switch (addItemResponse.getStatus().getCode()){
                case "200":

                    sortItemsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                    sortingItemsAdapter = new SortingItemsAdapter(context , fm ,  addedItemNames, addedItems , addItemResponse.getResult() , this);

                    sortItemsRV.setAdapter(sortingItemsAdapter);

                    break;
                default: Toast.makeText(context,addItemResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Only records the id. The delete request waits for the removeItem broadcast.
     */
    @Override
    public void getItemID(String itemID) {
        this.tempID = itemID ;
    }

    /**
     * Sends a delete request through the add-item presenter with action "delete". Offline, nothing
     * is sent.
     */
    public void deleteItem(){
        if (Utilities.isNetworkAvailable(context)) {
            deleteItemArgs.put("order_id", orderID);
            deleteItemArgs.put("action", "delete");
            deleteItemArgs.put("temp_id", tempID);

            addItemPresenter.addItem(this, deleteItemArgs);
        }
    }
}
