/*
 * Cancels a batch of camera animators on the animator thread and then removes them from the
 * controller's registered collection. It runs as a zero-argument function that returns Unit.
 * invoke checks the array in order and posts one CancelLambda per CameraAnimator. At the first
 * element that is not a CameraAnimator, it logs a warning and returns before the registry is
 * touched, though cancels for earlier elements have already been posted.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.threading.AnimationThreadController;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnimatorUnregisterTask extends Lambda implements Function0 {
    public final ValueAnimator[] animators;
    public final MapboxMapController unregistry;
    /**
     * Passed unchanged into every CancelLambda this task posts.
     */
    public final boolean isMirrored;

    public AnimatorUnregisterTask(ValueAnimator[] valueAnimatorArr, MapboxMapController mapboxMapController, boolean z) {
        // Arity 0, matching the Function0 interface.
        super(0);
        this.animators = valueAnimatorArr;
        this.unregistry = mapboxMapController;
        this.isMirrored = z;
    }

    @Override
    public final Object invoke() {
        ValueAnimator[] valueAnimatorArr = this.animators;
        for (ValueAnimator valueAnimator : valueAnimatorArr) {
            if (valueAnimator instanceof CameraAnimator) {
                AnimationThreadController.INSTANCE.postOnAnimatorThread(new CancelLambda(this.isMirrored, (CameraAnimator) valueAnimator));
            } else {
                MapboxLogger.logW("Mbgl-CameraManager", "All animators must be CameraAnimator's to be unregistered!");
                return Unit.INSTANCE;
            }
        }
        // Only reached when the loop above saw every element as a CameraAnimator, so the casts
        // below cannot fail.
        AbstractCollection abstractCollection = this.unregistry.registeredAnimators;
        // Sized to the array so the copy needs no regrowth.
        ArrayList arrayList = new ArrayList(valueAnimatorArr.length);
        for (ValueAnimator valueAnimator2 : valueAnimatorArr) {
            valueAnimator2.getClass();
            arrayList.add((CameraAnimator) valueAnimator2);
        }
        abstractCollection.removeAll(arrayList);
        return Unit.INSTANCE;
    }
}
