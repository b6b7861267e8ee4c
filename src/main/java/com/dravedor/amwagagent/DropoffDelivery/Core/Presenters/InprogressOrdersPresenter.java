/*
 * Fetches the orders currently in progress, using the given query arguments, and hands the parsed
 * response to a listener. Unlike the other order presenters here, it wraps the response callback
 * in a BaseCallback built with the caller's context before enqueuing the call. The inner callback
 * passes the body, or null when the request fails.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import android.content.Context;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.InprogressOrdersListener;
import com.dravedor.amwagagent.DropoffDelivery.Core.Responses.InprogressOrdersResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.General.RestClient.BaseCallback;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InprogressOrdersPresenter {

    public void InprogressOrders(InprogressOrdersListener inprogressOrdersListener, Map<String,String> InprogressOrdersArgs, Context context) {
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        Call<InprogressOrdersResponse> call = apiService.listCurrent(InprogressOrdersArgs);
        call.enqueue(new BaseCallback<InprogressOrdersResponse>(context, new Callback<InprogressOrdersResponse>() {
            @Override
            public void onResponse(Call<InprogressOrdersResponse> call, Response<InprogressOrdersResponse> response) {
                // The body is null when the server returns a non-2xx status, so the listener must
                // handle null even after a response arrives.
                InprogressOrdersResponse inProgressOrdersResponse = response.body();
                inprogressOrdersListener.isInprogressOrdersListed(inProgressOrdersResponse);
            }

            @Override
            public void onFailure(Call<InprogressOrdersResponse> call, Throwable t) {
                inprogressOrdersListener.isInprogressOrdersListed(null);
            }
        }));
    }
}
