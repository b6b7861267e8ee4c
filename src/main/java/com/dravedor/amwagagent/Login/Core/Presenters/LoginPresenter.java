/*
 * Sends the agent's phone number in one asynchronous Retrofit call and passes the LoginResponse,
 * or null, to a LoginListener.
 */
package com.dravedor.amwagagent.Login.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Login.Core.Listeners.LoginListener;
import com.dravedor.amwagagent.Login.Core.Responses.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with the phone number; the listener gets the body, or null on failure.
 */
public class LoginPresenter {
    public void login(LoginListener loginListener, String phone) {
        // A new proxy is made from the ApiClient client for every login attempt.
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        // The phone string is sent as given; no formatting or checking happens here.
        Call<LoginResponse> call = service.login(phone);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Null for any non-2xx reply. A 2xx reply may still hold an error code, and then
                // its results may be null.
                LoginResponse loginResponse = response.body();
                loginListener.isLoggedIn(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginListener.isLoggedIn(null);
            }
        });
    }
}
