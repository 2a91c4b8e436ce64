// Stand-in for Firebase App Check (not served): does nothing.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() { return INSTANCE; }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {}
}
