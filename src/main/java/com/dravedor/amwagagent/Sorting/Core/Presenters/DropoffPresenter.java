/*
 * Requests drop-off data through getDrop with the caller's parameters and hands the
 * DropOffResponse body to a DropoffListener. Dropoff returns immediately, and the listener runs
 * once when the call ends, with either the parsed body or null.
 */
package com.dravedor.amwagagent.Sorting.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Sorting.Core.Listeners.DropoffListener;
import com.dravedor.amwagagent.Sorting.Core.Responses.DropOffResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DropoffPresenter {
    public void Dropoff(DropoffListener dropoffListener, Map<String, String> params){
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The params map is forwarded as given; the presenter adds no keys of its own.
        retrofit2.Call<DropOffResponse> dropOffResponseRequest = service.getDrop(params);

        dropOffResponseRequest.enqueue(new Callback<DropOffResponse>() {
            @Override
            public void onResponse(Call<DropOffResponse> call, Response<DropOffResponse> response) {
                // Null for any non-2xx status, since Retrofit fills body() only on success, so the
                // listener must handle null even when onResponse runs.
                DropOffResponse dropOffResponse = response.body();
                dropoffListener.isSuccessful(dropOffResponse);
            }

            @Override
            public void onFailure(Call<DropOffResponse> call, Throwable t) {
                // Connection and parsing failures arrive here and are reported only as null, with
                // the cause dropped.
                dropoffListener.isSuccessful(null);
            }
        });
    }
}
