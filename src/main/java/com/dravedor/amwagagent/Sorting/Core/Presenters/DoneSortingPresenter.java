/*
 * Requests the listSorted result for the caller's parameter map and passes the
 * InprogressSortingResponse to a DoneSortingListener. It mirrors InprogressSortingPresenter, which
 * calls listPicked but yields the same response type. The method returns before the reply arrives,
 * and the listener fires once for success, HTTP error or failure.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.DoneSortingListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoneSortingPresenter {
    /**
     * Despite the capitalised name this is an ordinary instance method; params is passed straight
     * through to listSorted without being copied or checked.
     */
    public void DoneSorting(DoneSortingListener doneSortingListener, Map<String, String> params) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        retrofit2.Call<InprogressSortingResponse> doneSortingRequest = service.listSorted(params);

        doneSortingRequest.enqueue(new Callback<InprogressSortingResponse>() {
            @Override
            public void onResponse(Call<InprogressSortingResponse> call, Response<InprogressSortingResponse> response) {
                // A non-2xx reply leaves this null, so a null here means the same to the listener
                // as a failed call.
                InprogressSortingResponse inprogressSortingResponse = response.body();
                doneSortingListener.isDoneSortingListed(inprogressSortingResponse);
            }

            @Override
            public void onFailure(Call<InprogressSortingResponse> call, Throwable t) {
                // Reached on network or conversion errors; the listener gets null and never sees
                // the Throwable.
                doneSortingListener.isDoneSortingListed(null);
            }
        });
    }
}
