/*
 * Restart block that Compose calls to run EditTextDialog.Content again with the arguments captured
 * from the first call. invoke forwards them together with the Composer it receives.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda extends Lambda implements Function2 {
    public final ChoiceSet $choices;
    public final boolean $divider;
    public final Modifier $itemContentFactory;
    public final ModifierChain $modifier;
    public final DismissAction $onDismiss;
    public final SelectionHandler $onValueSelected;
    public final String $title;
    public final int $$changed;

    public ComposableContentLambda(ChoiceSet choices, boolean divider, Modifier itemContentFactory, ModifierChain modifier, DismissAction onDismiss, String title, SelectionHandler onValueSelected, int changed) {
        super(2);
        this.$choices = choices;
        this.$divider = divider;
        this.$itemContentFactory = itemContentFactory;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$onValueSelected = onValueSelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before update adjusts them, so a
        // $$changed of 6 goes in as 7; the second invoke argument is only unboxed, so the flags
        // come solely from the captured value.
        int flags = RecomposeScopeImplKt.update(this.$$changed | 1);
        EditTextDialog.Content(this.$choices, this.$divider, this.$itemContentFactory, this.$modifier, this.$onDismiss, this.$title, this.$onValueSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
