/*
 * Draws a row of route-choice tabs with a sliding highlight behind the selected one.
 * RouteSelectionTabRow takes a list of (selected flag, title) pairs. An empty list gets
 * EmptyTabRow, a plain filled bar; otherwise it passes the first selected index and a per-tab
 * content lambda to TabRow_f8fvdUg. TabRow_f8fvdUg draws a surface whose subcompose layout
 * measures the content twice: once to count the tabs and find the tallest, then again at equal
 * widths. When an index is given it also composes and animates an indicator box before placing the
 * tabs. TabTitle reports clicks through onSelect with the tab's index, and the public static
 * methods forward to private ones used as content and restart lambdas.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import androidx.compose.runtime.e;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.DispatchAction;
import unnamed.RecomposeScope;
import unnamed.PaddingSpec;
import unnamed.ListContentLambda;
import unnamed.State;
import androidx.compose.ui.Modifier;
import unnamed.PreviewRestartLambda;
import unnamed.SemanticsBlock;
import unnamed.Function2;
import unnamed.Changed;
import unnamed.SurfaceOverlay;
import unnamed.ComposeLambda;
import unnamed.ToolbarParams;
import unnamed.ValueHolder;
import unnamed.Duration;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.SurfaceLayout;
import unnamed.CountedList;
import unnamed.ComposeLambda3;
import unnamed.CornerShape;
import unnamed.AnimationSpec;
import unnamed.ComposerUpdater;
import unnamed.BoxLayout;
import unnamed.ByteBoolean;
import unnamed.SurfaceState;
import unnamed.Measurable;
import unnamed.MeasurePolicy;
import unnamed.DefaultSerializer;
import unnamed.ComposerImpl;
import unnamed.ConfigDefaults;
import unnamed.Preconditions;
import unnamed.DefaultSourceId;
import unnamed.TabTitleColor;
import unnamed.Pair2;
import unnamed.UnitObject;
import unnamed.SpringDefaults;
import unnamed.TabTitleRestartLambda;
import unnamed.ItemCollector;
import unnamed.RouteDetailsState;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.TabRowRestartLambda;
import unnamed.FontStyleArgs;
import unnamed.Function12;
import unnamed.ResultKt;
import unnamed.MapLayer;
import unnamed.FlowBuilder;
import unnamed.EqualityUtil;
import unnamed.RouteSelectionLambda;
import unnamed.RouteScreenLambda2;
import unnamed.Composer;
import unnamed.DeferredComposable;
import unnamed.CollectionUtils2;
import unnamed.TopBarParams;
import unnamed.IntState;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ErrorText;
import unnamed.DispatchAction2;
import unnamed.ExceptionUtils;
import unnamed.FontCallback;
import unnamed.BeelineColors2;
import unnamed.Semantics;
import unnamed.ErrorMessage;
import unnamed.PointGroup;
import unnamed.LayoutConstraints;
import unnamed.PlacementScope;
import unnamed.Easings;
import unnamed.AbstractSizedLayout;
import unnamed.ConstraintsFactory;
import unnamed.CameraState2;
import unnamed.WorkResults;
import unnamed.SwitchCallable;
import unnamed.ContentPadding;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Every composable here tracks per-parameter change state in an int named changed or dirty. Slot n
 * of that int sits at bits 3n+1 to 3n+3, and bit 0 forces execution. For each slot, 2 (01 in the
 * low pair) means unchanged and 4 (10) means changed.
 */
