/*
 * Holds one shared registry built by IndexableDataProvidersRegistry.of from the keys "nm", "r" and
 * "hd".
 */
package unnamed;

public abstract class RouteKeys {

    public static final IndexableDataProvidersRegistry KEYS = IndexableDataProvidersRegistry.of(
            "nm",
            "r",
            "hd"
    );
}
