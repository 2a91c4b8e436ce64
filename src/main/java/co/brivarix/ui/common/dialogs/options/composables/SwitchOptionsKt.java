/*
 * Shows one labelled switch row in a column, followed by a warning box that cannot be clicked when
 * warningMessage is non-null. SwitchOptions computes change flags for its five parameters and
 * skips its body when all are unchanged. Otherwise it forwards the label, the current value and
 * onCheckedChange to SwitchItem with remapped flags. When no callback is passed, a remembered
 * default is used. The static helpers provide the restart path and a callback that ignores its
 * argument.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import androidx.compose.ui.Modifier;
import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdaAdapter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigDefaults;
import unnamed.DefaultSwitchCallback;
import unnamed.Empty;
import unnamed.ErrorColor;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.LocalMap;
import unnamed.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchOptionsKt {
    /**
     * displayValue must be non-null. Bits 2, 3 and 4 of i2 (4, 8, 0x10) default modifier,
     * warningMessage (to null) and onCheckedChange (to a remembered callback).
     */
    public static final void SwitchOptions(String displayValue, boolean selectedValue, Modifier modifier,
            String warningMessage, Function1 onCheckedChange, Composer composer, int i, int i2) {
        displayValue.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1209267138);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(displayValue) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The boolean is compared by value, so only an actual flip marks slot 1 as changed.
            dirty |= composerImpl.changed(selectedValue) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int warningDefault = i2 & 8;
        String warningMessage1;
        if (warningDefault != 0) {
            dirty |= 0xc00;
            warningMessage1 = warningMessage;
        } else if ((i & 0xc00) == 0) {
            warningMessage1 = warningMessage;
            dirty |= composerImpl.changed(warningMessage) ? 2048 : 1024;
        } else {
            warningMessage1 = warningMessage;
        }
        int callbackDefault = i2 & 0x10;
        Function1 onCheckedChange1;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
            onCheckedChange1 = onCheckedChange;
        } else if ((i & 0x6000) == 0) {
            onCheckedChange1 = onCheckedChange;
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 16384 : 8192;
        } else {
            onCheckedChange1 = onCheckedChange;
        }
        // 0x2493 covers bit 0 and the low bit of five slots. A result of 0x2492 means every
        // parameter is unchanged and nothing is forced, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = IdentityModifier.INSTANCE;
            }
            if (warningDefault != 0) {
                warningMessage1 = null;
            }
            // Remembering the default keeps its identity stable across passes, so SwitchItem sees
            // the same callback instance each time.
            if (callbackDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DefaultSwitchCallback(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                onCheckedChange1 = (Function1) remembered;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, modifier1);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, CompositionLocalMap.task, columnPolicy);
            NodeUpdater.set(composerImpl, CompositionLocalMap.localMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, CompositionLocalMap.keyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, CompositionLocalMap.instance, materialized);
            ErrorColor fillWidth = Empty.INSTANCE;
            // Flags for SwitchItem: the label stays in slot 0 (dirty & 0xe) and the value in slot
            // 1 (dirty & 0x70). 0x180 marks the shared fillWidth as static in slot 2, and dirty >>
            // 3 & 0x1c00 moves onCheckedChange from slot 4 down to slot 3.
            OptionsItemsKt.SwitchItem(displayValue, selectedValue, fillWidth, onCheckedChange1, composerImpl,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty >> 3 & 0x1c00, 0);
            if (warningMessage1 != null) {
                composerImpl.startReplaceGroup(-430445230);
                // dirty >> 9 & 0xe moves warningMessage's bits from slot 3 to slot 0.
                // resumeDefaults 4 makes the box's action null, so it is not clickable. Its
                // padding starts from the same Empty modifier used for the switch row.
                OptionsWarningBoxKt.OptionsWarningBox(warningMessage1,
                        FontCallback.padding(fillWidth, 0.0F,
                        BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F, 13),
                        null, composerImpl, dirty >> 9 & 0xe, 4);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-430277706);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the values after defaults were applied, with the original i and i2, so the
            // defaults mask still applies on replay.
            endRestartGroup.updateBlock = new ComposableLambdaAdapter(displayValue, selectedValue, modifier1,
                    warningMessage1, onCheckedChange1, i, i2, 7);
        }
    }

    /**
     * Ignores the new switch state and returns Unit.
     */
    private static final Unit ignoreSwitchChange(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * Replays SwitchOptions with bit 0 of i set, so the body executes. The composer flags argument
     * i3 is unused.
     */
    private static final Unit updateSwitchOptions(String str, boolean z, Modifier modifier, String str2,
            Function1 onCheckedChange, int i, int i2, Composer composer, int i3) {
        SwitchOptions(str, z, modifier, str2, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit restartSwitchOptions(String str, boolean z, Modifier modifier, String str2,
            Function1 onCheckedChange, int i, int i2, Composer composer, int i3) {
        return updateSwitchOptions(str, z, modifier, str2, onCheckedChange, i, i2, composer, i3);
    }

    public static Unit ignoreSwitch(boolean it) {
        return ignoreSwitchChange(it);
    }
}
