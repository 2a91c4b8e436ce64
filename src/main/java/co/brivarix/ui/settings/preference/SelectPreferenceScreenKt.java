/*
 * Draws one preference row in Compose and chooses a radio-option list or a switch by the runtime
 * type of the PreferenceDataSource. Both variants collect the preference's valueFlow as state and
 * resolve their messages against the composer. They pass remembered callbacks that write the
 * chosen value back through ValueProperty.setValue. Each composable computes a $dirty change mask,
 * runs or skips its body, and then stores a RestartBlock so it can be rerun with the same
 * arguments. The public static methods at the end only forward to private helpers with the same
 * parameters.
 */
package co.brivarix.ui.settings.preference;

import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptionsKt;
import co.brivarix.ui.common.dialogs.options.composables.SwitchOptionsKt;
import co.brivarix.ui.settings.preferences.OptionDataSource;
import co.brivarix.ui.settings.preferences.SwitchDataSource;

import java.util.List;

import unnamed.AnimatedState;
import unnamed.AwaitClose;
import unnamed.BranchErrors;
import unnamed.Callback3;
import androidx.compose.ui.Modifier;
import unnamed.CollectedState;
import androidx.compose.runtime.Composer;
import unnamed.DispatchFunction;
import unnamed.EmptyComposer;
import unnamed.EmptyList;
import java.lang.Object;
import unnamed.ErrorMessage;
import unnamed.ListConversion;
import unnamed.OptionCallback;
import unnamed.PreferenceDataSource;
import unnamed.ReadOnlyList;
import unnamed.RestartBlock;
import unnamed.ScopeUpdate;
import unnamed.SessionHelper;
import unnamed.TextCallback;
import kotlin.Unit;
import unnamed.ValueProperty;

