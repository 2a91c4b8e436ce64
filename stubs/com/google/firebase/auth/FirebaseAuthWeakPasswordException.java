// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) { super(errorCode, message); }
}
