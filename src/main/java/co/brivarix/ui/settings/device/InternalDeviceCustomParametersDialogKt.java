/*
 * Shows a modal bottom sheet that lets the user pick three integers, labelled A, B and C, each
 * from a segmented control listing every value from -128 to 127.
 * InternalDeviceCustomParametersDialog remembers a scroll container and three states from the
 * CounterStates counters, then hands them to a SheetContentLambda when visible. sheetContentBody
 * reads the three states and calls DialogContent, which emits a box, a column with a title and a
 * row of three Picker calls. Each composable here follows one protocol: it folds `changed` and
 * `defaults` into a dirty mask, skips when no argument differs, emits its nodes, and installs a
 * block that re-runs it. The updateXParameter helpers write a value into the matching counter, and
 * selectPickerItemBody turns an index back into a value for a callback.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.ArrangementSpec;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import unnamed.BorderArgs;
import unnamed.BoxMeasureHelper;
import unnamed.ByteBoolean;
import unnamed.CardUtils;
import androidx.compose.ui.Modifier;
import unnamed.ChangedHelper;
import unnamed.CollectionUtils2;
import unnamed.ColumnContentScope;
import unnamed.ColumnMeasure;
import unnamed.ComposableScreenInvoker;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.ConcatHelpers;
import unnamed.CounterStates;
import unnamed.DialogPickerLambda;
import unnamed.Empty;
import java.lang.Object;
import unnamed.EnumEntriesFactory;
import unnamed.FillModifier;
import unnamed.FocusStateChecks;
import unnamed.Function12;
import unnamed.HorizontalAlignment;
import unnamed.IdentityModifier;
import unnamed.IntIteratorType;
import unnamed.IntProgressionImpl;
import unnamed.IntProgressionType;
import unnamed.KeyHashHelper;
import unnamed.LayoutNodeFactory;
import unnamed.Logger3;
import unnamed.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ModifierSetter;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.PaddingHelper;
import unnamed.ProtoInteractionMapper;
import unnamed.RecomposeScope;
import unnamed.RememberedState;
import unnamed.RowLayoutMeasure;
import unnamed.ScreenContentLambda3;
import unnamed.ScrollContainer;
import unnamed.SheetContentLambda;
import unnamed.SheetHelper;
import unnamed.State;
import unnamed.SurfaceHelper;
import unnamed.SurfaceOverlay;
import unnamed.SurfaceState;
import unnamed.SwitchLambda;
import unnamed.UnitObject;
import unnamed.ValueSettable;
import unnamed.WeightScope;

/**
 * Holds only static composables and their helpers and keeps no state of its own; every value it
 * shows lives in CounterStates or arrives as an argument.
 */
