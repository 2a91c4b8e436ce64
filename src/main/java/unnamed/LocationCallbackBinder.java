/*
 * Binder interface that delivers location results, availability changes and flush requests to a
 * callback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackBinder extends IInterface {
    void onLocationResult(LocationResult result);
    void onLocationAvailability(LocationAvailability result);
    void onFlushRequest();
}
