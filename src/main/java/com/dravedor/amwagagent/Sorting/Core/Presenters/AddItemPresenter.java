/*
 * Sends an editSort request built from the caller's parameter map and passes the parsed
 * AddItemResponse to an AddItemListener. addItem returns at once, and the listener runs later,
 * exactly once, from the Retrofit callback.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.AddItemListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddItemPresenter {
    public void addItem(AddItemListener addItemListener, Map<String, String> params) {
        // The service proxy is built on every call and not kept in a field, so the presenter
        // itself holds no state between requests.
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        retrofit2.Call<AddItemResponse> addItemRequest = service.editSort(params);

        addItemRequest.enqueue(new Callback<AddItemResponse>() {
            @Override
            public void onResponse(Call<AddItemResponse> call, Response<AddItemResponse> response) {
                // Retrofit's body() is null for a non-2xx status, so the listener gets null both
                // here and from onFailure and cannot tell an HTTP error from a network error.
                AddItemResponse addItemResponse = response.body();
                addItemListener.isItemAdded(addItemResponse);
            }

            @Override
            public void onFailure(Call<AddItemResponse> call, Throwable t) {
                // Network, timeout and conversion errors all end here; the Throwable is dropped
                // and only null reaches the listener.
                addItemListener.isItemAdded(null);
            }
        });
    }
}
