/*
 * Attaches an OkHttp interceptor to a client builder. The interceptor stamps every outgoing
 * request with an Authorization header built from the token given at construction, plus a JSON
 * Accept header. The token is captured once in the constructor, but the header value is recomputed
 * on each request. adapt must run before the builder's build() call, or the client it produces
 * lacks the interceptor.
 */
package com.dravedor.amwagagent.General.RestClient;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AccessTokenAdapter {
    OkHttpClient.Builder httpClient;
    String accessToken;
    String AccToken;
    public AccessTokenAdapter( String tokenToAdapt) {
        accessToken = tokenToAdapt;
    }

    public void adapt(OkHttpClient.Builder httpClient) {
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // An empty token produces an empty Authorization value instead of a bare "Bearer "
                // prefix; any other token, for example "abc", becomes "Bearer abc".
                if (accessToken != null && accessToken.matches("")) {
                    AccToken = "";
                } else {
                    AccToken = "Bearer " + accessToken;
                }

                // addHeader appends rather than replaces, so a request that already carries an
                // Accept header ends up sending both values.
                Request request = chain.request().newBuilder()
                        .addHeader("Authorization", AccToken)
                        .addHeader("Accept","application/json; charset=utf-8")
                        .build();

                Log.e("Interceptor", "Adding Interceptor");

                return chain.proceed(request);
            }
        });
        Log.e("Authorization", "Token Headers Adapted");
    }
}
