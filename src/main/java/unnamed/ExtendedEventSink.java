/*
 * Marker interface adding no members to MutableIteratorMarker.
 */
package unnamed;

public interface ExtendedEventSink extends MutableIteratorMarker {
}
