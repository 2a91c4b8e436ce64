package unnamed;

/**
 * Declares no members beyond those of SerializerFactory2.
 */
public interface ScrollableTarget extends SerializerFactory2 {

}
