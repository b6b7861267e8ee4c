/*
 * Declares the agent backend's HTTP endpoints as Retrofit methods, each returning a Call whose
 * path resolves against the base URL set in ApiClient. Form-encoded POSTs carry named fields or a
 * field map, and GETs carry query parameters. Each response body is converted by Gson into the
 * type named in the method signature. The interface is used through the Retrofit instance built by
 * ApiClient.getClient, so every request passes through that client's unauthorized and token
 * interceptors.
 */
package com.dravedor.amwagagent.General.RestClient;

import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.DoneOrdersResponse;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.InprogressOrdersResponse;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.OrderDetailsResponse;
import com.dravedor.amwagagent.Filter.Core.Responses.FilterResponse;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.Login.Core.Responses.LoginResponse;
import com.dravedor.amwagagent.Notifications.Core.Responses.NotificationsResponse;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Responses.PromotionsDiscountResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.DropOffResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemTypeResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;
import com.dravedor.amwagagent.Sorting.Core.Responses.SortingOrderResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {
    //Log in
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Field("phone") String phone);

    // Log out
    @GET("logout")
    Call<StatusResponse> logout();

    // Remove push token
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("removeApn")
    Call<StatusResponse> removeApn(@Field("strToken") String strToken);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("apnToken")
    Call<StatusResponse> apnToken(@Field("apntoken") String apntoken);

    // Get notifications
    @GET("notifications")
    Call<NotificationsResponse> notifications();

    // Get Order Details
    @GET("orderInfo")
    Call<OrderDetailsResponse> orderInfo(@Query("order_id") String order_id);

    // Get Drop-off
    @FormUrlEncoded
    @POST("getDrop")
    Call<DropOffResponse> getDrop(
            @FieldMap Map<String, String> item);

    // Pick Order
    @FormUrlEncoded
    @POST("pickOrder")
    Call<StatusResponse> pickOrder(
            @Field("order_id") String order_id
            , @Field("count") String count
    );

    // Get Filters
    @GET("filters")
    Call<FilterResponse> filters();

    // Get Inprogress Orders
    @GET("listCurrent")
    Call<InprogressOrdersResponse> listCurrent(
            @QueryMap Map<String, String> params
    );

    // Get Done Orders
    @GET("listFinished")
    Call<DoneOrdersResponse> listFinished(
            @QueryMap Map<String, String> params
    );


    // Add Comment
    @FormUrlEncoded
    @POST("addComment")
    Call<StatusResponse> addComment(
            @FieldMap Map<String, String> item);

    // deliverOrder
    @FormUrlEncoded
    @POST("deliverOrder")
    Call<StatusResponse> deliverOrder(
            @FieldMap Map<String, String> item);

    // Get list of deals
    @FormUrlEncoded
    @POST("listDeals")
    Call<PromotionsDiscountResponse> listDeals(@Field("lang") String lang);

    //==============================================   Sorting =============================================

    // getInfoForSort
    @FormUrlEncoded
    @POST("getInfoForSort")
    Call<SortingOrderResponse> getInfoForSort(
            @Field("order_id") String order_id);

    // picked
    @FormUrlEncoded
    @POST("listPicked")
    Call<InprogressSortingResponse> listPicked(
            @FieldMap Map<String, String> item);

    // sorted
    @FormUrlEncoded
    @POST("listSorted")
    Call<InprogressSortingResponse> listSorted(
            @FieldMap Map<String, String> item);

    // getItemType
    @FormUrlEncoded
    @POST("getItemType")
    Call<GetItemTypeResponse> getItemType(@Field("service_id") String service_id);

    // getItem
    @FormUrlEncoded
    @POST("getItem")
    Call<GetItemResponse> getItem(@Field("itemtype_id") String itemtype_id);

    // sortOrder
    @FormUrlEncoded
    @POST("sortOrder")
    Call<StatusResponse> sortOrder(
            @FieldMap Map<String, Object> item);

    // edit
    @FormUrlEncoded
    @POST("editSort")
    Call<AddItemResponse> editSort(
            @FieldMap Map<String, String> item);
}
