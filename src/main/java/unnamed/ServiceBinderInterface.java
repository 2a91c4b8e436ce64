/*
 * Binder interface type that declares nothing beyond what IInterface requires.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {
}
