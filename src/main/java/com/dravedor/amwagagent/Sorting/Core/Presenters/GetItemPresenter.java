/*
 * Takes a bare id string rather than a parameter map and wraps a single asynchronous getItem call.
 * No state is kept, so one instance can start any number of independent requests, each with its
 * own callback.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the items of an item type (itemtype_id). The listener is called once, with the body or with null.
 */
public class GetItemPresenter {
    public void GetItem(GetItemListener getItemListener, String itemtype_id) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The id is passed to getItem as given; what happens with a null or empty id depends on
        // how ApiInterface declares it.
        retrofit2.Call<GetItemResponse> getItemResponseRequest = service.getItem(itemtype_id);

        getItemResponseRequest.enqueue(new Callback<GetItemResponse>() {
            @Override
            public void onResponse(Call<GetItemResponse> call, Response<GetItemResponse> response) {
                // Holds the parsed body only for a 2xx status; otherwise Retrofit gives null and
                // the listener cannot tell the two cases apart.
                GetItemResponse getItemResponse = response.body();
                getItemListener.isGetItemListed(getItemResponse);
            }

            @Override
            public void onFailure(Call<GetItemResponse> call, Throwable t) {
                // Covers network, timeout and JSON conversion errors alike; the Throwable is not
                // passed on.
                getItemListener.isGetItemListed(null);
            }
        });
    }
}
