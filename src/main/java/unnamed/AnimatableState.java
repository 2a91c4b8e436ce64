/*
 * Holds one animatable value together with its velocity, a running flag and per-component bounds,
 * all kept in an AnimRunState built from the initial value and the converter. animateTo and snapTo
 * both pass their work to the shared mutatorMutex, so every change of the value goes through that
 * one lock. coerceInBounds moves a value into vector form to clamp each component. reset clears
 * the velocity and frame time between runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AnimatableState {
    public final Request2 converter;
    public final Object visibilityThreshold;
    public final AnimRunState animationState;
    public final ValueSettable isRunningState;
    public final ValueSettable valueState;
    public final MutationLock mutatorMutex;
    /**
     * Default spec for animateTo, built from the visibility threshold given to the constructor.
     */
    public final SpringAnimSpec velocityHolder;
    public final AnimVector defaultLowerBound;
    public final AnimVector defaultUpperBound;
    public final AnimVector lowerBound;
    public final AnimVector upperBound;

    public AnimatableState(Object initialValue, Request2 typeConverter, Object visibilityThreshold) {
        this.converter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.animationState = new AnimRunState(typeConverter, initialValue, null, 60);
        this.isRunningState = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.valueState = androidx.compose.runtime.e.e(initialValue);
        this.mutatorMutex = new MutationLock();
        this.velocityHolder = new SpringAnimSpec(visibilityThreshold);
        // The default bounds are picked by the dimension of the converter's velocity vector: 1D,
        // 2D or 3D get their matching bounds, and any other vector type falls through to the 4D
        // bounds.
        AnimVector it = this.animationState.velocityVector;
        boolean is1D = it instanceof AnimVector1D;
        this.defaultLowerBound = is1D ? FocusUtils.lowerBound1D : (it instanceof AnimVector2D ? FocusUtils.lowerBound2D : (it instanceof AnimVector3D ? FocusUtils.lowerBound3D : FocusUtils.lowerBound4D));
        this.defaultUpperBound = is1D ? FocusUtils.upperBound1D : (it instanceof AnimVector2D ? FocusUtils.upperBound2D : (it instanceof AnimVector3D ? FocusUtils.upperBound3D : FocusUtils.upperBound4D));
        // lowerBound and upperBound start as the same objects as the defaults, which
        // coerceInBounds treats as "no bounds set".
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    /**
     * Bit 2 of mask makes the call ignore animationSpec and use velocityHolder instead; for
     * example, mask 2 uses the spring spec and mask 0 uses the caller's spec. The current velocity
     * vector is turned into a value and back into a vector for the new AnimationInfo. The start
     * time is the last frame time, which after reset is Long.MIN_VALUE.
     */
    public static Object animateTo(AnimatableState animatable, Object targetValue, AnimSpec animationSpec, Continuation continuation, int mask) {
        AnimSpec spec = (mask & 2) != 0 ? animatable.velocityHolder : animationSpec;
        Object initialVelocity = animatable.converter.convertFromVector.invoke(animatable.animationState.velocityVector);
        Object currentValue = animatable.getValue();
        Request2 converter = animatable.converter;
        AnimationInfo animationToRun = new AnimationInfo(spec, converter, currentValue, targetValue, (AnimVector) converter.convertToVector.invoke(initialVelocity));
        long startTime = animatable.animationState.lastFrameTimeNanos;
        return MutationLock.mutate(animatable.mutatorMutex, new AnimateToBlock(animatable, initialVelocity, animationToRun, startTime, null), continuation);
    }

    /**
     * Clamping runs only when either bound differs from its default, and a new value is built only
     * if at least one component was out of range; otherwise the original object is returned. For
     * example, vector (5, -3) with bounds [0, 4] on both axes becomes (4, 0).
     */
    public final Object coerceInBounds(Object value) {
        AnimVector lowerBound = this.lowerBound;
        AnimVector upperBound = this.upperBound;
        if (!EqualityUtil.areEqual(lowerBound, this.defaultLowerBound) || !EqualityUtil.areEqual(upperBound, this.defaultUpperBound)) {
            Request2 anim = this.converter;
            boolean hasBounds = false;
            AnimVector currentVector = (AnimVector) anim.convertToVector.invoke(value);
            int size = currentVector.getSize();

            for (int index = 0; index < size; ++index) {
                if (currentVector.get(index) < lowerBound.get(index) || currentVector.get(index) > upperBound.get(index)) {
                    currentVector.set(index, ContentRenderer.clamp(currentVector.get(index), lowerBound.get(index), upperBound.get(index)));
                    hasBounds = true;
                }
            }

            if (hasBounds) {
                return anim.convertFromVector.invoke(currentVector);
            }
        }
        return value;
    }

    /**
     * Clears the velocity vector, sets the last frame time to Long.MIN_VALUE and marks the
     * animation as not running; animateTo later reads that frame time as its start time.
     */
    public final void reset() {
        AnimRunState state = this.animationState;
        state.velocityVector.reset();
        state.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunningState.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return ((ObservableState) this.animationState.valueState).getValue();
    }

    /**
     * When the locked block suspends, the suspension marker is passed up so the caller suspends
     * too; any other result is replaced by Unit.
     */
    public final Object snapTo(Continuation continuation, Object targetValue) {
        SharedSuspendLambda block = new SharedSuspendLambda(5, null, this, targetValue);
        Object result = MutationLock.mutate(this.mutatorMutex, block, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 4 of i drops visibilityThreshold and passes null instead, so i = 4 builds the state with
     * no threshold.
     */
    public AnimatableState(Object initialValue, Request2 typeConverter, Object visibilityThreshold, int i) {
        this(initialValue, typeConverter, (i & 4) != 0 ? null : visibilityThreshold);
    }
}
