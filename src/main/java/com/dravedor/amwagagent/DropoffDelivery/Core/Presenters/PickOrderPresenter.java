/*
 * Sends a pick-up of an order, with the number of items picked, through the Retrofit client and
 * reports the StatusResponse, or null, to a generic StatusListener. It is the only order action
 * here that takes its arguments as two strings rather than a map.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.Core.StatusListener;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickOrderPresenter {

    /**
     * Marks the order as picked up with the given item count and reports once to the listener.
     */
    public void PickOrder(StatusListener statusListener, String orderID, String count) {
        // The ApiInterface proxy is rebuilt from the ApiClient client on each call.
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        // Both values go out as strings; count is not parsed or range-checked here, so an empty or
        // non-numeric count is sent as is.
        Call<StatusResponse> call = apiService.pickOrder(orderID, count);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // Null when the HTTP status is not 2xx; otherwise the parsed reply, whose status
                // code the listener must still check.
                StatusResponse statusResponse = response.body();
                statusListener.status(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // StatusListener.status gets null on failure, the same convention as the other
                // presenters.
                statusListener.status(null);
            }
        });
    }
}
