/*
 * Abstract Binder base for a stub interface, holding a zero NO_TRANSACTION constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class UnusedAppRestrictionsStubBase extends Binder implements UnusedAppRestrictionsStubInterface, IInterface {
    public static final int NO_TRANSACTION;

   static {
      NO_TRANSACTION = 0;
   }
}
