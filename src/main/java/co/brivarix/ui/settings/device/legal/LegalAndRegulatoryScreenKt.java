/*
 * Composes the legal and regulatory settings screen and a route composable that wraps it. Each
 * composable follows the same steps. It starts a restart group, merges the caller's changed bits
 * with its own checks on onBackClick and modifier, then runs or skips its body. After
 * endRestartGroup it stores a SwitchingComposableLambda2, holding the original arguments, as the
 * scope's restart block. The route forwards to the screen. The screen passes a full-size modifier,
 * a title resource, the back callback and the shared text lambda to SubSettingsScreen. The private
 * content-body helpers re-enter a composable with bit 0 set, and public recompose methods expose
 * them.
 */
package co.brivarix.ui.settings.device.legal;

import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ComposableScreenInvoker;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.SwitchingComposableLambda2;
import unnamed.IntResource;
import unnamed.Empty;

public final class LegalAndRegulatoryScreenKt {
    static final void LegalAndRegulatoryScreen(
            Function0 onBackClick,
            Modifier modifier,
            Composer _composer,
            int $changed,
            int $default
    ) {
        int $changed1 = $changed;
        Composer $composer = (Composer) _composer;
        // startRestartGroup and endRestartGroup must stay paired on every path, including the skip
        // branch, or the composer's group structure breaks.
        $composer.startRestartGroup(1875263853);
        int $dirty = $changed1;
        // Bits 1 and 2 describe onBackClick. When the caller left them at 0, an instance
        // comparison sets 0b100 if it changed or 0b010 if it is the same.
        if (($changed1 & 0b0110) == 0) {
            $dirty |= $composer.changedInstance(onBackClick) ? 0b0100 : 0b0010;
        }
        // Bits 4 and 5 describe modifier. If bit 1 of $default shows it was omitted, both bits are
        // set. Otherwise an unknown state is resolved by comparison: 0b100000 means changed and
        // 0b010000 means same.
        if ((($default & 0b0010) != 0)) {
            $dirty |= 0b00110000;
        } else if (($changed1 & 0b00110000) == 0) {
            $dirty |= $composer.changed(modifier) ? 0b00100000 : 0b00010000;
        }
        // A skip needs ($dirty & 0b10011) to equal 0b10010: onBackClick the same, modifier bit 4
        // set and the force bit clear. For example, $dirty 0b010010 may skip, while 0b100100 runs
        // because onBackClick changed.
        if ($composer.shouldExecute(($dirty & 0b00010011) != 0b00010010, $dirty & 0b0001)) {
            // The default is resolved only in the executing branch, so an omitted modifier becomes
            // Modifier.INSTANCE.
            Modifier modifier2 = (($default & 0b0010) != 0) ? Modifier.INSTANCE : modifier;
            // The dirty bits are shifted left by 6 and masked with 0b1110000000. This moves
            // onBackClick's bits into the slot of SubSettingsScreen's third argument, and
            // 0b110001000000 adds fixed bits for the other arguments.
            SubSettingsScreenKt.SubSettingsScreen(
                    modifier2.then(Empty.fillMaxSize),
                    new IntResource(2132018310),
                    onBackClick,
                ComposableSingletons$LegalAndRegulatoryScreenKt.INSTANCE.getLambda$353657182$app(),
                $composer,
                (($dirty << 6) & 0b1110000000) | 0b110001000000,
                    0);
            // Writing the resolved modifier back makes the restart block capture the default
            // rather than the caller's null.
            modifier = modifier2;
        } else {
            $composer.skipToGroupEnd();
        }
        // When endRestartGroup returns null there is no scope to restart, and no block is stored.
        RecomposeScope tmp1_safe_receiver = $composer.endRestartGroup();
        if (tmp1_safe_receiver != null) {
            // The block keeps the original $changed1 and $default, not $dirty, so a restart
            // repeats the same change checks.
            tmp1_safe_receiver.block = new SwitchingComposableLambda2(onBackClick,
                    modifier,
                    $changed1,
                    $default,
                    12
            );
        }
    }

    private static final Unit screenContentBody(
            Function0 onBackClick,
            Modifier modifier,
            int $changed1,
            int $default,
            Composer composer,
            int $changed
    ) {
        // Bit 0 is ORed in to force the body to run on restart. The mask is then passed through
        // the runtime's updateChangedFlags.
        LegalAndRegulatoryScreen(onBackClick,
                modifier,
                composer,
    RecomposeScopeImplKt.updateChangedFlags($changed1 | 0b00000001),
                $default
        );
        return Unit.INSTANCE;
    }

