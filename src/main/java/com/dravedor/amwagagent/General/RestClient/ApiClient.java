/*
 * Builds a fresh Retrofit instance on every call, wired to an OkHttp client whose interceptors add
 * auth and Accept headers. It first takes an Android context from whichever of the home or splash
 * activity is currently set. It then reads the saved login object from default shared preferences
 * and chooses the bearer token from it or from the caller's argument. The result is also stored in
 * the static retrofit field, replacing whatever an earlier call built.
 */
package com.dravedor.amwagagent.General.RestClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.AppActivities.Views.SplashScreenActivity;
import com.dravedor.amwagagent.Login.Core.Models.UserLoginObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    static Context context;
    static Gson gson = new GsonBuilder()
            .serializeNulls()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    public static final String BASE_URL = "https://api.agent-backend.example/api/agent/";
    private static Retrofit retrofit = null;
    private static boolean loggedIn = false;

    public static Retrofit getClient(String passedToken) {
        // If neither activity reference is set, context keeps the value from the previous call.
        if (HomeActivity.activity != null)
            context = HomeActivity.activity.getBaseContext();
        else if (SplashScreenActivity.activity != null)
            context = SplashScreenActivity.activity.getBaseContext();
        String auth_token = null;

        Gson gson = new Gson();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        String userDetailsObjStr = sharedPref.getString(
                "accountObject", null);
        if (userDetailsObjStr == null) {
            loggedIn = false;
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder();
        OkHttpClient client = new OkHttpClient();
        // All three timeouts are five minutes, so a stalled request can hold its callback that
        // long before failing.
        defaultHttpClient
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);
        // This interceptor is added before the token interceptor, so it runs outermost: it sees
        // each request before the Authorization header is added, and sees the final response last.
        defaultHttpClient.addInterceptor(new UnauthorizedInterceptor());
        auth_token = null;
        UserLoginObject userLoginObject = null;
        // Parsing uses the plain local Gson, so fields of the saved account JSON map without
        // needing @Expose annotations.
        if (userDetailsObjStr != null) {
            userLoginObject = gson.fromJson(userDetailsObjStr, UserLoginObject.class);
            loggedIn = true;
        }

        if (passedToken == null) {
            auth_token = null;
        } else {
            auth_token = passedToken;
        }
        // A stored login token takes precedence over the passed one
        new AccessTokenAdapter(userLoginObject != null ? userLoginObject.getToken() : auth_token).adapt(defaultHttpClient);
        client = defaultHttpClient.build();
        // The system property amwag.api.url, when set, overrides BASE_URL. Retrofit requires the
        // base URL to end in "/" so that relative paths such as "login" are appended after
        // "agent/".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("amwag.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }
}