public final class InternalDeviceCustomParametersDialogKt {
    /**
     * Each argument owns a three-bit slot in `changed` and `dirty` above the force bit 0, in
     * order: first int at 0xe, second at 0x70, third at 0x380, then the three callbacks at 0x1c00,
     * 0xe000 and 0x70000. Within a slot the code writes 4 when the composer reports a change, 2
     * when it does not, and 6 when the argument is defaulted.
     */
    static final void DialogContent(int firstParameter, int secondParameter, int thirdParameter,
            Function12 onFirstParameterSelected, Function12 onSecondParameterSelected,
            Function12 onThirdParameterSelected, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must stay paired with endRestartGroup further down; the nodes and remembered slots in
        // between belong to this group.
        composerImpl.startRestartGroup(-2110927560);
        int firstDefault = defaults & 1;
        // A set bit in `defaults` means the caller left that argument out, so the slot is marked 6
        // and no comparison is made.
        if (firstDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller's slot is still 0; a caller that already
            // knows the state, such as sheetContentBody, saves the comparison.
            dirty = (composerImpl.changed(firstParameter) ? 4 : 2) | changed;
        }
        int secondDefault = defaults & 2;
        if (secondDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(secondParameter) ? 32 : 16;
        }
        int thirdDefault = defaults & 4;
        if (thirdDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(thirdParameter) ? 256 : 128;
        }
        int onFirstDefault = defaults & 8;
        if (onFirstDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Callbacks are compared with changedInstance rather than changed, so a different
            // lambda object counts as a change even if it behaves the same.
            dirty |= composerImpl.changedInstance(onFirstParameterSelected) ? 2048 : 1024;
        }
        int onSecondDefault = defaults & 0x10;
        Function12 onSecond;
        if (onSecondDefault != 0) {
            dirty |= 0x6000;
            onSecond = onSecondParameterSelected;
        } else if ((changed & 0x6000) == 0) {
            onSecond = onSecondParameterSelected;
            dirty |= composerImpl.changedInstance(onSecondParameterSelected) ? 16384 : 8192;
        } else {
            onSecond = onSecondParameterSelected;
        }
        int onThirdDefault = defaults & 0x20;
        Function12 onThird;
        if (onThirdDefault != 0) {
            dirty |= 0x30000;
            onThird = onThirdParameterSelected;
        } else {
            onThird = onThirdParameterSelected;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changedInstance(onThirdParameterSelected) ? 131072 : 65536;
            }
        }
        Function12 onFirst;
        // Masking with 0x12493 keeps bit 0 and the low bit of each of the six slots. That bit is
        // set for 2 and 6 and clear for 4 and 0. So 0x12492 means every argument is unchanged or
        // defaulted. Example: all slots 2 gives 0x12492 and the second argument is false; a
        // changed first int puts 4 in slot 0, clearing bit 1, and makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // Defaults are replaced with 0 only on this path, so a skipped pass keeps the caller's
            // values, which the recompose block later captures.
            if (firstDefault != 0) {
                firstParameter = 0;
            }
            secondParameter = secondDefault != 0 ? 0 : secondParameter;
            thirdParameter = thirdDefault != 0 ? 0 : thirdParameter;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (onFirstDefault != 0) {
                // rememberedValue returns what this position stored last time; the Empty sentinel
                // means first composition, so the default callback is created once and then
                // reused. Remember calls are positional, so their order must stay the same on
                // every run.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProtoInteractionMapper(4);
                    composerImpl.updateRememberedValue(remembered);
                }
                onFirst = (Function12) remembered;
            } else {
                onFirst = onFirstParameterSelected;
            }
            // onSecond was already set to the argument above, so it is reassigned only when the
            // default applies; the same holds for onThird.
            if (onSecondDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProtoInteractionMapper(5);
                    composerImpl.updateRememberedValue(remembered);
                }
                onSecond = (Function12) remembered;
            }
            if (onThirdDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProtoInteractionMapper(6);
                    composerImpl.updateRememberedValue(remembered);
                }
                onThird = (Function12) remembered;
            }
            FillModifier fillWidth = Empty.INSTANCE;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Mask 2 leaves the second padding argument at its default, so only the first one
            // takes the theme's spacingL value.
            Modifier boxModifier = PaddingHelper.padding(fillWidth,
                    theme.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM(), 0.0F, 2);

            // Outer box node
            MeasurePolicy boxPolicy = BoxMeasureHelper.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Node setup follows a fixed sequence: read the key hash, locals and materialized
            // modifier, open a reusable node, create or reuse it, then apply the setters. The
            // matching end(true) calls close this box last.
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materialize(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            // `inserting` is true while content is being added for the first time, so a new node
            // is built; otherwise the existing node at this position is reused and only updated.
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(composerImpl, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposerUpdater.set(composerImpl, setKeyHash, boxKeyHashValue);
            // Applied right after the key hash is set, so the node carries the hash before its
            // modifier is installed.
            ComposerUpdater.applyCompositeKeyHash(composerImpl);
            ModifierSetter setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(composerImpl, setModifier, boxMaterialized);

            // Column holding the title and the pickers row
            HorizontalAlignment columnAlignment = Alignment.Companion.getStart();
            // The column has no padding of its own; the title gets its spacing through
            // titleModifier, and the row through rowModifier.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment,
                    composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, setLocals, columnLocals);
            // Does the same job as the explicit setKeyHash and applyCompositeKeyHash pair used for
            // the box, in one helper.
            KeyHashHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, columnMaterialized);
            float titlePadding = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            IdentityModifier modifierBase = IdentityModifier.INSTANCE;
            // Mask 1 leaves the first padding argument at its default, so only the second one
            // takes spacingM.
            Modifier titleModifier = PaddingHelper.padding(modifierBase, 0.0F, titlePadding, 1);
            String title = FocusStateChecks.stringResource(composerImpl, 2132018302);
            SurfaceState h4Left = theme.getTypography(composerImpl, 6).getH4Left();
            SurfaceOverlay.Text(title, titleModifier, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131064);

            // Row with the three pickers
            Modifier rowModifier = PaddingHelper.padding(fillWidth,
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            // The same spacingM value is used both as the row's padding and as the gap between the
            // three pickers.
            float rowSpacing = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayoutMeasure.rowMeasurePolicy(
                    new ArrangementSpec(rowSpacing, true, new Logger3(7)), Alignment.Companion.getCenter(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, rowLocals);
            KeyHashHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, rowMaterialized);
            WeightScope rowScope = WeightScope.INSTANCE;
            // Remaps DialogContent's slots into Picker's layout. Shifting left by 6 moves the
            // first int from 0xe to Picker's selected slot 0x380, the callback already sits at
            // 0x1c00, and 0x30 marks the constant label as static. Example: a changed first int
            // (4) becomes 4<<6 = 0x100, so Picker sees it as changed without comparing again. Slot
            // 0 stays 0, so Picker compares the weight modifier itself.
            Picker(rowScope.weight(modifierBase, 1.0F), "A", firstParameter, onFirst, composerImpl,
                    dirty << 6 & 0x380 | 0x30 | dirty & 0x1c00, 0);
            // The second int moves from 0x70 to 0x380 by a left shift of 3, and onSecond moves
            // from 0xe000 to 0x1c00 by a right shift of 3.
            Picker(rowScope.weight(modifierBase, 1.0F), "B", secondParameter, onSecond, composerImpl,
                    dirty << 3 & 0x380 | 0x30 | dirty >> 3 & 0x1c00, 0);
            // The third int already sits at 0x380, and onThird moves from 0x70000 to 0x1c00 by a
            // right shift of 6.
            Picker(rowScope.weight(modifierBase, 1.0F), "C", thirdParameter, onThird, composerImpl,
                    dirty & 0x380 | 0x30 | dirty >> 6 & 0x1c00, 0);
            // Closes the row, then the column, then the box, in reverse order of opening; removing
            // one would leave the node tree unbalanced.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // On the skip path onSecond and onThird already hold the arguments, so only onFirst
            // needs assigning before the scope captures them.
            composerImpl.skipToGroupEnd();
            onFirst = onFirstParameterSelected;
        }
        Function12 finalOnSecond = onSecond;
        // The scope can be null. Only when it is not does a block get installed to re-run
        // DialogContent with the values from this pass and the original flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            int finalFirst = firstParameter;
            int finalSecond = secondParameter;
            int finalThird = thirdParameter;
            Function12 finalOnFirst = onFirst;
            Function12 finalOnThird = onThird;
            scope.block = (nextComposer, nextChanged) -> recomposeDialogContent(finalFirst, finalSecond, finalThird,
                    finalOnFirst, finalOnSecond, finalOnThird, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged);
        }
    }

    /**
     * No-op callbacks that accept a value and return the unit object; they are exposed through
     * ignoreFirstValue, ignoreSecondValue and ignoreThirdValue.
     */
    private static final UnitObject dialogValueOne(int it) {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject dialogValueTwo(int it) {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject dialogValueThree(int it) {
        return UnitObject.INSTANCE;
    }

    /**
     * Re-enters DialogContent for a recomposition. OR-ing 1 sets bit 0, which DialogContent passes
     * as the first argument of shouldExecute, and ChangedHelper.updateChangedFlags adjusts the
     * flags before the call; the trailing int is unused.
     */
    private static final UnitObject dialogContentRecompose(int firstParameter, int secondParameter, int thirdParameter,
            Function12 $onFirstParameterSelected, Function12 $onSecondParameterSelected,
            Function12 $onThirdParameterSelected, int $changed, int $default, Composer composer, int ignored) {
        Composer currentComposer = composer;
        DialogContent(firstParameter, secondParameter, thirdParameter, $onFirstParameterSelected,
                $onSecondParameterSelected, $onThirdParameterSelected, currentComposer,
                ChangedHelper.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Public entry point. Slots: visible at 0xe, onDismiss at 0x70, modifier at 0x380. Only the
     * modifier can be defaulted, through bit 4 of `defaults`, in which case IdentityModifier is
     * used.
     */
    public static final void InternalDeviceCustomParametersDialog(boolean visible, Function0 onDismiss,
            Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-603456364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots, and 146 (0x92) means all three are
        // unchanged or defaulted; any changed argument makes the comparison true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = IdentityModifier.INSTANCE;
            }
            // These four remember-style calls run whether or not the sheet is visible, so they
            // hold the same positions in both cases.
            ScrollContainer rememberScrollContainer = SheetHelper.rememberScrollContainer(0, composerImpl, 3);
            RememberedState rememberState = ByteBoolean.rememberState(CounterStates.firstCounter, composerImpl);
            RememberedState rememberState2 = ByteBoolean.rememberState(CounterStates.secondCounter, composerImpl);
            RememberedState rememberState3 = ByteBoolean.rememberState(CounterStates.thirdCounter, composerImpl);
            // The shown and hidden branches use replaceable groups with different keys, so
            // switching visibility replaces the sheet content instead of trying to match it
            // against an empty group.
            if (visible) {
                composerImpl.startReplaceableGroup(1165105742);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                long backgroundPaper = theme.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU();
                // dirty >> 3 & 0x7e moves onDismiss from 0x70 to 0xe and the modifier from 0x380
                // to 0x70, matching ModalBottomSheet's first two parameters; the visible slot is
                // dropped because it is not passed on.
                SheetHelper.ModalBottomSheet(onDismiss, actualModifier, rememberScrollContainer, 0.0F, false,
                        theme.getShapes(composerImpl, 6).getSheet(), backgroundPaper, 0L, 0L, null, null, null,
                        Analytics.rememberComposableLambda(-7032179,
                                new SheetContentLambda(rememberState, rememberState2, rememberState3, 8),
                                composerImpl),
                        composerImpl, dirty >> 3 & 0x7e, 7064);
                composerImpl.end(false);
            } else {
                // The hidden branch still opens and closes a group, so the group structure after
                // it stays aligned.
                composerImpl.startReplaceableGroup(1165849742);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures actualModifier after the default substitution, together with the original
            // changed and defaults, for the re-run.
            scope.block = new ScreenContentLambda3(visible, onDismiss, actualModifier, changed, defaults, 3);
        }
    }

    /**
     * Unboxes the state value through Number; a stored value that is not a Number would fail the
     * cast with ClassCastException.
     */
    private static final int readFirstParameter(State $this$readFirstParameter) {
        return ((Number) $this$readFirstParameter.getValue()).intValue();
    }

    private static final int readSecondParameter(State $this$readSecondParameter) {
        return ((Number) $this$readSecondParameter.getValue()).intValue();
    }

    private static final int readThirdParameter(State $this$readThirdParameter) {
        return ((Number) $this$readThirdParameter.getValue()).intValue();
    }

    /**
     * (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. Example: changed
     * = 16 skips the body; 17 or 0 runs it.
     */
    private static final UnitObject sheetContentBody(State firstState, State secondState, State thirdState,
            ColumnContentScope scope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The three values are read fresh each time the body runs, so DialogContent always
            // receives the counters' current contents.
            int first = readFirstParameter(firstState);
            int second = readSecondParameter(secondState);
            int third = readThirdParameter(thirdState);
            // Three remember calls in a fixed order give three callbacks that survive
            // recomposition; reordering them would hand each position another slot's stored
            // object.
            Object rememberedFirst = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedFirst == empty) {
                rememberedFirst = new ProtoInteractionMapper(7);
                composerImpl.updateRememberedValue(rememberedFirst);
            }
            Function12 onFirst = (Function12) rememberedFirst;
            Object rememberedSecond = composerImpl.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = new ProtoInteractionMapper(1);
                composerImpl.updateRememberedValue(rememberedSecond);
            }
            Function12 onSecond = (Function12) rememberedSecond;
            Object rememberedThird = composerImpl.rememberedValue();
            if (rememberedThird == empty) {
                rememberedThird = new ProtoInteractionMapper(2);
                composerImpl.updateRememberedValue(rememberedThird);
            }
            // 224256 is 0x36C00, which sets slots 3, 4 and 5 to 6, marking the three remembered
            // callbacks as static. Slots 0 to 2 stay 0, so DialogContent compares the three ints
            // itself; defaults 0 means nothing is left out.
            DialogContent(first, second, third, onFirst, onSecond, (Function12) rememberedThird, composerImpl,
                    224256, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Boxes the value and stores it in the first counter through setValue with a null first
     * argument. The second and third bodies do the same for their counters.
     */
    private static final UnitObject updateFirstParameterBody(int value) {
        ValueSettable counter = CounterStates.firstCounter;
        Integer boxed = value;
        counter.setValue(null, boxed);
        return UnitObject.INSTANCE;
    }

    private static final UnitObject updateSecondParameterBody(int value) {
        ValueSettable counter = CounterStates.secondCounter;
        Integer boxed = value;
        counter.setValue(null, boxed);
        return UnitObject.INSTANCE;
    }

    private static final UnitObject updateThirdParameterBody(int value) {
        ValueSettable counter = CounterStates.thirdCounter;
        Integer boxed = value;
        counter.setValue(null, boxed);
        return UnitObject.INSTANCE;
    }

    /**
     * Re-runs the dialog for a recomposition with bit 0 forced, the same way
     * dialogContentRecompose does for DialogContent.
     */
    private static final UnitObject recomposeInternalDeviceDialogBody(boolean $visible, Function0 $onDismiss,
            Modifier $modifier, int $changed, int $default, Composer composer, int ignored) {
        Composer currentComposer = composer;
        InternalDeviceCustomParametersDialog($visible, $onDismiss, $modifier, currentComposer,
                ChangedHelper.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * The preview takes no arguments, so changed != 0 can only come from the force bit. 12582912
     * is 0xC00000, which marks Surface's eighth argument, the content lambda, as static (6 in that
     * slot).
     */
    private static final void InternalDeviceCustomParametersDialogPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1571610203);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            SurfaceHelper.Surface(null, null, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU(),
                    0L, 0.0F, 0.0F, null,
                    ComposableSingletons$InternalDeviceCustomParametersDialogKt.INSTANCE.getLambda$_1400449622$app(),
                    composerImpl, 12582912, 123);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableScreenInvoker(changed, 1);
        }
    }

    private static final UnitObject recomposePreviewBody(int $changed, Composer composer, int ignored) {
        InternalDeviceCustomParametersDialogPreview(composer, ChangedHelper.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Slots: modifier at 0xe, label at 0x70, selected at 0x380, callback at 0x1c00. Every argument
     * can be defaulted, through bits 1, 2, 4 and 8 of `defaults`.
     */
    private static final void Picker(Modifier modifier, String label, int selected, Function12 onParameterSelected,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(887909451);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        String label2;
        if (labelDefault != 0) {
            dirty |= 0x30;
            label2 = label;
        } else if ((changed & 0x30) == 0) {
            label2 = label;
            dirty |= composerImpl.changed(label) ? 32 : 16;
        } else {
            label2 = label;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        int callbackDefault = defaults & 8;
        Function12 onParameterSelected2;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
            onParameterSelected2 = onParameterSelected;
        } else if ((changed & 0xc00) == 0) {
            onParameterSelected2 = onParameterSelected;
            dirty |= composerImpl.changedInstance(onParameterSelected) ? 2048 : 1024;
        } else {
            onParameterSelected2 = onParameterSelected;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots; 1170 (0x492) means all four are
        // unchanged or defaulted.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            IdentityModifier modifierBase = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = modifierBase;
            }
            if (labelDefault != 0) {
                // A defaulted label renders as an empty string, and a defaulted selection becomes
                // 0.
                label2 = "";
            }
            selected = selectedDefault != 0 ? 0 : selected;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (callbackDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProtoInteractionMapper(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                onParameterSelected2 = (Function12) remembered;
            }

            // Selectable values: every integer from -128 to 127
            IntProgressionType range = new IntProgressionImpl(-128, 127, 1);
            // The range holds 256 values. The list is sized from it and is built anew every time
            // this branch runs.
            ArrayList options = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (true) {
                IntIteratorType rangeIterator = (IntIteratorType) iterator;
                // The iterator's hasNext is read as a field, and each pass boxes the next int into
                // the list.
                if (!rangeIterator.hasNext) {
                    break;
                }
                options.add(Integer.valueOf(rangeIterator.nextInt()));
            }

            HorizontalAlignment columnAlignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHashValue);
            ComposerUpdater.applyCompositeKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceState bodySubheadLeft = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            SurfaceOverlay.Text(label2, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodySubheadLeft, composerImpl, dirty >> 3 & 0xe, 0, 131066);
            ConcatHelpers.placeSpacing(theme, composerImpl, 6, modifierBase, composerImpl);
            long controlSize = CardUtils.dpSize(124.0F, 124.0F);
            // Each option becomes its decimal string in the same order, so index i of items always
            // labels options.get(i).
            ArrayList items = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(options, 10));
            for (Number number : (ArrayList<Number>) options) {
                items.add(String.valueOf(number.intValue()));
            }
            BeelineTheme controlTheme = BeelineTheme.INSTANCE;
            long darkGrey = controlTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            BorderArgs border = EnumEntriesFactory.createBorder(
                    BeelineColors2.withAlpha(0.2F, controlTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU()),
                    Analytics.BorderStroke(2.0F, controlTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU()),
                    composerImpl, 3);
            SurfaceState textStyle = controlTheme.getTypography(composerImpl, 6).getBodySubheadLeft();
            // indexOf boxes selected and compares by equals. Example: 0 gives 128, -128 gives 0,
            // and any value outside -128..127 gives -1.
            int selectedIndex = options.indexOf(selected);
            // (dirty & 0x1c00) == 2048 is true when the callback slot holds 4, meaning a new
            // callback. changedInstance then compares options by identity with the previous run's
            // list.
            boolean invalid = ((dirty & 0x1c00) == 2048) | composerImpl.changedInstance(options);
            Object remembered = composerImpl.rememberedValue();
            // The SwitchLambda is rebuilt whenever the callback or the list instance changes, so
            // the control is never handed one captured from an older pass.
            if (invalid || remembered == empty) {
                remembered = new SwitchLambda(12, onParameterSelected2, options);
                composerImpl.updateRememberedValue(remembered);
            }
            FocusStateChecks.segmentedControl(null, selectedIndex, controlSize, items, 5, textStyle, darkGrey, border,
                    (Function12) remembered, composerImpl, 24960, 1);
            // Closes the column opened for the label and the control.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the values after default substitution, so a re-run passes explicit
            // arguments together with the original defaults mask.
            scope.block = new DialogPickerLambda(modifier2, label2, selected, onParameterSelected2, changed, defaults, 1);
        }
    }

    /**
     * Picker's no-op callback; it ignores the value and returns the unit object.
     */
    private static final UnitObject ignorePickerValueBody(int it) {
        return UnitObject.INSTANCE;
    }

    /**
     * Maps the control's index to a value through the options list and passes the boxed Integer to
     * the callback. Example: index 128 passes 0. An index outside 0..255 throws
     * IndexOutOfBoundsException. The method returns null, not a value.
     */
    private static final Integer selectPickerItemBody(Function12 $onParameterSelected, List $options, int it) {
        $onParameterSelected.invoke($options.get(it));
        return null;
    }

    /**
     * Re-runs Picker for a recomposition with bit 0 forced through
     * ChangedHelper.updateChangedFlags.
     */
    private static final UnitObject pickerBody(Modifier $modifier, String $label, int $selected,
            Function12 $onParameterSelected, int $changed, int $default, Composer composer, int ignored) {
        Composer currentComposer = composer;
        Picker($modifier, $label, $selected, $onParameterSelected, currentComposer,
                ChangedHelper.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Public static wrappers that forward unchanged to the private bodies above. Each returns
     * whatever its body returns.
     */
    public static UnitObject ignorePickerValue(int value) {
        return ignorePickerValueBody(value);
    }

    public static UnitObject ignoreSecondValue(int value) {
        return dialogValueTwo(value);
    }

    public static UnitObject updateFirstParameter(int value) {
        return updateFirstParameterBody(value);
    }

    public static UnitObject ignoreThirdValue(int value) {
        return dialogValueThree(value);
    }

    public static UnitObject ignoreFirstValue(int value) {
        return dialogValueOne(value);
    }

    /**
     * The argument order differs from its body: `changed` comes first here but is passed fourth to
     * recomposeInternalDeviceDialogBody.
     */
    public static UnitObject recomposeInternalDeviceDialog(int changed, boolean visible, Function0 onDismiss,
            Modifier modifier, Composer composer, int defaults, int ignored) {
        return recomposeInternalDeviceDialogBody(visible, onDismiss, modifier, changed, defaults, composer, ignored);
    }

    /**
     * Accepts an ArrayList and passes it on as a List; the body only calls get on it.
     */
    public static Integer selectPickerItem(Function12 onParameterSelected, ArrayList options, int index) {
        return selectPickerItemBody(onParameterSelected, options, index);
    }

    public static UnitObject recomposeDialogContent(int firstParameter, int secondParameter, int thirdParameter,
            Function12 onFirstParameterSelected, Function12 onSecondParameterSelected,
            Function12 onThirdParameterSelected, int changed, int defaults, Composer composer, int ignored) {
        return dialogContentRecompose(firstParameter, secondParameter, thirdParameter, onFirstParameterSelected,
                onSecondParameterSelected, onThirdParameterSelected, changed, defaults, composer, ignored);
    }

    public static UnitObject updateThirdParameter(int value) {
        return updateThirdParameterBody(value);
    }

    /**
     * Forwards the three states and flags to sheetContentBody; the ColumnContentScope argument is
     * passed on but not used by the body.
     */
    public static UnitObject sheetContent(State firstState, State secondState, State thirdState,
            ColumnContentScope scope, Composer composer, int changed) {
        return sheetContentBody(firstState, secondState, thirdState, scope, composer, changed);
    }

    public static UnitObject recomposePicker(Modifier modifier, String label, int selected,
            Function12 onParameterSelected, int changed, int defaults, Composer composer, int ignored) {
        return pickerBody(modifier, label, selected, onParameterSelected, changed, defaults, composer, ignored);
    }

    public static UnitObject recomposePreview(int changed, Composer composer, int ignored) {
        return recomposePreviewBody(changed, composer, ignored);
    }

    public static UnitObject updateSecondParameter(int value) {
        return updateSecondParameterBody(value);
    }
}
