/*
 * Captures the arguments of one Compose call and replays them when invoked with a Composer and a
 * changed-flags int. The modifier-first constructor sets kind 0 and renders a text button. The
 * text-first constructor sets kind 1 and renders an options item. Either way the stored modifier,
 * text, click handler, enabled flag, icon and the two saved bit masks are passed on, followed by
 * the composer and the incoming int.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableItem implements Function2 {
    /**
     * Fixed by which constructor ran, and it alone decides which composable invoke calls.
     */
    public final int kind;
    public final int changed;
    public final boolean enabled;
    public final int defaultsChanged;
    public final Integer icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;

    public ComposableItem(Modifier modifier, String text, Function0 onClick, boolean enabled, Integer icon, int changed, int defaultsChanged) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    public ComposableItem(String text, Integer icon, boolean enabled, Modifier modifier, Function0 onClick, int changed, int defaultsChanged) {
        this.kind = 1;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        Composer composer = (Composer) p02;
        int intValue = (Integer) p12;
        // Only kind 1 reaches the options item; every other value renders the text button.
        switch (kind) {
            case 1:
                return OptionsItemsKt.optionsItem(this.modifier, this.text, this.onClick, this.enabled, this.icon, this.changed, this.defaultsChanged, composer, intValue);
            default:
                Modifier chainableOp = this.modifier;
                String text = this.text;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                Integer icon = this.icon;
                return ButtonsKt.textButton(chainableOp, text, onClick, enabled, icon, this.changed, this.defaultsChanged, composer, intValue);
        }
    }
}
