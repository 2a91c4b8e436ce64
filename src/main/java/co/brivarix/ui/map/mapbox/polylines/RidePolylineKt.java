/*
 * Draws one Mapbox polyline through the given points, styled by the ordinal of the route screen
 * type. Three theme colours are read first. One switch branch per ordinal then remembers its own
 * PolylineAnnotationState, writes colour, width and, for ordinal 2, an opacity into it, and passes
 * points and state to PolylineAnnotations.polylineAnnotation. Change flags let the body be skipped
 * when neither argument changed, and restart re-enters RidePolyline through the scope registered
 * at the end.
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

public final class RidePolylineKt {
    public static final void RidePolyline(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, Composer composer, int $changed) {
        // Boxed width used by ordinals 0 and 2; ordinal 1 draws at 8.0 instead.
        Double defaultWidth = 5.0;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(653070995);
        int $dirty;
        // Unless the caller has already settled the points bits (mask 6), the list is compared by
        // instance, and 4 (changed) or 2 (unchanged) is merged with the caller's flags.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(points) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Screen type is compared by its ordinal; 32 marks it changed and 16 unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(screenType.ordinal()) ? 32 : 16;
        }
        // Worked case: points unchanged (2) plus screen type unchanged (16) give 18 under mask
        // 0x13, so the first argument is false and the body may be skipped; any changed argument
        // makes it true.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Ordinals 0 and 1 read the same dark grey getter, so they differ only in width;
            // ordinal 2 uses map blue.
            long planningColor = beelineTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            long navigationColor = beelineTheme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            long summaryColor = beelineTheme.getColors(composerImpl, 6).getMapBlue_0d7_KjU();
            int ordinal = screenType.ordinal();
            EmptySlot empty = ComposerConstants.EMPTY;
            switch (ordinal) {
                case 0:
                    {
                        // Each ordinal opens its own replace group, so switching screen type
                        // discards the old branch's remembered state and builds a new one; the
                        // opacity written by ordinal 2 therefore stays in that branch's state
                        // object.
                        composerImpl.startReplaceGroup(-563485061);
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
                        // Colour and width are written on every executed recomposition, not only
                        // when the state is created, so a changed theme colour reaches the
                        // existing state.
                        state.setLineColor(new Color(planningColor));
                        state.setLineWidth(defaultWidth);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        // The endGroup inside the branch closed only the remember group; these two
                        // close the replaceable and replace groups opened at the branch start, in
                        // reverse order, and dropping either leaves the composer unbalanced.
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 1:
                    {
                        composerImpl.startReplaceGroup(-563248903);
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
                        state.setLineWidth(8.0);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                case 2:
                    {
                        composerImpl.startReplaceGroup(-563012838);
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
                        Double opacity = 0.8;
                        ((MutableState) state.lineOpacity).setValue(opacity);
                        state.setLineWidth(defaultWidth);
                        PolylineAnnotations.polylineAnnotation(points, state, composerImpl, 8);
                        composerImpl.endGroup();
                        composerImpl.endGroup();
                        break;
                    }
                default:
                    // An ordinal outside 0 to 2 throws, so a new screen type needs its own branch
                    // here before this composable can draw it.
                    throw ComposeErrors.noWhenBranch(composerImpl, 536010735, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives an object holding the same points, screen type and original
        // $changed, so this composable can be rerun on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ca3(points, screenType, $changed, 1));
        }
    }

    private static final Unit RidePolylineEntryImpl(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        // The low bit is set on the caller's flags and passed through updateChangedFlags before
        // RidePolyline is re-entered with the same arguments.
        RidePolyline(points, screenType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restart(ImmutableList points, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        return RidePolylineEntryImpl(points, screenType, $changed, composer, force);
    }
}
