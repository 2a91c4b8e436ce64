/*
 * Layout node that takes part in lookahead and resolves requests inside a coroutine scope.
 * onLookaheadReady sets isLookaheadActive, and measureInLookahead needs that flag and attached
 * before it measures anything. resolveRequest runs a ResolveRequestBlock through
 * CoroutineScopeFactory.runScoped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LookaheadLayoutNode extends NodeBase implements ActionHandler3, LookaheadParticipant {

    public LocationComponent lookaheadScope;
    public boolean isLookaheadActive;

    public static final BoundingBox2 measureInLookahead(LookaheadLayoutNode instance, LayoutNodeWrapper nearestWrapper, CancelByNameTask block) {
        if (instance.attached && instance.isLookaheadActive) {
            LayoutNodeWrapper wrapper = FocusUtils.lookaheadDelegateOf(instance);

            // A wrapper whose lookahead info is not attached is treated as missing, which leads to
            // a null result.
            if (!(nearestWrapper.getLookaheadInfo().attached)) {
                nearestWrapper = null;
            }

            if (nearestWrapper != null) {
                BoundingBox2 bounds = (BoundingBox2) block.invoke();

                if (bounds != null) {
                    // The block's bounds are intersected with the top-left of this node's
                    // lookahead delegate, measured relative to the nearest wrapper.
                    return bounds.intersect(wrapper.measureIn(nearestWrapper, false).getTopLeft());
                }
            }
        }

        return null;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onLookaheadReady(UiState coordinator) {
        this.isLookaheadActive = true;
    }

    @Override
    public final Object resolveRequest(LayoutNodeWrapper src, CancelByNameTask srcToLookaheadInvocation, ContinuationImpl completion) {
        ActionHandler lookaheadStartPositionInLookahead = (new ActionHandler(this, src, srcToLookaheadInvocation, 6));
        Object result = CoroutineScopeFactory.runScoped(new ResolveRequestBlock(this, src, srcToLookaheadInvocation, lookaheadStartPositionInLookahead, null), completion);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
