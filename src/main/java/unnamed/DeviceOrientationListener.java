/*
 * Binder interface that receives DeviceOrientation values through zzd.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationListener extends IInterface {
   void zzd(DeviceOrientation orientation);
}
