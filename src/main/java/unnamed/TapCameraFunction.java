/*
 * Function reference for the camera's tap handler. A camera whose target is a RouteCameraTarget
 * switches to a FreeCameraTarget with a transition of 500; any other camera is returned unchanged.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class TapCameraFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the signature string describes a one-argument reference to onUserTappedMap
     * returning a MapCamera.
     */
    public static final TapCameraFunction instance = new TapCameraFunction(1, MapCamera.class, "onUserTappedMap", "onUserTappedMap()Lco/brivarix/map/camera/MapCamera;", 0);
    public final Object invoke(Object receiver) {
        MapCamera camera = (MapCamera)receiver;
        camera.getClass();
        if (camera.target instanceof RouteCameraTarget) {
            return camera.withTargetTransition(new FreeCameraTarget(3), 500L);
        }
        return camera;
    }

    public TapCameraFunction(int paramInt, Class paramClass, String paramString1, String paramString2, int paramInt2) {
        super(paramInt, paramClass, paramString1, paramString2, paramInt2);
    }
}
