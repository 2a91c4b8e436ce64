/*
 * A Binder interface carrying a descriptor built by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface RoomMultiInstanceInvalidationService
extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