    public static final void LegalAndRegulatoryRoute(
            Function0 onBackClick,
            Modifier modifier,
            Composer _composer,
            int $changed,
            int $default
    ) {
        int $changed1 = $changed;
        Composer $composer = (Composer) _composer;
        $composer.startRestartGroup(-1873723784);
        int $dirty = $changed1;
        // Same onBackClick and modifier checks as LegalAndRegulatoryScreen, under a different
        // group key.
        if (($changed1 & 0b0110) == 0) {
            $dirty |= $composer.changedInstance(onBackClick) ? 0b0100 : 0b0010;
        }
        if ((($default & 0b0010) != 0)) {
            $dirty |= 0b00110000;
        } else if (($changed1 & 0b00110000) == 0) {
            $dirty |= $composer.changed(modifier) ? 0b00100000 : 0b00010000;
        }
        if ($composer.shouldExecute(($dirty & 0b00010011) != 0b00010010, $dirty & 0b0001)) {
            Modifier modifier2 = (($default & 0b0010) != 0) ? Modifier.INSTANCE : modifier;
            // The mask 0b01111110 keeps the bits for both arguments but drops the force bit. The
            // defaults mask is 0 because modifier2 is already resolved.
            LegalAndRegulatoryScreen(onBackClick, modifier2, $composer, ($dirty & 0b01111110), 0);
            modifier = modifier2;
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope tmp1_safe_receiver = $composer.endRestartGroup();
        if (tmp1_safe_receiver != null) {
            tmp1_safe_receiver.block = new SwitchingComposableLambda2(onBackClick,
                    modifier,
                    $changed1,
                    $default,
                    11
            );
        }
    }

    private static final Unit routeContentBody(
            Function0 onBackClick,
            Modifier modifier,
            int $changed1,
            int $default,
            Composer composer,
            int $changed
    ) {
        // Forces the route to run again, with the caller's mask marked by bit 0.
        LegalAndRegulatoryRoute(onBackClick,
                modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags($changed1 | 0b00000001),
                $default
        );
        return Unit.INSTANCE;
    }

    private static void LegalAndRegulatoryScreenPreview(Composer _composer, int $changed) {
        int $changed1 = $changed;
        Composer $composer = (Composer) _composer;
        $composer.startRestartGroup(-1505991238);
        // With no parameters, any non-zero $changed runs the body, while 0 lets the composer skip.
        if ($composer.shouldExecute($changed1 != 0, $changed1 & 0b0001)) {
            // The first five arguments are null, and 31 (0b11111) marks all five as defaulted.
            // Only the preview lambda and composer are given.
            BeelineThemeKt.BeelineTheme(null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons$LegalAndRegulatoryScreenKt.INSTANCE.getLambda$_257126571$app(),
                    $composer,
                    0b110000000000000000,
                    31
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope tmp1_safe_receiver = $composer.endRestartGroup();
        if (tmp1_safe_receiver != null) {
            // Only the original $changed is captured, since the preview has no other arguments.
            tmp1_safe_receiver.block = new ComposableScreenInvoker($changed, 5);
        }
    }

    private static final Unit previewContentBody(
            int $changed1,
            Composer composer,
            int $changed
    ) {
        LegalAndRegulatoryScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 0b00000001));
        return Unit.INSTANCE;
    }

    /**
     * Takes its arguments in a different order from routeContentBody and forwards them unchanged.
     */
    public static Unit routeRecompose(Modifier modifier, int changedFlags, Function0 onBackClick,
            Composer composer, int defaultFlags, int changed) {
        return routeContentBody(onBackClick, modifier, changedFlags, defaultFlags, composer, changed);
    }

    /**
     * Forwards to previewContentBody with its arguments unchanged.
     */
    public static Unit previewRecompose(int changedFlags, Composer composer, int changed) {
        return previewContentBody(changedFlags, composer, changed);
    }

    /**
     * Takes its arguments in a different order from screenContentBody and forwards them unchanged.
     */
    public static Unit screenRecompose(Modifier modifier, int changedFlags, Function0 onBackClick,
            Composer composer, int defaultFlags, int changed) {
        return screenContentBody(onBackClick, modifier, changedFlags, defaultFlags, composer, changed);
    }
}
