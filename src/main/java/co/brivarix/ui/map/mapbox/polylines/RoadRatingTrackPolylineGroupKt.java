/*
 * Renders rated road segments as a single group of Mapbox polylines. Each segment's coordinates
 * are turned into points and then into a PolylineAnnotationOptions carrying a LineString geometry,
 * an ARGB colour string and a width that depends on whether the screen type is NAVIGATION. The
 * options are collected in a list that is handed to one polylineAnnotationGroup call after the
 * loop.
 */
package co.brivarix.ui.map.mapbox.polylines;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.mapbox.MapboxMapExtKt;
import co.brivarix.ui.theme.BeelineTheme;

import com.mapbox.geojson.LineString;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectionSizes;
import unnamed.ColorConversions;
import unnamed.ColorStrings;
import androidx.compose.runtime.Composer;
import unnamed.ImmutableList;
import unnamed.ImmutableLists;
import unnamed.PolylineAnnotationGroups;
import unnamed.PolylineAnnotationOptions;
import unnamed.RatedSegment;
import unnamed.RecomposeScope;
import kotlin.Unit;
import unnamed.ca3;

public final class RoadRatingTrackPolylineGroupKt {
    public static final void RoadRatingTrackPolylineGroup(ImmutableList ratedSegments, RouteMapViewModel.RouteScreenType screenType, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-267223327);
        int $dirty;
        // Unless the caller has settled these bits, the segment list is compared by instance (4
        // changed, 2 unchanged), and the screen type by ordinal below (32 or 16).
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(ratedSegments) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(screenType.ordinal()) ? 32 : 16;
        }
        // With both arguments unchanged the masked value is 18 and the body may be skipped,
        // leaving the previously emitted group as it was.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            composerImpl.startReplaceGroup(896427142);
            // Capacity hint: the list's size when it is a collection, else 10; an empty list
            // yields no options and an empty group.
            ArrayList annotations = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ratedSegments, 10));
            for (RatedSegment segment : (Iterable<RatedSegment>) ratedSegments) {
                ImmutableList points = MapboxMapExtKt.toPoints(ImmutableLists.toImmutableList(segment.coordinates));
                long color;
                // green for positively rated segments, orange otherwise
                if (segment.isPositive) {
                    // The theme read is a composable call inside a condition, so each branch opens
                    // a replace group with its own key, and the shared endGroup below closes
                    // whichever one was opened.
                    composerImpl.startReplaceGroup(-10187373);
                    color = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getRoadRatingGreen_0d7_KjU();
                } else {
                    composerImpl.startReplaceGroup(-10186065);
                    color = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getAlertOrange_0d7_KjU();
                }
                composerImpl.endGroup();
                // Width is 6.0 on the NAVIGATION screen and 3.0 on every other screen type.
                double strokeWidth = screenType == RouteMapViewModel.RouteScreenType.NAVIGATION ? 6.0 : 3.0;
                PolylineAnnotationOptions options = new PolylineAnnotationOptions();
                options.geometry = LineString.fromLngLats(points);
                // The Compose colour becomes an ARGB int and then the string form that the options
                // field takes.
                options.lineColor = ColorStrings.toColorString(ColorConversions.toArgb(color));
                options.lineWidth = strokeWidth;
                annotations.add(options);
            }
            // Closes the replace group around the loop before the group composable runs outside
            // it.
            composerImpl.endGroup();
            PolylineAnnotationGroups.polylineAnnotationGroup(annotations, null, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope keeps the same segments, screen type and original $changed so it can rerun
            // this composable alone.
            scope.updateScope(new ca3(ratedSegments, screenType, $changed, 2));
        }
    }

    private static final Unit RoadRatingTrackPolylineGroupEntryImpl(ImmutableList ratedSegments, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        // The low bit is set on the flags and passed through updateChangedFlags before re-entering
        // with the same arguments.
        RoadRatingTrackPolylineGroup(ratedSegments, screenType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restart(ImmutableList ratedSegments, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        return RoadRatingTrackPolylineGroupEntryImpl(ratedSegments, screenType, $changed, composer, force);
    }
}
