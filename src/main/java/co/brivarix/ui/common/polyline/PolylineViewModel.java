/*
 * Prepares a set of polylines for drawing. It finds the bounding box of every point across all
 * polylines and stores its width and height. It also keeps a copy of each polyline shifted so the
 * box's minimum corner sits at the origin. PolylineViewKt reads the width, height and shifted
 * polylines to scale them into a canvas.
 */
package co.brivarix.ui.common.polyline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import unnamed.TransformablePoint;

public final class PolylineViewModel {
    public static final int $stable;
    private final float width;
    private final float height;
    private final List<List<TransformablePoint>> polylines;

    static {
        $stable = 8;
    }

    public PolylineViewModel(List<? extends List<TransformablePoint>> polylines) {
        // A null list throws NullPointerException here. An empty list, or only empty polylines,
        // gives a 0 by 0 box, because each missing minimum or maximum falls back to 0.
        polylines.getClass();
        ArrayList points = (ArrayList) CollectionsKt.flatten(polylines);
        ArrayList xs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (TransformablePoint point : (ArrayList<TransformablePoint>) points) {
            xs.add(Float.valueOf(point.x));
        }
        ArrayList ys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (TransformablePoint point : (ArrayList<TransformablePoint>) points) {
            ys.add(Float.valueOf(point.y));
        }
        Float minXValue = xs.isEmpty() ? null : (Float) java.util.Collections.min(xs);
        float fallback = 0.0F;
        float minX;
        if (minXValue != null) {
            minX = minXValue;
        } else {
            minX = 0.0F;
        }
        Float maxXValue = xs.isEmpty() ? null : (Float) java.util.Collections.max(xs);
        float maxX = maxXValue != null ? maxXValue.floatValue() : 0.0F;
        Float minYValue = ys.isEmpty() ? null : (Float) java.util.Collections.min(ys);
        float minY;
        if (minYValue != null) {
            minY = minYValue;
        } else {
            minY = 0.0F;
        }
        Float maxYValue = ys.isEmpty() ? null : (Float) java.util.Collections.max(ys);
        float maxY = maxYValue != null ? maxYValue.floatValue() : fallback;
        // For example, points (10, 20) and (30, 5) give minX 10, maxX 30, minY 5 and maxY 20. That
        // makes the width 20 and the height 15, and the shifted points become (0, 15) and (20, 0).
        width = maxX - minX;
        height = maxY - minY;
        // Shift every point so the bounding box starts at the origin
        ArrayList translated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polylines, 10));
        Iterator<? extends List<TransformablePoint>> iterator = polylines.iterator();
        while (iterator.hasNext()) {
            Iterable polyline = (List<TransformablePoint>) iterator.next();
            ArrayList translatedPolyline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polyline, 10));
            for (TransformablePoint point : (Iterable<TransformablePoint>) polyline) {
                translatedPolyline.add(translate(minX, minY, point));
            }
            translated.add(translatedPolyline);
        }
        this.polylines = translated;
    }

    private static final TransformablePoint translate(float offsetX, float offsetY, TransformablePoint point) {
        point.getClass();
        // This builds a new point instead of changing the input point.
        return new TransformablePoint(point.x - offsetX, point.y - offsetY);
    }

    public final float getHeight() {
        return height;
    }

    public final List<List<TransformablePoint>> getPolylines() {
        return polylines;
    }

    public final float getWidth() {
        return width;
    }

    public PolylineViewModel() {
        this(null, 1, null);
    }

    public PolylineViewModel(java.util.List polylines, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of mask means the polylines argument was omitted, and an empty list is used in its
        // place. The no-argument constructor sets that bit.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : polylines);
    }
}
