package com.dravedor.amwagagent;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.dravedor.amwagagent.General.Utilities.Language;

/**
 * Applies the saved language's font and creates the channel "1" that push notifications use.
 */
public class AppController extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Language.SetFont(this);
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("1", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
