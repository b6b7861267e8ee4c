/*
 * Sends a comment on an order through the Retrofit client and passes the parsed StatusResponse, or
 * null, to an AddCommentListener. The call is asynchronous, and the listener runs later from a
 * Retrofit callback.
 */
package com.dravedor.amwagagent.DropoffDelivery.Core.Presenters;

import com.dravedor.amwagagent.DropoffDelivery.Core.Listeners.AddCommentListener;
import com.dravedor.amwagagent.General.Core.Responses.StatusResponse;
import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCommentPresenter {

    /**
     * Posts order_id and comment as form fields and reports once to the listener.
     */
    public void AddComment(AddCommentListener addCommentListener, Map<String, String> addCommentArgs) {
        // A new ApiInterface proxy is created from the client that ApiClient returns on every
        // call; no proxy is cached here.
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        // The map is passed to the API method unchanged, so its keys must match the field names
        // the endpoint expects.
        Call<StatusResponse> call = apiService.addComment(addCommentArgs);
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                // body() is null for non-2xx replies, so an HTTP error reaches the listener as
                // null. A 2xx reply that carries an error code in its status block still arrives
                // as a non-null body, so the listener must check that code too.
                StatusResponse statusResponse = response.body();
                addCommentListener.isCommentAdded(statusResponse);
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                addCommentListener.isCommentAdded(null);
            }
        });
    }
}
