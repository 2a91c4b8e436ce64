/*
 * Collects one of two flows into an OrientationFuser, chosen by kind: locations or screen rotation
 * angles. Kind 0 passes speed and accuracy figures to the native fuser bridge when all are valid,
 * and passes the magnetic model values for the location once per fuser. The other kind stores the
 * rotation and hands it to the bridge in radians. Equals and hashCode compare the function
 * reference that each kind builds.
 */
package unnamed;
import kotlin.Function;

import kotlin.jvm.internal.AdaptedFunctionReference;
import co.brivarix.location.orientation.AndroidNativeOrientationFuserBridge;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class MapOrientationSink implements FlowCollector, FunctionReferenceHolder {

    // 0 forwards locations, otherwise screen rotations
    public final int kind;
    /**
     * Fuser whose bridge receives the data and whose wmmApplied flag and screenRotation field are
     * written here.
     */
    public final OrientationFuser owner;

    public MapOrientationSink(OrientationFuser owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        switch (kind) {
            case 0:
                Location2 location = (Location2) obj;
                OrientationFuser fuser = owner;
                AndroidNativeOrientationFuserBridge androidNativeOrientationFuserBridge = fuser.fuserBridge;
                float accuracy = location.accuracy;
                Double speedAccuracy = location.speedAccuracy;
                Double speed = location.speed;
                // A GPS update needs a non-negative accuracy plus a present, non-negative speed
                // and speed accuracy; when it is skipped, the magnetic model step below still
                // runs.
                if (accuracy >= 0.0f && speed != null && speed.doubleValue() >= 0.0d && speedAccuracy != null && speedAccuracy.doubleValue() >= 0.0d) {
                    // Speed is truncated to an int, and speed accuracy is truncated and then
                    // capped at 25: a speed of 3.9 becomes 3, and a speed accuracy of 40.2 becomes
                    // 25.
                    androidNativeOrientationFuserBridge.updateGps((int) speed.doubleValue(), location.accuracy, Math.min(25, (int) speedAccuracy.doubleValue()));
                }
                // The flag lives on the fuser, so only the first location it receives applies the
                // magnetic model values.
                if (!fuser.wmmApplied) {
                    WmmValues wmm = WorldMagneticModel.valuesAt(location);
                    fuser.wmmApplied = true;
                    // Declination and inclination are sent as truncated thousandths, so 4.5678
                    // becomes 4567; intensity is truncated to a whole number.
                    androidNativeOrientationFuserBridge.updateWmm((int) (wmm.declination * 1000.0d), (int) (wmm.inclination * 1000.0d), (int) wmm.intensity);
                }
                return Unit.INSTANCE;
            default:
                double doubleValue = ((Number) obj).doubleValue();
                OrientationFuser rotationOwner = owner;
                // screenRotation keeps the raw degrees, while 90 degrees reaches the bridge as
                // about 1.5708.
                rotationOwner.screenRotation = doubleValue;
                // degrees to radians
                rotationOwner.fuserBridge.setUiRotation((float) (doubleValue * 0.017453292519943295d));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Both kinds use the same test: the other object must be a FlowCollector and a
        // FunctionReferenceHolder whose delegate EqualityUtil finds equal.
        switch (kind) {
            case 0:
                return obj instanceof FlowCollector && obj instanceof FunctionReferenceHolder
                        ? EqualityUtil.equal(getFunctionDelegate(), ((FunctionReferenceHolder) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof FlowCollector && obj instanceof FunctionReferenceHolder
                        ? EqualityUtil.equal(getFunctionDelegate(), ((FunctionReferenceHolder) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                // A new reference is built on every call, naming the fuser method for this kind
                // with the owner as receiver.
                return new AdaptedFunctionReference(2, 4, OrientationFuser.class, owner, "updateGps", "updateGps(Lco/brivarix/coordinate/Location;)V");
            default:
                return new AdaptedFunctionReference(2, 4, OrientationFuser.class, owner, "updateScreenRotation", "updateScreenRotation(D)V");
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // The hash comes from the same freshly built reference that equals compares.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
