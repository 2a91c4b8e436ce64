/*
 * A pointer-input handler whose behaviour is chosen by kind. Each kind casts target to a specific
 * type, wraps it in a suspend block and runs that block against the given scope through a
 * different helper. Most branches turn any result other than the COROUTINE_SUSPENDED marker into
 * Unit, so callers see either that marker or Unit. Kind 3 returns the helper's result unchanged.
 * Kinds outside 0 to 7 take the default PlaybackSink branch.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerInputDispatcher implements PointerInputEventHandler {

    public final int kind;

    /**
     * Its runtime type must match kind, for example a PointerHandler for 0 or a Function0 for 2; a
     * mismatch throws ClassCastException when the handler is invoked.
     */
    public final Object target;

    public PointerInputDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Repository scope, Continuation continuation) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitObject = Unit.INSTANCE;
        Object t = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a PointerHandler in PointerBlock variant 0 and awaits it with
                // CoroutineHelper.awaitBlock.
                Object awaitBlock = CoroutineHelper.awaitBlock(scope, new PointerBlock((PointerHandler) t, null, 0), continuation);
                // Only the suspended marker is passed through; any completed value becomes Unit,
                // so this handler always completes with Unit.
                if (awaitBlock != coroutineSuspended) {
                    awaitBlock = unitObject;
                }
                return awaitBlock;

            case 1:
                // Kind 1 runs a SessionsCoroutine (variant 22) carrying the scope and a
                // SessionAction through CoroutineScopeFactory.runAction.
                Object runAction2 = CoroutineScopeFactory.runAction(new SessionsCoroutine(22, null, scope, (SessionAction) t), continuation);
                if (runAction2 != coroutineSuspended) {
                    runAction2 = unitObject;
                }
                return runAction2;

            case 2:
                Function0 function = (Function0) t;
                // Kind 2 wraps a Function0 in FunctionBlock variant 2 and runs it with
                // ScopeRunner.run.
                Object result = ScopeRunner.run(scope, new FunctionBlock(2, function), continuation);
                if (result != coroutineSuspended) {
                    result = unitObject;
                }
                return result;

            case 3:
                Function1 block = (Function1) t;
                FunctionAdapter adapter = new FunctionAdapter(block, 26);
                // Unlike the other kinds, the awaitBlock result is returned without being replaced
                // by Unit.
                return CoroutineHelper.awaitBlock(scope, new BranchingSuspendLambda(2, null, null, adapter), continuation);

            case 4:
                PointerBlock pointerBlock = new PointerBlock((TextFieldStateHandler) t, null, 4);
                // Kind 4 also requires the scope to be a PointerScope; other scope types throw
                // ClassCastException here.
                Object dispatch = ((PointerScope) scope).dispatch(pointerBlock, continuation);
                if (dispatch != coroutineSuspended) {
                    dispatch = unitObject;
                }
                return dispatch;

            case 5:
                Object awaitBlock3 = CoroutineHelper.awaitBlock(scope, new BranchingSuspendLambda((ModifierHost) t, null, 5), continuation);
                if (awaitBlock3 != coroutineSuspended) {
                    awaitBlock3 = unitObject;
                }
                return awaitBlock3;

            case 6:
                ContextMenuHost contextMenuHost = (ContextMenuHost) t;
                // Kind 6 builds a bound reference to the host's tryShowContextMenu, which by its
                // JVM descriptor takes a long and returns void, and awaits it inside PointerBlock
                // variant 3.
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, contextMenuHost, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 19);
                Object awaitBlock4 = CoroutineHelper.awaitBlock(scope, new PointerBlock(reference, null, 3), continuation);
                if (awaitBlock4 != coroutineSuspended) {
                    awaitBlock4 = unitObject;
                }
                return awaitBlock4;

            case 7:
                ChannelState channelState = (ChannelState) t;
                // Kind 7 collects using the pair's first and second values against the scope.
                Object collect = FlowBuilder.collect(scope, channelState.first, channelState.second, continuation);
                if (collect != coroutineSuspended) {
                    collect = unitObject;
                }
                return collect;

            default:
                // Every kind other than 0 to 7 lands here and expects a PlaybackSink target.
                PlaybackSink sink = (PlaybackSink) t;
                Object runAction3 = CoroutineScopeFactory.runAction(new CoroutineWork(8, null, scope, sink), continuation);
                if (runAction3 != coroutineSuspended) {
                    runAction3 = unitObject;
                }
                return runAction3;
        }
    }
}
