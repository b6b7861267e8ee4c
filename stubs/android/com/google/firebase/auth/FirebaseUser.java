// Stand-in for Firebase Auth: the user signed in with a verified phone number.
package com.google.firebase.auth;

public class FirebaseUser {
}
