/*
 * Sends the same editSort request as AddItemPresenter, built from the caller's parameters, but
 * reports to a ConfirmItemListener, so only the map's contents set the two apart. confirmItem
 * returns at once, and the listener is called a single time when the asynchronous call ends.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.ConfirmItemListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.AddItemResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmItemPresenter {
    public void confirmItem(ConfirmItemListener confirmItemListener, Map<String, String> params){
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The parameters go to the endpoint unchanged; nothing here adds or checks keys.
        retrofit2.Call<AddItemResponse> confirmItemRequest = service.editSort(params);

        confirmItemRequest.enqueue(new Callback<AddItemResponse>() {
            @Override
            public void onResponse(Call<AddItemResponse> call, Response<AddItemResponse> response) {
                // Null when the server answers with a non-2xx status, which is the same value
                // onFailure passes.
                AddItemResponse addItemResponse = response.body();
                confirmItemListener.isItemsConfirmed(addItemResponse);
            }

            @Override
            public void onFailure(Call<AddItemResponse> call, Throwable t) {
                // Any I/O or conversion failure arrives here, and the cause is discarded before
                // the listener is told.
                confirmItemListener.isItemsConfirmed(null);
            }
        });
    }

}
