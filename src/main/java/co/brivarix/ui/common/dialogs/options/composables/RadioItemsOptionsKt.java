/*
 * Renders a vertical column with one radio-button row per element of options, followed by an
 * optional warning box that cannot be clicked. For each element, RadioItemsOptions gets a label by
 * calling the composable displayValue, an optional Integer from secondaryValue, and a selection
 * mark from equality with selectedItem. It also attaches a remembered click handler built around
 * onItemSelected and that element. Change flags decide both whether the body runs and whether each
 * handler is rebuilt. The small static helpers return null, do nothing, forward an element to a
 * callback, or replay the call on restart.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdaWrapper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigDefaults;
import unnamed.DefaultLambda;
import unnamed.Empty;
import java.lang.Object;
import unnamed.EqualityUtil;
import unnamed.ErrorColor;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.LambdaDispatcher;
import unnamed.LocalMap;
import unnamed.NodeUpdater;
import unnamed.PointGroup;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import kotlin.jvm.functions.Function1;
import unnamed.TripleArgFunction;
import androidx.compose.runtime.Composer;
import unnamed.UiModifier;
import kotlin.Unit;

public final class RadioItemsOptionsKt {
    /**
     * options and displayValue must be non-null. Setting bits 3 to 6 of i2 (8, 0x10, 0x20, 0x40)
     * defaults modifier, warningMessage (to null), secondaryValue and onItemSelected respectively.
     * Flags in i use three bits per parameter from bit 1, in parameter order.
     */
    public static final <T> void RadioItemsOptions(T selectedItem, PointGroup options, TripleArgFunction displayValue,
            UiModifier modifier, String warningMessage, Function1 secondaryValue,
            Function1 onItemSelected, Composer composer, int i, int i2) {
        options.getClass();
        displayValue.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-780105326);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Bit 3 of i selects an identity comparison (changedInstance) for selectedItem instead of
        // equality. Bit 6 does the same for options below.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(selectedItem) : composerImpl.changedInstance(selectedItem))
                    ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options))
                    ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(displayValue) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier1 = modifier;
        } else if ((i & 0xc00) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int warningDefault = i2 & 0x10;
        String warningMessage1;
        if (warningDefault != 0) {
            dirty |= 0x6000;
            warningMessage1 = warningMessage;
        } else if ((i & 0x6000) == 0) {
            warningMessage1 = warningMessage;
            dirty |= composerImpl.changed(warningMessage) ? 16384 : 8192;
        } else {
            warningMessage1 = warningMessage;
        }
        int secondaryDefault = i2 & 0x20;
        Function1 secondaryValue1;
        if (secondaryDefault != 0) {
            dirty |= 0x30000;
            secondaryValue1 = secondaryValue;
        } else if ((0x30000 & i) == 0) {
            secondaryValue1 = secondaryValue;
            dirty |= composerImpl.changedInstance(secondaryValue) ? 131072 : 65536;
        } else {
            secondaryValue1 = secondaryValue;
        }
        int selectedDefault = i2 & 0x40;
        Function1 onItemSelected1;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
            onItemSelected1 = onItemSelected;
        } else if ((0x180000 & i) == 0) {
            onItemSelected1 = onItemSelected;
            dirty |= composerImpl.changedInstance(onItemSelected) ? 1048576 : 524288;
        } else {
            onItemSelected1 = onItemSelected;
        }
        // 0x92493 picks bit 0 and the low bit of all seven slots. The body is skipped only when
        // the result equals 0x92492, meaning every parameter is unchanged and nothing forces
        // recomposition.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = IdentityModifier.INSTANCE;
            }
            if (warningDefault != 0) {
                warningMessage1 = null;
            }
            Object empty = Composer.Companion.getEmpty();
            // Default callbacks are remembered, so one instance keeps its identity across passes.
            // The first pass sees the Empty sentinel and stores it.
            if (secondaryDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultLambda(14);
                    composerImpl.updateRememberedValue(remembered);
                }
                secondaryValue1 = (Function1) remembered;
            }
            if (selectedDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultLambda(15);
                    composerImpl.updateRememberedValue(remembered);
                }
                onItemSelected1 = (Function1) remembered;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getLocalMap();
            UiModifier materialized = RetryUtils.materialize(composerImpl, modifier1);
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
            // One replaceable group wraps the loop, so the remembered slots for each element sit
            // inside it by position.
            composerImpl.startReplaceGroup(-285490827);
            for (Object item : options) {
                // The flags keep bit 3, the identity hint for selectedItem, and shift
                // displayValue's three bits right by 3 with mask 0x70, moving them from slot 2
                // down to slot 1.
                String label = (String) displayValue.invoke(item, composerImpl, dirty & 8 | dirty >> 3 & 0x70);
                // The result is cast to Integer and may be null. It is handed to RadioButtonItem
                // unchanged.
                Integer secondary = (Integer) secondaryValue1.invoke(item);
                // Every element for which areEqual(item, selectedItem) holds is marked. Nothing
                // limits the marking to a single row.
                boolean selected = EqualityUtil.areEqual(item, selectedItem);
                ErrorColor fillWidth = Empty.INSTANCE;
                // The handler is rebuilt when onItemSelected is reported different (0x100000 in
                // slot 6) or when the element at this position is a different instance. For
                // example, reordering options puts a new element at a position, and that position
                // gets a fresh handler capturing it.
                boolean callbackChanged = (dirty & 0x380000) == 1048576 | composerImpl.changedInstance(item);
                Object onClick = composerImpl.rememberedValue();
                if (callbackChanged || onClick == empty) {
                    onClick = new LambdaDispatcher(8, onItemSelected1, item);
                    composerImpl.updateRememberedValue(onClick);
                }
                // 3072 (0xC00) sets both bits of slot 3, marking the shared fillWidth modifier as
                // static for RadioButtonItem.
                OptionsItemsKt.RadioButtonItem(label, secondary, selected, fillWidth, (Function0) onClick, composerImpl,
                        3072, 0);
            }
            composerImpl.endGroup();
            // The warning box appears only for a non-null message. The else branch opens and
            // closes its own empty group, so both outcomes emit a group here.
            if (warningMessage1 != null) {
                composerImpl.startReplaceGroup(-259945034);
                // dirty >> 12 & 0xe moves warningMessage's bits from slot 4 to slot 0, which is
                // OptionsWarningBox's message. resumeDefaults 4 defaults that box's action to
                // null, so it is not clickable and uses its no-action text colour.
                OptionsWarningBoxKt.OptionsWarningBox(warningMessage1,
                        FontCallback.padding(Empty.INSTANCE, 0.0F,
                        BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM(), 0.0F, 0.0F,
                        13), null, composerImpl, dirty >> 12 & 0xe, 4);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-259777510);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the values after defaults were applied, together with i and i2, so the
            // defaults mask still applies on replay.
            endRestartGroup.updateBlock = new ComposableLambdaWrapper(selectedItem, options, displayValue, modifier1,
                    warningMessage1, secondaryValue1, onItemSelected1, i, i2);
        }
    }

    /**
     * Returns null for every input.
     */
    private static final Integer nullSecondaryValue(Object it) {
        return null;
    }

    private static final Unit noOpCallbackItem(Object it) {
        return Unit.INSTANCE;
    }

    /**
     * Passes the element through to onItemSelected and returns Unit.
     */
    private static final Unit selectItem(Function1 onItemSelected, Object it) {
        onItemSelected.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Replays RadioItemsOptions with bit 0 of i set, so the body executes. The composer flags
     * argument i3 is unused.
     */
    private static final Unit updateRadioItemsOptions(Object obj, PointGroup pointGroup,
            TripleArgFunction tripleArgFunction, UiModifier modifier, String str, Function1 secondaryValue,
            Function1 onItemSelected, int i, int i2, Composer composer, int i3) {
        RadioItemsOptions(obj, pointGroup, tripleArgFunction, modifier, str, secondaryValue, onItemSelected, composer,
                RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit invokeSelectItem(Function1 onItemSelected, Object it) {
        return selectItem(onItemSelected, it);
    }

    public static Unit restartRadioItemsOptions(Object obj, PointGroup pointGroup,
            TripleArgFunction tripleArgFunction, UiModifier modifier, String str, Function1 secondaryValue,
            Function1 onItemSelected, int i, int i2, Composer composer, int i3) {
        return updateRadioItemsOptions(obj, pointGroup, tripleArgFunction, modifier, str, secondaryValue,
                onItemSelected, i, i2, composer, i3);
    }

    public static Unit ignoreItem(Object it) {
        return noOpCallbackItem(it);
    }

    public static Integer noSecondaryValue(Object it) {
        return nullSecondaryValue(it);
    }
}
