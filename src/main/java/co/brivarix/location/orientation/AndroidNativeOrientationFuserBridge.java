package co.brivarix.location.orientation;

/**
 * Thin JNI shell for the native orientation fuser.
 *
 * Java_co_brivarix_location_orientation_AndroidNativeOrientationFuserBridge_*
 * symbols map these native entry points.
 */
public final class AndroidNativeOrientationFuserBridge {

    /** Initializes the native fuser. */
    public final native void init();

    /** UI rotation / display mapping. */
    public native void setUiRotation(float deg);

    /** Maps a fused yaw to a display angle. */
    public native float getDisplayAngle(float fusedYawDeg);

    /** Wakes the native fuser. */
    public native void wake();

    /** Pushes IMU readings in the NED frame. */
    public native void updateImuNed(
        float gyroWx, float gyroWy, float gyroWz,
        float accelAx, float accelAy, float accelAz,
        float mag_x, float mag_y, float mag_z,
        float dt
    );

    /** Pushes a GPS update. */
    public native void updateGps(int fixId, float latDeg, int accuracy);

    /** Updates the world magnetic model inputs. */
    public native void updateWmm(int year, int month, int dayOfMonth);
}
