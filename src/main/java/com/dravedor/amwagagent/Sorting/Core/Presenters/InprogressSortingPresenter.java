/*
 * Fetches the listPicked result for the caller's parameters and delivers it as an
 * InprogressSortingResponse to an InprogressSortingListener. DoneSortingPresenter does the same
 * against listSorted, so both listeners receive the same response type. The call is asynchronous,
 * so InprogressSorting returns before any result exists.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.InprogressSortingListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.InprogressSortingResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InprogressSortingPresenter {
    public void InprogressSorting(InprogressSortingListener inprogressSortingListener, Map<String, String> params) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The params map is handed to listPicked unchanged; this presenter neither fills nor
        // validates it.
        retrofit2.Call<InprogressSortingResponse> inProgressSortingRequst = service.listPicked(params);

        inProgressSortingRequst.enqueue(new Callback<InprogressSortingResponse>() {
            @Override
            public void onResponse(Call<InprogressSortingResponse> call, Response<InprogressSortingResponse> response) {
                // For a non-2xx status, body() is null, and the listener receives that null as if
                // the call had failed.
                InprogressSortingResponse inprogressSortingResponse = response.body();
                inprogressSortingListener.isInprogressListSorted(inprogressSortingResponse);
            }

            @Override
            public void onFailure(Call<InprogressSortingResponse> call, Throwable t) {
                // Network, timeout and conversion errors all report null here; the listener never
                // sees the cause.
                inprogressSortingListener.isInprogressListSorted(null);
            }
        });
    }
}
