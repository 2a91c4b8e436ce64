/*
 * Marker interface that adds nothing to ScopedBase.
 */
package unnamed;

public interface ScopedMarker extends ScopedBase {}
