/*
 * Passes a binder and a string straight to the zaa superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy2 extends com.google.android.gms.internal.base.zaa {

    public BinderServiceProxy2(final IBinder binder, final String s) {
        super(binder, s);
    }
}
