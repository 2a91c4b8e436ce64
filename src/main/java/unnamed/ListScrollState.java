/*
 * Scroll state for a list, holding an integer value, offset, target, animation flag and maximum
 * value in state holders. Scrolling, drag status and raw deltas all go to a PipelineHolder built
 * around a DispatchFunction over this instance. canScrollForward and canScrollBackward read
 * derived states computed from ListScrollStateLambda modes 0 and 1. STATE_SAVER pairs a save
 * function and a restore function for this state.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class ListScrollState implements DispatchFunction2 {
    public static final ListStateSaver STATE_SAVER;
    public float lastFraction;
    public final TopBarParams valueState;
    public final TopBarParams offsetState;
    public final TopBarParams targetState;
    public final MutableState isAnimatingState;
    public final ActionHandler2 dragSource;
    public final TopBarParams maxValueState;
    public final PipelineHolder scrollableDelegate;
    public final DependencyNode canScrollForwardState;
    public final DependencyNode canScrollBackwardState;

    static {
        SaveStateFunction rule = new SaveStateFunction(3, (byte) 0);
        RestoreStateFunction reducer = new RestoreStateFunction(17);
        STATE_SAVER = new ListStateSaver(rule, reducer);
    }

    /**
     * currentIndex seeds valueState; offsetState and targetState start at 0, isAnimatingState at
     * false, and maxValueState at Integer.MAX_VALUE.
     */
    public ListScrollState(int currentIndex) {
        this.valueState = androidx.compose.runtime.e.b(currentIndex);
        this.offsetState = androidx.compose.runtime.e.b(0);
        this.targetState = androidx.compose.runtime.e.b(0);
        this.isAnimatingState = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.dragSource = new ActionHandler2();
        this.maxValueState = androidx.compose.runtime.e.b(Integer.MAX_VALUE);
        // DispatchFunction receives this while the constructor is still running, when
        // canScrollForwardState and canScrollBackwardState are still null.
        DispatchFunction dispatcher = new DispatchFunction(this, 12);
        this.scrollableDelegate = new PipelineHolder(dispatcher);
        this.canScrollForwardState = DerivedStates.derivedOf(new ListScrollStateLambda(this, 0));
        this.canScrollBackwardState = DerivedStates.derivedOf(new ListScrollStateLambda(this, 1));
    }

    @Override
    public final boolean isDragging() {
        PipelineHolder delegate = this.scrollableDelegate;
        return delegate.isDragging();
    }

    @Override
    public final boolean canScrollBackward() {
        // Unboxes the derived Boolean, so a null value would throw NullPointerException.
        return (Boolean) this.canScrollBackwardState.getValue();
    }

    @Override
    public final Object scroll(Mode scrollPriority, Function2 block, ContinuationImpl frame) {
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any completed
        // result is replaced by Unit.INSTANCE.
        Object res = this.scrollableDelegate.scroll(scrollPriority, block, frame);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final float dispatchRawDelta(float amount) {
        PipelineHolder delegate = this.scrollableDelegate;
        return delegate.dispatchRawDelta(amount);
    }

    public final int getValue() {
        // Current integer value, which starts as the constructor's currentIndex.
        return ((IntStateHolder) this.valueState).getIntValue();
    }
}
