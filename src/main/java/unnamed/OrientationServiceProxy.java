/*
 * Binder proxy built on the Play services location base class, passing the binder and descriptor
 * through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class OrientationServiceProxy extends com.google.android.gms.internal.location.zza implements OrientationUpdateListener {
    public OrientationServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
