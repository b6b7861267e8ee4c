// Stand-in for Firebase Auth: the base type of credentials passed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
