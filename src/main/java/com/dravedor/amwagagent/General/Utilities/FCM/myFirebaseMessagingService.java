/*
 * Handles Firebase Cloud Messaging callbacks for the app. Incoming messages that carry a
 * notification part become a local system notification that opens HomeActivity when tapped. Each
 * refreshed registration token is stored in the default shared preferences under "apnToken".
 * PhoneNumberFragment later reads that key after a successful login and passes the token to
 * FCMPresenter, so a token must be stored before login for the server to receive one.
 */
package com.dravedor.amwagagent.General.Utilities.FCM;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dravedor.amwagagent.AppActivities.Views.HomeActivity;
import com.dravedor.amwagagent.R;

public class myFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyAndroidFCMService";

   @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

       Log.d(TAG, "From: " + remoteMessage.getFrom());

       // A data-only message has no notification part, so nothing is shown for it.
       if (remoteMessage.getNotification() != null) {
       Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
       // Only the body is passed on, so the remote notification's title is dropped and the fixed
       // title set in createNotification is shown instead.
       createNotification(remoteMessage.getNotification().getBody());
       }
    }


    /**
     * Called when a new FCM token is generated; stores it in the default shared preferences
     * under "apnToken".
     */
    @Override
    public void onNewToken(String s) {

       Log.d(TAG, "Refreshed token: " + s);
        String regId = s;


        SharedPreferences.Editor editor;
        editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("apnToken", regId);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getString("apnToken") in this process sees the new value.
        editor.apply();

    }



    private void createNotification(String message) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // On Android 8 and above, the builder posts the notification to the channel with this id.
        String channelId = "1";
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so the notification's tap
        // action fires a single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle("Laverie")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setChannelId(channelId)
                        .setContentIntent(pendingIntent);

        // Both branches set the same small icon; only Lollipop and above also applies the accent
        // colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        } else {
            notificationBuilder.setColor(getResources().getColor(R.color.primaryColor));
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is always 0, so each new notification replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());

    }


}
