/*
 * Places one label symbol at the halfway point of each road-rating segment that is not hidden and
 * is at least 250 m long, drawn as a symbol layer over a GeoJSON source. On each run the group is
 * filtered, each kept segment becomes one point feature, and the features are wrapped in
 * GeoJsonData and pushed into a remembered source. The layer reads that source under a fixed id
 * and sizes its symbols with a zoom step expression, so they show only from zoom 9 up. Remembered
 * values come back in the order they were stored, so the remember steps must keep this sequence.
 */
package co.brivarix.ui.map.mapbox.points;

import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BearingUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import unnamed.Coordinate;
import unnamed.EmptyMarker2;
import unnamed.ExpressionBuilder;
import unnamed.ExpressionValue;
import unnamed.GeoJsonData;
import unnamed.GeoJsonSourceState;
import unnamed.GeoMath;
import unnamed.ImageValueWrapper;
import unnamed.LineSegment;
import unnamed.MutableStateValue;
import unnamed.NumberValue;
import kotlin.Pair;
import unnamed.PointGroup;
import unnamed.RecomposeScope;
import unnamed.RoadRatingSegment;
import unnamed.RouteLayerFunction;
import unnamed.SegmentMeasure;
import unnamed.SegmentUtils;
import unnamed.SymbolLayers;
import unnamed.SymbolSizeMode;
import unnamed.SymbolState;
import kotlin.Unit;

public final class NegativeRoadPointGroupKt {
    /**
     * Matches the 250.0 length threshold used in the segment filter below, in metres.
     */
    private static final int MinimumRatingDistanceMeters = 250;
    /**
     * Matches the 9.0 stop in the step expression; at zoom 9 itself symbols already get size 1.
     */
    private static final double HideAtOrBelowZoom = 9.0d;

