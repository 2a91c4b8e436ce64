// Stand-in for Firebase App Check (not served): does nothing.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {}
