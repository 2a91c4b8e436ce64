/*
 * Draws traffic congestion as coloured Mapbox polylines, emitting one annotation group per entry
 * of the level-to-segments map. For each entry the congestion level picks a colour: a constant for
 * LOW and fixed HSL values for the other levels. Each segment of that level becomes a
 * PolylineAnnotationOptions with that colour and a width shared by the whole map, and the level's
 * options list is passed to polylineAnnotationGroup before the next entry is handled.
 */
package co.brivarix.ui.map.mapbox.polylines;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.mapbox.geojson.LineString;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectionSizes;
import unnamed.Color;
import unnamed.ColorBuilders;
import unnamed.ColorConversions;
import unnamed.ColorStrings;
import androidx.compose.runtime.Composer;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.PolylineAnnotationGroups;
import unnamed.PolylineAnnotationOptions;
import unnamed.RecomposeScope;
import unnamed.TrafficCongestion;
import kotlin.Unit;
import unnamed.WhenErrors;
import unnamed.a7a;

public final class TrafficTrackPolylineGroupKt {
    public static final void TrafficTrackPolylineGroup(ImmutableMap trafficByLevel, RouteMapViewModel.RouteScreenType screenType, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(737203091);
        int $dirty;
        if (($changed & 6) == 0) {
            // Unlike the list-based polylines, the map is compared with changed when flag value 8
            // is clear and by instance otherwise; the result merges 4 (changed) or 2 (unchanged)
            // into the flags.
            $dirty = ((($changed & 8) == 0 ? composerImpl.changed(trafficByLevel) : composerImpl.changedInstance(trafficByLevel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(screenType.ordinal()) ? 32 : 16;
        }
        // Map and screen type both unchanged give 18 under mask 0x13, so the body may be skipped
        // and the earlier groups stay as emitted.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // Computed once for all levels: 6.0 on the NAVIGATION screen, 3.0 on every other
            // screen type.
            double strokeWidth = screenType == RouteMapViewModel.RouteScreenType.NAVIGATION ? 6.0 : 3.0;
            // The map's iteration order sets the order in which the per-level groups are composed.
            for (Map.Entry entry : (Set<Map.Entry>) trafficByLevel.entrySet()) {
                TrafficCongestion level = (TrafficCongestion) entry.getKey();
                Iterable segments = (ImmutableList) entry.getValue();
                long trafficColor;
                switch (level) {
                    case LOW:
                        trafficColor = Color.LOW_TRAFFIC;
                        break;
                    case MODERATE:
                        {
                            int stable = Color.STABLE;
                            // MODERATE, HEAVY and SEVERE use HSL hues 45, 15 and 0 degrees,
                            // stepping from orange-yellow toward red as congestion rises.
                            trafficColor = ColorBuilders.hsl(45.0F, 0.92F, 0.58F);
                            break;
                        }
                    case HEAVY:
                        {
                            int stable = Color.STABLE;
                            trafficColor = ColorBuilders.hsl(15.0F, 0.93F, 0.61F);
                            break;
                        }
                    case SEVERE:
                        {
                            int stable = Color.STABLE;
                            trafficColor = ColorBuilders.hsl(0.0F, 0.66F, 0.49F);
                            break;
                        }
                    default:
                        WhenErrors.noWhenBranchMatched();
                        return;
                }
                // Capacity hint: the segment list's size when it is a collection, else 10.
                ArrayList annotations = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(segments, 10));
                for (ImmutableList segment : (Iterable<ImmutableList>) segments) {
                    PolylineAnnotationOptions options = new PolylineAnnotationOptions();
                    ImmutableList points = MapboxMapExtKt.toPoints(segment);
                    options.geometry = LineString.fromLngLats(points);
                    // The colour string is rebuilt for each segment, but it is identical for every
                    // segment of one level.
                    options.lineColor = ColorStrings.toColorString(ColorConversions.toArgb(trafficColor));
                    options.lineWidth = strokeWidth;
                    annotations.add(options);
                }
                // One group call per level inside the outer loop: a map with three levels emits
                // three groups in sequence, and an empty map emits none.
                PolylineAnnotationGroups.polylineAnnotationGroup(annotations, null, composerImpl, 0, 6);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A non-null scope receives an object holding the map, $changed and screen type, so
            // the composable can rerun with the same inputs.
            scope.updateScope(new a7a(trafficByLevel, $changed, 0, screenType));
        }
    }

    private static final Unit TrafficTrackPolylineGroupEntryImpl(ImmutableMap trafficByLevel, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        // Sets the low bit, runs the flags through updateChangedFlags and calls
        // TrafficTrackPolylineGroup again with the same map and screen type.
        TrafficTrackPolylineGroup(trafficByLevel, screenType, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restart(ImmutableMap trafficByLevel, RouteMapViewModel.RouteScreenType screenType, int $changed, Composer composer, int force) {
        return TrafficTrackPolylineGroupEntryImpl(trafficByLevel, screenType, $changed, composer, force);
    }
}
