/*
 * Holds every argument of one ComposeHelpers.TextContent call so that the same call can be
 * replayed later with a composer. invoke takes the composer as its first argument and recomputes
 * the changed flags from the stored ones. It then calls TextContent with the stored values and
 * returns Unit. The fields are set once and never reassigned, so each replay uses the arguments
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableUpdateScope implements Function2 {
    /**
     * RecomposeScopeImplKt flags captured from the first call; bit 1 is forced on so the recomposition is
     * treated as forced.
     */
    public final int $$changed;
    public final Modifier $color;
    public final int $maxLines;
    public final ModifierChain $modifier;
    public final SurfaceState $fontFamily;
    public final FontWeightSpec $fontWeight;
    public final ImeActionsConfig $fontStyle;
    public final Function1 $style;
    public final int $minLines;
    public final ValueConverter $placeholder;
    public final Function1 $onTextLayout;
    public final boolean $softWrap;
    public final int $endIndex;
    public final ScopeComposition $overflow;
    public final boolean $singleLine;
    public final String $text;

    /**
     * $color receives the Modifier parameter and $modifier receives the ModifierChain. invoke
     * passes each field back in the slot of the parameter it was built from, so the constructor
     * order and the TextContent order must stay aligned.
     */
    public ComposableUpdateScope(String str, Function1 style, Modifier chainableOp, boolean z, SurfaceState surfaceState, FontWeightSpec fontWeightSpec, ImeActionsConfig imeActionsConfig, boolean z2, int i, int i2, ValueConverter converter, Function1 onTextLayout, ModifierChain modifierChain, ScopeComposition composition, int i3, int i4) {
        this.$text = str;
        this.$style = style;
        this.$color = chainableOp;
        this.$singleLine = z;
        this.$fontFamily = surfaceState;
        this.$fontWeight = fontWeightSpec;
        this.$fontStyle = imeActionsConfig;
        this.$softWrap = z2;
        this.$maxLines = i;
        this.$minLines = i2;
        this.$placeholder = converter;
        this.$onTextLayout = onTextLayout;
        this.$modifier = modifierChain;
        this.$overflow = composition;
        this.$$changed = i3;
        this.$endIndex = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpers.TextContent(this.$text, this.$style, this.$color, this.$singleLine, this.$fontFamily, this.$fontWeight, this.$fontStyle, this.$softWrap, this.$maxLines, this.$minLines, this.$placeholder, this.$onTextLayout, this.$modifier, this.$overflow, composer, changed, this.$endIndex);
        return Unit.INSTANCE;
    }
}
