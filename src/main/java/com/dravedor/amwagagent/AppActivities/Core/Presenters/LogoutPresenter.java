/*
 * Starts one asynchronous logout request through the Retrofit client from ApiClient and reports
 * its outcome to a LogoutListener. Retrofit calls exactly one of onResponse or onFailure for the
 * request.
 */
package com.dravedor.amwagagent.AppActivities.Core.Presenters;

import com.dravedor.amwagagent.AppActivities.Core.Listeners.LogoutListener;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the current token on the server; the listener gets the body, or null on failure.
 */
public class LogoutPresenter {
    public void logout(LogoutListener logoutListener) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        Call<StatusResponse> call = service.logout();
        // enqueue returns at once and the request runs in the background. On Android, Retrofit
        // delivers these callbacks on the main thread, so the listener may update views directly.
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // body() is null for a non-2xx reply such as 401, so an HTTP error reaches the
                // listener as null, the same as a network failure.
                StatusResponse statusResponse = response.body();
                logoutListener.isLoggedOut(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                logoutListener.isLoggedOut(null);
            }
        });
    }
}
