/*
 * Composable three-argument lambda that captures card settings and, when it runs, renders them
 * through ResultFactory.shared.render with the dismiss state's current value and the passed
 * content lambda; otherwise it skips its group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeBlockLambda implements Function3 {
    public final ScreenEvent2 $dismissState;
    public final boolean $actionsVisibleOnExpand;
    public final Converter $theme;
    public final ActionSource2 $modifier;
    public final ComposableLambda $header;
    public final ComposableLambda $content;
    public final ComposableLambda $footer;
    public final RouteDetailsState $shape;
    public final PaddingSpec $optionsPadding;

    public ComposeBlockLambda(ScreenEvent2 screenEvent2, boolean actionsVisibleOnExpand, Converter taskTypeThemeSpec, ActionSource2 actionSource2, ComposableLambda header, ComposableLambda content,
            ComposableLambda footerContent, RouteDetailsState taskCardShape, PaddingSpec optionsPadding) {
        this.$dismissState = screenEvent2;
        this.$actionsVisibleOnExpand = actionsVisibleOnExpand;
        this.$theme = taskTypeThemeSpec;
        this.$modifier = actionSource2;
        this.$header = header;
        this.$content = content;
        this.$footer = footerContent;
        this.$shape = taskCardShape;
        this.$optionsPadding = optionsPadding;
    }

    @Override
    public final Object invoke(Object function2, Object composer, Object changed) {
        ComposableLambda content = (ComposableLambda) function2;
        Composer composeContext = (Composer) composer;
        int i = ((Number) changed).intValue();
        // When the low two change bits are zero the caller gave no change state for content, so
        // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((i & 6) == 0) {
            i |= ((Composer) composeContext).changed(content) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; only the value 18 (bits 1 and 4 set, bit 0 clear) allows
        // skipping, e.g. i = 2 gives 2, not 18, so rendering proceeds.
        boolean shouldRender = (i & 19) != 18;
        Composer composerImpl = (Composer) composeContext;
        if (composerImpl.shouldExecute(i & 1, shouldRender)) {
            // The change bits are shifted left by three and masked with 112 so they occupy bits 4
            // to 6 of the call's flags; e.g. i = 4 becomes 32.
            ResultFactory.shared.render(this.$dismissState.holder.value, content, this.$actionsVisibleOnExpand, this.$theme, this.$modifier, this.$header, this.$content, this.$footer, this.$shape, this.$optionsPadding, null, null, composerImpl, (i << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
