package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class MapStyles {
    private static final String PROPERTY_SHOW_3D = "show3dObjects";

    /**
     * Picks style URL, layer properties and a number per style; the three custom styles share one
     * URL and differ only in the 3D flag and the number.
     */
    public static final MapStyleConfig styleConfigFor(MapStyle style) {
        Objects.requireNonNull(style, "style");
        switch (style) {
            case Default:
                return new MapStyleConfig("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, false), 12);
            case ThreeDimensional:
                return new MapStyleConfig("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, true), 12);
            case Traffic:
                return new MapStyleConfig("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, true), 8);
            case Satellite:
                // Shares the one static mutable map, so a change made by one caller is seen by
                // every later config.
                return new MapStyleConfig("mapbox://styles/mapbox/standard-satellite", layerToggles, 4);
            case Hybrid:
                // No property map at all, unlike the other styles.
                return new MapStyleConfig("mapbox://styles/example-user/cmtjvi48s00cu01saesoa02s8", null, 6);
            default:
                // Reached only for a value outside the listed styles; the null is returned only if
                // that call returns.
                SwitchErrors.unexpectedCase();
                return null;
        }
    }


    public static final LinkedHashMap layerToggles;

    static {
        Iterable toggleNames = EqualityUtil.asList(new String[]{
                "showRoadsAndTransit",
                "showPedestrianRoads",
                "showRoadLabels",
                "showPlaceLabels",
                "showPointOfInterestLabels",
                "showTransitLabels",
                "showAdminBoundaries"
        });
        // Seven names give a capacity that is raised to at least 16 if smaller.
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(toggleNames, 10));
        // every toggle starts switched off
        Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = toggleNames.iterator();

        while (iterator.hasNext()) {
            Object name = iterator.next();
            result.put(name, false);
        }

        // Insertion order keeps the toggles in the listed order.
        layerToggles = (LinkedHashMap) result;
    }
}
