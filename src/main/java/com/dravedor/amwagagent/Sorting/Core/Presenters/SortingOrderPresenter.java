/*
 * Fetches sorting details for one order id through getInfoForSort and hands the
 * SortingOrderResponse to a SortingOrderListener. SortingOrder returns at once, and the listener
 * is invoked a single time when the asynchronous call finishes, with the body or with null.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.SortingOrderListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.SortingOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SortingOrderPresenter {
    public void SortingOrder(SortingOrderListener sortingOrderListener, String order_id) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The order id goes to getInfoForSort exactly as received, with no trimming or null check
        // in this class.
        retrofit2.Call<SortingOrderResponse> sortingOrderResponseRequest = service.getInfoForSort(order_id);

        sortingOrderResponseRequest.enqueue(new Callback<SortingOrderResponse>() {
            @Override
            public void onResponse(Call<SortingOrderResponse> call, Response<SortingOrderResponse> response) {
                // Null whenever the server replies with a non-2xx status, since Retrofit only
                // parses successful bodies.
                SortingOrderResponse sortingOrderResponse = response.body();
                sortingOrderListener.isOrderSorted(sortingOrderResponse);
            }

            @Override
            public void onFailure(Call<SortingOrderResponse> call, Throwable t) {
                // Failures such as lost connection or malformed JSON end here, and only null is
                // reported.
                sortingOrderListener.isOrderSorted(null);
            }
        });
    }
}
