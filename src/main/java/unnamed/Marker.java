/*
 * Marker interface that adds no members to ExtendedEventSink.
 */
package unnamed;

public interface Marker extends ExtendedEventSink {
}
