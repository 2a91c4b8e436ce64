package unnamed;

/**
 * Marker interface that adds no members of its own to MarkerBase.
 */
public interface SharedMarker extends MarkerBase {
}
