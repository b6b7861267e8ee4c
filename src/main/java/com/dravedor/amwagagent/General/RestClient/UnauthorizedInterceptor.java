package com.dravedor.amwagagent.General.RestClient;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * On HTTP 401 the stored account is dropped and the app restarts at the splash screen. The
 * response is still passed on, so the caller's listener gets null.
 */
public class UnauthorizedInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && ApiClient.context != null) {
            Context ctx = ApiClient.context.getApplicationContext();
            PreferenceManager.getDefaultSharedPreferences(ctx).edit().remove("accountObject").apply();
            new Handler(Looper.getMainLooper()).post(() -> ctx.startActivity(new Intent(ctx, SplashScreenActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
        }
        return response;
    }
}
