package unnamed;

/**
 * Marker interface adding nothing beyond SerializerFactory2.
 */
public interface ScopedEntryPoint extends SerializerFactory2 {}
