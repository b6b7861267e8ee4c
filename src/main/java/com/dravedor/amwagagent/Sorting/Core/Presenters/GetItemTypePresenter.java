/*
 * Wraps a single asynchronous getItemType call keyed by one service id string. The presenter keeps
 * no fields, so repeated calls run independently, and each result goes only to the listener passed
 * with that call.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.GetItemTypeListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.GetItemTypeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches item types for a service id. The listener is called once, with the body or with null.
 */
public class GetItemTypePresenter {
    public void ItemType(GetItemTypeListener getItemTypeListener, String service_id) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // service_id is forwarded unchanged, and the request goes out only when enqueue runs
        // below.
        retrofit2.Call<GetItemTypeResponse> getItemTypeResponseRequest = service.getItemType(service_id);

        getItemTypeResponseRequest.enqueue(new Callback<GetItemTypeResponse>() {
            @Override
            public void onResponse(Call<GetItemTypeResponse> call, Response<GetItemTypeResponse> response) {
                // Null unless the status is 2xx, so a null here reaches the listener just like a
                // failed request.
                GetItemTypeResponse getItemTypeResponse = response.body();
                getItemTypeListener.isItemTypeListed(getItemTypeResponse);
            }

            @Override
            public void onFailure(Call<GetItemTypeResponse> call, Throwable t) {
                // Any connection or conversion failure lands here, and only null is reported, with
                // the Throwable discarded.
                getItemTypeListener.isItemTypeListed(null);
            }
        });
    }
}
