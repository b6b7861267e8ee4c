/*
 * Requests the details of a single order by its id and delivers the parsed response to a listener.
 * The request runs asynchronously through Retrofit. The listener gets the body, which is null for
 * a non-2xx status, or null when the call fails.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.OrderDetailsListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.OrderDetailsResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter {
    public void OrderDetails(OrderDetailsListener orderDetailsListener, String orderID) {
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        Call<OrderDetailsResponse> call = apiService.orderInfo(orderID);
        // Retrofit on Android runs these callbacks on the main thread, so the listener may update
        // views directly.
        call.enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onResponse(Call<OrderDetailsResponse> call, Response<OrderDetailsResponse> response) {
                OrderDetailsResponse orderDetailsResponse = response.body();
                orderDetailsListener.isOrderDetailsListed(orderDetailsResponse);
            }

            @Override
            public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                orderDetailsListener.isOrderDetailsListed(null);
            }
        });
    }
}
