/*
 * Binder proxy that passes its IBinder and string unchanged to the superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy
extends com.google.android.gms.internal.base.zaa {
    public ServiceBinderProxy(IBinder iBinder, String string) {
        super(iBinder, string);
    }
}
