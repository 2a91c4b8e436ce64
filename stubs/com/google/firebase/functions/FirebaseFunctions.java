// Stand-in for Firebase Cloud Functions (not served): the callables LocalFunctions runs on this machine
// (exportRoute, exportRide, assignFirestoreRouteBackend, uploadRideToStrava, uploadRideToKomoot) are run
// there; every other callable fails with FirebaseFunctionsException (code UNAVAILABLE) and callers take
// their failure path.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() { return INSTANCE; }

    /**
     * The region or domain is ignored; every name gives one shared instance.
     */
    public static FirebaseFunctions getInstance(String regionOrCustomDomain) { return INSTANCE; }

    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(name); }
}
