/*
 * Fetches the notifications list asynchronously and reports the result to the supplied listener.
 * Each call builds a fresh service, queues the request, and later calls the listener back with the
 * response body or, on failure, null.
 */
package com.dravedor.amwagagent.Notifications.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.Notifications.Core.Listeners.NotificationsListener;
import com.dravedor.amwagagent.Notifications.Core.Responses.NotificationsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter {
    public void Notifications(NotificationsListener notificationsListener) {
        ApiInterface service = ApiClient.getClient(null).create(ApiInterface.class);
        Call<NotificationsResponse> call = service.notifications();
        call.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so the listener sees null here
                // too.
                NotificationsResponse notificationsResponse = response.body();
                notificationsListener.isNotificationsListed(notificationsResponse);
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                // Network and parsing failures are reported the same way as an empty reply.
                notificationsListener.isNotificationsListed(null);
            }
        });
    }
}
