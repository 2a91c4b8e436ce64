/*
 * A single Function3 class stands in for several composable content lambdas, and kind picks the
 * branch. Each instance carries two captured values and a boolean. When invoked with a receiver
 * scope, a Composer and a changed Integer, it passes them on to one composable function. Kinds 0
 * to 3 delegate to bottom sheet content, a home content item, a map control button and an options
 * row. Any other kind builds a Modifier2 inline from a ScrollPositionState. That branch rebuilds
 * intermediate objects only when the composer calls indicate it must.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxScope;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutKt;
import co.brivarix.ui.home.components.content.HomeContentListKt;
import co.brivarix.ui.map.composables.MapControlsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import java.lang.Object;

public final class ComposeContentLambda implements Function3 {
    /**
     * Chooses the branch in invoke; the typed constructors fix it at 0 or 1, and only the
     * four-argument constructor can set other values.
     */
    public final int kind;
    /**
     * Cast type depends on kind: FlowScope, ErrorMessage, Function0, String, or
     * ScrollPositionState for any other kind.
     */
    public final Object captured;
    /**
     * Passed straight through in kinds 0 to 3; in the default branch it enables the modifier only
     * together with a nonzero max offset.
     */
    public final boolean flag;
    /**
     * Cast type depends on kind: Function2, Callback3, Function2, Callback3, or ActionSource2 for
     * any other kind.
     */
    public final Object other;

    /**
     * The only constructor that can set kind outside 0 and 1; note the parameter order is
     * captured, other, flag, which differs from the field order.
     */
    public ComposeContentLambda(int kind, Object captured, Object other, boolean flag) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
        this.other = other;
    }

    public ComposeContentLambda(boolean flag, FlowScope captured, Function2 other) {
        this.kind = 0;
        this.flag = flag;
        this.captured = captured;
        this.other = other;
    }

    public ComposeContentLambda(ErrorMessage captured, Callback3 other, boolean flag) {
        this.kind = 1;
        this.captured = captured;
        this.other = other;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object _argument1, Object _argument2, Object _argument3) {
        int kind = this.kind;
        Object other = this.other;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                FlowScope flowScope = (FlowScope) captured;
                Function2 content = (Function2) other;
                ModalContent modalContent = (ModalContent) _argument1;
                Composer composer = (Composer) _argument2;
                int changed = (Integer) _argument3;
                boolean z = this.flag;
                return BottomSheetLayoutKt.bottomSheetContent(z, flowScope, content, modalContent, composer, changed);
            case 1:
                ErrorMessage message = (ErrorMessage) captured;
                Callback3 callback = (Callback3) other;
                ComposeScope scope = (ComposeScope) _argument1;
                Composer composer2 = (Composer) _argument2;
                int changed2 = (Integer) _argument3;
                boolean z2 = this.flag;
                return HomeContentListKt.homeContentItem(message, callback, z2, scope, composer2, changed2);
            case 2:
                Function0 onClick = (Function0) captured;
                Function2 content2 = (Function2) other;
                BoxScope boxScope = (BoxScope) _argument1;
                Composer composer3 = (Composer) _argument2;
                int changed3 = (Integer) _argument3;
                boolean z3 = this.flag;
                return MapControlsKt.mapControlButton(onClick, z3, content2, boxScope, composer3, changed3);
            case 3:
                String text = (String) captured;
                Callback3 callback2 = (Callback3) other;
                DialogScope dialogScope = (DialogScope) _argument1;
                Composer composer4 = (Composer) _argument2;
                int changed4 = (Integer) _argument3;
                boolean z4 = this.flag;
                return OptionsItemsKt.optionsItemRow(text, z4, callback2, dialogScope, composer4, changed4);
            // Default branch: builds the modifier itself instead of delegating, reading
            // orientation from scrollState.orientationState.
            default:
                ScrollPositionState scrollState = (ScrollPositionState) captured;
                MutableState orientationState = scrollState.orientationState;
                ActionSource2 actionSource = (ActionSource2) other;
                Modifier2 modifier = (Modifier2) _argument1;
                Composer composer5 = (Composer) _argument2;
                ((Integer) _argument3).getClass();
                Composer composerImpl = (Composer) composer5;
                composerImpl.e0(-2137546592);
                boolean rtl = composerImpl.k(LocalValues.layoutDirection) == TextDirection.Rtl;
                // True when the orientation is Vertical or the layout direction is not Rtl; for
                // example, Horizontal orientation under Rtl gives false.
                boolean verticalOrNotRtl = ((BorderStyle) ((MutableFlag) orientationState).getValue()) == BorderStyle.Vertical || !rtl;
                boolean scrollChanged = composerImpl.g(scrollState);
                Object orientationProvider = composerImpl.P();
                Object empty = EmptyComposer.EMPTY;
                // A new ScrollPositionLambda is made and passed to o0 only when g(scrollState)
                // returns true or P returned EmptyComposer.EMPTY; otherwise the object from P is
                // reused.
                if (scrollChanged || orientationProvider == empty) {
                    orientationProvider = new ScrollPositionLambda(scrollState, 3);
                    composerImpl.o0(orientationProvider);
                }
                MutableState derivedOrientation = androidx.compose.runtime.e.f((Callback3) orientationProvider, composerImpl);
                Object dispatcherHolder = composerImpl.P();
                // Unlike the two other cached objects, this PipelineHolder is rebuilt only on
                // EmptyComposer.EMPTY, with no key check against derivedOrientation.
                if (dispatcherHolder == empty) {
                    LambdaDispatcher3 supplier = new LambdaDispatcher3(derivedOrientation, 25);
                    PipelineHolder pipelineHolder = new PipelineHolder(supplier);
                    composerImpl.o0(pipelineHolder);
                    dispatcherHolder = pipelineHolder;
                }
                DispatchFunction2 dispatcher = (DispatchFunction2) dispatcherHolder;
                // Bitwise | instead of || so that g runs for both dispatcher and scrollState on
                // every pass, with no short-circuit.
                boolean keyChanged = composerImpl.g(dispatcher) | composerImpl.g(scrollState);
                Object cached = composerImpl.P();
                if (keyChanged || cached == empty) {
                    cached = new ScrollStateAdapter(dispatcher, scrollState);
                    composerImpl.o0(cached);
                }
                ScrollStateAdapter delegate = (ScrollStateAdapter) cached;
                BorderStyle orientation = (BorderStyle) ((MutableFlag) orientationState).getValue();
                // Needs flag true and a nonzero float in maxOffsetState; for example, a max offset
                // of 0.0f gives false whatever flag holds.
                boolean enabled = this.flag && ((ProgressBar2) scrollState.maxOffsetState).getFloatValue() != 0.0f;
                Modifier2 result = DelayUtils.attachModifier(IdentityModifier.INSTANCE, delegate, orientation, enabled, verticalOrNotRtl, null, actionSource, 160);
                // Runs before the only return of this branch, pairing with the e0 call at its
                // start.
                composerImpl.s(false);
                return result;
        }
    }
}
