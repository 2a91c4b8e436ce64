/*
 * Binder interface that delivers location updates and signals that a flush has completed.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

public interface LocationCallback extends IInterface {
	void onLocationChanged(Location value);

	void onFlushComplete();
}
