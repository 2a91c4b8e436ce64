package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class MapStyles {
    private static final String PROPERTY_SHOW_3D = "show3dObjects";

    /**
     * Picks style URL, layer properties and whether live traffic is drawn and the style is dark, per
     * style; the three custom styles share one URL and differ only in the 3D and traffic flags.
     */
    public static final MapStyleSpec styleConfigFor(MapType style) {
        Objects.requireNonNull(style, "style");
        switch (style) {
            case Default:
                return new MapStyleSpec("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, false), false, false);
            case ThreeDimensional:
                return new MapStyleSpec("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, true), false, false);
            case Traffic:
                return new MapStyleSpec("mapbox://styles/example-user/cmruf3ew000dt01qzby9n5ahw", Collections.singletonMap(PROPERTY_SHOW_3D, true), true, false);
            case Satellite:
                // Shares the one static mutable map, so a change made by one caller is seen by
                // every later config.
                return new MapStyleSpec("mapbox://styles/mapbox/standard-satellite", layerToggles, false, true);
            case Hybrid:
                // No property in its map, unlike the other styles.
                return new MapStyleSpec("mapbox://styles/example-user/cmtjvi48s00cu01saesoa02s8", Collections.emptyMap(), false, true);
            default:
                // Reached only for a value outside the listed styles.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }


    public static final LinkedHashMap layerToggles;

    static {
        Iterable toggleNames = java.util.Arrays.asList(new String[]{
                "showRoadsAndTransit",
                "showPedestrianRoads",
                "showRoadLabels",
                "showPlaceLabels",
                "showPointOfInterestLabels",
                "showTransitLabels",
                "showAdminBoundaries"
        });
        // Seven names give a capacity that is raised to at least 16 if smaller.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(toggleNames, 10));
        // every toggle starts switched off
        Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = toggleNames.iterator();

        while (iterator.hasNext()) {
            result.put(iterator.next(), false);
        }

        // Insertion order keeps the toggles in the listed order.
        layerToggles = (LinkedHashMap) result;
    }
}
