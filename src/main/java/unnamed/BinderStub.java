/*
 * Abstract Android Binder that also implements RemoteService, with VERSION fixed at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {

    public static final int VERSION = 0;
}
