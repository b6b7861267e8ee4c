/*
 * Wraps a Retrofit Callback and passes every response and failure straight to it, unchanged and on
 * the same thread, so it can be given to Call.enqueue in place of the inner callback.
 */
package com.dravedor.amwagagent.General.RestClient;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {
    private static final String TAG = "RetrofitCallback";
    private final Callback<T> mCallback;
    private Context mContext;

    public BaseCallback(Context context, Callback<T> callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        int code = response.code();
        mCallback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mCallback.onFailure(call, t);
    }

}
