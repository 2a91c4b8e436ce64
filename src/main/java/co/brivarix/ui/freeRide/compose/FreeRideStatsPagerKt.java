/*
 * Composes a full-width column holding a horizontal pager and, beneath it, dots that are given the
 * pager state's page count and current page. pagerPage draws page 0 as RideStatsCollapsed and page
 * 1 as RideStatsElevation, both from one RideRecordingViewModel; pageCount reports 2.
 * FreeRideStatsPager, PagerDotsIndicator and Dot each fold their parameters into $dirty bits, skip
 * the body when nothing changed, and then register a restart lambda. The *Recompose bodies
 * re-enter with the force bit set.
 */
package co.brivarix.ui.freeRide.compose;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Backgrounds;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Columns;
import unnamed.ComposableLambdas;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerCompanion;
import unnamed.ContentLambda;
import unnamed.IndicatorLambda;
import unnamed.LongLambda;
import unnamed.ModelLambda;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructor;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.PagerStates;
import unnamed.Pagers;
import unnamed.RecomposeScope;
import unnamed.Rows;
import unnamed.Shapes;
import unnamed.Sizes;
import unnamed.Spacers;
import unnamed.SupplierLambda;
import unnamed.UiNode;
import unnamed.UiNodeCompanion;
import kotlin.Unit;
import unnamed.VerticalAlignment;

/**
 * The free-ride stats pager: the collapsed and the elevation stats pages, with a row of dots
 * below marking the current page.
 */
