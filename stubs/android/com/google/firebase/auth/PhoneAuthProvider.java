// Stand-in for Firebase Auth: "sends" a random 6-digit code by writing it to the log (tag "SMS");
// a number that is not "+" and 8 to 15 digits fails verification.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Makes a fresh verification id and code, logs the code and reports onCodeSent on the executor. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (!phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
            executor.execute(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect")));
            return;
        }
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            codes.put(id, code);
        }
        Log.i("SMS", phoneNumber + " code " + code);
        executor.execute(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Whether this code was sent with this verification id. */
    synchronized boolean wasSent(String verificationId, String smsCode) {
        String code = codes.get(verificationId);
        return code != null && code.equals(smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
