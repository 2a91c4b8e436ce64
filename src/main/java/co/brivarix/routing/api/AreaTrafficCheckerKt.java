/*
 * Decides whether a coordinate falls inside an area that the service marks as having traffic. Each
 * feature's polygon rings, given as lists of numeric pairs, are converted to coordinate lists and
 * tested with Geometry.isInsideRing. A feature counts only when the point is inside at least one
 * of its rings and its traffic property is exactly TRUE. The first such feature ends the search
 * with true.
 */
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
    public static final boolean isInAreaWithTraffic(final Coordinate2 $this$isInAreaWithTraffic, final AreasApiResponse areas) {
        $this$isInAreaWithTraffic.getClass();
        areas.getClass();
        Iterable features = areas.getFeatures();
        for (Object feature : features) {
            final AreaFeature it = (AreaFeature)feature;
            Iterable rings = it.getGeometry().getCoordinates();
            Collection coordinateRings = new ArrayList(CollectionsKt.collectionSizeOrDefault(rings, 10));
            for (Object ringItem : rings) {
                List ring = (List) ringItem;
                Iterable ringPoints = (Iterable)ring;
                Iterable $this$mapTo$iv$iv = ringPoints;
                Collection ringCoordinates = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));

                // Each point is stored as [longitude, latitude]
                for (Object pointItem : $this$mapTo$iv$iv) {
                    List coordinate = (List)pointItem;
                    // Index 1 is passed first and index 0 second, so a point [13.4, 52.5] becomes
                    // new Coordinate(52.5, 13.4).
                    ringCoordinates.add(new Coordinate(((Number)coordinate.get(1)).doubleValue(), ((Number)coordinate.get(0)).doubleValue()));
                }
                coordinateRings.add(ringCoordinates);
            }

            Iterable testedRings = (List) coordinateRings;
            boolean insideAnyRing = false;
            Iterator ringIterator = testedRings.iterator();

            // Stops at the first ring that contains the point; rings after it are not tested.
            any_test$iv$iv: {
                while (ringIterator.hasNext()) {
                    final List candidateRing = (List) ringIterator.next();
                    if (Geometry.isInsideRing($this$isInAreaWithTraffic, candidateRing)) {
                        insideAnyRing = true;
                        break any_test$iv$iv;
                    }
                }

                insideAnyRing = false;
            }

            // Comparing with Boolean.TRUE through areEqual makes a null traffic value count as no
            // traffic instead of failing on unboxing.
            final boolean hasTraffic = Intrinsics.areEqual(it.getProperties().getTraffic(), Boolean.TRUE);
            final boolean covers = insideAnyRing && hasTraffic;

            if (covers) {
                return true;
            }
        }
        // Reached when no feature both contains the point and has traffic, including when the
        // feature list is empty.
        return false;
    }
}
