/*
 * Marker interface adding no members to Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
