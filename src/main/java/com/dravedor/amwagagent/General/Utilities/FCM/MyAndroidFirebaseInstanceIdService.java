/*
 * Extends Firebase's instance-ID service without overriding any callback, so the base class
 * behaviour applies unchanged.
 */
package com.dravedor.amwagagent.General.Utilities.FCM;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIDService";

    private void sendRegistrationToServer(String token) {
    }
}
