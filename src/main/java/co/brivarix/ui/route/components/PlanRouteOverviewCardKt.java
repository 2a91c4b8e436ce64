/*
 * Draws a route-planning card in Compose UI. PlanRouteOverviewCard wraps a themed card around a
 * row that holds a waypoint column and a narrow two-button column, with a vertical divider between
 * them. WaypointList stacks a start row, an optional via row and an end row. Each row is a
 * WaypointRow made of an icon and a text label that calls its own click callback, while Buttons
 * stacks two icon Buttons split by a horizontal divider. Button, Buttons, WaypointList,
 * WaypointRow and the card all follow the same protocol: they fold the caller's changed bits and
 * defaults mask into a dirty mask, substitute remembered fallbacks for omitted callbacks, and then
 * emit their node or skip. Each then stores a restart block whenever endRestartGroup returns a
 * scope.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.route.viewmodels.PlanRouteOverviewViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.ComposeLambdaWrapper;
import unnamed.ScopeUpdate;
import unnamed.Logger3;
import unnamed.CardContentLambda;
import androidx.compose.ui.Modifier;
import unnamed.SessionHelper;
import unnamed.SurfaceOverlay;
import unnamed.ComposableLambdaWrapper;
import unnamed.PaintFactory;
import unnamed.SafeParcelReader;
import unnamed.UiMessenger;
import unnamed.HashParser;
import unnamed.ErrorColor;
import unnamed.ScreenContentLambda2;
import unnamed.ComposerUpdater;
import unnamed.AwaitClose;
import unnamed.TextStyle;
import unnamed.ig7;
import unnamed.EmptyValue;
import unnamed.ComposerImpl;
import unnamed.DefaultCallbackLambda;
import unnamed.DefaultActionLambda;
import unnamed.ArrangementSpec;
import unnamed.IntrinsicSizeMode;
import unnamed.Unit;
import unnamed.RowLayoutMeasure;
import unnamed.ResultKt;
import unnamed.SizeModifier;
import unnamed.EmptyComposer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Composer;
import unnamed.ColumnMeasure;
import java.lang.Object;
import unnamed.EmailState;
import unnamed.RestartGroupLambda;
import unnamed.ImageScale;
import unnamed.ValueFactory;
import unnamed.BeelineColors2;
import unnamed.IntResource;
import unnamed.ErrorMessage;
import unnamed.DataSource2;
import unnamed.DurationKt;
import unnamed.CancellationFactory;
import unnamed.ClimateFactory;
import unnamed.ActionTarget;
import unnamed.ScreenInvoker;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

/**
 * Every member is static; each composable takes a Composer and a changed mask after its visible
 * parameters, and all but the card body also take a defaults mask.
 */
public final class PlanRouteOverviewCardKt {
    /**
     * Draws one clickable icon image. Bit 0 of changed is the force bit, and each parameter then
     * has three bits: modifier in bits 1-3, iconRes in 4-6 and onClick in 7-9. Within a slot, 2
     * means known unchanged and 4 means changed. In defaults, bit 0 marks the modifier as omitted,
     * bit 1 the icon and bit 2 the click.
     */
    private static final void Button(Modifier modifier, int iconRes, Function0 onClick, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup after both the executing and
        // the skipping branch.
        composerImpl.startRestartGroup(665942172);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier gets both low bits of its slot (6), so it is never compared; the
        // value actually used is chosen after the skip test.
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
        // The icon is compared only when it was passed; an omitted icon is first marked 16
        // (unchanged), and that mark is cleared again once the fallback is applied.
        if ((changed & 0x30) == 0) {
            int iconChanged;
            if ((defaults & 2) == 0 && composerImpl.changed(iconRes)) {
                iconChanged = 32;
            } else {
                iconChanged = 16;
            }
            dirty |= iconChanged;
        }
        int onClickDefault = defaults & 4;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set.
        // For example, dirty = 2|16|128 = 146 gives 146 & 0x93 = 146, so the body may be skipped,
        // while any slot at 4 or a set force bit makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Fallback values are resolved inside a defaults group, so a forced re-run can skip
            // that group when the defaults are still valid.
            composerImpl.startDefaults();
            // The restart block receives the already-resolved icon, so here the group is skipped;
            // a defaulted icon's slot is cleared to 0 so painterResource compares the id itself.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = IdentityModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    // This fallback drawable id is the same one Buttons passes for its bottom
                    // button.
                    iconRes = 2131231120;
                }
                if (onClickDefault != 0) {
                    // rememberedValue yields EmptyComposer.EMPTY the first time this slot is read;
                    // the new lambda is stored, so later passes reuse the same instance and
                    // onClick keeps its identity.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == EmptyComposer.EMPTY) {
                        remembered = new DefaultCallbackLambda(25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
            }
            composerImpl.endDefaults();
            // The click handling is added to the caller's modifier before that modifier reaches
            // the image, so the whole image area responds to clicks.
            Modifier clickableModifier = ClimateFactory.clickableWithLabel(currentModifier, currentOnClick, null,
                    false, composerImpl, 14);
            // dirty >> 3 & 0xe moves the icon slot from bits 4-6 into bits 1-3, the
            // first-parameter slot of painterResource. For example, an unchanged icon (16) arrives
            // there as 2.
            PaintFactory.image(DurationKt.painterResource(iconRes, composerImpl, dirty >> 3 & 0xe), null,
                    clickableModifier, null, ImageScale.FIT, 0.0F, null, composerImpl, 24632, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block captures the resolved modifier, icon and click but the caller's original
        // changed and defaults masks, so a re-run resolves omitted arguments again.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartGroupLambda(iconRes, changed, defaults, 2, currentModifier, currentOnClick);
        }
    }

