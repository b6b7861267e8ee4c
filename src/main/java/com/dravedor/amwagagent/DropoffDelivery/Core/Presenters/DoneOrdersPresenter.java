/*
 * Fetches the list of finished orders asynchronously and hands the parsed response to a listener.
 * The query arguments go unchanged to the listFinished endpoint. The listener receives the body
 * for any HTTP response, and null when the call fails on the network or while parsing.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.DoneOrdersListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.DoneOrdersResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoneOrdersPresenter {

    public void DoneOrders(DoneOrdersListener doneOrdersListener, Map<String,String> DoneOrdersArgs) {
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        Call<DoneOrdersResponse> call = apiService.listFinished(DoneOrdersArgs);
        // enqueue returns at once. The result arrives later in one of the two methods below, never
        // both.
        call.enqueue(new Callback<DoneOrdersResponse>() {
            @Override
            public void onResponse(Call<DoneOrdersResponse> call, Response<DoneOrdersResponse> response) {
                // body() is null for a non-2xx status, so an HTTP error also reaches the listener
                // as null.
                DoneOrdersResponse doneOrdersResponse  = response.body();
                doneOrdersListener.isDoneOrdersListed(doneOrdersResponse);
            }

            @Override
            public void onFailure(Call<DoneOrdersResponse> call, Throwable t) {
                doneOrdersListener.isDoneOrdersListed(null);
            }
        });
    }
}
