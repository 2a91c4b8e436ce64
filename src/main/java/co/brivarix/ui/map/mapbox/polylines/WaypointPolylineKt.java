/*
 * Draws the line through route waypoints as one Mapbox polyline, styled per ordinal of the screen
 * type. Three theme colours are read. Then the branch for the current ordinal remembers a
 * PolylineAnnotationState within its own group, sets colour and width on it, and for ordinal 1
 * also sets opacity. Points and state then go to PolylineAnnotations.polylineAnnotation. Change
 * flags over both arguments decide whether the body runs, and restart re-enters WaypointPolyline
 * through the scope registered at the end.
 */
package co.brivarix.ui.map.mapbox.polylines;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.Color;
import unnamed.ComposeErrors;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import unnamed.EmptySlot;
import unnamed.ImmutableList;
import androidx.compose.runtime.MutableState;
import unnamed.PolylineAnnotationState;
import unnamed.PolylineAnnotations;
import unnamed.RecomposeScope;
import kotlin.Unit;
import unnamed.ca3;

public final class WaypointPolylineKt {
    public static final void WaypointPolyline(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(590478913);
        int $dirty;
        // Unless the caller has already settled the points bits (mask 6), the list is compared by
        // instance, merging 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(points) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The screen type is compared by ordinal; 32 marks a change and 16 none.
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(screenType.ordinal()) ? 32 : 16;
        }
        // Both arguments unchanged give 2 plus 16, which is 18 under mask 0x13, so the first
        // argument is false and the body may be skipped.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Ordinals 0 and 2 read the same steel getter and differ only in width, 4.0 against
            // 3.0; ordinal 1 uses map blue.
            long planningColor = beelineTheme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
            long navigationColor = beelineTheme.getColors(composerImpl, 6).getMapBlue_0d7_KjU();
            long summaryColor = beelineTheme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
            int ordinal = screenType.ordinal();
            EmptySlot empty = ComposerConstants.EMPTY;
            switch (ordinal) {
                case 0:
                    {
                        // Each ordinal has its own replace group, so a screen type switch starts
                        // from a new remembered state; the 0.8 opacity written for ordinal 1 stays
                        // in that branch's object.
                        composerImpl.startReplaceGroup(-1228395443);
                        composerImpl.startReplaceableGroup(-2072587891);
                        composerImpl.startReplaceableGroup(-492369756);
                        // the annotation state is remembered across recompositions
                        Object it = composerImpl.rememberedValue();
                        if (it == empty) {
                            it = new PolylineAnnotationState();
                            composerImpl.updateRememberedValue(it);
                        }
                        composerImpl.endGroup();
                        PolylineAnnotationState state = (PolylineAnnotationState) it;
                        // Colour and width are written on every executed recomposition, so the
                        // remembered state picks up theme colour changes.
                        state.setLineColor(new Color(planningColor));
                        // Widths here are set directly per branch: 4.0 for ordinal 0, 5.0 for
                        // ordinal 1 and 3.0 for ordinal 2.
                        state.setLineWidth(4.0);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        // The remember group was already closed; these close the replaceable and
                        // replace groups from the start of the branch, innermost first.
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 1:
                    {
                        composerImpl.startReplaceGroup(-1228158231);
                        composerImpl.startReplaceableGroup(-2072587891);
                        composerImpl.startReplaceableGroup(-492369756);
                        Object it = composerImpl.rememberedValue();
                        if (it == empty) {
                            it = new PolylineAnnotationState();
                            composerImpl.updateRememberedValue(it);
                        }
                        composerImpl.endGroup();
                        PolylineAnnotationState state = (PolylineAnnotationState) it;
                        state.setLineColor(new Color(navigationColor));
                        state.setLineWidth(5.0);
                        // Ordinal 1 alone is drawn translucent, through the MutableState held in
                        // lineOpacity.
                        Double opacity = 0.8;
                        ((MutableState) state.lineOpacity).setValue(opacity);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 2:
                    {
                        composerImpl.startReplaceGroup(-1227890546);
                        composerImpl.startReplaceableGroup(-2072587891);
                        composerImpl.startReplaceableGroup(-492369756);
                        Object it = composerImpl.rememberedValue();
                        if (it == empty) {
                            it = new PolylineAnnotationState();
                            composerImpl.updateRememberedValue(it);
                        }
                        composerImpl.endGroup();
                        PolylineAnnotationState state = (PolylineAnnotationState) it;
                        state.setLineColor(new Color(summaryColor));
                        state.setLineWidth(3.0);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                default:
                    // An ordinal outside 0 to 2 throws, so a new screen type must get its own
                    // branch here.
                    throw ComposeErrors.noWhenBranch(composerImpl, 514562013, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives the same points, screen type and original $changed, so
        // WaypointPolyline can rerun without its parent.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ca3(points, screenType, $changed, 4));
        }
    }

    private static final Unit WaypointPolylineEntryImpl(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        // The low bit is set and the flags pass through updateChangedFlags before WaypointPolyline
        // is called again with the same arguments.
        WaypointPolyline(points, screenType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restart(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        return WaypointPolylineEntryImpl(points, screenType, $changed, composer, force);
    }
}
