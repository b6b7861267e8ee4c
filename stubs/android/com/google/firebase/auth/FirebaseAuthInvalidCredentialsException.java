// Stand-in for Firebase Auth: raised when a verification id and SMS code do not match.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
}
