/*
 * Defines two round, 56-unit icon buttons for the riding screen and a preview that stacks them in
 * a column. ArrowButton and AudioControlsButton both delegate to CircularIconButton and switch on
 * one boolean. When it is true they use white content, a dark grey border and no elevation; when
 * false, the inactive content color, a light steel border and an elevation of 2. ArrowButton also
 * takes its icon, content description and accent color from the flag. AudioControlsButton takes
 * the icon from the caller and passes no description or accent. Both use the same change-flag,
 * skip and restart-block pattern.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.BeelineColors2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import unnamed.ClickHandler;
import unnamed.ColorSpec;
import unnamed.ColumnMeasure;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import androidx.compose.runtime.Composer;
import unnamed.Empty;
import unnamed.EmptyMarker2;
import unnamed.IdentityModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PreviewLambda;
import unnamed.RecomposeScope;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.ScreenContentLambda3;
import unnamed.ScreenContentLambda4;
import unnamed.UnitObject;
import androidx.compose.ui.node.ComposeUiNode;

public final class RidingButtonsKt {
    /**
     * Flag slots: isRecording uses mask 6, onClick mask 48 and modifier mask 384. Bit 4 of
     * defaults marks the modifier as omitted.
     */
    public static final void ArrowButton(boolean isRecording, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        // A null onClick throws here, before any group is started.
        onClick.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-44518929);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= $composer.changed(isRecording) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        int $default = defaults & 4;
        if ($default != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 147 covers the force bit and the "same" bits 2, 16 and 128. The body can be skipped
        // only when all three parameters report same, giving 146.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier modifier3 = $default != 0 ? IdentityModifier.INSTANCE : modifier2;
            long contentColor;
            if (isRecording) {
                // Each branch opens a replace group with its own key, so the two theme lookups
                // keep separate slots when isRecording flips between compositions.
                $composer.startReplaceGroup(166989332);
                contentColor = BeelineTheme.INSTANCE.getColors($composer, 6).getWhite_0d7_KjU();
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(166989882);
                $composer.endGroup();
                contentColor = BeelineColors2.inactiveContent;
            }
            int icon = isRecording ? 2131231090 : 2131231072;
            BeelineTheme beelineTheme;
            long borderColor;
            if (isRecording) {
                $composer.startReplaceGroup(166996670);
                beelineTheme = BeelineTheme.INSTANCE;
                borderColor = beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            } else {
                $composer.startReplaceGroup(166997984);
                beelineTheme = BeelineTheme.INSTANCE;
                borderColor = beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU();
            }
            // This single endGroup closes whichever replace group the branch opened. Both paths
            // assign beelineTheme, which is reused for the accent and the light steel color passed
            // below.
            $composer.endGroup();
            ColorSpec colorSpec = new ColorSpec(borderColor, 5);
            int contentDescription = isRecording ? 2132018112 : 2132018113;
            long accentColor;
            if (isRecording) {
                $composer.startReplaceGroup(167003934);
                accentColor = beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            } else {
                $composer.startReplaceGroup(167005248);
                accentColor = beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU();
            }
            $composer.endGroup();
            float elevation = isRecording ? 0.0f : 2.0f;
            // The shift moves onClick's slot (bits 4–6) into the callee's first slot, where
            // onClick is the first argument. For example, a changed onClick sets 32, and 32 >> 3 &
            // 14 = 4, meaning changed.
            ButtonsKt.CircularIconButton_ivdkHSo(onClick, icon, Empty.size(modifier3, 56.0f), false, 0.0f, contentColor, elevation, beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU(), colorSpec, contentDescription, accentColor, null, $composer, $dirty >> 3 & 14, 0, 2072);
            modifier2 = modifier3;
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda3(isRecording, onClick, modifier2, changed, defaults, 8);
        }
    }

    private static final UnitObject ArrowButton$lambda$0(boolean $isRecording, Function0 $onClick, Modifier $modifier, int $$changed, int $$default, Composer composer, int i) {
        ArrowButton($isRecording, $onClick, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return UnitObject.INSTANCE;
    }

    /**
     * Flag slots: isEnabled uses mask 6, icon 48, onClick 384 and modifier 3072. Bit 8 of defaults
     * marks the modifier as omitted.
     */
    public static final void AudioControlsButton(boolean isEnabled, int icon, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        onClick.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-782014987);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= $composer.changed(isEnabled) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int $default = defaults & 8;
        if ($default != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // Mask 1171 is the force bit plus the "same" bits 2, 16, 128 and 1024. Only 1170, all four
        // unchanged with no forced run, allows skipping.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            Modifier modifier3 = $default != 0 ? IdentityModifier.INSTANCE : modifier2;
            long contentColor;
            if (isEnabled) {
                $composer.startReplaceGroup(102882586);
                contentColor = BeelineTheme.INSTANCE.getColors($composer, 6).getWhite_0d7_KjU();
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(102883136);
                $composer.endGroup();
                contentColor = BeelineColors2.inactiveContent;
            }
            BeelineTheme beelineTheme;
            long borderColor;
            if (isEnabled) {
                $composer.startReplaceGroup(102887556);
                beelineTheme = BeelineTheme.INSTANCE;
                borderColor = beelineTheme.getColors($composer, 6).getBeelineDarkGrey_0d7_KjU();
            } else {
                $composer.startReplaceGroup(102888870);
                beelineTheme = BeelineTheme.INSTANCE;
                borderColor = beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU();
            }
            $composer.endGroup();
            ColorSpec colorSpec = new ColorSpec(borderColor, 5);
            float elevation = isEnabled ? 0.0f : 2.0f;
            // onClick's slot (bits 7–9) is shifted into the callee's first slot, and icon's slot
            // (mask 112) stays in place as the second. For example, onClick changed gives 256 >> 6
            // = 4, and icon changed keeps 32.
            ButtonsKt.CircularIconButton_ivdkHSo(onClick, icon, Empty.size(modifier3, 56.0f), false, 0.0f, contentColor, elevation, beelineTheme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU(), colorSpec, null, 0L, null, $composer, $dirty >> 6 & 14 | $dirty & 112, 0, 3608);
            modifier2 = modifier3;
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier, so a restart does not re-apply the default branch to
            // the original argument.
            endRestartGroup.block = new ScreenContentLambda4(isEnabled, icon, onClick, modifier2, changed, defaults);
        }
    }

    private static final UnitObject AudioControlsButton$lambda$0(boolean $isEnabled, int $icon, Function0 $onClick, Modifier $modifier, int $$changed, int $$default, Composer composer, int i) {
        AudioControlsButton($isEnabled, $icon, $onClick, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return UnitObject.INSTANCE;
    }

    private static final void RidingButtonsPreview(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(422559163);
        // With no parameters, only the force bit matters. A zero changed value lets the composer
        // skip the whole preview.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            MeasurePolicy columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(ResultKt.top, Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap measurePolicy = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = RetryUtils.materializeModifier($composer, IdentityModifier.INSTANCE);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            $composer.startReusableNode();
            int $changed = compositeKeyHash2;
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), measurePolicy);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf($changed));
            ComposerUpdater.applyKeyHash($composer);
            ComposerUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Click handlers are remembered so they are created only once
            Object it$iv = $composer.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot never written; only then is a handler built and
            // stored, so recompositions pass the same instance and the button does not see a
            // changed onClick.
            if (it$iv == empty) {
                ClickHandler clickHandler = new ClickHandler(15);
                $composer.updateRememberedValue(clickHandler);
                it$iv = clickHandler;
            }
            // 54 = 6 | 48 fills the first two slots, so ArrowButton never calls changed for
            // isRecording or onClick. Defaults 4 selects the identity modifier.
            ArrowButton(false, (Function0) it$iv, null, $composer, 54, 4);
            Analytics.spacer($composer, Empty.height(IdentityModifier.INSTANCE, 16.0f));
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                ClickHandler clickHandler2 = new ClickHandler(16);
                $composer.updateRememberedValue(clickHandler2);
                it$iv2 = clickHandler2;
            }
            // 390 = 6 | 384 fills the isEnabled and onClick slots, leaving only icon to be
            // compared. Defaults 8 makes the modifier default to IdentityModifier.
            AudioControlsButton(false, 2131230981, (Function0) it$iv2, null, $composer, 390, 8);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewLambda(changed, 4);
        }
    }

    /**
     * Returns Unit and does nothing else, so a preview click has no effect.
     */
    private static final UnitObject RidingButtonsPreview$lambda$0$0$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingButtonsPreview$lambda$0$1$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingButtonsPreview$lambda$1(int $$changed, Composer composer, int i) {
        // Bit 1 makes the rerun pass a nonzero force flag to shouldExecute, so the preview body
        // runs again.
        RidingButtonsPreview(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return UnitObject.INSTANCE;
    }
}
