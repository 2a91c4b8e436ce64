/*
 * Holds the six short JSON key names of a shape fill in a fixed, indexed order.
 */
package unnamed;

public abstract class ShapeFillJsonNames {

    public static final IndexableDataProvidersRegistry SHAPE_FILL_NAMES =
            IndexableDataProvidersRegistry.of("nm", "c", "o", "fillEnabled", "r", "hd");

}
