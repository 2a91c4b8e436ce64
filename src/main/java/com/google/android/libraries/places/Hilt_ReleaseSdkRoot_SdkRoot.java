/*
 * builder() returns a new zza root-component builder on each call; instances hold no state.
 */
package com.google.android.libraries.places;

import com.google.android.libraries.places.internal.zzpv;

class Hilt_ReleaseSdkRoot_SdkRoot {
    public Hilt_ReleaseSdkRoot_SdkRoot() {}

    public static zzpv builder() {
        return new zza(null);
    }
}