public final class FreeRideStatsPagerKt {
    /**
     * Mask 6 of $changed carries model's state, bit 8 asks for an identity comparison, mask 48
     * carries modifier's state and bit 1 forces the body; bit 2 of i means modifier was omitted.
     */
    public static final void FreeRideStatsPager(RideRecordingViewModel model, Modifier modifier, Composer $composer, int $changed, int i) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1024802820);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.changed(model) : $composer2.changedInstance(model)) ? 4 : 2;
        }
        // An omitted modifier is marked static (48), so it never forces a re-run.
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Only ($dirty & 19) == 18, meaning both inputs are unchanged and there is no force,
        // allows skipping. E.g. an unchanged model with an omitted modifier gives 2|48 = 50, and
        // 50 & 19 = 18, so it is skippable; a changed model gives 4|48 = 52, and 52 & 19 = 16, so
        // it runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if ((i & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The page count supplier is remembered across recompositions
            Object rememberedPageCount = $composer2.rememberedValue();
            if (rememberedPageCount == ComposerCompanion.Empty) {
                rememberedPageCount = new SupplierLambda(9);
                $composer2.updateRememberedValue(rememberedPageCount);
            }
            androidx.compose.foundation.pager.PagerState pagerState = PagerStates.rememberPagerState((Function0) rememberedPageCount, $composer2, 384);
            androidx.compose.foundation.layout.FillElement fillMaxWidth = Sizes.FillMaxWidth;
            // The caller's modifier comes first and full width is appended, so the column spans
            // the width even when modifier is omitted.
            Modifier columnModifier = modifier.then(fillMaxWidth);
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeSupport.materializeModifier($composer2, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.Constructor;
            // Emits the column's layout node, created on first insertion and reused afterwards;
            // the pager and dots composed before endNode become its children.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeCompanion.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositionLocalMap, localMap);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            NodeUpdater.apply($composer2, UiNodeCompanion.ApplyNode);
            NodeUpdater.set($composer2, UiNodeCompanion.SetModifier, materializedModifier);
            // The pager and the dots both build on the shared full-width element; the pager adds
            // medium spacing on top and takes a content lambda that captures model and is
            // remembered under a fixed key.
            Pagers.horizontalPager(pagerState, Paddings.padding(fillMaxWidth, 0.0f, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingM_D9Ej5fM(), 0.0f, 0.0f, 13), null, null, 0, null, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(1618311539, new ContentLambda(model, 3), $composer2), $composer2, 0, 16380);
            PagerDotsIndicator(pagerState.getPageCount(), pagerState.scrollPosition.getCurrentPage(), Paddings.padding(fillMaxWidth, 0.0f, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingS_D9Ej5fM(), 0.0f, 0.0f, 13), $composer2, 0, 0);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope needs no restart; otherwise the registered lambda, holding the same
        // arguments, re-runs this group alone.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelLambda(model, modifier, $changed, i, 0));
        }
    }

    /**
     * ORing in bit 1 makes ($dirty & 19) unable to equal 18, so a restart always runs the body.
     */
    private static final Unit FreeRideStatsPager$lambda$2(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        FreeRideStatsPager(model, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    private static final Unit PagerDotsIndicator$lambda$1(int count, int selected, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        PagerDotsIndicator(count, selected, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Fixed at 2, matching the page indices 0 and 1 that pagerPage draws.
     */
    private static final int FreeRideStatsPager$lambda$0$0() {
        return 2;
    }

    /**
     * getClass() throws NullPointerException on a null scope. Mask 48 of $changed describes page:
     * 32 means changed, 16 unchanged.
     */
    private static final Unit FreeRideStatsPager$lambda$1$0(RideRecordingViewModel model, androidx.compose.foundation.pager.PagerScope $this$HorizontalPager, int page, Composer $composer, int $changed) {
        $this$HorizontalPager.getClass();
        if (($changed & 48) == 0) {
            $changed |= ((Composer) $composer).changed(page) ? 32 : 16;
        }
        Composer $composer2 = (Composer) $composer;
        // Skipped only when ($changed & 145) == 144: page unchanged, bit 128 set by the caller,
        // and no force.
        if ($composer2.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            // Each page spans the full width with medium spacing as its horizontal inset.
            Modifier pageModifier = Paddings.symmetricPadding(Sizes.FillMaxWidth, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingM_D9Ej5fM(), 0.0f, 2);
            // Each branch has its own replace-group key, so switching pages swaps the whole group
            // instead of reusing slots; indices other than 0 and 1 get an empty group.
            if (page == 0) {
                $composer2.startReplaceGroup(419233237);
                RideStatsCollapsedKt.RideStatsCollapsed(model, pageModifier, $composer2, RideRecordingViewModel.$stable, 0);
                $composer2.endGroup();
            } else if (page != 1) {
                $composer2.startReplaceGroup(111493071);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(419236053);
                RideStatsElevationKt.RideStatsElevation(model, pageModifier, $composer2, RideRecordingViewModel.$stable, 0);
                $composer2.endGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * count uses mask 6, selected mask 48 and modifier mask 384; in each, the higher bit means
     * changed. Bit 4 of i marks modifier as omitted.
     */
    private static final void PagerDotsIndicator(int count, int selected, Modifier modifier, Composer $composer, int $changed, int i) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1184389593);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(count) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // Skips only when all three inputs are unchanged and not forced (146). E.g. count
        // unchanged, selected changed and modifier omitted give 2|32|384 = 418, and 418 & 147 =
        // 130, so it runs.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if ((i & 4) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The selected dot uses the theme white; the rest use that same white at 0.3 alpha.
            long selectedColor = BeelineTheme.INSTANCE.getColors($composer2, 6).getWhite_0d7_KjU();
            long unselectedColor = ColorUtils.withAlpha(0.3f, selectedColor);
            VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeSupport.materializeModifier($composer2, modifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.Constructor;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, UiNodeCompanion.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositionLocalMap, localMap);
            NodeUpdater.set($composer2, UiNodeCompanion.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            NodeUpdater.apply($composer2, UiNodeCompanion.ApplyNode);
            NodeUpdater.set($composer2, UiNodeCompanion.SetModifier, materializedModifier);
            // The loop has its own replace group, so a changing count only adds or drops calls
            // inside it. A count of 0 leaves the row empty, and a selected index outside
            // 0..count-1 dims every dot; count 2 with selected 1 gives a dim dot, then a white
            // one.
            $composer2.startReplaceGroup(171572876);
            for (int index = 0; index < count; index++) {
                Dot_ek8zF_U(index == selected ? selectedColor : unselectedColor, $composer2, 0);
            }
            $composer2.endGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorLambda(count, selected, modifier, $changed, i, 0));
        }
    }

    /**
     * Forced re-entry for one dot: bit 1 keeps ($dirty & 3) from equalling 2.
     */
    private static final Unit Dot_ek8zF_U$lambda$0(long color, int $changed, Composer $composer, int $force) {
        Dot_ek8zF_U(color, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Skipped when color is unchanged (2) and not forced.
     */
    private static final void Dot_ek8zF_U(long color, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-2021090548);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(color) ? 4 : 2;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Padding 4 sits outside size 8, so each dot is an 8 by 8 circle in a 16-wide slot,
            // and two dots span 32; clipping before the background gives the fill its circle
            // shape.
            Spacers.spacer(Backgrounds.background(ComposeUtils.clip(Sizes.size(Paddings.symmetricPadding(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 2), 8.0f), Shapes.CircleShape), color, ComposeSupport.RectangleShape), $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LongLambda(color, $changed, 0));
        }
    }

    /**
     * This and the methods below forward to the private bodies unchanged.
     */
    public static int pageCount() {
        return FreeRideStatsPager$lambda$0$0();
    }

    public static Unit pagerDotsIndicatorRecompose(int count, int selected, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        return PagerDotsIndicator$lambda$1(count, selected, modifier, $changed, i, $composer, $force);
    }

    public static Unit freeRideStatsPagerRecompose(RideRecordingViewModel model, Modifier modifier, int $changed, int i, Composer $composer, int $force) {
        return FreeRideStatsPager$lambda$2(model, modifier, $changed, i, $composer, $force);
    }

    public static Unit pagerPage(RideRecordingViewModel model, androidx.compose.foundation.pager.PagerScope pagerScope, int page, Composer $composer, int $changed) {
        return FreeRideStatsPager$lambda$1$0(model, pagerScope, page, $composer, $changed);
    }

    public static Unit dotRecompose(long color, int $changed, Composer $composer, int $force) {
        return Dot_ek8zF_U$lambda$0(color, $changed, $composer, $force);
    }
}
