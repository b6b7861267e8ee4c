/*
 * Holds a static helper that checks network connectivity before a request is made.
 */
package com.dravedor.amwagagent.General.Utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and then the method reports false instead of throwing.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // A network that exists but is still connecting counts as unavailable, because
        // isConnected() is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
