// Stand-in for Firebase Cloud Messaging: a push is delivered by starting the service with intent
// extras "token" (new token) or "from"/"body" (a message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = intent.getStringExtra("token");
        if (token != null) {
            onNewToken(token);
        }
        if (intent.hasExtra("from") || intent.hasExtra("body")) {
            onMessageReceived(new RemoteMessage(intent.getStringExtra("from"), intent.getStringExtra("body")));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