    /**
     * Returns Unit.INSTANCE and does nothing else; outside code reaches it through
     * callButtonNoop0.
     */
    private static final Unit buttonNoop0() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart re-entry. changed | 1 sets the force bit so the body runs instead of
     * skipping, and the mask passes through SessionHelper.updateChangedFlags first; the force
     * argument is not read.
     */
    private static final Unit buttonUpdate(Modifier modifier, int iconRes, Function0 onClick, int changed,
            int defaults, Composer composer, int force) {
        Button(modifier, iconRes, onClick, composer, SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a column of two icon buttons with a fixed width of 40. The slots are modifier in bits
     * 1-3, onTopButtonClick in 4-6 and onBottomButtonClick in 7-9, and defaults bits 0-2 follow
     * the same order.
     */
    private static final void Buttons(Modifier modifier, Function0 onTopButtonClick, Function0 onBottomButtonClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-974558926);
        int modifierDefault = defaults & 1;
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
        int topClickDefault = defaults & 2;
        Function0 currentTopClick;
        if (topClickDefault != 0) {
            dirty |= 0x30;
            currentTopClick = onTopButtonClick;
        } else if ((changed & 0x30) == 0) {
            currentTopClick = onTopButtonClick;
            dirty |= composerImpl.changedInstance(onTopButtonClick) ? 32 : 16;
        } else {
            currentTopClick = onTopButtonClick;
        }
        // The bottom click only contributes dirty bits here; its current value is assigned in both
        // branches of the skip test below.
        int bottomClickDefault = defaults & 4;
        if (bottomClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBottomButtonClick) ? 256 : 128;
        }
        Function0 currentBottomClick;
        // This is the same test as in Button: only a mask of 2|16|128 = 146 with the force bit
        // clear allows a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            // The remembered fallbacks are read in a fixed order, top before bottom, and only the
            // callbacks whose defaults bit is set use a slot.
            Object empty = EmptyComposer.EMPTY;
            if (topClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(5);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentTopClick = (Function0) remembered;
            }
            if (bottomClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(6);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentBottomClick = (Function0) remembered;
            } else {
                currentBottomClick = onBottomButtonClick;
            }
            // The width of 40 is applied on top of the caller's modifier, or on top of
            // IdentityModifier when the modifier was omitted.
            Modifier sizedModifier = Empty.width(currentModifier, 40.0F);
            // Children stack from the top edge and align to the start edge.
            ColumnMeasure measurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.TOP, Alignment.Companion.getStart(),
                    composerImpl, 0);
            // To emit the column's layout node, the composite key hash, the composition locals and
            // the materialized modifier are gathered first. A node is then created on first
            // insertion or reused later, and its measure policy, locals, key hash and modifier are
            // written to it.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ig7 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materializeModifier(composerImpl, sizedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ActionTarget.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, HashParser.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITION_LOCALS, localMap);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerUpdater.flush(composerImpl);
            ComposerUpdater.set(composerImpl, HashParser.SET_MODIFIER, materializedModifier);
            // Both buttons get the same SizeModifier(1.0F, true) plus full width, so they are
            // sized alike on either side of the divider.
            Modifier weightModifier = new SizeModifier(1.0F, true);
            ErrorColor fillMaxWidth = Empty.FILL_MAX_WIDTH;
            // dirty << 3 & 0x380 lifts the top-click slot from bits 4-6 into bits 7-9, Button's
            // onClick slot. The modifier and icon slots stay 0, so Button checks them itself. For
            // example, an unchanged top click (16) becomes 128.
            Button(weightModifier.then(fillMaxWidth), 2131231044, currentTopClick, composerImpl, dirty << 3 & 0x380, 0);
            // The divider has a thickness of 2 and uses the theme's steel-light colour.
            CancellationFactory.horizontalDivider(null, 2.0F,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 48,
                    1);
            // The bottom-click slot already sits in bits 7-9, so dirty & 0x380 forwards it without
            // a shift.
            Button(new SizeModifier(1.0F, true).then(fillMaxWidth), 2131231120, currentBottomClick, composerImpl,
                    dirty & 0x380, 0);
            // end(true) closes the node opened by startReusableNode, which makes the buttons and
            // the divider its children.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the bottom click keeps the caller's raw value; because the restart block
            // still carries the defaults mask, a re-run looks the fallback up again.
            currentBottomClick = onBottomButtonClick;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda2(currentModifier, currentTopClick, currentBottomClick, changed,
                    defaults, 4);
        }
    }

    /**
     * Returns Unit.INSTANCE and nothing else, like its sibling below; each has its own call
     * wrapper.
     */
    private static final Unit buttonsNoop0() {
        return Unit.INSTANCE;
    }

    private static final Unit buttonsNoop1() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart re-entry for Buttons: it forces execution with changed | 1 through
     * SessionHelper.updateChangedFlags, and the force argument is not read.
     */
    private static final Unit buttonsUpdate(Modifier modifier, Function0 onTopButtonClick,
            Function0 onBottomButtonClick, int changed, int defaults, Composer composer, int force) {
        Buttons(modifier, onTopButtonClick, onBottomButtonClick, composer,
                SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public card composable. It has seven slots: modifier in bits 1-3, state in 4-6, onStartClick
     * in 7-9, onViaClick in 10-12, onEndClick in 13-15, onTopButtonClick in 16-18 and
     * onBottomButtonClick in 19-21. Defaults bits 0-6 mark the same parameters as omitted, in that
     * order.
     */
    public static final void PlanRouteOverviewCard(Modifier modifier, PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, Function0 onTopButtonClick,
            Function0 onBottomButtonClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1974654849);
        int modifierDefault = defaults & 1;
        int dirty;
        // Only the dirty bits for the modifier are settled here; the modifier value itself is
        // chosen after the skip test.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int stateDefault = defaults & 2;
        PlanRouteOverviewViewModel.UiState currentState;
        if (stateDefault != 0) {
            dirty |= 0x30;
            currentState = state;
        } else if ((changed & 0x30) == 0) {
            currentState = state;
            // The state is compared with changed rather than changedInstance, so an equal but
            // distinct UiState still counts as unchanged (16).
            dirty |= composerImpl.changed(state) ? 32 : 16;
        } else {
            currentState = state;
        }
        int startClickDefault = defaults & 4;
        Function0 currentStartClick;
        if (startClickDefault != 0) {
            dirty |= 0x180;
            currentStartClick = onStartClick;
        } else if ((changed & 0x180) == 0) {
            currentStartClick = onStartClick;
            dirty |= composerImpl.changedInstance(onStartClick) ? 256 : 128;
        } else {
            currentStartClick = onStartClick;
        }
        int viaClickDefault = defaults & 8;
        Function0 currentViaClick;
        if (viaClickDefault != 0) {
            dirty |= 0xc00;
            currentViaClick = onViaClick;
        } else if ((changed & 0xc00) == 0) {
            currentViaClick = onViaClick;
            dirty |= composerImpl.changedInstance(onViaClick) ? 2048 : 1024;
        } else {
            currentViaClick = onViaClick;
        }
        int endClickDefault = defaults & 0x10;
        Function0 currentEndClick;
        if (endClickDefault != 0) {
            dirty |= 0x6000;
            currentEndClick = onEndClick;
        } else if ((changed & 0x6000) == 0) {
            currentEndClick = onEndClick;
            dirty |= composerImpl.changedInstance(onEndClick) ? 16384 : 8192;
        } else {
            currentEndClick = onEndClick;
        }
        int topClickDefault = defaults & 0x20;
        Function0 currentTopClick;
        if (topClickDefault != 0) {
            dirty |= 0x30000;
            currentTopClick = onTopButtonClick;
        } else if ((changed & 0x30000) == 0) {
            currentTopClick = onTopButtonClick;
            dirty |= composerImpl.changedInstance(onTopButtonClick) ? 131072 : 65536;
        } else {
            currentTopClick = onTopButtonClick;
        }
        int bottomClickDefault = defaults & 0x40;
        Function0 currentBottomClick;
        if (bottomClickDefault != 0) {
            dirty |= 0x180000;
            currentBottomClick = onBottomButtonClick;
        } else {
            currentBottomClick = onBottomButtonClick;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changedInstance(onBottomButtonClick) ? 1048576 : 524288;
            }
        }
        Modifier currentModifier;
        // A skip needs every slot unchanged: 0x92492 = 599186 is the 2-bit of each of the seven
        // slots, and the mask 0x92493 also checks that force bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            } else {
                currentModifier = modifier;
            }
            if (stateDefault != 0) {
                // An omitted state is replaced by a UiState built anew on every executing pass;
                // unlike the click fallbacks, it is not kept with rememberedValue.
                currentState = new PlanRouteOverviewViewModel.UiState(null, null, null, 0, 0, 0, false, 127, null);
            }
            Object empty = EmptyComposer.EMPTY;
            // The five click fallbacks read remembered slots in the fixed order start, via, end,
            // top and bottom, and only the omitted ones use a slot.
            if (startClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(26);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentStartClick = (Function0) remembered;
            }
            if (viaClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(27);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentViaClick = (Function0) remembered;
            }
            if (endClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(28);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentEndClick = (Function0) remembered;
            }
            if (topClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(29);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentTopClick = (Function0) remembered;
            }
            if (bottomClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentBottomClick = (Function0) remembered;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The card uses the theme's medium shape, plain white at 0.95 alpha as the first
            // colour with white as the second, and the theme's small elevation. Its content is a
            // keyed composable lambda that captures the resolved state and all five callbacks,
            // while dirty & 0xe forwards only the modifier slot.
            AwaitClose.card(currentModifier, beelineTheme.getShapes(composerImpl, 6).getMedium(),
                    EmptyValue.colors(
                            BeelineColors2.withAlpha(0.95F, beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU()),
                            beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU(), composerImpl, 12),
                    EmptyValue.elevation(62, beelineTheme.getElevation(composerImpl, 6).getSmall_D9Ej5fM()),
                    UiMessenger.composableLambda(1995253069,
                            new CardContentLambda(currentState, currentStartClick, currentViaClick, currentEndClick,
                                    currentTopClick, currentBottomClick, 2),
                            composerImpl),
                    composerImpl, dirty & 0xe | 0x30000, 16);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the caller's modifier is kept as passed, even when it was omitted.
            currentModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved values with the original changed and defaults masks,
            // so omitted arguments are resolved again on a re-run.
            scope.block = new ComposableLambdaWrapper(currentModifier, currentState, currentStartClick,
                    currentViaClick, currentEndClick, currentTopClick, currentBottomClick, changed, defaults);
        }
    }

    /**
     * Each of the five card noops returns Unit.INSTANCE and nothing else; each one is reached
     * through its own call wrapper.
     */
    private static final Unit planRouteOverviewCardNoop0() {
        return Unit.INSTANCE;
    }

    private static final Unit planRouteOverviewCardNoop1() {
        return Unit.INSTANCE;
    }

    private static final Unit planRouteOverviewCardNoop2() {
        return Unit.INSTANCE;
    }

    private static final Unit planRouteOverviewCardNoop3() {
        return Unit.INSTANCE;
    }

    private static final Unit planRouteOverviewCardNoop4() {
        return Unit.INSTANCE;
    }

    // Card content: the waypoint list and the button column side by side, split by a divider.
    private static final Unit PlanRouteOverviewCardBody(PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, Function0 onTopButtonClick,
            Function0 onBottomButtonClick, EmailState scope, Composer composer, int changed) {
        // This body has no restart group or defaults, and the scope argument is not read. It runs
        // unless bit 4 is set and bit 0 clear: for example, changed 16 gives 16 & 0x11 = 16 and
        // skips, while 0 or 17 runs it.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            // The row spans the full width and is sized from its children's minimum intrinsic
            // height, which gives the full-height list and the divider a bounded height to fill.
            Modifier rowModifier = SafeParcelReader.intrinsicHeight(Empty.FILL_MAX_WIDTH, IntrinsicSizeMode.Min);
            // Children are laid out from the start edge and aligned to the top.
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(ResultKt.START, Alignment.Companion.getTop(),
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ig7 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ActionTarget.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, HashParser.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITION_LOCALS, localMap);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerUpdater.flush(composerImpl);
            ComposerUpdater.set(composerImpl, HashParser.SET_MODIFIER, materializedModifier);
            // The list gets changed 0 and defaults 0, so WaypointList compares every argument
            // itself.
            WaypointList(new SizeModifier(1.0F, true).then(Empty.FILL_MAX_HEIGHT), state, onStartClick, onViaClick,
                    onEndClick, composerImpl, 0, 0);
            CancellationFactory.verticalDivider(null, 2.0F,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 48);
            // Buttons receives a null modifier with defaults 1, so it falls back to
            // IdentityModifier and keeps only its own width of 40.
            Buttons(null, onTopButtonClick, onBottomButtonClick, composerImpl, 0, 1);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the restart re-entry for the card: changed | 1 forces execution through
     * SessionHelper.updateChangedFlags, and the force argument is not read.
     */
    private static final Unit planRouteOverviewCardUpdate(Modifier modifier,
            PlanRouteOverviewViewModel.UiState state, Function0 onStartClick, Function0 onViaClick,
            Function0 onEndClick, Function0 onTopButtonClick, Function0 onBottomButtonClick, int changed,
            int defaults, Composer composer, int force) {
        PlanRouteOverviewCard(modifier, state, onStartClick, onViaClick, onEndClick, onTopButtonClick,
                onBottomButtonClick, composer, SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the column of waypoint rows. The slots are modifier in bits 1-3, state in 4-6,
     * onStartClick in 7-9, onViaClick in 10-12 and onEndClick in 13-15, and defaults bits 0-4
     * follow the same order.
     */
    private static final void WaypointList(Modifier modifier, PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-645102795);
        int modifierDefault = defaults & 1;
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
        int stateDefault = defaults & 2;
        PlanRouteOverviewViewModel.UiState currentState;
        if (stateDefault != 0) {
            dirty |= 0x30;
            currentState = state;
        } else if ((changed & 0x30) == 0) {
            currentState = state;
            dirty |= composerImpl.changed(state) ? 32 : 16;
        } else {
            currentState = state;
        }
        int startClickDefault = defaults & 4;
        Function0 currentStartClick;
        if (startClickDefault != 0) {
            dirty |= 0x180;
            currentStartClick = onStartClick;
        } else if ((changed & 0x180) == 0) {
            currentStartClick = onStartClick;
            dirty |= composerImpl.changedInstance(onStartClick) ? 256 : 128;
        } else {
            currentStartClick = onStartClick;
        }
        int viaClickDefault = defaults & 8;
        Function0 currentViaClick;
        if (viaClickDefault != 0) {
            dirty |= 0xc00;
            currentViaClick = onViaClick;
        } else if ((changed & 0xc00) == 0) {
            currentViaClick = onViaClick;
            dirty |= composerImpl.changedInstance(onViaClick) ? 2048 : 1024;
        } else {
            currentViaClick = onViaClick;
        }
        int endClickDefault = defaults & 0x10;
        Function0 currentEndClick;
        if (endClickDefault != 0) {
            dirty |= 0x6000;
            currentEndClick = onEndClick;
        } else if ((changed & 0x6000) == 0) {
            currentEndClick = onEndClick;
            dirty |= composerImpl.changedInstance(onEndClick) ? 16384 : 8192;
        } else {
            currentEndClick = onEndClick;
        }
        // 0x2492 = 9362 is the unchanged bit of all five slots, so a skip needs all five unchanged
        // and the force bit clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            if (stateDefault != 0) {
                // As in the card, an omitted state is rebuilt on each executing pass rather than
                // remembered.
                currentState = new PlanRouteOverviewViewModel.UiState(null, null, null, 0, 0, 0, false, 127, null);
            }
            Object empty = EmptyComposer.EMPTY;
            if (startClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(2);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentStartClick = (Function0) remembered;
            }
            if (viaClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentViaClick = (Function0) remembered;
            }
            if (endClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultActionLambda(4);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentEndClick = (Function0) remembered;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The padding around the column is the theme's medium spacing.
            Modifier paddedModifier = ValueFactory.padding(currentModifier,
                    beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            // Rows sit closer together when the via row is shown.
            float spacing;
            if (currentState.isViaVisible()) {
                // Each branch reads its spacing inside its own replace group with a distinct key,
                // and a single end(false) after the branch closes whichever group was opened.
                composerImpl.startReplaceGroup(-1468481315);
                spacing = beelineTheme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            } else {
                composerImpl.startReplaceGroup(-1468480099);
                spacing = beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            }
            composerImpl.end(false);
            // Rows are spaced by the chosen value and aligned to the start edge.
            ColumnMeasure measurePolicy = ColumnKt.columnMeasurePolicy(
                    new ArrangementSpec(spacing, true, new Logger3(7)), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ig7 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ActionTarget.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, HashParser.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITION_LOCALS, localMap);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerUpdater.flush(composerImpl);
            ComposerUpdater.set(composerImpl, HashParser.SET_MODIFIER, materializedModifier);
            // All three rows share this modifier: full width and a minimum height of 28, with NaN
            // leaving the maximum open.
            Modifier rowModifier = Empty.heightIn(Empty.FILL_MAX_WIDTH, 28.0F, Float.NaN);
            ErrorMessage startQueryText = currentState.getStartQueryText();
            int startIcon = currentState.getStartIcon();
            // 0x46 sets the modifier slot to 6, so the shared row modifier is not compared, and
            // sets 0x40 in the text slot, so WaypointRow compares the text by instance. dirty << 3
            // & 0x1c00 moves the start click from bits 7-9 to bits 10-12. For example, a changed
            // start click (256) arrives as 2048.
            WaypointRow(rowModifier, startQueryText, startIcon, currentStartClick, composerImpl,
                    0x46 | dirty << 3 & 0x1c00, 0);
            if (currentState.isViaVisible()) {
                // The via row sits in a replace group, and the hidden case opens an empty group
                // with another key, so the end row follows a group whether or not the via row
                // shows.
                composerImpl.startReplaceGroup(1343736250);
                // The via-click slot already sits in bits 10-12, so dirty & 0x1c00 passes it on
                // without a shift.
                WaypointRow(rowModifier, currentState.getViaQueryText(), currentState.getViaIcon(), currentViaClick,
                        composerImpl, 0x46 | dirty & 0x1c00, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1343948631);
                composerImpl.end(false);
            }
            // dirty >> 3 & 0x1c00 brings the end-click slot down from bits 13-15. For example, a
            // changed end click (16384) arrives as 2048.
            WaypointRow(rowModifier, currentState.getEndQueryText(), currentState.getEndIcon(), currentEndClick,
                    composerImpl, 0x46 | dirty >> 3 & 0x1c00, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved values and the original masks, so omitted
            // arguments are resolved again on a re-run.
            scope.block = new ScreenInvoker(currentModifier, currentState, currentStartClick, currentViaClick,
                    currentEndClick, changed, defaults, 15);
        }
    }

    /**
     * Each of the three list noops only returns Unit.INSTANCE and is exposed through its own call
     * wrapper.
     */
    private static final Unit waypointListNoop0() {
        return Unit.INSTANCE;
    }

    private static final Unit waypointListNoop1() {
        return Unit.INSTANCE;
    }

    private static final Unit waypointListNoop2() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart re-entry for WaypointList: it forces execution with changed | 1, and the
     * force argument is not read.
     */
    private static final Unit waypointListUpdate(Modifier modifier, PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, int changed, int defaults,
            Composer composer, int force) {
        WaypointList(modifier, state, onStartClick, onViaClick, onEndClick, composer,
                SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one clickable row made of a 24-wide icon and a text label. The slots are modifier in
     * bits 1-3, text in 4-6, iconRes in 7-9 and onClick in 10-12, and defaults bits 0-3 follow the
     * same order.
     */
    private static final void WaypointRow(Modifier modifier, ErrorMessage text, int iconRes, Function0 onClick,
            Composer composer, int changed, int defaults) {
        // currentText changes only when the text is defaulted, and it is the value the restart
        // block captures.
        ErrorMessage currentText = text;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1387585974);
        int modifierDefault = defaults & 1;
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
        // An omitted text is marked 16 here and cleared later. A passed text is compared by
        // equality, or by instance when the caller set 0x40, which WaypointList always does.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0
                    && ((changed & 0x40) == 0 ? composerImpl.changed(text) : composerImpl.changedInstance(text))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int iconChanged;
            if ((defaults & 4) == 0 && composerImpl.changed(iconRes)) {
                iconChanged = 256;
            } else {
                iconChanged = 128;
            }
            dirty |= iconChanged;
        }
        int onClickDefault = defaults & 8;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            currentOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            currentOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        // A skip needs all four slots unchanged: 2|16|128|1024 = 1170, with force bit 0 clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // On a forced re-run with valid defaults, the defaults group is skipped and the
            // captured values are used. The slots of a defaulted text or icon are cleared so they
            // no longer claim to be unchanged.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if ((defaults & 2) != 0) {
                    // This fallback label resource is used when no text is passed.
                    currentText = new IntResource(2132017361);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    // This fallback drawable id is used when no icon is passed.
                    iconRes = 2131231315;
                }
                if (onClickDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == EmptyComposer.EMPTY) {
                        remembered = new DefaultActionLambda(1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
            }
            composerImpl.endDefaults();
            // Shifting down by 6 brings the icon slot from bits 7-9 into bits 1-3, and & 0xe then
            // hands it to painterResource as its first-parameter slot.
            int iconFlags = dirty >> 6;
            // The click handling wraps the caller's modifier, so the whole row, icon and label
            // alike, reacts to clicks.
            Modifier clickableModifier = ClimateFactory.clickable(currentModifier, currentOnClick, false,
                    composerImpl, 6);
            DataSource2 verticalAlignment = Alignment.Companion.getCenterVertically();
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = beelineTheme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            // Children are spaced by the theme's small spacing and centred vertically.
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(
                    new ArrangementSpec(spacingS_D9Ej5fM, true, new Logger3(7)), verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ig7 localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ActionTarget.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, HashParser.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITION_LOCALS, localMap);
            ComposerUpdater.set(composerImpl, HashParser.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposerUpdater.flush(composerImpl);
            ComposerUpdater.set(composerImpl, HashParser.SET_MODIFIER, materializedModifier);
            // The 24 width is set on a bare IdentityModifier, not on the caller's modifier, so the
            // icon size does not depend on the row's modifier.
            Modifier iconModifier = Empty.width(emptyModifier, 24.0F);
            PaintFactory.image(DurationKt.painterResource(iconRes, composerImpl, iconFlags & 0xe), null, iconModifier,
                    null, ImageScale.FIT, 0.0F, null, composerImpl, 25016, 104);
            SizeModifier weightModifier = new SizeModifier(1.0F, true);
            // The label is resolved to a String by calling currentText.unaryPlus with the
            // composer. It is drawn in the theme's body-left style and dark-grey colour, with
            // SizeModifier(1.0F, true) taking the rest of the row.
            String label = currentText.unaryPlus(composerImpl);
            TextStyle bodyLeft = beelineTheme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(label, weightModifier,
                    beelineTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null,
                    0L, 2, false, 1, 0, null, bodyLeft, composerImpl, 0, 24960, 110584);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures the possibly defaulted text and icon together with the original
            // masks.
            scope.block = new ComposeLambdaWrapper(currentModifier, currentText, iconRes, currentOnClick, changed,
                    defaults, 3);
        }
    }

    /**
     * Returns Unit.INSTANCE and nothing else, and is exposed through callWaypointRowNoop.
     */
    private static final Unit waypointRowNoop() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart re-entry for WaypointRow: it forces execution with changed | 1, and the
     * force argument is not read.
     */
    private static final Unit waypointRowUpdate(Modifier modifier, ErrorMessage text, int iconRes,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        WaypointRow(modifier, text, iconRes, onClick, composer, SessionHelper.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    // Entry points for the shared lambda classes, which cannot reach the private bodies above.
    public static Unit callPlanRouteOverviewCardUpdate(Modifier modifier, PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, Function0 onTopButtonClick,
            Function0 onBottomButtonClick, int changed, int defaults, Composer composer, int force) {
        // Arguments pass through unchanged, and the force bit is added inside
        // planRouteOverviewCardUpdate.
        return planRouteOverviewCardUpdate(modifier, state, onStartClick, onViaClick, onEndClick, onTopButtonClick,
                onBottomButtonClick, changed, defaults, composer, force);
    }

    public static Unit callWaypointListNoop2() {
        return waypointListNoop2();
    }

    public static Unit callButtonNoop0() {
        return buttonNoop0();
    }

    public static Unit callWaypointListUpdate(Modifier modifier, PlanRouteOverviewViewModel.UiState state,
            Function0 onStartClick, Function0 onViaClick, Function0 onEndClick, int changed, int defaults,
            Composer composer, int force) {
        // Arguments are forwarded as given, so the forcing happens in waypointListUpdate.
        return waypointListUpdate(modifier, state, onStartClick, onViaClick, onEndClick, changed, defaults, composer,
                force);
    }

    public static Unit callButtonsNoop0() {
        return buttonsNoop0();
    }

    public static Unit callPlanRouteOverviewCardNoop2() {
        return planRouteOverviewCardNoop2();
    }

    public static Unit callButtonsUpdate(Modifier modifier, Function0 onTopButtonClick,
            Function0 onBottomButtonClick, int changed, int defaults, Composer composer, int force) {
        // This forwards to buttonsUpdate, which forces the Buttons re-run.
        return buttonsUpdate(modifier, onTopButtonClick, onBottomButtonClick, changed, defaults, composer, force);
    }

    public static Unit callPlanRouteOverviewCardNoop1() {
        return planRouteOverviewCardNoop1();
    }

    public static Unit callPlanRouteOverviewCardBody(PlanRouteOverviewViewModel.UiState state, Function0 onStartClick,
            Function0 onViaClick, Function0 onEndClick, Function0 onTopButtonClick, Function0 onBottomButtonClick,
            EmailState scope, Composer composer, int changed) {
        // The changed mask is forwarded unchanged, so its bits 0 and 4 decide whether the card
        // body runs.
        return PlanRouteOverviewCardBody(state, onStartClick, onViaClick, onEndClick, onTopButtonClick,
                onBottomButtonClick, scope, composer, changed);
    }

    public static Unit callPlanRouteOverviewCardNoop3() {
        return planRouteOverviewCardNoop3();
    }

    public static Unit callButtonUpdate(Modifier modifier, int iconRes, Function0 onClick, int changed,
            int defaults, Composer composer, int force) {
        // This forwards to buttonUpdate, which forces the Button re-run.
        return buttonUpdate(modifier, iconRes, onClick, changed, defaults, composer, force);
    }

    public static Unit callWaypointListNoop0() {
        return waypointListNoop0();
    }

    public static Unit callButtonsNoop1() {
        return buttonsNoop1();
    }

    public static Unit callPlanRouteOverviewCardNoop0() {
        return planRouteOverviewCardNoop0();
    }

    public static Unit callWaypointListNoop1() {
        return waypointListNoop1();
    }

    public static Unit callWaypointRowNoop() {
        return waypointRowNoop();
    }

    public static Unit callWaypointRowUpdate(Modifier modifier, ErrorMessage text, int iconRes, Function0 onClick,
            int changed, int defaults, Composer composer, int force) {
        // Arguments are forwarded as given; waypointRowUpdate adds the force bit before calling
        // WaypointRow.
        return waypointRowUpdate(modifier, text, iconRes, onClick, changed, defaults, composer, force);
    }

    /**
     * Like the other noop wrappers, this only returns what its private noop returns.
     */
    public static Unit callPlanRouteOverviewCardNoop4() {
        return planRouteOverviewCardNoop4();
    }
}
