/*
 * The composable body for one content value inside an animated switch driven by an ActionHandler.
 * The handler holds the pending and active states and the current segment's initial and target
 * states. Comparing the content against these picks which TransitionSet and exit effect apply, and
 * whether the content is active or leaving. It then calls ExpressionFactory.show with the item's
 * own content lambda. The remembered values are read with nextValue in a fixed order: transform,
 * exit, flags, key, exit provider. Reordering them would pair each remembered value with the wrong
 * slot.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class StateBoundContent extends Lambda implements Function2 {
    public final Object content;

    public final ActionHandler state;

    public final StateTransition itemRef;

    public final Function1 valueProvider;

    public final ContentOwner owner;

    public final SnapshotStateList items;

    public final ComposableLambda hostState;

    public StateBoundContent(Object obj, ActionHandler stepCounter, StateTransition transition, Function1 function12, ContentOwner contentOwner, SnapshotStateList snapshotStateList, ComposableLambda composition) {
        super(2);
        this.content = obj;
        this.state = stepCounter;
        this.itemRef = transition;
        this.valueProvider = function12;
        this.owner = contentOwner;
        this.items = snapshotStateList;
        this.hostState = composition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitEffect exitEffect;
        Composer composer = (Composer) obj;
        // The low two bits decide skipping: when they equal 2 the body is skipped unless bit 0
        // forces it to run.
        int changedFlags = ((Number) obj2).intValue();
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, forceFlag)) {
            ActionHandler stepCounter = this.state;
            MutableState pendingState = stepCounter.pendingState;
            MutableState activeState = stepCounter.activeState;
            Object content = this.content;
            boolean pendingChanged = composerImpl.changed(EqualityUtil.areEqual(content, ((MutableFlag) pendingState).getValue()));
            Object rememberedTransform = composerImpl.nextValue();
            Object empty = Composer.Companion.getEmpty();
            Function1 valueProvider = this.valueProvider;
            StateTransition itemRef = this.itemRef;
            ContentOwner owner = this.owner;
            // The transform is recomputed only when the "content equals pending" result changes,
            // or on first composition.
            if (pendingChanged || rememberedTransform == empty) {
                // Three cases. When the content is pending and itemRef exists, the provider gets
                // itemRef. When the content is the segment's initial or target state, it gets the
                // owner. Otherwise it gets a new transition from the initial state to the content.
                // Example: initial A, target B and content C give StateTransition(owner, A, C).
                if (EqualityUtil.areEqual(content, ((MutableFlag) pendingState).getValue()) && itemRef != null) {
                    rememberedTransform = (TransitionSet) valueProvider.invoke(itemRef);
                } else if (EqualityUtil.areEqual(content, stepCounter.segment().initialState()) || EqualityUtil.areEqual(content, stepCounter.segment().targetState())) {
                    rememberedTransform = (TransitionSet) valueProvider.invoke(owner);
                } else {
                    rememberedTransform = (TransitionSet) valueProvider.invoke(new StateTransition(owner, stepCounter.segment().initialState(), content));
                }
                composerImpl.storeValue(rememberedTransform);
            }
            TransitionSet transitionSet = (TransitionSet) rememberedTransform;
            boolean targetChanged = composerImpl.changed(EqualityUtil.areEqual(stepCounter.segment().targetState(), content)) | composerImpl.changed(EqualityUtil.areEqual(content, ((MutableFlag) pendingState).getValue()));
            Object rememberedExit = composerImpl.nextValue();
            if (targetChanged || rememberedExit == empty) {
                // Exit is NONE when the content is the target, or is pending with itemRef set; the
                // fallback at 416 builds the transition in the reverse direction, from the content
                // to the initial state.
                if (EqualityUtil.areEqual(stepCounter.segment().targetState(), content) || (EqualityUtil.areEqual(content, ((MutableFlag) pendingState).getValue()) && itemRef != null)) {
                    exitEffect = ExitEffect.NONE;
                } else if (EqualityUtil.areEqual(content, stepCounter.segment().initialState()) || EqualityUtil.areEqual(content, stepCounter.segment().targetState())) {
                    exitEffect = ((TransitionSet) valueProvider.invoke(owner)).exit;
                } else {
                    exitEffect = ((TransitionSet) valueProvider.invoke(new StateTransition(owner, content, stepCounter.segment().initialState()))).exit;
                }
                composerImpl.storeValue(exitEffect);
            } else {
                exitEffect = (ExitEffect) rememberedExit;
            }
            Object rememberedFlags = composerImpl.nextValue();
            // The VisibilityFlags object is created only once; its isActive and isLeaving states
            // are then rewritten on every pass below.
            if (rememberedFlags == empty) {
                rememberedFlags = new VisibilityFlags(EqualityUtil.areEqual(content, ((MutableFlag) activeState).getValue()));
                composerImpl.storeValue(rememberedFlags);
            }
            VisibilityFlags visibilityFlags = (VisibilityFlags) rememberedFlags;
            EnterEffect enterEffect = transitionSet.enter;
            Modifier zIndexOp = new KeyedZIndexElement(((MutableFloatState2) transitionSet.zIndex).getFloatValue(), content);
            boolean isActive = EqualityUtil.areEqual(content, ((MutableFlag) activeState).getValue());
            ((MutableFlag) visibilityFlags.isActive).setValue(Boolean.valueOf(isActive));
            // The content is leaving when it is pending, but neither active nor the handler's
            // current value.
            boolean isLeaving = EqualityUtil.areEqual(content, ((MutableFlag) pendingState).getValue()) && !EqualityUtil.areEqual(content, ((MutableFlag) activeState).getValue()) && !EqualityUtil.areEqual(content, stepCounter.stateHolder.currentValue());
            ((MutableFlag) visibilityFlags.isLeaving).setValue(Boolean.valueOf(isLeaving));
            // The z-index element is keyed by the content, and the visibility flags are chained
            // after it.
            Modifier chainableOpThen = zIndexOp.then(visibilityFlags);
            boolean contentChanged = composerImpl.changedInstance(content);
            Object rememberedKey = composerImpl.nextValue();
            // The key function is rebuilt only when the content instance itself changes.
            if (contentChanged || rememberedKey == empty) {
                rememberedKey = new SwitchCallback(content, 2);
                composerImpl.storeValue(rememberedKey);
            }
            Function1 keyProvider = (Function1) rememberedKey;
            boolean exitChanged = composerImpl.changedObject(exitEffect);
            Object rememberedExitProvider = composerImpl.nextValue();
            // The exit provider is rebuilt whenever the exit effect changes, so it never keeps an
            // outdated effect.
            if (exitChanged || rememberedExitProvider == empty) {
                rememberedExitProvider = new LambdaDispatcher2(exitEffect, 0);
                composerImpl.storeValue(rememberedExitProvider);
            }
            // The item's own content lambda receives the content, the item list, the owner and the
            // host lambda.
            ExpressionFactory.show(stepCounter, keyProvider, chainableOpThen, enterEffect, exitEffect, (Function2) rememberedExitProvider, Analytics.wrap(1831990167, new StateItemContent(content, this.items, owner, this.hostState), composerImpl), composerImpl, 100663296);
        } else {
            composerImpl.skip();
        }
        return Unit.INSTANCE;
    }
}
