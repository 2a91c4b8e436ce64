package co.brivarix.routing.api;

import co.brivarix.coordinate.Coordinate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Coordinate2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Geometry;

public final class AreaTrafficCheckerKt {
    /**
     * True only when the point lies inside some ring of a feature whose traffic property is
     * exactly Boolean.TRUE; a null or false flag never counts, and no features gives false.
     */
    public static final boolean isInAreaWithTraffic(final Coordinate2 $this$isInAreaWithTraffic, final AreasApiResponse areas) {
        $this$isInAreaWithTraffic.getClass();
        areas.getClass();
        Iterable $this$any$iv = areas.getFeatures();
        for (Object element$iv : $this$any$iv) {
            final AreaFeature it = (AreaFeature)element$iv;
            Iterable $this$map$iv = it.getGeometry().getCoordinates();
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                List ring = (List) item$iv$iv;
                Iterable ringPoints = (Iterable)ring;
                Iterable $this$mapTo$iv$iv = ringPoints;
                Collection $this$any$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));

                // Each point is stored as [longitude, latitude]
                for (Object item$iv$iv$iv : $this$mapTo$iv$iv) {
                    List coordinate = (List)item$iv$iv$iv;
                    // Source points are [longitude, latitude], so index 1 becomes the first
                    // Coordinate argument and index 0 the second; swapping them would test the
                    // point against mirrored rings.
                    $this$any$iv2.add(new Coordinate(((Number)coordinate.get(1)).doubleValue(), ((Number)coordinate.get(0)).doubleValue()));
                }
                destination$iv$iv.add($this$any$iv2);
            }

            Iterable $this$map$iv1 = (List) destination$iv$iv;
            boolean any$iv3 = false;
            Iterator it$iv1 = $this$map$iv1.iterator();

            any_test$iv$iv: {
                // Stops at the first ring containing the point; the ring test runs even when the
                // traffic flag is not set.
                while (it$iv1.hasNext()) {
                    final List element$iv1 = (List) it$iv1.next();
                    if (Geometry.isInsideRing($this$isInAreaWithTraffic, element$iv1)) {
                        any$iv3 = true;
                        break any_test$iv$iv;
                    }
                }

                // Reached only when no ring matched, since a match leaves the block by the
                // labelled break.
                any$iv3 = false;
            }

            final boolean hasTraffic = Intrinsics.areEqual(it.getProperties().getTraffic(), Boolean.TRUE);
            final boolean covers = any$iv3 && hasTraffic;

            if (covers) {
                return true;
            }
        }
        return false;
    }
}
