// Stand-in for Firebase: the base exception of the local phone sign-in stand-in.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
