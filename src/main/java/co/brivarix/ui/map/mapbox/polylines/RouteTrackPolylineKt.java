/*
 * Draws the main route line as one Mapbox polyline whose colour, width and opacity follow the
 * ordinal of the screen type. After three theme colours are read, the branch for the current
 * ordinal remembers a PolylineAnnotationState in its own group, writes styling into it and hands
 * it with the points to PolylineAnnotations.polylineAnnotation. Change flags over both arguments
 * decide whether the body runs, and restart re-enters RouteTrackPolyline through the scope
 * registered at the end.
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

public final class RouteTrackPolylineKt {
    public static final void RouteTrackPolyline(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, Composer composer, int $changed) {
        // Boxed width shared by ordinals 0 and 2; ordinal 1 draws at 10.0, twice as wide.
        Double defaultWidth = 5.0;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-254155521);
        int $dirty;
        // Unless the caller has already settled the points bits (mask 6), the list is compared by
        // instance: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(points) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(screenType.ordinal()) ? 32 : 16;
        }
        // Points unchanged (2) plus screen type unchanged (16) mask to 18 under 0x13, so the first
        // argument is false and the body may be skipped; any change makes it true.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Map blue for ordinal 0, digital blue for ordinal 1 and steel for ordinal 2, all read
            // before the switch whichever branch runs.
            long planningColor = beelineTheme.getColors(composerImpl, 6).getMapBlue_0d7_KjU();
            long navigationColor = beelineTheme.getColors(composerImpl, 6).getDigitalBlue_0d7_KjU();
            long summaryColor = beelineTheme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
            int ordinal = screenType.ordinal();
            EmptySlot empty = ComposerConstants.EMPTY;
            switch (ordinal) {
                case 0:
                    {
                        // Separate replace groups per ordinal mean a screen type switch replaces
                        // the remembered state instead of reusing it, so the 0.8 opacity written
                        // for ordinal 0 never reaches the state objects of ordinals 1 and 2.
                        composerImpl.startReplaceGroup(480570573);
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
                        // Styling is rewritten on every executed recomposition, so the remembered
                        // state always carries the current theme colour.
                        state.setLineColor(new Color(planningColor));
                        // Only ordinal 0 is drawn translucent; the value goes through the
                        // MutableState held in lineOpacity.
                        Double opacity = 0.8;
                        ((MutableState) state.lineOpacity).setValue(opacity);
                        state.setLineWidth(defaultWidth);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        // These two calls close the replaceable and replace groups opened at the
                        // start of the branch; the remember group was closed earlier, and all
                        // three must stay balanced.
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 1:
                    {
                        composerImpl.startReplaceGroup(480839436);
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
                        state.setLineWidth(10.0);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 2:
                    {
                        composerImpl.startReplaceGroup(481075408);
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
                        state.setLineWidth(defaultWidth);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                default:
                    // Any ordinal other than 0, 1 or 2 throws here, so each new screen type needs
                    // a branch above.
                    throw ComposeErrors.noWhenBranch(composerImpl, 569689916, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, it receives the same points, screen type and original $changed,
        // letting this composable rerun by itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ca3(points, screenType, $changed, 3));
        }
    }

    private static final Unit RouteTrackPolylineEntryImpl(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        // The caller's flags gain the low bit and pass through updateChangedFlags before
        // RouteTrackPolyline is called again with the same arguments.
        RouteTrackPolyline(points, screenType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restart(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        return RouteTrackPolylineEntryImpl(points, screenType, $changed, composer, force);
    }
}
