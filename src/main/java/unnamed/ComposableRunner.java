/*
 * Composable lambda that captures a bottom sheet's parameters and, when the composer invokes it,
 * renders them through BottomSheetContent.render. Every constructor argument except the final slot
 * count is stored in a field and passed on in the same order, followed by the composer and the
 * changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableRunner implements PairCallback {
    public final AnimatableState scope;
    public final CoroutineScope state_;
    public final Function0 onDismiss;
    public final Callback3 content;
    public final Modifier colors;
    public final ScrollContainer textStyle;
    public final float strokeWidth;
    public final boolean enabled;
    public final RouteDetailsState shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PairCallback onDrag;
    public final PairCallback onSubmit;
    public final Function2 interaction;

    /**
     * totalSlotCount is accepted but not stored or used.
     */
    public ComposableRunner(AnimatableState scope, CoroutineScope state2, Function0 onDismiss, Callback3 content, Modifier colors, ScrollContainer textStyle, float strokeWidth, boolean enabled, RouteDetailsState shape, long containerColor, long contentColor, float elevation, PairCallback onDrag, PairCallback onSubmit, Function2 interaction, int totalSlotCount) {
        this.scope = scope;
        this.state_ = state2;
        this.onDismiss = onDismiss;
        this.content = content;
        this.colors = colors;
        this.textStyle = textStyle;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onDrag = onDrag;
        this.onSubmit = onSubmit;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerUpdater composer = (ComposerUpdater) obj;
        ((Integer) obj2).getClass();
        // The flags come from the fixed constant 71, not from the incoming argument, so every
        // invocation passes the same flags.
        int changed = RecomposeScopeImplKt.changedFlags(71);

        // render takes these positionally, so swapping two fields of the same type, such as the
        // two long colors or the onDrag and onSubmit handlers, would still compile but render
        // wrongly.
        BottomSheetContent.render(scope, state_, this.onDismiss, content, colors, textStyle, strokeWidth, this.enabled, this.shape, this.containerColor, contentColor, elevation, this.onDrag, this.onSubmit, this.interaction, composer, changed);
        return Unit.INSTANCE;
    }
}
