/*
 * Fetches the filter choices in one asynchronous Retrofit call and passes the parsed reply, or
 * null, to a FilterListener.
 */
package com.dravedor.amwagagent.Filter.Core.Presenters;

import com.dravedor.amwagagent.Filter.Core.Listeners.FilterListener;
import com.dravedor.amwagagent.Filter.Core.Responses.FilterResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the filter options; the listener gets the body, or null on failure.
 */
public class FilterPresenter {
    public void Filter(FilterListener filterListener) {
        // The proxy comes from the ApiClient client and is rebuilt on every load.
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // Takes no arguments, so every load sends the same request and receives the full set of
        // options.
        Call<FilterResponse> call = service.filters();
        call.enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                // Null when the HTTP status is not 2xx; a parsed reply must still have its status
                // code checked and its results guarded against null.
                FilterResponse filterResponse = response.body();
                filterListener.isFilterLoaded(filterResponse);
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                filterListener.isFilterLoaded(null);
            }
        });
    }
}
