/*
 * Fills a full-width strip with a given color over the navigation bar insets.
 * NavigationBarProtection_3J_VO9M adds fillWidth to the modifier, applies the navigationBars value
 * from currentInsets through ContinuationUtils.insetsPadding, paints the background and emits a
 * spacer. A ColorModifierRestartLambda is registered for reruns, and the public
 * restartNavigationBarProtection forwards to a private body that calls the composable again.
 */
package co.brivarix.ui.common.views;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorModifierRestartLambda;
import androidx.compose.runtime.Composer;
import unnamed.ContinuationUtils;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.IdentityModifier;
import unnamed.InsetsCache;
import unnamed.RecomposeScope;
import unnamed.Spacers;
import kotlin.Unit;
import unnamed.WorkResults;

public final class NavigationBarProtectionKt {
    public static final void NavigationBarProtection_3J_VO9M(long navigationBarColor, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1336961555);
        int $dirty = $changed;
        // navigationBarColor has no default, so its flags come from changed() unless the caller
        // already supplied them in $changed.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(navigationBarColor) ? 4 : 2;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2;
        // Example: both arguments unchanged gives 2 | 16 = 18 with bit 1 clear, which equals 18
        // under mask 19 and lets the group skip; a changed color gives 4 | 16, which masks to 16
        // and forces execution.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // fillWidth is chained after the caller's modifier, then the inset padding and
            // background wrap the result.
            Modifier filledModifier = modifier2.then(Empty.fillWidth);
            WeakHashMap insetsViews = InsetsCache.views;
            Spacers.spacer(WorkResults.background(ContinuationUtils.insetsPadding(filledModifier, kotlinx.coroutines.DelayKt.currentInsets($composer2).navigationBars),
                    navigationBarColor, FocusStateChecks.defaultShape), $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
            // On the skip path the caller's modifier is kept as is for the restart, even when bit
            // 2 of $default marks it as omitted.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object holds the resolved modifier together with the original $changed
            // and $default.
            endRestartGroup.updateScope(new ColorModifierRestartLambda(navigationBarColor, modifier2, $changed, $default, 0));
        }
    }

    private static final Unit NavigationBarProtection_3J_VO9M$lambda$0(long navigationBarColor, Modifier modifier, int changed, int $default, Composer composer, int changed1) {
        NavigationBarProtection_3J_VO9M(navigationBarColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the private rerun body, which calls the composable with bit 1 of the
     * changed flags forced on.
     */
    public static Unit restartNavigationBarProtection(long navigationBarColor, Modifier modifier, int changed, int $default, Composer composer, int changed1) {
        return NavigationBarProtection_3J_VO9M$lambda$0(navigationBarColor, modifier, changed, $default, composer, changed1);
    }
}
