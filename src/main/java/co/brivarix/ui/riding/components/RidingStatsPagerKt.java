/*
 * Builds a swipeable stats panel for a ride. RidingStatsPager assembles a remembered list of page
 * content lambdas, hands a count function over that list to a pager state, and lays out a column
 * holding the pager with a row of dots from PagerDotsIndicator underneath, one Dot per page. The
 * list is rebuilt only when the first-page flag, the view model or the heart-rate-paired state
 * changes. The count function is recreated only when a new list instance is remembered, so the
 * pager and dots follow the current page set. Each composable checks its arguments against the
 * caller's change flags to decide whether to run or skip, and registers a restart block that calls
 * it again with the force bit set.
 */
package co.brivarix.ui.riding.components;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import unnamed.Box;
import unnamed.ByteBoolean;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ContentLambda;
import unnamed.ContentLambdaFactory;
import unnamed.ContentList;
import unnamed.Empty;
import java.lang.Object;
import unnamed.EqualityUtil;
import unnamed.FillModifier;
import unnamed.FocusStateChecks;
import unnamed.FocusUtils;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.IndexedLambda;
import unnamed.IndicatorRestart;
import unnamed.ListState;
import androidx.compose.ui.Modifier;
import unnamed.NodeUpdater;
import unnamed.PagerCountFunction;
import unnamed.PagerLayout;
import unnamed.PagerState;
import unnamed.PagerStateFactory;
import unnamed.RecomposeScope;
import unnamed.RetryUtils;
import unnamed.RidingStatsPagerUpdate;
import unnamed.RowLayoutMeasure;
import unnamed.ShapeHolder;
import unnamed.State;
import unnamed.StatsSlot;
import unnamed.SwitchingInvokeFunction;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;
import unnamed.ValueSettable;
import unnamed.WorkResults;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class RidingStatsPagerKt {
    /**
     * Draws one dot whose only input is its color. Bits 1–2 of $changed carry what the caller
     * knows about color; when they are 0 the composer is asked, which gives 4 for changed or 2 for
     * same. With color unchanged and no force bit, $dirty & 3 is 2 and the body is skipped.
     */
    private static final void Dot_ek8zF_U(long color, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1501550490);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(color) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The modifier chain passes 4 and 0 to paddingXY, 8 to size, the circle shape to clip
            // and the color to background, so dots differ only by the color argument.
            Box.Box(WorkResults.background(FocusUtils.clip(Empty.size(FontCallback.paddingXY(IdentityModifier.Ghost, 4.0F, 0.0F, 2), 8.0F), ShapeHolder.circle), color, FocusStateChecks.lock), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope may be null; a restart block is stored only when it is present, and it redraws
        // just this dot with the same color.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (restartComposer, force) -> dotContent(color, $changed, (Composer) restartComposer, (Integer) force);
        }
    }

    private static final UnitObject Dot_ek8zF_U$lambda$0(long color, int $changed, Composer $composer, int $force) {
        // OR-ing 1 sets the force bit, so the restarted call passes a nonzero forced value to
        // shouldExecute and runs its body instead of skipping.
        Dot_ek8zF_U(color, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Draws pageCount dots in a row, white for selectedPage and dimmed for the rest. Each
     * parameter has its own flag slot: pageCount in bits 1–2 (4 or 2), selectedPage in bits 4–5
     * (32 or 16) and modifier in bits 7–8 (256 or 128). A defaulted modifier is marked with 0x180
     * so the composer is not asked, and it is replaced by IdentityModifier.Ghost inside the body.
     */
    private static final void PagerDotsIndicator(int pageCount, int selectedPage, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(541514745);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(pageCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(selectedPage) ? 32 : 16;
        }
        int modifierDefaulted = $default & 4;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 0x93 keeps the force bit plus the low "same" bit of each slot, and 146 is 2|16|128,
        // meaning all three arguments are unchanged. Example: a changed selectedPage sets 32
        // instead of 16, so bit 16 drops out, the masked value is 130, and the body runs.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = IdentityModifier.Ghost;
            }
            long white = BeelineTheme.INSTANCE.getColors(composer, 6).getWhite_0d7_KjU();
            // Unselected dots use white with 0.3 passed to withAlpha; both colors are read from
            // the theme on every run of the body.
            long dimmed = BeelineColors2.withAlpha(0.3F, white);
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composer, resolvedModifier);
            // startNode and the later endGroup(true) bracket the row's layout node. On first
            // composition (inserting) a node is created; afterward the existing node is reused,
            // and the setters only write the policy, locals, key hash and modifier to it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposerUpdater.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposerUpdater.SetCompositionLocalMap, localMap);
            Integer boxedHash = hashCode;
            NodeUpdater.set(composer, ComposerUpdater.SetCompositeKeyHash, boxedHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, ComposerUpdater.SetModifier, materialized);
            composer.startReplaceableGroup(-260703500);
            // The dots sit in their own replaceable group because their number varies. A pageCount
            // of 0 or less draws nothing, and a selectedPage outside 0..pageCount-1 leaves every
            // dot dimmed.
            for (int page = 0; page < pageCount; page++) {
                Dot_ek8zF_U(page == selectedPage ? white : dimmed, composer, 0);
            }
            // The inner dot group closes first and the node second, in reverse order of opening;
            // swapping these calls would unbalance the composer's groups.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments and the original flags, so the runtime can
            // run this indicator again on its own.
            scope.block = new IndicatorRestart(pageCount, selectedPage, resolvedModifier, $changed, $default);
        }
    }

    private static final UnitObject PagerDotsIndicator$lambda$1(int pageCount, int selectedPage, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        // Same force-bit re-entry as Dot; $default is passed unchanged, so a defaulted modifier is
        // still replaced by Ghost.
        PagerDotsIndicator(pageCount, selectedPage, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Model flags occupy bits 1–3 and are checked with changedInstance when flag 8 is set, and
     * with changed otherwise. includeFirstPage uses bits 4–5 and modifier uses bits 7–8, with the
     * same 0x93/146 skip test as the indicator.
     */
    public static final void RidingStatsPager(RidingViewModel model, boolean includeFirstPage, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1070964919);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(includeFirstPage) ? 32 : 16;
        }
        int modifierDefaulted = $default & 4;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = IdentityModifier.Ghost;
            }
            RideRecordingViewModel rideRecordingViewModel = model.getRideRecordingViewModel();
            // The paired flag is collected as state starting from false, so the heart rate page is
            // absent until the flow reports true. Reading the flag subscribes this scope, which
            // recomposes when the flag flips.
            ValueSettable heartRatePaired$delegate = ByteBoolean.collectAsStateWithInitial(rideRecordingViewModel.isHeartRateMonitorPaired(), Boolean.FALSE, composer, 48);
            boolean heartRatePaired = RidingStatsPager$lambda$0(heartRatePaired$delegate);
            // The list is stale when includeFirstPage is reported changed (32 in its slot), when
            // the model differs, or when the paired flag changed. The non-short-circuit | runs
            // every changed() call each time, keeping the composer's slot sequence the same across
            // runs.
            boolean invalid = ($dirty & 0x70) == 32 | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && composer.changed(model)) | composer.changed(heartRatePaired);
            Object pagesValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty marks a slot that has never been written, so the first composition always
            // builds the list.
            if (invalid || pagesValue == empty) {
                // Pages are added in display order: the optional first page, two pages from
                // rideRecordingViewModel with StatsSlot indices 0 and 1, then the optional heart
                // rate page with index 2. Example: includeFirstPage false with a paired monitor
                // gives three pages; both true gives four; both false gives two.
                ContentList pageBuilder = EqualityUtil.newBuffer();
                if (includeFirstPage) {
                    SwitchingInvokeFunction firstPage = new SwitchingInvokeFunction(model, 18);
                    pageBuilder.add(new ContentLambda(firstPage, true, -415866100));
                }
                StatsSlot secondPage = new StatsSlot(rideRecordingViewModel, 0);
                pageBuilder.add(new ContentLambda(secondPage, true, -559972537));
                StatsSlot thirdPage = new StatsSlot(rideRecordingViewModel, 1);
                pageBuilder.add(new ContentLambda(thirdPage, true, -76688464));
                // The heart rate page is only added while a monitor is paired.
                if (RidingStatsPager$lambda$0(heartRatePaired$delegate)) {
                    StatsSlot heartRatePage = new StatsSlot(rideRecordingViewModel, 2);
                    pageBuilder.add(new ContentLambda(heartRatePage, true, 970644021));
                }
                pagesValue = EqualityUtil.finalizeOrEmpty(pageBuilder);
                // The built list is stored in the slot, so later compositions reuse the same
                // instance until the check above reports a change.
                composer.updateRememberedValue(pagesValue);
            }
            List pages = (List) pagesValue;
            // The count function is keyed on the list instance. A rebuilt list makes
            // changedInstance true, and a new PagerCountFunction replaces the old one, so the
            // pager never counts a stale list.
            boolean pagesChanged = composer.changedInstance(pages);
            Object pageCountValue = composer.rememberedValue();
            if (pagesChanged || pageCountValue == empty) {
                pageCountValue = new PagerCountFunction(pages, 3);
                composer.updateRememberedValue(pageCountValue);
            }
            // The pager state gets the page count through the remembered function rather than as a
            // fixed number.
            PagerState pagerState = PagerStateFactory.rememberPagerState((Function0) pageCountValue, composer, 0);
            FillModifier fillWidth = Empty.INSTANCE;
            // fillWidth is appended after the caller's modifier, and it is also the base for the
            // pager and dot paddings below.
            Modifier columnModifier = resolvedModifier.then(fillWidth);
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposerUpdater.SetMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposerUpdater.SetCompositionLocalMap, localMap);
            Integer boxedHash = hashCode;
            NodeUpdater.set(composer, ComposerUpdater.SetCompositeKeyHash, boxedHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, ComposerUpdater.SetModifier, materialized);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The pager receives the theme's spacingM through paddingValues, plus a remembered
            // content lambda built over pages that renders each page by index. The nulls, false
            // and 0 fill options that this call does not set.
            PagerLayout.ScrollablePanelComposable(pagerState, FontCallback.paddingValues(fillWidth, 0.0F, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13), null, null, 0,
                    null, null, false, null, null, null, ContentLambdaFactory.rememberContentLambda(2100497024, new IndexedLambda(pages, 6), composer), composer, 0, 16380);
            // The dots read the count and current page from the same pagerState, so a swipe
            // changes which dot is white; their padding uses spacingS.
            PagerDotsIndicator(pagerState.pageCount(), pagerState.state.currentPage(),
                    FontCallback.paddingValues(fillWidth, 0.0F, theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13), composer, 0, 0);
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the arguments and original flags so the pager can be restarted alone.
            scope.block = new RidingStatsPagerUpdate(model, includeFirstPage, resolvedModifier, $changed, $default);
        }
    }

    private static final boolean RidingStatsPager$lambda$0(State state) {
        // Unboxes the collected Boolean; the false initial value means a value exists before the
        // flow emits.
        return (Boolean) state.getValue();
    }

    /**
     * Body of the optional first page. Modifier flags are read from bits 1–2, and the body skips
     * when $changed & 0x13 equals 18 with no force bit. Shifting left by 3 and masking 0x70 moves
     * the modifier's flags into the child's second-argument slot (4 becomes 32), while
     * RidingViewModel.$stable fills the model slot.
     */
    private static final UnitObject RidingStatsPager$lambda$1$0$0(RidingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forced = $changed & 1;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(hasChanges, forced)) {
            RidingRideStatsRowKt.RidingRideStatsRow(model, modifier, composer, $changed << 3 & 0x70 | RidingViewModel.$stable, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Same flag handling as the first page, rendering RideStatsCollapsed for the ride recording
     * model.
     */
    private static final UnitObject RidingStatsPager$lambda$1$0$1(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forced = $changed & 1;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(hasChanges, forced)) {
            RideStatsCollapsedKt.RideStatsCollapsed(model, modifier, composer, $changed << 3 & 0x70 | RideRecordingViewModel.$stable, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Same flag handling, rendering RideStatsElevation.
     */
    private static final UnitObject RidingStatsPager$lambda$1$0$2(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forced = $changed & 1;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(hasChanges, forced)) {
            RideStatsElevationKt.RideStatsElevation(model, modifier, composer, $changed << 3 & 0x70 | RideRecordingViewModel.$stable, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Same flag handling, rendering HeartRateStats; this body is reached only through the page
     * added while a monitor is paired.
     */
    private static final UnitObject RidingStatsPager$lambda$1$0$3(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed(modifier) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forced = $changed & 1;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(hasChanges, forced)) {
            HeartRateStatsKt.HeartRateStats(model, modifier, composer, $changed << 3 & 0x70 | RideRecordingViewModel.$stable, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Returns the list size, so an empty list gives 0.
     */
    private static final int RidingStatsPager$lambda$2$0(List pages) {
        return pages.size();
    }

    /**
     * Renders one page from the remembered list by index. The page flag is checked in bits 4–5 (32
     * or 16), and the body skips only when $changed & 0x91 equals 144 with no force bit. Each page
     * gets a modifier built with spacingM passed to paddingXY, and page must be a valid index into
     * pages, or get throws.
     */
    private static final UnitObject RidingStatsPager$lambda$3$0(List pages, ListState pagerScope, int page, Composer $composer, int $changed) {
        if (($changed & 0x30) == 0) {
            $changed |= ((Composer) $composer).changed(page) ? 32 : 16;
        }
        boolean hasChanges = ($changed & 0x91) != 144;
        int forced = $changed & 1;
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(hasChanges, forced)) {
            Modifier pageModifier = FontCallback.paddingXY(Empty.INSTANCE, BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            ((TripleArgFunction) pages.get(page)).invoke(pageModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final UnitObject RidingStatsPager$lambda$4(RidingViewModel model, boolean includeFirstPage, Modifier modifier, int $changed, int $default, Composer $composer,
            int $force) {
        // Same force-bit re-entry as the other restart bodies, keeping $default as given.
        RidingStatsPager(model, includeFirstPage, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    public static UnitObject ridingRideStatsRowContent(RidingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        return RidingStatsPager$lambda$1$0$0(model, modifier, $composer, $changed);
    }

    public static UnitObject ridingStatsPagerContent(RidingViewModel model, boolean includeFirstPage, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return RidingStatsPager$lambda$4(model, includeFirstPage, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Called from Dot's restart block; the color and original flags pass straight through.
     */
    public static UnitObject dotContent(long color, int $changed, Composer $composer, int $force) {
        return Dot_ek8zF_U$lambda$0(color, $changed, $composer, $force);
    }

    public static UnitObject rideStatsElevationContent(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        return RidingStatsPager$lambda$1$0$2(model, modifier, $composer, $changed);
    }

    public static UnitObject rideStatsCollapsedContent(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        return RidingStatsPager$lambda$1$0$1(model, modifier, $composer, $changed);
    }

    public static UnitObject pagerDotsIndicatorContent(int pageCount, int selectedPage, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return PagerDotsIndicator$lambda$1(pageCount, selectedPage, modifier, $changed, $default, $composer, $force);
    }

    public static UnitObject heartRateStatsContent(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed) {
        return RidingStatsPager$lambda$1$0$3(model, modifier, $composer, $changed);
    }

    /**
     * Forwards to the page renderer above; page must index into pages.
     */
    public static UnitObject pagerPageContent(List pages, ListState pagerScope, int page, Composer $composer, int $changed) {
        return RidingStatsPager$lambda$3$0(pages, pagerScope, page, $composer, $changed);
    }

    /**
     * Public accessor for the page list size.
     */
    public static int pageCount(List pages) {
        return RidingStatsPager$lambda$2$0(pages);
    }
}
