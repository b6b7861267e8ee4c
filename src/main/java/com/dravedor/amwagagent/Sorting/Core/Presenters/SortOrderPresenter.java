/*
 * Each call builds a Retrofit service from ApiClient and passes the params map unchanged to
 * sortOrder. It then enqueues the request so the calling thread is not blocked. On Android,
 * Retrofit delivers the callback on the main thread, so the listener may update views directly.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.SortOrderListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the sorted order with its drop-off and items. The listener is called once, with the body
 * or with null.
 */
public class SortOrderPresenter {
    public void SortOrder(SortOrderListener sortOrderListener, Map<String, Object> params) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        retrofit2.Call<StatusResponse> sortOrderRequest = service.sortOrder(params);

        sortOrderRequest.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // body() is null for a non-2xx reply, so an HTTP error reaches the listener the
                // same way as a network failure and callers must null-check it.
                StatusResponse statusResponse = response.body();
                sortOrderListener.isOrderSorted(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                sortOrderListener.isOrderSorted(null);
            }
        });
    }
}
