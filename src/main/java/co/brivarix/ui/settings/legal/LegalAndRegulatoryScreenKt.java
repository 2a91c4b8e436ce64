/*
 * Defines the legal and regulatory screen as two composables and a preview, using changed and
 * defaults bit masks for each call. LegalAndRegulatoryRoute resolves its modifier and forwards to
 * LegalAndRegulatoryScreen, which lays out SubSettingsScreen with a title resource, the back
 * action and the shared body lambda. Each composable opens a restart group, works out from its
 * dirty bits whether it may skip, and on closing the group stores a restart lambda that calls it
 * again with its original arguments. The public static wrappers expose the private restart bodies
 * with their arguments reordered.
 */
package co.brivarix.ui.settings.legal;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeFlags;
import unnamed.EmptyModifier;
import unnamed.FillModifiers;
import unnamed.FlagsRestartLambdas;
import unnamed.RecomposeScope;
import unnamed.IntResource;
import unnamed.RestartLambdas;
import unnamed.ScreenModifiers;

public final class LegalAndRegulatoryScreenKt {
    public static final void LegalAndRegulatoryRoute(Function0<kotlin.Unit> function0, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1482006676);
        int dirty;
        // Bits 1 to 2 carry the action's state: when the caller left them unset, the composer
        // compares the instance and records 4 for changed or 2 for unchanged, so changed = 0 with
        // the same action gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of the defaults mask means the modifier argument was omitted.
        int modifierDefault = defaults & 2;
        // A defaulted modifier sets 0x30; otherwise bits 4 to 5 get 32 when the modifier changed
        // or 16 when it is the same.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 0x13 selects bit 0 and the unchanged bits of both parameters: dirty = 2 | 16 = 18 means
        // neither changed, so the composer may skip, while a changed action gives 4 | 16 = 20,
        // which masks to 16 and forces the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // dirty & 0x7e keeps both parameters' bits and drops bit 0; defaults are 0 because the
            // modifier is already resolved.
            LegalAndRegulatoryScreen(function0, modifier, composerImpl, dirty & 0x7e, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Holds the resolved modifier when the body ran, or the argument as passed when it was
        // skipped; the restart replays the original defaults mask, so a null is resolved again.
        androidx.compose.ui.Modifier finalModifier = modifier;
        // endRestartGroup returns null when no restart scope is needed; otherwise the stored
        // lambda replays the call with the caller's original changed and defaults, not the
        // computed dirty bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambdas(function0, finalModifier, changed, defaults, 11);
        }
    }

    private static final kotlin.Unit LegalAndRegulatoryRoute$lambda$0(Function0 function0, androidx.compose.ui.Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int unusedChanged) {
        // ORs bit 0 into the original flags before calling the composable again.
        LegalAndRegulatoryRoute(function0, modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    static final void LegalAndRegulatoryScreen(Function0<kotlin.Unit> function0, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(694212415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of the defaults mask means the modifier argument was omitted.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        androidx.compose.ui.Modifier finalModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                finalModifier = EmptyModifier.INSTANCE;
            } else {
                finalModifier = modifier;
            }
            // The flags move the action's dirty bits 1 to 3 to bits 7 to 9, its slot as third
            // argument, and add 0xc00 for the body lambda, so dirty = 4 gives 0x100 | 0xc00 =
            // 0xd00.
            SubSettingsScreenKt.SubSettingsScreen(ScreenModifiers.screenPadding(finalModifier.then(FillModifiers.FILL_MAX_SIZE)), new IntResource(2132083784), function0,
                    ComposableSingletons$LegalAndRegulatoryScreenKt.INSTANCE.getLambda$1561547886$app_release(), composerImpl,
                    dirty << 6 & 0x380 | 0xc00, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // Keeps the argument as given when skipped, so an omitted modifier stays null until a
            // restart resolves it.
            finalModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RestartLambdas(function0, finalModifier, changed, defaults, 12);
        }
    }

    private static final kotlin.Unit LegalAndRegulatoryScreen$lambda$0(Function0 function0, androidx.compose.ui.Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int unusedChanged) {
        LegalAndRegulatoryScreen(function0, modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    private static final void LegalAndRegulatoryScreenPreview(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1214726034);
        // The preview has no parameters, so it may skip only when changed is 0.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$LegalAndRegulatoryScreenKt.INSTANCE.getLambda$1875959383$app_release(), composerImpl,
                    196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds only the original changed flags.
            scope.updateScope = new FlagsRestartLambdas(changed, 5);
        }
    }

    private static final kotlin.Unit LegalAndRegulatoryScreenPreview$lambda$0(int changed, androidx.compose.runtime.Composer composer, int unusedChanged) {
        LegalAndRegulatoryScreenPreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reorders its arguments to match the private restart body of LegalAndRegulatoryScreen.
     */
    public static kotlin.Unit restartScreen(androidx.compose.ui.Modifier modifier, int changed, Function0 function0, androidx.compose.runtime.Composer composer, int defaults, int unusedChanged) {
        return LegalAndRegulatoryScreen$lambda$0(function0, modifier, changed, defaults, composer, unusedChanged);
    }

    public static kotlin.Unit restartPreview(int changed, androidx.compose.runtime.Composer composer, int unusedChanged) {
        return LegalAndRegulatoryScreenPreview$lambda$0(changed, composer, unusedChanged);
    }

    /**
     * Reorders its arguments to match the private restart body of LegalAndRegulatoryRoute.
     */
    public static kotlin.Unit restartRoute(androidx.compose.ui.Modifier modifier, int changed, Function0 function0, androidx.compose.runtime.Composer composer, int defaults, int unusedChanged) {
        return LegalAndRegulatoryRoute$lambda$0(function0, modifier, changed, defaults, composer, unusedChanged);
    }
}
