package unnamed;

/**
 * Adds no members to SerializerFactory.
 */
public interface MapGesturesListener extends SerializerFactory {
}
