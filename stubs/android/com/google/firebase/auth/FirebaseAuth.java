// Stand-in for Firebase Auth: local phone sign-in that checks the code PhoneAuthProvider "sent".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until a sign-in has succeeded. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Succeeds only for the code sent with the credential's verification id. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (!PhoneAuthProvider.getInstance().wasSent(credential.verificationId, credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The SMS verification code is invalid"));
        }
        FirebaseUser user = new FirebaseUser();
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
