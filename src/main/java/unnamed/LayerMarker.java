/*
 * Marker interface adding no members beyond DeviceConnections.
 */
package unnamed;

public interface LayerMarker extends DeviceConnections {}
