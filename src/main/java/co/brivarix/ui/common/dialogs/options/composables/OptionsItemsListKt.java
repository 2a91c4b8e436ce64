/*
 * Renders a vertically scrolling column of option rows from an iterable of OptionsItem. An item is
 * shown only while its isVisible flow, collected as state starting from false, holds true. Action
 * and tutorial items then draw directly. Preference items also read visibility, text and icon from
 * a view model built by the factory. Each shown row after list position 0 gets a divider above it.
 * A tap calls onItemClick with that item through a remembered invoker, which is rebuilt only when
 * the callback or the item changes.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.settings.preferences.PreferenceViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.ByteBoolean;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeErrors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import unnamed.EmptyMarker2;
import unnamed.EmptyValue;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import unnamed.IdentityModifier;
import unnamed.IndexedItemCallback;
import unnamed.IntResource;
import unnamed.LayoutNodeFactory;
import unnamed.NavEntryContent;
import unnamed.OptionsItemInvoker;
import unnamed.PointGroup;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.ScrollUtils;
import unnamed.State;
import unnamed.StringResources;
import unnamed.UiNode;
import kotlin.Unit;
import unnamed.ValueSettable;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class OptionsItemsListKt {
    /**
     * The $changed slots are items 6, viewModelFactory 48, modifier 384 and onItemClick 3072.
     * $default bits 4 and 8 mark modifier and onItemClick as absent. A null items or factory
     * throws NullPointerException in the first two lines.
     */
    public static final void OptionsItemsList(PointGroup items, PreferenceViewModelFactory viewModelFactory, Modifier modifier, Function1 onItemClick, Composer $composer, int $changed, int $default) {
        items.getClass();
        viewModelFactory.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1515446439);
        // Each parameter owns a bit group in $dirty that records whether it changed.
        int $dirty;
        if (($changed & 6) == 0) {
            // When items' slot is empty, bit 8 of $changed selects identity comparison
            // (changedInstance) over equals (changed). 4 marks a change and 2 marks none. The
            // factory follows the same rule using bit 64.
            $dirty = ((($changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.changed(viewModelFactory) : composer.changedInstance(viewModelFactory)) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int clickDefault = $default & 8;
        Function1 onItemClick2;
        if (clickDefault != 0) {
            $dirty |= 3072;
            onItemClick2 = onItemClick;
        } else if (($changed & 3072) == 0) {
            onItemClick2 = onItemClick;
            $dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        } else {
            onItemClick2 = onItemClick;
        }
        // 1171 is bit 0 plus the low bit of each of the four slots, and the body is skipped only
        // at 1170. For example, a new onItemClick writes 2048 and clears bit 1024. The masked
        // value becomes 146, so the body runs.
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            EmptyValue empty = Composer.Companion.getEmpty();
            // The default handler is remembered, so its instance is stable across recompositions.
            // Its slot also reads 3072, which the per-row checks below never treat as a change.
            if (clickDefault != 0) {
                Object savedOnItemClick = composer.rememberedValue();
                if (savedOnItemClick == empty) {
                    savedOnItemClick = new IndexedItemCallback(10);
                    composer.updateRememberedValue(savedOnItemClick);
                }
                onItemClick2 = (Function1) savedOnItemClick;
            }
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier scrolledModifier = ScrollUtils.verticalScroll(modifier2, ScrollUtils.rememberScrollState(composer), true);
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.Top, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ConfigDefaults locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composer, scrolledModifier);
            UiNode.Companion.getClass();
            // The node is created on first composition and reused afterwards. Its policy, locals,
            // key hash and modifier are written before the rows compose inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer valueOf = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposerUpdater.end(composer);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop sits in one replace group and each item in its own group with the same key,
            // so rows are matched by position on recomposition.
            composer.startReplaceGroup(795873028);
            Iterator it3 = items.iterator();
            int index = 0;
            while (it3.hasNext()) {
                composer.startReplaceGroup(-1097696661);
                // index counts every item, hidden or not. It is the position in the list, not the
                // row number on screen.
                int nextIndex = index + 1;
                OptionsItem item3 = (OptionsItem) it3.next();
                Flow isVisible = item3.isVisible();
                // false is the state's value until the flow emits, so each item starts out hidden.
                Boolean hidden = Boolean.FALSE;
                // A hidden item closes its group and emits nothing, but index still advances.
                if (!itemVisible(ByteBoolean.collectAsState(isVisible, hidden, composer, 48))) {
                    composer.endGroup(false);
                } else {
                    // A divider goes above every visible item except the first one.
                    int idx = index == 0 ? 1 : 0;
                    if (item3 instanceof OptionsItem.ActionOptionItem) {
                        composer.startReplaceGroup(-1097477522);
                        // Both divider branches open a keyed group, the empty one included. Adding
                        // or removing a divider therefore does not shift the row's later slots.
                        if (idx == 0) {
                            composer.startReplaceGroup(-1097447793);
                            OptionsItemsKt.OptionsItemDivider(null, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1097382445);
                            composer.endGroup(false);
                        }
                        // The row title comes from the option's string resource id.
                        String str2 = StringResources.stringResource(composer, ((OptionsItem.ActionOptionItem) item3).getOption().getTitleResId());
                        // ($dirty & 7168) == 2048 holds only when onItemClick's slot reads changed
                        // (4 << 9); same (1024) and default (3072) do not. Either that or an
                        // identity change of the item rebuilds the invoker; otherwise the
                        // remembered one is reused.
                        boolean changed$iv = ($dirty & 7168) == 2048 | composer.changedInstance(item3);
                        Object value2 = composer.rememberedValue();
                        if (changed$iv || value2 == empty) {
                            value2 = new OptionsItemInvoker(onItemClick2, item3, 0);
                            composer.updateRememberedValue(value2);
                        }
                        OptionsItemsKt.ActionItem_rglY58k(str2, null, null, null, null, true, false, (Function0) value2, composer, 196608, 94);
                        composer.endGroup(false);
                    } else if (item3 instanceof OptionsItem.PreferenceOptionItem) {
                        composer.startReplaceGroup(-1097047056);
                        // The factory is asked for a view model for the item's preference each
                        // time this row composes.
                        PreferenceViewModel preferenceModel = viewModelFactory.viewModel(((OptionsItem.PreferenceOptionItem) item3).getPreference());
                        // Visibility starts from false and the icon from null until their flows
                        // emit. The text starts from a fixed string resource.
                        ValueSettable visible2 = ByteBoolean.collectAsState(preferenceModel.getVisible(), hidden, composer, 48);
                        ValueSettable textValue2 = ByteBoolean.collectAsState(preferenceModel.getText(), new IntResource(2132017474), composer, 64);
                        ValueSettable iconResIdValue = ByteBoolean.collectAsState(preferenceModel.getIconResId(), null, composer, 48);
                        // A preference row needs both the item's isVisible and the view model's
                        // visible to be true. Otherwise only an empty group is emitted.
                        if (prefVisible(visible2)) {
                            composer.startReplaceGroup(-1096585373);
                            if (idx == 0) {
                                composer.startReplaceGroup(-1096555737);
                                OptionsItemsKt.OptionsItemDivider(null, composer, 0, 1);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1096482701);
                                composer.endGroup(false);
                            }
                            String str3 = StringResources.stringResource(composer, preferenceModel.getTitleResId());
                            // The text state holds an ErrorMessage, which resolve turns into a
                            // string within the current composition.
                            ErrorMessage value3 = textValue(textValue2);
                            ErrorText errorText = ErrorMessage.Companion;
                            String str4 = value3.resolve(composer);
                            // The icon resource id may be null, and it is passed on as is.
                            Integer numResolve = iconResIdValue(iconResIdValue);
                            // This uses the same rebuild rule as the action row: a changed
                            // onItemClick or a different item instance.
                            boolean changed$iv2 = ($dirty & 7168) == 2048;
                            boolean changed2$iv = composer.changedInstance(item3) | changed$iv2;
                            Object value4 = composer.rememberedValue();
                            if (changed2$iv || value4 == empty) {
                                value4 = new OptionsItemInvoker(onItemClick2, item3, 1);
                                composer.updateRememberedValue(value4);
                            }
                            OptionsItemsKt.ActionItem_rglY58k(str3, null, str4, numResolve, null, true, false, (Function0) value4, composer, 196608, 82);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1096108717);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        // Only the three handled subtypes are drawn. Any other OptionsItem throws
                        // from inside composition.
                        if (!(item3 instanceof OptionsItem.TutorialOptionItem)) {
                            throw ComposeErrors.unmatchedBranch(composer, 795880830, false);
                        }
                        composer.startReplaceGroup(-1096027187);
                        if (idx == 0) {
                            composer.startReplaceGroup(-1095995505);
                            OptionsItemsKt.OptionsItemDivider(null, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1095930157);
                            composer.endGroup(false);
                        }
                        // A tutorial row is drawn by TutorialItem from the item's TutorialOption,
                        // with no title lookup here.
                        TutorialOption tutorial = ((OptionsItem.TutorialOptionItem) item3).getTutorial();
                        boolean changed$iv3 = ($dirty & 7168) == 2048 | composer.changedInstance(item3);
                        Object value5 = composer.rememberedValue();
                        if (changed$iv3 || value5 == empty) {
                            value5 = new OptionsItemInvoker(onItemClick2, item3, 2);
                            composer.updateRememberedValue(value5);
                        }
                        OptionsItemsKt.TutorialItem(tutorial, null, (Function0) value5, composer, 0, 2);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            // Closes the loop group, then the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EmptyMarker2 v = composer.endRestartGroup();
        if (v != null) {
            // The restart replays the call with the same arguments and $default, so defaults are
            // substituted again.
            v.updateScope = new NavEntryContent(items, viewModelFactory, modifier2, onItemClick2, $changed, $default, 18);
        }
    }

    private static final Unit OptionsItemsList$lambda$0$0(OptionsItem it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state's Boolean, which throws NullPointerException if the value is null.
     */
    private static final boolean itemVisible(State state) {
        return (Boolean) state.getValue();
    }

    private static final Unit OptionsItemsList$lambda$1$1$0(Function1 $onItemClick, OptionsItem it) {
        $onItemClick.invoke(it);
        return Unit.INSTANCE;
    }

    private static final boolean prefVisible(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the text state's value to ErrorMessage for resolve to use.
     */
    private static final ErrorMessage textValue(State state) {
        return (ErrorMessage) state.getValue();
    }

    private static final Integer iconResIdValue(State state) {
        return (Integer) state.getValue();
    }

    private static final Unit OptionsItemsList$lambda$1$5$0(Function1 $onItemClick, OptionsItem it) {
        $onItemClick.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit OptionsItemsList$lambda$1$6$0(Function1 $onItemClick, OptionsItem it) {
        $onItemClick.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit OptionsItemsList$lambda$2(PointGroup $items, PreferenceViewModelFactory $viewModelFactory, Modifier $modifier, Function1 $onItemClick, int $changed, int $default, Composer $composer, int it) {
        OptionsItemsList($items, $viewModelFactory, $modifier, $onItemClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarders to the private bodies. Each invoke* method passes the item to onItemClick
     * unchanged.
     */
    public static Unit invokeActionItemClick(Function1 onItemClick, OptionsItem item) {
        return OptionsItemsList$lambda$1$1$0(onItemClick, item);
    }

    public static Unit recomposeOptionsItemsList(PointGroup items, PreferenceViewModelFactory viewModelFactory, Modifier modifier, Function1 onItemClick, int $changed, int $default, Composer $composer, int it) {
        return OptionsItemsList$lambda$2(items, viewModelFactory, modifier, onItemClick, $changed, $default, $composer, it);
    }

    /**
     * Throws on a null item and otherwise does nothing.
     */
    public static Unit defaultItemClick(OptionsItem item) {
        return OptionsItemsList$lambda$0$0(item);
    }

    public static Unit invokePreferenceItemClick(Function1 onItemClick, OptionsItem item) {
        return OptionsItemsList$lambda$1$5$0(onItemClick, item);
    }

    public static Unit invokeTutorialItemClick(Function1 onItemClick, OptionsItem item) {
        return OptionsItemsList$lambda$1$6$0(onItemClick, item);
    }
}
