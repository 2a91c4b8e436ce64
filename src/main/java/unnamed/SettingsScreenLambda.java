/*
 * A Function2 that stores the arguments of a settings screen call. When invoked with a Composer
 * and an Integer, it forwards them to one of two SettingsScreenKt functions chosen by kind and
 * returns whatever that function returns.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.settings.SettingsScreenKt;
import co.brivarix.ui.settings.SettingsViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsScreenLambda implements Function2 {
    public final SettingsViewModel viewModel;
    public final Modifier chainableOp;
    public final ScreenCallback firstCallback;
    public final ScreenCallback secondCallback;
    /**
     * changedFlags and defaultFlags are passed through unchanged as the fifth and sixth arguments
     * of either call.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public SettingsScreenLambda(SettingsViewModel settingsViewModel, Modifier chainableOp, ScreenCallback firstCallback, ScreenCallback secondCallback, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
        this.chainableOp = chainableOp;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changedFlags;
        int defaults = this.defaultFlags;
        ScreenCallback second = this.secondCallback;
        ScreenCallback first = this.firstCallback;
        Modifier chainableOp = this.chainableOp;
        SettingsViewModel settingsViewModel = this.viewModel;
        // kind 0 calls recomposeSettingsScreen; kind 1, or any other value, calls
        // recomposeSettingsContent with the same arguments.
        switch (kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer, or a cast throws ClassCastException
                // before any call is made.
                return SettingsScreenKt.recomposeSettingsScreen(settingsViewModel, chainableOp, first, second, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.recomposeSettingsContent(settingsViewModel, chainableOp, first, second, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
