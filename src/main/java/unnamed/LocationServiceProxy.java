/*
 * Location callback Binder proxy built from a binder and a descriptor. Its onComplete throws
 * NullPointerException on every call.
 */
package unnamed;

import android.os.IBinder;

public final class LocationServiceProxy extends com.google.android.gms.internal.location.zza implements LocationCallbackBinder {
    @Override
    public final void onComplete() {
        throw null;
    }

    public LocationServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