public final class SelectPreferenceScreenKt {
    private static final <T> void RadioItemContent(OptionDataSource<T> option, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1424268329);
        // Change flags for the option and modifier parameters
        int $dirty;
        // Bits 6 carry the option's change state. When the caller leaves them 0, the composer
        // compares the option itself, using changedInstance if bit 8 is set and changed otherwise,
        // and records 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.changed(option) : composer.changedInstance(option)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means the caller omitted modifier. In that case bits 48 are set so the
        // modifier is treated as settled; otherwise 32 or 16 records whether it changed.
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        Modifier chainableOp;
        // ($dirty & 19) != 18 is false only when the option bits are 2 and the modifier bits are
        // 16, as in $dirty 18. When shouldExecute returns false, the whole row is skipped.
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                chainableOp = Modifier.INSTANCE;
            } else {
                chainableOp = modifier;
            }
            // The flow's current value is passed as the initial state, so the first pass already
            // shows the stored selection.
            CollectedState selectedState = AwaitClose.collectAsState(((ValueProperty) option.getProperty()).valueFlow, ((ValueProperty) option.getProperty()).valueFlow.getValue(), composer, 0);
            // The values start as an empty list until getValues() emits, so the first pass can
            // render no options.
            CollectedState valuesState = AwaitClose.collectAsState(option.getValues(), EmptyList.INSTANCE, composer, 48);
            Object selectedValue = selectedValue(selectedState);
            ReadOnlyList options = ListConversion.toReadOnlyList(valueList(valuesState));
            ErrorMessage info = option.getInfo();
            String itemText;
            // Both branches open and close a replace group with distinct keys, so the group
            // structure matches whether or not info exists. With no info, itemText stays null.
            if (info == null) {
                composer.startReplaceGroup(396424910);
                composer.endGroup();
                itemText = null;
            } else {
                composer.startReplaceGroup(-1372685421);
                itemText = info.resolve(composer);
                composer.endGroup();
            }
            // The text provider is built anew on every run, while the icon and select callbacks
            // below are remembered.
            TextCallback textProvider = new TextCallback(option, 21);
            int $changedOption = $dirty & 14;
            // The remembered icon callback is rebuilt when the option is known changed (bits equal
            // 4). It is also rebuilt when bit 8 is set and changedInstance reports a new instance,
            // or when the slot still holds EMPTY.
            boolean iconInvalid = $changedOption == 4 || (($dirty & 8) != 0 && composer.changedInstance(option));
            Object it$iv = composer.rememberedValue();
            Object empty = EmptyComposer.EMPTY;
            if (iconInvalid || it$iv == empty) {
                it$iv = new OptionCallback(option, 0);
                composer.updateRememberedValue(it$iv);
            }
            Callback3 iconProvider = (Callback3) it$iv;
            // Same test as iconInvalid, but it reads the next remembered slot. The two remembered
            // callbacks must keep this order.
            boolean selectInvalid = $changedOption == 4 || (($dirty & 8) != 0 && composer.changedInstance(option));
            Object obj = composer.rememberedValue();
            if (selectInvalid || obj == empty) {
                obj = new OptionCallback(option, 1);
                composer.updateRememberedValue(obj);
            }
            // ($dirty << 6) & 7168 moves the modifier bits 16, 32 and 64 to 1024, 2048 and 4096,
            // which is the slot of chainableOp as the fourth argument. All other arguments get no
            // change bits.
            RadioItemsOptionsKt.RadioItemsOptions(selectedValue, options, textProvider, chainableOp, itemText, iconProvider, (Callback3) obj, composer, ($dirty << 6) & 7168, 0);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept so a restart reuses it.
            chainableOp = modifier;
        }
        // endRestartGroup may return null. When it does not, the RestartBlock keeps the original
        // $changed and $default, so a rerun recomputes the same defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock($changed, $default, 13, option, chainableOp);
        }
    }

    /**
     * The cast to T is unchecked, so a value of the wrong type fails only where the caller uses
     * it.
     */
    private static final <T> T selectedValue(AnimatedState state) {
        Object value$iv = state.getValue();
        return (T) value$iv;
    }

    /**
     * A value that is not a List throws ClassCastException here.
     */
    private static final <T> List<T> valueList(AnimatedState state) {
        Object value$iv = state.getValue();
        return (List) value$iv;
    }

    /**
     * Maps an option value to its message through the text handler and resolves it inside its own
     * replace group.
     */
    private static final String textOf(OptionDataSource option, Object it, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startReplaceGroup(616059724);
        String value$iv = ((ErrorMessage) option.getTextHandler().invoke(it)).resolve(composer);
        composer.endGroup();
        return value$iv;
    }

    /**
     * Returns null when the option has no icon handler, so items can appear without an icon.
     */
    private static final Integer iconOf(OptionDataSource option, Object it) {
        Callback3 iconHandler = option.getIconHandler();
        if (iconHandler != null) {
            return (Integer) iconHandler.invoke(it);
        }
        return null;
    }

    /**
     * Writes the chosen value into the same ValueProperty whose valueFlow feeds selectedState.
     */
    private static final Unit selectValue(OptionDataSource option, Object it) {
        ((ValueProperty) option.getProperty()).setValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Reruns RadioItemContent from its restart block, with bit 1 set in the changed flags before
     * updateChangedFlags.
     */
    private static final Unit invokeRadioItemContent(OptionDataSource option, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        RadioItemContent(option, chainableOp, composer, SessionHelper.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void SelectPreferenceScreen(PreferenceDataSource option, Modifier modifier, Composer $composer, int $changed, int $default) {
        // Throws NullPointerException at once if option is null.
        option.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1164296404);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(option) : $composer2.changedInstance(option)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.INSTANCE;
            }
            // Dispatches on the runtime type, and each branch uses its own replace-group key.
            if (option instanceof OptionDataSource) {
                $composer2.startReplaceGroup(-601550288);
                // $dirty & 126 forwards the option bits (2, 4, 8) and the modifier bits (16, 32,
                // 64), and drops bit 1.
                RadioItemContent((OptionDataSource) option, modifier, $composer2, $dirty & 126, 0);
                $composer2.endGroup();
            } else {
                // Any other PreferenceDataSource subtype ends in the exception built by
                // BranchErrors.noBranchMatched.
                if (!(option instanceof SwitchDataSource)) {
                    throw BranchErrors.noBranchMatched($composer2, -2097616403, false);
                }
                $composer2.startReplaceGroup(-601457009);
                // Forwards the option (14) and modifier (112) bits combined with
                // SwitchDataSource.$stable.
                SwitchItemContent((SwitchDataSource) option, modifier, $composer2, ($dirty & 112) | (SwitchDataSource.$stable | ($dirty & 14)), 0);
                $composer2.endGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock($changed, $default, 12, option, modifier);
        }
    }

    private static final Unit invokeSelectPreferenceScreen(PreferenceDataSource preferenceDataSource, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        SelectPreferenceScreen(preferenceDataSource, chainableOp, composer, SessionHelper.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    private static final void SwitchItemContent(SwitchDataSource option, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1528807381);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(option) : composer.changedInstance(option)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        Modifier chainableOp;
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            chainableOp = defaultModifier != 0 ? Modifier.INSTANCE : modifier;
            // The flow's current value seeds the checked state, so the switch starts at the stored
            // setting.
            CollectedState checkedState = AwaitClose.collectAsState(((ValueProperty) option.getProperty()).valueFlow, ((ValueProperty) option.getProperty()).valueFlow.getValue(), composer, 0);
            ErrorMessage titleMessage = option.getTitle();
            // The title is required and is resolved directly, unlike the detail, which may be
            // null.
            String title = titleMessage.resolve(composer);
            ErrorMessage detail = option.getDetail();
            String detailText;
            // Empty and filled groups use distinct keys, as in RadioItemContent. With no detail,
            // detailText is null.
            if (detail == null) {
                composer.startReplaceGroup(867811234);
                composer.endGroup();
                detailText = null;
            } else {
                composer.startReplaceGroup(305088575);
                detailText = detail.resolve(composer);
                composer.endGroup();
            }
            // The Boolean is unboxed in isSwitchChecked, so a null in the flow throws
            // NullPointerException there.
            boolean result$iv = isSwitchChecked(checkedState);
            // The toggle callback is rebuilt only under the same conditions as RadioItemContent's
            // remembered callbacks, or when nothing is stored yet.
            boolean invalid = ($dirty & 14) == 4 || (($dirty & 8) != 0 && composer.changedInstance(option));
            Object it$iv = composer.rememberedValue();
            if (invalid || it$iv == EmptyComposer.EMPTY) {
                it$iv = new DispatchFunction(option, 15);
                composer.updateRememberedValue(it$iv);
            }
            // ($dirty << 3) & 896 moves the modifier bits 16, 32 and 64 to 128, 256 and 512, which
            // is the slot of chainableOp as the third argument.
            SwitchOptionsKt.SwitchOptions(title, result$iv, chainableOp, detailText, (Callback3) it$iv, composer, ($dirty << 3) & 896, 0);
        } else {
            composer.skipToGroupEnd();
            chainableOp = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock($changed, $default, 14, option, chainableOp);
        }
    }

    private static final boolean isSwitchChecked(AnimatedState animatedState) {
        return (Boolean) animatedState.getValue();
    }

    /**
     * Boxes the new state and writes it into the property whose valueFlow supplies checkedState.
     */
    private static final Unit setSwitchValue(SwitchDataSource switchDataSource, boolean z) {
        ((ValueProperty) switchDataSource.getProperty()).setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    /**
     * Restart path for SwitchItemContent, with bit 1 set in the changed flags before
     * updateChangedFlags.
     */
    private static final Unit invokeSwitchItemContent(SwitchDataSource switchDataSource, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        SwitchItemContent(switchDataSource, chainableOp, composer, SessionHelper.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static String optionText(OptionDataSource option, Object it, Composer composer, int i) {
        return textOf(option, it, composer, i);
    }

    public static Unit onSwitchChanged(SwitchDataSource switchDataSource, boolean z) {
        return setSwitchValue(switchDataSource, z);
    }

    public static Unit restartSwitchItemContent(SwitchDataSource switchDataSource, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        return invokeSwitchItemContent(switchDataSource, chainableOp, i, i2, composer, i3);
    }

    public static Unit onOptionSelected(OptionDataSource option, Object it) {
        return selectValue(option, it);
    }

    public static Integer optionIcon(OptionDataSource option, Object it) {
        return iconOf(option, it);
    }

    public static Unit restartSelectPreferenceScreen(PreferenceDataSource preferenceDataSource, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        return invokeSelectPreferenceScreen(preferenceDataSource, chainableOp, i, i2, composer, i3);
    }

    public static Unit restartRadioItemContent(OptionDataSource option, Modifier chainableOp, int i, int i2, Composer composer, int i3) {
        return invokeRadioItemContent(option, chainableOp, i, i2, composer, i3);
    }
}
