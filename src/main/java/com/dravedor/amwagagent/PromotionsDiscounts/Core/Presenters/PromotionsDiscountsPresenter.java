/*
 * Fetches the deals list for one language through the Retrofit API client and reports the outcome
 * to a listener asynchronously. The request is enqueued, so the method returns at once. The
 * listener is called exactly once per request, with the parsed body on any HTTP response and with
 * null when the call fails outright, so the listener must handle null.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Core.Presenters;

import com.dravedor.amwagagent.General.RestClient.ApiClient;
import com.dravedor.amwagagent.General.RestClient.ApiInterface;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners.PromotionsDiscountsListener;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Responses.PromotionsDiscountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionsDiscountsPresenter {
    public void PromotionsDiscounts(final PromotionsDiscountsListener promotionsDiscountsListener, String lang) {
        // A new service proxy is created on each call rather than kept in a field.
        ApiInterface apiService = ApiClient.getClient(null).create(ApiInterface.class);
        Call<PromotionsDiscountResponse> call = apiService.listDeals(lang);
        call.enqueue(new Callback<PromotionsDiscountResponse>() {
            @Override
            public void onResponse(Call<PromotionsDiscountResponse> call, Response<PromotionsDiscountResponse> response) {

                // Retrofit gives a null body for non-2xx responses, so the listener can receive
                // null on this path as well as from onFailure.
                PromotionsDiscountResponse promotionsDiscountResponse = response.body();
                promotionsDiscountsListener.isPromotionsDiscountsListed(promotionsDiscountResponse);
            }

            @Override
            public void onFailure(Call<PromotionsDiscountResponse> call, Throwable t) {
                promotionsDiscountsListener.isPromotionsDiscountsListed(null);
            }
        });
    }
}
