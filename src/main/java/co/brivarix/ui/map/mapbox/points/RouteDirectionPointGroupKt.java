/*
 * Draws a direction icon at each position in a group, rotated by the bearing paired with that
 * position. Each pair becomes a SymbolOptionsBuilder with the same icon name, and the list is
 * passed with a remembered state to PointAnnotationGroups.pointAnnotationGroup. That state is
 * enabled and set to map rotation alignment on every run.
 */
package co.brivarix.ui.map.mapbox.points;

import com.mapbox.geojson.Point;

import java.util.ArrayList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectionUtils2;
import androidx.compose.runtime.Composer;
import unnamed.IconAnchor;
import unnamed.IconRotationAlignmentMap;
import unnamed.MutableStateValue;
import kotlin.Pair;
import unnamed.PointAnnotationGroups;
import unnamed.PointGroup;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RouteLayerFunction;
import unnamed.ScreenState;
import unnamed.SymbolOptionsBuilder;
import kotlin.Unit;

public final class RouteDirectionPointGroupKt {
    public static final void RouteDirectionPointGroup(PointGroup points, Composer composer, int changedFlags) {
        int i;
        points.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1650987950);
        // Bits under mask 6 hold the caller's knowledge about points; when zero, changedInstance
        // sets 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            if (composerImpl.changedInstance(points)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= changedFlags;
        } else {
            i = changedFlags;
        }
        // The body may be skipped only when points is reported unchanged; then skipToGroupEnd
        // keeps the earlier markers.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // One direction marker per (position, bearing) pair
            ArrayList symbols = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(points, 10));
            for (Object item : points) {
                // Each element must be a Pair of a Point and a Number; any other element fails
                // these casts.
                Pair pair = (Pair) item;
                Point position = (Point) pair.getFirst();
                double bearing = ((Number) pair.getSecond()).doubleValue();
                SymbolOptionsBuilder builder = new SymbolOptionsBuilder();
                builder.geometry = position;
                builder.iconImage = "ic_map_marker_direction";
                // The bearing goes straight into iconRotate with no conversion.
                builder.iconRotate = bearing;
                symbols.add(builder);
            }
            composerImpl.startReplaceableGroup(-476560224);
            composerImpl.startReplaceableGroup(-492369756);
            // The state object is created once and its settings are rewritten on each run.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = new ScreenState();
                composerImpl.updateRememberedValue(rememberedState);
            }
            composerImpl.endGroup();
            ScreenState state = (ScreenState) rememberedState;
            ((MutableStateValue) state.enabled).setValue(Boolean.TRUE);
            ((MutableStateValue) state.anchor).setValue(IconAnchor.DEFAULT);
            ((MutableStateValue) state.rotationAlignment).setValue(IconRotationAlignmentMap.MAP);
            PointAnnotationGroups.pointAnnotationGroup(symbols, null, state, composerImpl, 72, 0);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope gets a block holding points and the original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteLayerFunction(points, changedFlags, 5));
        }
    }

    private static final Unit RouteDirectionPointGroup$lambda$2(PointGroup points, int changedFlags, Composer composer, int i) {
        RouteDirectionPointGroup(points, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs RouteDirectionPointGroup again with bit 1 forced into the flags through
     * updateChangedFlags; the last int argument is not used.
     */
    public static Unit recompose(PointGroup points, int changedFlags, Composer composer, int i) {
        return RouteDirectionPointGroup$lambda$2(points, changedFlags, composer, i);
    }
}
