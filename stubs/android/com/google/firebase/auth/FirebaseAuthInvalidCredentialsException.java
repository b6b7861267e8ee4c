// Stand-in for Firebase Auth: raised when a verification id and SMS code do not match, or when a
// phone number is malformed.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
