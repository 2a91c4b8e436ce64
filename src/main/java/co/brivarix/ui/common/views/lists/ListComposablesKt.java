/*
 * Builds a list placeholder as a Compose column that holds a title and, only when a subtitle is
 * given, a second text line. ListEmptyItem folds each argument's default bit and changed state
 * into one dirty mask, then either skips the group or applies defaults and emits the column node
 * with its children. On exit it registers a restart lambda, and invokeListEmptyItem reaches
 * ListEmptyItem again through invokeListEmptyItemInner.
 */
package co.brivarix.ui.common.views.lists;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.ActionTarget;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.IdentityModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RecomposeScope;
import unnamed.RestartGroupLambda;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.SurfaceOverlay;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ListComposablesKt {
    public static final void ListEmptyItem(Modifier modifier, final String title, final String subtitle, Composer innerParam, int changed, int default0) {
        Composer $composer = (Composer) innerParam;
        $composer.startRestartGroup(-596223855);
        // Each parameter's default bit decides whether its changed flags are computed.
        int modifierDefault = default0 & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier gets 6 in bits 1–2, so it counts as unchanged and is never
        // compared; otherwise 4 means changed and 2 unchanged, unless the caller already filled
        // those bits.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The title uses bits 3–5 (48 as mask, 32 changed, 16 same) and the subtitle uses bits 6–8
        // (384, 256, 128), each filled the same way as the modifier.
        int titleDefault = default0 & 2;
        String title2;
        if (titleDefault != 0) {
            dirty |= 48;
            title2 = title;
        } else if ((changed & 48) == 0) {
            title2 = title;
            dirty |= $composer.changed(title) ? 32 : 16;
        } else {
            title2 = title;
        }
        int subtitleDefault = default0 & 4;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 384;
            subtitle2 = subtitle;
        } else if ((changed & 384) == 0) {
            subtitle2 = subtitle;
            dirty |= $composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        // Mask 147 keeps bit 0 plus each argument's unchanged bit, and the body may skip only when
        // the result is exactly 146. Example: all three unchanged gives 2|16|128 = 146, so it can
        // skip; a changed title puts 32 in place of 16, leaving 130, so it runs.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Defaults are applied only here: modifier becomes IdentityModifier.INSTANCE, title
            // the empty string, and subtitle null.
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            title2 = titleDefault != 0 ? "" : title2;
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            // Column node holding the title and the optional subtitle.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.Top, Alignment.Companion.getStart(), $composer, 0);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = RetryUtils.materializeModifier($composer, modifier2);
            // Keep this order: create or reuse the node, set the measure policy, locals, key hash
            // and modifier, emit the children, then close with endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ActionTarget.Constructor);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.applyCompositeKeyHash($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), modifier3);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            androidx.compose.ui.text.TextStyle bodyLeftStyle = theme.getTypography($composer, 6).getBodyLeft();
            // (dirty >> 3) & 14 moves the title's changed bits into the first argument slot of
            // Text; the subtitle call uses >> 6 the same way.
            SurfaceOverlay.Text(title2, null, theme.getColors($composer, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyLeftStyle, $composer, (dirty >> 3) & 14, 0, 131066);
            // Distinct keys for the two replace groups keep stored slots aligned when the subtitle
            // switches between null and non-null.
            if (subtitle2 != null) {
                $composer.startReplaceGroup(-1470100867);
                androidx.compose.ui.text.TextStyle subtitleStyle = theme.getTypography($composer, 6).getBodyLeft();
                SurfaceOverlay.Text(subtitle2, null, theme.getColors($composer, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false,
                        0, 0, null, subtitleStyle, $composer, (dirty >> 6) & 14, 0, 131066);
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(-1469927577);
                $composer.endGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda(changed, default0, 2, modifier2, title2, subtitle2));
        }
    }

    /**
     * Sets bit 0 of the changed flags, which ListEmptyItem passes to shouldExecute as its second
     * argument.
     */
    private static final Unit invokeListEmptyItemInner(Modifier chainableOp, String str, String str2, int i, int i2, Composer composer, int i3) {
        ListEmptyItem(chainableOp, str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit invokeListEmptyItem(Modifier chainableOp, String str, String str2, int i, int i2, Composer composer, int i3) {
        return invokeListEmptyItemInner(chainableOp, str, str2, i, i2, composer, i3);
    }
}
