/*
 * Carries an IBinder and returns it from asBinder, and it stays null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class UnusedAppRestrictionsProxy implements UnusedAppRestrictionsCallback {
    public IBinder binder;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }
}
