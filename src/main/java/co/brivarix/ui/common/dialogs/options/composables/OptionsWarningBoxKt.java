/*
 * Draws a bordered row holding an icon and then the message text, and the row becomes clickable
 * only when an action is supplied. OptionsWarningBox reads change flags for its three parameters
 * and skips its body when all of them report unchanged. Otherwise it rebuilds the click handler,
 * border, icon and text. The radio, route-restriction and switch option lists in this package call
 * it beneath their rows, passing either no action or a caller's action. The static helpers supply
 * the restart path and a runner for the action that tolerates null.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClickHelpers;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigDefaults;
import unnamed.DrawableLoader;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.Images;
import unnamed.LocalMap;
import unnamed.NodeUpdater;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.TextViews;
import androidx.compose.runtime.Composer;
import unnamed.UiModifier;
import kotlin.Unit;
import unnamed.VerticalAlign;

public final class OptionsWarningBoxKt {
    /**
     * In i, each parameter has three change bits starting at bit 1, in parameter order, and bit 0
     * forces execution. Bit 1 of resumeDefaults (value 2) defaults the modifier, and bit 2 (value
     * 4) defaults the action to null. warningMessage must be non-null, because getClass() on it
     * throws otherwise.
     */
    public static final void OptionsWarningBox(String warningMessage, UiModifier modifier, Function0 function0,
            Composer composer, int i, int resumeDefaults) {
        warningMessage.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1259051788);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // When the caller has not already classified slot 0 (mask 6), the message is compared with
        // the last composition: 4 means different and 2 means same.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(warningMessage) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = resumeDefaults & 2;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((i & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int functionDefault = resumeDefaults & 4;
        Function0 function;
        if (functionDefault != 0) {
            dirty |= 0x180;
            function = function0;
        } else if ((i & 0x180) == 0) {
            function = function0;
            dirty |= composerImpl.changedInstance(function0) ? 256 : 128;
        } else {
            function = function0;
        }
        // Example: an unchanged message (2), a defaulted modifier (0x30) and a changed action
        // (256) give dirty & 0x93 = 18, not 146, so the body recomposes. Only when every parameter
        // reports unchanged and bit 0 is clear is it skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // Defaults are substituted only inside the executing branch. A skipped pass keeps the
            // arguments as passed, and the restart lambda still carries resumeDefaults to apply
            // them again.
            if (modifierDefault != 0) {
                modifier1 = emptyModifier;
            }
            if (functionDefault != 0) {
                function = null;
            }
            // With no action, the clickable modifier is disabled and the text below uses the
            // dark-grey theme colour instead of the blue one.
            boolean clickEnabled = function != null;
            // Masking with 0x380 isolates slot 2, and the test is true only for the exact code
            // 256. The first composition instead finds the Empty sentinel and builds the handler.
            int functionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // Reuse the remembered click handler unless the action changed
            Object onClick = composerImpl.rememberedValue();
            if (functionChanged != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(20, function);
                composerImpl.updateRememberedValue(onClick);
            }
            UiModifier clickableModifier = ClickHelpers.clickable(modifier1, (Function0) onClick, clickEnabled,
                    composerImpl, 4);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The border chains onto clickableModifier, so the caller's modifier, the click
            // handling and this border apply in that order, using the light steel colour and
            // medium shape from the theme.
            UiModifier borderedModifier = FontCallback.border(4.0F,
                    theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), clickableModifier,
                    theme.getShapes(composerImpl, 6).getMedium());
            VerticalAlign verticalAlignment = Alignment.Companion.getCenterVertically();
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getLocalMap();
            UiModifier materialized = RetryUtils.materialize(composerImpl, borderedModifier);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // A new layout node is created on first insertion. On later passes the existing node
            // is reused and only the values set below are updated.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals and key hash are set before flush, and the materialized
            // modifier only after it.
            NodeUpdater.set(composerImpl, CompositionLocalMap.task, rowPolicy);
            NodeUpdater.set(composerImpl, CompositionLocalMap.localMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, CompositionLocalMap.keyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, CompositionLocalMap.instance, materialized);
            UiModifier iconModifier = FontCallback.padding(emptyModifier,
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 0.0F, 14);
            // Draws the drawable loaded from a fixed resource id, placed by iconModifier, which is
            // built from the theme's M spacing.
            Images.render(DrawableLoader.load(2131231128, composerImpl, 0), null, iconModifier, null, null, 0.0F,
                    null, composerImpl, 56, 120);
            long textColor;
            if (function != null) {
                // The two colour branches use distinct replace-group keys. Gaining or losing an
                // action therefore replaces the group instead of reusing slots written by the
                // other branch.
                composerImpl.startReplaceGroup(380183587);
                textColor = theme.getColors(composerImpl, 6).getDigitalBlue_0d7_KjU();
            } else {
                composerImpl.startReplaceGroup(380184775);
                textColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            }
            composerImpl.endGroup();
            // dirty & 0xe forwards the message's own change bits into the text call's first slot.
            TextViews.text(warningMessage,
                    FontCallback.paddingAll(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()),
                    textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composerImpl, 6).getBodyLeft(), composerImpl, dirty & 0xe, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can trigger
        // recomposition. Otherwise the stored lambda replays the call with the same arguments and
        // defaults mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartLambda(warningMessage, modifier1, function, i, resumeDefaults);
        }
    }

    /**
     * Invokes the action only when it is present, so a null action turns a click into a no-op.
     */
    private static final Unit updateOptionsWarningBox$runWarningAction(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Replays OptionsWarningBox with bit 0 of i set, so the body executes even when every
     * parameter reports unchanged. The composer flags argument i3 is ignored.
     */
    private static final Unit updateOptionsWarningBox(String str, UiModifier modifier, Function0 function0,
            int i, int i2, Composer composer, int i3) {
        OptionsWarningBox(str, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit restartOptionsWarningBox(String str, UiModifier modifier, Function0 function0, int i,
            int i2, Composer composer, int i3) {
        return updateOptionsWarningBox(str, modifier, function0, i, i2, composer, i3);
    }

    public static Unit runWarningAction(Function0 function0) {
        return updateOptionsWarningBox$runWarningAction(function0);
    }
}
