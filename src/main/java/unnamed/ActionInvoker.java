/*
 * Wraps a call to SettingsComposables.SettingToggle as a two-argument function, so a composition
 * can run it again with the stored settings, enabled flag and change callback. The first argument
 * is taken as the Composer and the second is ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final SettingsHolder settings;
    public final boolean enabled;
    public final Function1 onChange;

    /**
     * The trailing int argument is not stored.
     */
    public ActionInvoker(SettingsHolder settingsHolder, boolean z, Function1 function12, int i) {
        this.settings = settingsHolder;
        this.enabled = z;
        this.onChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are built from the constant 1, not from the second argument, so every
        // run passes the same mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsComposables.SettingToggle(this.settings, this.enabled, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
