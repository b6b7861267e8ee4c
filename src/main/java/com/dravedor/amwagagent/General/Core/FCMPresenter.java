/*
 * Registers the device's push token with the server in one asynchronous call and passes the
 * resulting StatusResponse, or null, to a StatusListener.
 */
package com.dravedor.amwagagent.General.Core;

import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the push token to the server. A null token leaves the field out of the request.
 */
public class FCMPresenter {
    public void apnToken(StatusListener statusListener, String token) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The token is passed to the API method unchanged; it is not checked for being empty here.
        Call<StatusResponse> call = service.apnToken(token);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // A non-2xx reply gives a null body, so the listener cannot tell an HTTP error
                // from a network failure.
                StatusResponse statusResponse = response.body();
                statusListener.status(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                // A failed send is not retried here; the listener just receives null.
                statusListener.status(null);
            }
        });
    }
}