    public static final void NegativeRoadPointGroup(PointGroup points, Composer composer, int changedFlags) {
        points.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2026108786);
        int i;
        // Bits under mask 6 hold what the caller already knows about points; when they are zero,
        // changedInstance decides, with 4 meaning changed and 2 meaning unchanged.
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
        // The body may be skipped only when points is reported unchanged (low bits equal 2); when
        // skipped, skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // The source is created once for this call site, so the layer keeps the same source
            // object while only its data is replaced.
            Object rememberedSource = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (rememberedSource == empty) {
                rememberedSource = new GeoJsonSourceState();
                composerImpl.updateRememberedValue(rememberedSource);
            }
            GeoJsonSourceState source = (GeoJsonSourceState) rememberedSource;
            boolean pointsChanged = composerImpl.changed(points);
            Object rememberedFeatures = composerImpl.rememberedValue();
            // Features are rebuilt only on first composition or when points differs from the last
            // run; otherwise the remembered list is reused as is.
            if (pointsChanged || rememberedFeatures == empty) {
                // Only segments that are not hidden and at least 250 m long get a label
                ArrayList ratedSegments = new ArrayList<>();
                Iterator iterator = points.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    RoadRatingSegment segment = (RoadRatingSegment) element;
                    // The && means hidden segments are dropped before any length is measured.
                    if (!segment.hidden && SegmentMeasure.totalLength(SegmentUtils.segmentsOf(ArrayUtils.mutableListOf(segment.points))) >= 250.0d) {
                        ratedSegments.add(element);
                    }
                }
                ArrayList labelFeatures = new ArrayList<>();
                rememberedFeatures = labelFeatures;
                for (Object element : ratedSegments) {
                    RoadRatingSegment segment = (RoadRatingSegment) element;
                    Feature labelPoint = null;
                    ArrayList routePoints = ArrayUtils.mutableListOf(segment.points);
                    Coordinate point = null;
                    if (routePoints.size() > 1) {
                        // Walk along the segments until half of the total length is reached
                        double halfLength = SegmentMeasure.totalLength(SegmentUtils.segmentsOf(routePoints)) / 2.0d;
                        Iterator segments = SegmentUtils.segmentsOf(routePoints).iterator();
                        double travelled = 0.0d;
                        boolean reachedHalf = false;
                        while (segments.hasNext()) {
                            LineSegment lineSegment = (LineSegment) segments.next();
                            travelled = lineSegment.length() + travelled;
                            if (travelled >= halfLength) {
                                Coordinate start = lineSegment.start;
                                Coordinate end = lineSegment.end;
                                // remaining is how far into the crossing segment the halfway mark
                                // lies. Example: segments of 100, 200 and 100 m give halfLength
                                // 200; after the second segment travelled is 300, so remaining =
                                // 200 - (300 - 200) = 100, and the point lies 100 m from that
                                // segment's start toward its end.
                                double remaining = halfLength - (travelled - lineSegment.length());
                                point = GeoMath.destination(start, BearingUtils.bearing(start, end), remaining);
                                reachedHalf = true;
                                break;
                            }
                        }
                        // If the loop ends without reaching halfLength, the element at index size
                        // / 2 is used instead, for example index 2 of 5 points.
                        if (!reachedHalf) {
                            point = (Coordinate) routePoints.get(routePoints.size() / 2);
                        }
                    } else {
                        // With fewer than two points no line can be walked, so the first point is
                        // used, or null when the list is empty.
                        point = (Coordinate) CollectionsKt.firstOrNull(routePoints);
                    }
                    // A null point adds no feature, so labelFeatures can hold fewer entries than
                    // ratedSegments.
                    Point mapboxPoint = point != null ? MapboxMapExtKt.toPoint(point) : null;
                    if (mapboxPoint != null) {
                        labelPoint = Feature.fromGeometry(mapboxPoint);
                    }
                    if (labelPoint != null) {
                        labelFeatures.add(labelPoint);
                    }
                }
                composerImpl.updateRememberedValue(rememberedFeatures);
            }
            List geoJsonFeatures = (List) rememberedFeatures;
            boolean featuresChanged = composerImpl.changed(geoJsonFeatures);
            Object rememberedData = composerImpl.rememberedValue();
            // GeoJsonData is rebuilt only when the feature list changes, yet setData below is
            // still called on every run.
            if (featuresChanged || rememberedData == empty) {
                rememberedData = new GeoJsonData(geoJsonFeatures);
                composerImpl.updateRememberedValue(rememberedData);
            }
            source.setData((GeoJsonData) rememberedData);
            Object rememberedSize = composerImpl.rememberedValue();
            // The size expression has no keys, so it is built on first composition and reused
            // afterwards.
            if (rememberedSize == empty) {
                // step(zoom): 0 below zoom 9, 1 from zoom 9 on
                ExpressionValue zoom = new ExpressionBuilder("zoom").normalize();
                ExpressionValue hiddenValue = new ExpressionValue(0.0d);
                Pair[] stops = new Pair[1];
                ExpressionValue stopZoom = new ExpressionValue(9.0d);
                ExpressionValue shownValue = new ExpressionValue(1.0d);
                stops[0] = new Pair(stopZoom, shownValue);
                ExpressionBuilder step = new ExpressionBuilder("step");
                ArrayList arguments = step.arguments;
                arguments.add(zoom);
                arguments.add(hiddenValue);
                Pair stop = stops[0];
                step.addArgument((ExpressionValue) stop.getFirst());
                step.addArgument((ExpressionValue) stop.getSecond());
                rememberedSize = step.normalize();
                composerImpl.updateRememberedValue(rememberedSize);
            }
            ExpressionValue size = (ExpressionValue) rememberedSize;
            Object rememberedId = composerImpl.rememberedValue();
            // The layer id is fixed and stored once, so the layer keeps the same id across runs.
            if (rememberedId == empty) {
                rememberedId = "negative-road-rating-symbols";
                composerImpl.updateRememberedValue("negative-road-rating-symbols");
            }
            String id = (String) rememberedId;
            // SymbolState is created once; its image, style and data states are written on every
            // run so the layer gets the current size expression.
            composerImpl.startReplaceableGroup(830656548);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new SymbolState();
                composerImpl.updateRememberedValue(rememberedState);
            }
            composerImpl.endGroup();
            SymbolState state = (SymbolState) rememberedState;
            ((MutableStateValue) state.imageState).setValue(new ImageValueWrapper());
            ((MutableStateValue) state.styleState).setValue(SymbolSizeMode.DEFAULT);
            ((MutableStateValue) state.dataState).setValue(new NumberValue(size));
            SymbolLayers.symbolLayer(source, id, state, composerImpl, 56);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing here can trigger a restart; otherwise the scope
        // block keeps points and the original flags for the next run.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteLayerFunction(points, changedFlags, 4);
        }
    }

    private static final Unit NegativeRoadPointGroup$lambda$6(PointGroup points, int changedFlags, Composer composer, int i) {
        NegativeRoadPointGroup(points, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs NegativeRoadPointGroup again with bit 1 forced into the flags through
     * updateChangedFlags; the last int argument is not used.
     */
    public static Unit recompose(PointGroup points, int changedFlags, Composer composer, int i) {
        return NegativeRoadPointGroup$lambda$6(points, changedFlags, composer, i);
    }
}