public final class RouteSelectionTabRowKt {
    /**
     * Draws the bar shown when there are no tabs: full width, at least 24dp tall, filled with
     * color and clipped to shape. Bits 1, 2 and 4 of defaultFlags tell it to use its own modifier,
     * color or shape default.
     */
    private static final void EmptyTabRow_3IgeMak(Modifier modifier, long color, RouteDetailsState shape, Composer composer, int changed, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1933660561);
        // A defaulted modifier is treated as unchanged (6 in slot 0), so it never counts as a
        // reason to recompose.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only when the caller has not already stated the modifier's change state does the
            // composer compare it against the remembered value.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted color reports 16 (unchanged), so the theme-derived value never makes the
            // body run by itself.
            dirty |= (defaultFlags & 2) == 0 && composerImpl.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaultFlags & 4) == 0 && composerImpl.changed(shape) ? 256 : 128;
        }
        // 0x93 masks the force bit and the "unchanged" bit of each of the three slots. When all
        // three slots read unchanged (2+16+128 = 146) and bit 0 is clear, the body is skipped. For
        // example, passing the same modifier, color and shape as last time gives 146 and skips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            // A forced recomposition with still-valid defaults skips the defaults group and keeps
            // the values already received, rather than reading the theme again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = IdentityModifier.INSTANCE;
                }
                // The default fill is the theme's dark grey at alpha 0.1. TabRow_f8fvdUg uses the
                // same value as its container default, so an empty bar matches the tab row's
                // background.
                if ((defaultFlags & 2) != 0) {
                    color = BeelineColors2.withAlpha(0.1F, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU());
                }
                if ((defaultFlags & 4) != 0) {
                    shape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                }
            }
            composerImpl.endDefaults();
            // heightIn with a maximum of Float.NaN sets only the 24dp minimum, so taller content
            // may still grow the bar. The background is drawn after fillWidth, so it spans the
            // full width.
            BoxLayout.box(WorkResults.background(Empty.heightIn(modifier.then(Empty.fillWidth), 24.0F, Float.NaN), color, shape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // These copies hold the values after default substitution, so a restart re-invokes the
        // method with the resolved modifier and shape.
        Modifier finalModifier = modifier;
        RouteDetailsState finalShape = shape;
        // A non-null scope gets a block that calls this method again with the same arguments.
        // emptyTabRowInternal is the target, and it sets bit 0 of changed so the rerun is forced.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteScreenLambda2(finalModifier, color, finalShape, changed, defaultFlags);
        }
    }

    /**
     * Restart entry for EmptyTabRow_3IgeMak. It ORs 1 into changed so the recomposition always
     * executes instead of being skipped.
     */
    private static final UnitObject emptyTabRowInternal(Modifier modifier, long color, RouteDetailsState shape, int changed, int defaultFlags, Composer composer, int changedFlags) {
        EmptyTabRow_3IgeMak(modifier, color, shape, composer, Changed.updateChangedFlags(changed | 1), defaultFlags);
        return UnitObject.INSTANCE;
    }

    /**
     * Entry point. Each tabs entry is a pair whose first value is the selected flag and whose
     * second is an ErrorMessage title. onSelect receives the index of a clicked tab. Bit 4 of
     * defaultFlags means the modifier is defaulted.
     */
    public static final void RouteSelectionTabRow(PointGroup tabs, Function12 onSelect, Modifier modifier, Composer composer, int changed, int defaultFlags) {
        // getClass() on both arguments throws NullPointerException right away when either is null.
        tabs.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(160611058);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks changedInstance rather than changed when comparing tabs with
            // the last composition.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tabs) : composerImpl.changedInstance(tabs)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        // The modifier is the third parameter, so its default bit is 4 and its change state lives
        // in slot 2 (0x180).
        int modifierDefault = defaultFlags & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 1 while no tab is marked as selected
        int noneSelected = 1;
        // Same skip test as EmptyTabRow_3IgeMak, over tabs, onSelect and modifier.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            // The two branches use different replace-group keys, so switching between the empty
            // bar and the real row replaces the group instead of reusing slots.
            if (((CountedList) tabs).isEmpty()) {
                composerImpl.startReplaceGroup(170662016);
                // dirty >> 6 & 0xe moves the modifier's state from slot 2 to slot 0, which is
                // where EmptyTabRow_3IgeMak reads it. defaultFlags 6 leaves color and shape to
                // that method's defaults.
                EmptyTabRow_3IgeMak(currentModifier, 0L, null, composerImpl, dirty >> 6 & 0xe, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(170740353);
                // Scans until the first pair with a true flag and clears noneSelected. If the
                // iterator runs out first, the labeled break leaves noneSelected at 1.
                search: {
                    if (!tabs.isEmpty()) {
                        Iterator iterator = tabs.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!(Boolean) ((Pair2) iterator.next()).first);
                        noneSelected = 0;
                    }
                }
                // A mutable holder shared with the per-tab content lambda. Each recomposition of
                // that lambda writes the index of every selected tab into it in turn, so it ends
                // up holding the last selected index.
                ValueHolder selectedIndex = new ValueHolder();
                Integer initialIndex;
                // Finds the position of the first pair whose flag is true. For
                // [(false,A),(true,B),(true,C)] the loop counts index 0, stops at 1, and
                // initialIndex becomes 1. With no selected pair it is null, and the row then draws
                // no indicator.
                if (noneSelected == 0) {
                    Iterator iterator = tabs.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!(Boolean) ((Pair2) iterator.next()).first) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        initialIndex = index;
                        break;
                    }
                } else {
                    initialIndex = null;
                }
                selectedIndex.value = initialIndex;
                // defaultFlags 126 (bits 1 to 6) lets TabRow_f8fvdUg pick container color,
                // indicator color, both shapes, padding and animation. Modifier, selectedIndex and
                // content come from here. 0x6000000 reports the content lambda's slot as already
                // settled, and dirty >> 6 & 0xe carries the modifier's state into slot 0.
                TabRow_f8fvdUg(currentModifier, 0L, 0L, null, null, null, null, initialIndex,
                        Analytics.rememberComposableLambda(-1747205328, new ComposeLambda3(tabs, selectedIndex, onSelect, 16), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x6000000, 126);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TabRowRestartLambda(tabs, onSelect, currentModifier, changed, defaultFlags, 1);
        }
    }

    /**
     * Per-tab content for the row. For each pair it resolves the title text and builds or reuses a
     * click lambda. It then emits a TabTitle and records selected indices into selectedIndex.
     */
    private static final UnitObject tabRowItemsInternal(PointGroup tabs, ValueHolder selectedIndex, Function12 onSelect, Composer composer, int changed) {
        int nextIndex = 0;
        // A low pair of 2 in changed means nothing changed, so the loop is skipped unless bit 0
        // forces it.
        boolean notSkipping = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, notSkipping)) {
            Iterator iterator = tabs.iterator();
            while (true) {
                int index = nextIndex;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE, and
                // throwIndexOverflow is then called.
                if (index < 0) {
                    EqualityUtil.throwIndexOverflow();
                    throw null;
                }
                Pair2 tab = (Pair2) item;
                boolean selected = (Boolean) tab.first;
                ErrorMessage title = (ErrorMessage) tab.second;
                if (selected) {
                    selectedIndex.value = index;
                }
                ErrorText companion = ErrorMessage.Companion;
                String text = title.asString(composerImpl);
                // The click lambda is rebuilt only when onSelect or this tab's index changed.
                // Remembered slots are positional, so each tab gets its own slot in loop order.
                boolean invalid = composerImpl.changed(onSelect) | composerImpl.changedInt(index);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new DispatchAction2(onSelect, index, 3);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Passing 0 as changed makes TabTitle compare every argument itself.
                TabTitle(text, index, selected, (Function12) onClick, composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Forwards the clicked tab's index to onSelect. The third argument is ignored.
     */
    private static final UnitObject invokeTabClickInternal(Function12 onSelect, int index, int clickedIndex) {
        onSelect.invoke(index);
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry for RouteSelectionTabRow, forcing execution through bit 0.
     */
    private static final UnitObject routeSelectionTabRowInternal(PointGroup tabs, Function12 onSelect, Modifier modifier, int changed, int defaultFlags, Composer composer, int changedFlags) {
        RouteSelectionTabRow(tabs, onSelect, modifier, composer, Changed.updateChangedFlags(changed | 1), defaultFlags);
        return UnitObject.INSTANCE;
    }

    /**
     * Preview of the row with three fixed titles and a local int state standing for the selection.
     * Clicking a title updates that state, which moves both the indicator and the highlighted
     * title.
     */
    private static final void RouteSelectionTabRowPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(942479520);
        // With no parameters, any nonzero changed means the caller has something to report, so the
        // body runs.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // The state object is created once, on the first composition, and reused after that
            // from the remembered slot.
            Object state = composerImpl.rememberedValue();
            if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                state = e.b(0);
                composerImpl.updateRememberedValue(state);
            }
            TopBarParams selectedIndex = (TopBarParams) state;
            List tabTitles = EqualityUtil.listOf(new String[]{"Fast", "Balanced", "Quiet"});
            // defaultFlags 127 lets every parameter before selectedIndex use its default.
            // 100663296 (0x6000000) marks the content slot as settled.
            TabRow_f8fvdUg(null, 0L, 0L, null, null, null, null, previewSelectedIndex(selectedIndex),
                    Analytics.rememberComposableLambda(-724502330, new ListContentLambda(28, tabTitles, selectedIndex), composerImpl), composerImpl, 100663296, 127);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewRestartLambda(changed, 9);
        }
    }

    /**
     * Reads the preview's selected index through the IntState view of the remembered state object.
     */
    private static final int previewSelectedIndex(TopBarParams selectedIndex) {
        return ((IntState) selectedIndex).getIntValue();
    }

    private static final void setPreviewSelectedIndex(TopBarParams selectedIndex, int index) {
        ((IntState) selectedIndex).setIntValue(index);
    }

    /**
     * Preview content: one TabTitle per string. A title is marked selected when its index equals
     * the state's current value.
     */
    private static final UnitObject previewTabTitlesInternal(List tabTitles, TopBarParams selectedIndex, Composer composer, int changed) {
        boolean notSkipping = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, notSkipping)) {
            Iterator iterator = tabTitles.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    EqualityUtil.throwIndexOverflow();
                    throw null;
                }
                String title = (String) item;
                boolean selected = previewSelectedIndex(selectedIndex) == index;
                // The click lambda depends only on the index and the state object. The state
                // object is the same on every run, so only an index change rebuilds it.
                boolean invalid = composerImpl.changedInt(index);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new DispatchAction2(index, selectedIndex, 2);
                    composerImpl.updateRememberedValue(onClick);
                }
                TabTitle(title, index, selected, (Function12) onClick, composerImpl, 0);
                index = nextIndex;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Writes the clicked index into the preview state. The write triggers recomposition of readers
     * such as previewSelectedIndex. The third argument is ignored.
     */
    private static final UnitObject selectPreviewTabInternal(int index, TopBarParams selectedIndex, int clickedIndex) {
        setPreviewSelectedIndex(selectedIndex, index);
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry for the preview, forcing execution through bit 0.
     */
    private static final UnitObject routeSelectionTabRowPreviewInternal(int changed, Composer composer, int changedFlags) {
        RouteSelectionTabRowPreview(composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Generic equal-width tab row inside a surface. content emits one composable per tab and is
     * composed twice during measurement. selectedIndex, when non-null, picks the tab that the
     * animated indicator moves to. defaultFlags bits 1, 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 stand
     * for modifier through selectedIndex, in parameter order.
     */
    public static final void TabRow_f8fvdUg(Modifier modifier, long containerColor, long indicatorColor, RouteDetailsState shape,
            RouteDetailsState indicatorShape, ContentPadding contentPadding, AnimationSpec indicatorAnimationSpec, Integer selectedIndex,
            Function2 content, Composer composer, int changed, int defaultFlags) {
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2109989974);
        // Each of the nine parameters owns a 3-bit slot in dirty, from slot 0 (modifier) to slot 8
        // (content at bits 25 to 27).
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int flag;
            if ((defaultFlags & 2) == 0 && composerImpl.changedLong(containerColor)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaultFlags & 4) == 0 && composerImpl.changedLong(indicatorColor)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        RouteDetailsState currentShape;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaultFlags & 8) == 0) {
                currentShape = shape;
                if (composerImpl.changed(shape)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                currentShape = shape;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            currentShape = shape;
        }
        RouteDetailsState currentIndicatorShape;
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaultFlags & 0x10) == 0) {
                currentIndicatorShape = indicatorShape;
                if (composerImpl.changed(indicatorShape)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                currentIndicatorShape = indicatorShape;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            currentIndicatorShape = indicatorShape;
        }
        int paddingDefault = defaultFlags & 0x20;
        ContentPadding currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
            currentPadding = contentPadding;
        } else if ((0x30000 & changed) == 0) {
            currentPadding = contentPadding;
            dirty |= composerImpl.changed(contentPadding) ? 131072 : 65536;
        } else {
            currentPadding = contentPadding;
        }
        if ((changed & 0x180000) == 0) {
            // Bit 0x200000 of changed picks changedInstance over changed for the animation spec,
            // the same pattern RouteSelectionTabRow uses for tabs.
            dirty |= (defaultFlags & 0x40) == 0 && ((changed & 0x200000) == 0 ? composerImpl.changed(indicatorAnimationSpec) : composerImpl.changedInstance(indicatorAnimationSpec)) ? 1048576 : 524288;
        }
        // A defaulted selectedIndex reports unchanged (0xc00000 fills its slot) because its
        // default, null, is fixed.
        int selectedIndexDefault = defaultFlags & 0x80;
        if (selectedIndexDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        Integer currentSelectedIndex;
        AnimationSpec currentAnimationSpec;
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots. The body is skipped
        // only when all nine read unchanged (0x2492492 = 38347922) and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();
            // On a forced rerun with valid defaults, this branch clears the dirty slots of
            // defaulted parameters to 0. Their change state is then passed on as unknown instead
            // of the earlier "unchanged".
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentAnimationSpec = indicatorAnimationSpec;
                currentSelectedIndex = selectedIndex;
            } else {
                // First composition, or stale defaults: each defaulted parameter is read from the
                // theme or given a fixed value, and its dirty slot is cleared for the same reason
                // as above.
                if (modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE;
                }
                if ((defaultFlags & 2) != 0) {
                    containerColor = BeelineColors2.withAlpha(0.1F, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU());
                    dirty &= ~0x70;
                }
                if ((defaultFlags & 4) != 0) {
                    // The indicator defaults to the theme's map blue, while the container defaults
                    // to dark grey at alpha 0.1.
                    indicatorColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getMapBlue_0d7_KjU();
                    dirty &= ~0x380;
                }
                if ((defaultFlags & 8) != 0) {
                    CornerShape medium = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    dirty &= ~0x1c00;
                    currentShape = medium;
                }
                if ((defaultFlags & 0x10) != 0) {
                    currentIndicatorShape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getMedium();
                    dirty &= ~0xe000;
                }
                // Default padding is zero on all four sides. It is applied inside the surface, so
                // it insets the tabs and indicator and not the background.
                if (paddingDefault != 0) {
                    currentPadding = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
                }
                // The default indicator motion is a 250 ms tween with no delay using
                // Easings.DEFAULT. It is used for both the width and the offset animations in
                // tabIndicatorAnimation.
                if ((defaultFlags & 0x40) != 0) {
                    currentAnimationSpec = ResultKt.tween(250, 0, Easings.DEFAULT, 2);
                    dirty &= ~0x380000;
                } else {
                    currentAnimationSpec = indicatorAnimationSpec;
                }
                if (selectedIndexDefault != 0) {
                    currentSelectedIndex = null;
                } else {
                    currentSelectedIndex = selectedIndex;
                }
            }
            composerImpl.endDefaults();
            // Final copies for the content lambda below to capture, since the variables they come
            // from are reassigned above.
            ContentPadding padding = currentPadding;
            Integer index = currentSelectedIndex;
            AnimationSpec animationSpec = currentAnimationSpec;
            long indicator = indicatorColor;
            RouteDetailsState tabIndicatorShape = currentIndicatorShape;
            // The surface gets modifier, shape and container color. Their dirty slots are shifted
            // into its own order: modifier stays in slot 0, shape moves from slot 3 to slot 1 (>>
            // 6 & 0x70), and container color from slot 1 to slot 2 (<< 3 & 0x380).
            SurfaceLayout.surface(currentModifier, currentShape, containerColor, 0L, 0.0F, 0.0F, null,
                    Analytics.rememberComposableLambda(-934519995,
                    (Function2) (rowComposer, rowChanged) -> tabRowContentEntry(padding, content, index, animationSpec, indicator, tabIndicatorShape,
                    (Composer) rowComposer, (Integer) rowChanged), composerImpl), composerImpl, 0xc00000 | dirty & 0xe | dirty >> 6 & 0x70 | dirty << 3 & 0x380, 120);
        } else {
            composerImpl.skipToGroupEnd();
            currentAnimationSpec = indicatorAnimationSpec;
            currentSelectedIndex = selectedIndex;
        }
        // The restart block gets the resolved values together with the original changed and
        // defaultFlags.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteSelectionLambda(currentModifier, containerColor, indicatorColor, currentShape, currentIndicatorShape, currentPadding,
                    currentAnimationSpec, currentSelectedIndex, content, changed, defaultFlags);
        }
    }

    /**
     * Body of the surface. It pads and adds semantics around a subcompose layout whose measure
     * policy is tabRowMeasure.
     */
    private static final UnitObject tabRowContentInternal(ContentPadding contentPadding, Function2 content, Integer selectedIndex, AnimationSpec animationSpec,
            long indicatorColor, RouteDetailsState indicatorShape, Composer composer, int changed) {
        boolean notSkipping = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, notSkipping)) {
            Modifier modifier = Semantics.semantics(FontCallback.padding(IdentityModifier.INSTANCE, contentPadding), false, new SemanticsBlock(20));
            // The measure policy is rebuilt whenever any value it captures changes. contentPadding
            // is not among them because it goes into the modifier, which is rebuilt on every run.
            boolean invalid = composerImpl.changed(content) | composerImpl.changed(selectedIndex) | composerImpl.changedInstance(animationSpec)
                    | composerImpl.changedLong(indicatorColor) | composerImpl.changed(indicatorShape);
            Object measurePolicy = composerImpl.rememberedValue();
            if (invalid || measurePolicy == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Function2 policy = (scope, constraints) -> tabRowMeasureEntry(content, selectedIndex, animationSpec, indicatorColor, indicatorShape,
                        (ItemCollector) scope, (LayoutConstraints) constraints);
                composerImpl.updateRememberedValue(policy);
                measurePolicy = policy;
            }
            // A subcompose layout is needed because the tabs must be composed and measured once,
            // to learn their count and height, before being composed again at the final size.
            FlowBuilder.subcomposeLayout(modifier, (Function2) measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Two-pass measurement. Pass one composes content under PRE_CALCULATE_ITEM and measures it
     * unconstrained beyond the incoming limits. Pass two composes it under ITEM and measures each
     * tab at an equal width and a shared height. The indicator is composed under INDICATOR only
     * when selectedIndex is non-null.
     */
    private static final MapLayer tabRowMeasure(Function2 content, Integer selectedIndex, AnimationSpec animationSpec, long indicatorColor,
            RouteDetailsState indicatorShape, ItemCollector scope, LayoutConstraints constraints) {
        scope.getClass();
        // The content's emitted children become the measurables. Their count defines the number of
        // tabs.
        Iterable preMeasurables = scope.subcompose(SubComposeID.PRE_CALCULATE_ITEM, content);
        int preCapacity = CollectionUtils2.collectionSizeOrDefault(preMeasurables, 10);
        ArrayList prePlaceables = new ArrayList<>(preCapacity);
        for (Measurable measurable : (Iterable<Measurable>) preMeasurables) {
            prePlaceables.add(measurable.measure(constraints.value));
        }
        int tabCount = prePlaceables.size();
        // The divisor is clamped to 1, so an empty pass one does not divide by zero. The empty
        // case then ends in throwNoSuchElement. Example: maxWidth 1000 px with 3 tabs gives 333 px
        // each; rowWidth is 999, and the 1 px remainder is left unused.
        int tabWidth = LayoutConstraints.maxWidth(constraints.value) / (tabCount < 1 ? 1 : tabCount);
        Iterator iterator = prePlaceables.iterator();
        boolean hasNext = iterator.hasNext();
        Object indicatorPlaceables = null;
        if (hasNext) {
            int height = ((AbstractSizedLayout) iterator.next()).height;
            // find the tallest pre-measured tab
            maxSearch: while (true) {
                int tabHeight = height;
                while (iterator.hasNext()) {
                    height = ((AbstractSizedLayout) iterator.next()).height;
                    // Each taller height restarts the outer loop with that height as the new
                    // maximum, so tabHeight ends as the greatest height. For heights 40, 56, 48,
                    // tabHeight moves from 40 to 56 and stays there.
                    if (tabHeight < height) {
                        continue maxSearch;
                    }
                }
                // The row's width is the sum of the equal tab widths, not maxWidth, so it may be a
                // few pixels narrower.
                int rowWidth = tabCount * tabWidth;
                // The same content lambda is composed a second time under a different slot id. Its
                // children are measured fresh, not taken from pass one.
                Iterable tabMeasurables = scope.subcompose(SubComposeID.ITEM, content);
                int tabCapacity = CollectionUtils2.collectionSizeOrDefault(tabMeasurables, 10);
                ArrayList tabPlaceables = new ArrayList<>(tabCapacity);
                for (Measurable measurable : (Iterable<Measurable>) tabMeasurables) {
                    // Every tab is forced to exactly tabWidth and at least tabHeight, so all tabs
                    // come out the same size whatever their text.
                    tabPlaceables.add(measurable.measure(LayoutConstraints.copy(constraints.value, tabWidth, tabWidth, tabHeight, 0, 8)));
                }
                int placeableCount = tabPlaceables.size();
                ArrayList tabPositions = new ArrayList<>(placeableCount);
                for (int index = 0; index < placeableCount; index++) {
                    // The positions are in dp for the indicator composable. With tabWidth 333 px,
                    // tab 2 starts at 666 px converted by the scope's density.
                    float left = scope.toDp(tabWidth * index);
                    float width = scope.toDp(tabWidth);
                    tabPositions.add(new TabPosition(left, width, null));
                }
                if (selectedIndex != null) {
                    int selected = selectedIndex.intValue();
                    SubComposeID indicatorId = SubComposeID.INDICATOR;
                    // The indicator lambda captures the positions, the selected index and the
                    // styling. It uses the tab height to size itself to the full row height.
                    DeferredComposable indicator = new DeferredComposable(tabPositions, selected, animationSpec, scope, tabHeight, indicatorColor, indicatorShape);
                    Iterable indicatorMeasurables = scope.subcompose(indicatorId, ComposableLambdaKt.composableLambdaInstance(411744111, true, indicator));
                    int indicatorCapacity = CollectionUtils2.collectionSizeOrDefault(indicatorMeasurables, 10);
                    ArrayList indicatorList = new ArrayList<>(indicatorCapacity);
                    indicatorPlaceables = indicatorList;
                    for (Measurable measurable : (Iterable<Measurable>) indicatorMeasurables) {
                        // Both values are measured sizes and expected to be non-negative. The
                        // check throws IllegalArgumentException before building constraints
                        // otherwise.
                        if (((rowWidth >= 0 ? 1 : 0) & (tabHeight >= 0 ? 1 : 0)) == 0) {
                            Preconditions.throwIllegalArgument("width and height must be >= 0");
                        }
                        // The indicator's measurable gets exact constraints covering the whole
                        // row, rowWidth by tabHeight. Its own modifiers then narrow and offset it
                        // to the selected tab.
                        indicatorList.add(measurable.measure(ConstraintsFactory.create(rowWidth, rowWidth, tabHeight, tabHeight)));
                    }
                }
                // indicatorPlaceables is still null when selectedIndex was null.
                // DefaultSerializer.INSTANCE is then passed to the placement block in its place.
                Object placeablesToPlace = indicatorPlaceables == null ? DefaultSerializer.INSTANCE : indicatorPlaceables;
                DispatchAction placement = new DispatchAction(placeablesToPlace, tabPlaceables, tabWidth, 1);
                // The row reports rowWidth by tabHeight. Placement is delegated to the
                // DispatchAction block, which carries the indicator placeables, the tab placeables
                // and tabWidth.
                return scope.layout(rowWidth, tabHeight, DefaultSourceId.INSTANCE, placement);
            }
        }
        // Reached only when pass one produced no placeables, meaning content emitted nothing.
        ExceptionUtils.throwNoSuchElement();
        return null;
    }

    /**
     * Draws the indicator for the selected tab: a box filled with indicatorColor and clipped to
     * indicatorShape. Its height is the row's tab height converted to dp, and its width and offset
     * are animated.
     */
    private static final UnitObject tabRowDrawIndicatorInternal(List tabPositions, int selectedIndex, AnimationSpec animationSpec, ItemCollector scope,
            int height, long indicatorColor, RouteDetailsState indicatorShape, Composer composer, int changed) {
        boolean notSkipping = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, notSkipping)) {
            // List.get throws IndexOutOfBoundsException when selectedIndex is outside the tab
            // positions, for example when it is greater than or equal to the number of tabs
            // emitted.
            TabPosition position = (TabPosition) tabPositions.get(selectedIndex);
            // The animated width and offset come first in the chain, so the background is drawn
            // only over the animated area and not over the whole row.
            BoxLayout.box(WorkResults.background(Empty.height(tabIndicatorAnimation(IdentityModifier.INSTANCE, position, animationSpec, composerImpl, 6).then(Empty.fillWidth),
                    scope.toDp(height)), indicatorColor, indicatorShape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Places the indicator first at the origin, then each tab at index * tabWidth on the same
     * baseline. Placing the indicator first puts the tabs over it.
     */
    private static final UnitObject tabRowLayoutTabsInternal(List indicatorPlaceables, List tabPlaceables, int tabWidth, PlacementScope scope) {
        scope.getClass();
        Iterator iterator = indicatorPlaceables.iterator();
        while (iterator.hasNext()) {
            PlacementScope.place(scope, (AbstractSizedLayout) iterator.next(), 0, 0);
        }
        Iterator tabIterator = tabPlaceables.iterator();
        int index = 0;
        while (tabIterator.hasNext()) {
            Object placeable = tabIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                EqualityUtil.throwIndexOverflow();
                throw null;
            }
            // Tab 2 with tabWidth 333 px is placed at x = 666, y = 0.
            PlacementScope.place(scope, (AbstractSizedLayout) placeable, index * tabWidth, 0);
            index = nextIndex;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry for TabRow_f8fvdUg, forcing execution through bit 0.
     */
    private static final UnitObject tabRowInternal(Modifier modifier, long containerColor, long indicatorColor, RouteDetailsState shape,
            RouteDetailsState indicatorShape, ContentPadding contentPadding, AnimationSpec indicatorAnimationSpec, Integer selectedIndex, Function2 content,
            int changed, int defaultFlags, Composer composer, int changedFlags) {
        TabRow_f8fvdUg(modifier, containerColor, indicatorColor, shape, indicatorShape, contentPadding, indicatorAnimationSpec, selectedIndex, content, composer,
                Changed.updateChangedFlags(changed | 1), defaultFlags);
        return UnitObject.INSTANCE;
    }

    /**
     * One clickable tab label: a full-width box holding single-style text. Color and weight
     * animate between selected and unselected looks, and a click calls onSelect with index.
     */
    private static final void TabTitle(String title, int index, boolean selected, Function12 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1498675166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 256 : 128;
        }
        // onSelect's state sits in slot 3 (0xc00). It is compared by instance only when the caller
        // has not already given its state.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onSelect) ? 2048 : 1024) : dirty;
        // 0x493 covers bit 0 and the low bit of the four slots. 1170 (0x492) means all four are
        // unchanged, so the label is skipped unless forced.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            long targetColor;
            BeelineTheme theme;
            // Each branch opens its own replace group with a distinct key, and the shared
            // end(false) closes whichever one opened. Selected labels target white; the others
            // target dark grey.
            if (selected) {
                composerImpl.startReplaceGroup(1412797027);
                theme = BeelineTheme.INSTANCE;
                targetColor = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            } else {
                composerImpl.startReplaceGroup(1412798029);
                theme = BeelineTheme.INSTANCE;
                targetColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            }
            composerImpl.end(false);
            // The color animates toward targetColor, so a selection change fades the label rather
            // than switching it at once.
            State color = TabTitleColor.animateColor(targetColor, null, composerImpl, 384, 10);
            // Weight animates from 400 to 700 when a tab becomes selected. The animated float is
            // later cast to int for FontStyleArgs, so it moves in whole steps.
            State fontWeight = SpringDefaults.animateFloat(selected ? 700.0F : 400.0F, null, "TabTitle font selectionChange", composerImpl, 3072, 22);
            ErrorColor fillWidth = Empty.fillWidth;
            // Rebuilds the click lambda when onSelect's slot reads changed (2048 within 0x1c00) or
            // the index slot reads changed (32 within 0x70).
            int invalid = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (invalid != 0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new SwitchCallable(onSelect, index, 2);
                composerImpl.updateRememberedValue(onClick);
            }
            // The click area is the full-width modifier, so the whole tab width responds to taps
            // and not only the text.
            Modifier clickable = WorkResults.clickable(fillWidth, (Function0) onClick, false, composerImpl, 6);
            IntrinsicMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.titleAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composerImpl, clickable);
            ConfigDefaults.Companion.getClass();
            // Emits a layout node by hand. On insertion it creates a new node, otherwise it reuses
            // the existing one. Measure policy, composition locals, key hash and modifier are then
            // set, and the end(true) below closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The text is at least 24dp tall, padded vertically by the theme's extra-small
            // spacing, and drawn in the animated color. Its style is the caption style copied with
            // the animated weight.
            SurfaceOverlay.text(title, FontCallback.paddingSymmetric(Empty.heightIn(fillWidth, 24.0F, Float.NaN), 0.0F, theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM(), 1),
                    tabTitleColorValue(color), null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null,
                    SurfaceState.copy(theme.getTypography(composerImpl, 6).getCaptionLeft(), 0L, 0L, new FontStyleArgs((int) tabTitleFontSize(fontWeight)),
                    null, 0L, 0L, null, null, 16744443), composerImpl, dirtyAll & 0xe, 24576, 114680);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TabTitleRestartLambda(title, index, selected, onSelect, changed);
        }
    }

    /**
     * Unwraps the animated color State into its packed long value for the text call.
     */
    private static final long tabTitleColorValue(State color) {
        return ((BeelineColors2) color.getValue()).value;
    }

    /**
     * Unwraps the animated weight State to a float, for example 550.0 partway through a 400-to-700
     * change.
     */
    private static final float tabTitleFontSize(State fontWeight) {
        return ((Number) fontWeight.getValue()).floatValue();
    }

    /**
     * Invokes onSelect with this tab's index when the title is clicked.
     */
    private static final UnitObject invokeTabTitleClick(Function12 onSelect, int index) {
        onSelect.invoke(index);
        return UnitObject.INSTANCE;
    }

    /**
     * Restart entry for TabTitle, forcing execution through bit 0.
     */
    private static final UnitObject tabTitleInternal(String title, int index, boolean selected, Function12 onSelect, int changed, Composer composer, int changedFlags) {
        TabTitle(title, index, selected, onSelect, composer, Changed.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Public forwarder so the preview's content lambda can reach previewTabTitlesInternal.
     */
    public static UnitObject previewTabTitles(List tabTitles, TopBarParams selectedIndex, Composer composer, int changed) {
        return previewTabTitlesInternal(tabTitles, selectedIndex, composer, changed);
    }

    public static UnitObject emptyTabRowContent(Modifier modifier, long color, RouteDetailsState shape, int changed, int defaultFlags, Composer composer, int changedFlags) {
        return emptyTabRowInternal(modifier, color, shape, changed, defaultFlags, composer, changedFlags);
    }

    public static UnitObject invokeTabSelect(Function12 onSelect, int index) {
        return invokeTabTitleClick(onSelect, index);
    }

    /**
     * Public forwarder used to turn the animated indicator offset into a pixel offset during
     * layout.
     */
    public static Duration indicatorOffsetValue(State indicatorOffset, ToolbarParams density) {
        return indicatorOffsetInternal(indicatorOffset, density);
    }

    public static UnitObject routeSelectionTabRowPreviewContent(int changed, Composer composer, int changedFlags) {
        return routeSelectionTabRowPreviewInternal(changed, composer, changedFlags);
    }

    public static UnitObject selectPreviewTab(int index, TopBarParams selectedIndex, int clickedIndex) {
        return selectPreviewTabInternal(index, selectedIndex, clickedIndex);
    }

    /**
     * Public forwarder that serves as the measure policy body built in tabRowContentInternal.
     */
    public static MapLayer tabRowMeasureEntry(Function2 content, Integer selectedIndex, AnimationSpec animationSpec, long indicatorColor,
            RouteDetailsState indicatorShape, ItemCollector scope, LayoutConstraints constraints) {
        return tabRowMeasure(content, selectedIndex, animationSpec, indicatorColor, indicatorShape, scope, constraints);
    }

    public static UnitObject tabTitleContent(String title, int index, boolean selected, Function12 onSelect, int changed, Composer composer, int changedFlags) {
        return tabTitleInternal(title, index, selected, onSelect, changed, composer, changedFlags);
    }

    public static UnitObject tabRowContent(Modifier modifier, long containerColor, long indicatorColor, RouteDetailsState shape,
            RouteDetailsState indicatorShape, ContentPadding contentPadding, AnimationSpec indicatorAnimationSpec, Integer selectedIndex, Function2 content,
            int changed, int defaultFlags, Composer composer, int changedFlags) {
        return tabRowInternal(modifier, containerColor, indicatorColor, shape, indicatorShape, contentPadding, indicatorAnimationSpec, selectedIndex, content,
                changed, defaultFlags, composer, changedFlags);
    }

    /**
     * Public forwarder for the placement block built at the end of tabRowMeasure.
     */
    public static UnitObject layoutTabs(List indicatorPlaceables, ArrayList tabPlaceables, int tabWidth, PlacementScope scope) {
        return tabRowLayoutTabsInternal(indicatorPlaceables, tabPlaceables, tabWidth, scope);
    }

    public static UnitObject tabRowItems(PointGroup tabs, ValueHolder selectedIndex, Function12 onSelect, Composer composer, int changed) {
        return tabRowItemsInternal(tabs, selectedIndex, onSelect, composer, changed);
    }

    public static UnitObject invokeTabClick(Function12 onSelect, int index, int clickedIndex) {
        return invokeTabClickInternal(onSelect, index, clickedIndex);
    }

    public static UnitObject routeSelectionTabRowContent(PointGroup tabs, Function12 onSelect, Modifier modifier, int changed, int defaultFlags,
            Composer composer, int changedFlags) {
        return routeSelectionTabRowInternal(tabs, onSelect, modifier, changed, defaultFlags, composer, changedFlags);
    }

    public static UnitObject tabRowContentEntry(ContentPadding contentPadding, Function2 content, Integer selectedIndex, AnimationSpec animationSpec,
            long indicatorColor, RouteDetailsState indicatorShape, Composer composer, int changed) {
        return tabRowContentInternal(contentPadding, content, selectedIndex, animationSpec, indicatorColor, indicatorShape, composer, changed);
    }

    public static UnitObject drawTabIndicator(ArrayList tabPositions, int selectedIndex, AnimationSpec animationSpec, ItemCollector scope, int height,
            long indicatorColor, RouteDetailsState indicatorShape, Composer composer, int changed) {
        return tabRowDrawIndicatorInternal(tabPositions, selectedIndex, animationSpec, scope, height, indicatorColor, indicatorShape, composer, changed);
    }

    /**
     * Returns a modifier that fills the row, aligns with Alignment.indicatorAlignment, and then
     * shifts horizontally and narrows to the selected tab. Offset and width each animate with
     * animationSpec, so changing the selection slides and resizes the indicator.
     */
    private static final Modifier tabIndicatorAnimation(Modifier modifier, TabPosition currentTabPosition, AnimationSpec animationSpec, Composer composer, int changed) {
        float width = currentTabPosition.getWidth_D9Ej5fM();
        int widthFlags;
        // Both animations share the same flags: the caller's state bits for the spec are moved
        // into the animateDp slot, plus 0x180 for the label slot.
        int offsetFlags = widthFlags = changed >> 3 & 0x70 | 0x180;
        State animatedWidth = SpringDefaults.animateDp(width, animationSpec, "currentTabWidth", composer, widthFlags, 8);
        State indicatorOffset = SpringDefaults.animateDp(currentTabPosition.getHorizontalOffset_D9Ej5fM(), animationSpec, "indicatorOffset", composer, offsetFlags, 8);
        // fillWidth followed by wrapContentSize gives the indicator the row's width as room.
        // Alignment.indicatorAlignment then decides where the narrowed box sits before the offset
        // is applied.
        Modifier aligned = Empty.wrapContentSize(modifier.then(Empty.fillWidth), Alignment.indicatorAlignment);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The offset lambda holds the State object and not its value, so it reads the current
        // animated offset each time layout asks. It is rebuilt only if a different State object
        // appears.
        boolean invalid = composerImpl.changed(indicatorOffset);
        Object offset = composerImpl.rememberedValue();
        if (invalid || offset == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            offset = new ComposeLambda(indicatorOffset, 3);
            composerImpl.updateRememberedValue(offset);
        }
        // The width is read here, during composition, so each animation frame recomposes this
        // modifier. fillHeight makes the indicator as tall as the constraints, which tabRowMeasure
        // fixes at tabHeight.
        return Empty.width(ByteBoolean.offset(aligned, (Function12) offset), tabIndicatorAnimation$lambda$0(animatedWidth)).then(Empty.fillHeight);
    }

    /**
     * Current animated tab width in dp.
     */
    private static final float tabIndicatorAnimation$lambda$0(State animatedWidth) {
        return ((CameraState2) animatedWidth.getValue()).value;
    }

    /**
     * Current animated horizontal offset in dp. It is read inside the offset lambda rather than
     * during composition.
     */
    private static final float tabIndicatorAnimation$lambda$1(State indicatorOffset) {
        return ((CameraState2) indicatorOffset.getValue()).value;
    }

    /**
     * Converts the animated offset to pixels for the offset modifier, using the layout's density.
     */
    private static final Duration indicatorOffsetInternal(State indicatorOffset, ToolbarParams density) {
        density.getClass();
        // x offset in the upper 32 bits, y offset 0
        long packedOffset = (long) density.roundToPx(tabIndicatorAnimation$lambda$1(indicatorOffset)) << 32;
        return new Duration(packedOffset);
    }
}
