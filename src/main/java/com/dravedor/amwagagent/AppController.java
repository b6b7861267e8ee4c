package com.dravedor.amwagagent;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.fragment.app.FragmentManager;

import com.dravedor.amwagagent.General.Utilities.Language;

/**
 * Applies the saved language's font and creates the channel "1" that push notifications use.
 */
public class AppController extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The order details reload by a detach and attach in one transaction; the library's new
        // state manager would cancel the pair out instead of rebuilding the view.
        FragmentManager.enableNewStateManager(false);
        Language.SetFont(this);
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("1", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
