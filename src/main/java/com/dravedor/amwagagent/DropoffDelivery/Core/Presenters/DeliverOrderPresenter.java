/*
 * Reports an order as delivered through the Retrofit client and passes the parsed StatusResponse,
 * or null, to a DeliverOrderListener. The request is queued asynchronously, so the result comes
 * back later through one of the two callbacks.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.DeliverOrderListener;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliverOrderPresenter {

    /**
     * Posts order_id and an optional amount_paid as form fields and reports once to the listener.
     */
    public void DeliverOrder(DeliverOrderListener deliverOrderListener, Map<String, String> deliverOrderArgs) {
        // A fresh ApiInterface proxy is made from the ApiClient client each time; nothing is kept
        // between calls.
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        // The map's entries become the request fields, so a key absent from the map is simply not
        // sent.
        Call<StatusResponse> call = apiService.deliverOrder(deliverOrderArgs);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A non-2xx reply leaves body() null. A 2xx reply whose status block reports an
                // error is passed on as a non-null object, so the listener still has to read its
                // code.
                StatusResponse statusResponse = response.body();
                deliverOrderListener.isOrderDelivered(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A network or conversion failure is reported the same way as an HTTP error: as
                // null.
                deliverOrderListener.isOrderDelivered(null);
            }
        });
    }
}
