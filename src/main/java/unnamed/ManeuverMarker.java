/*
 * Subtype of ManeuverBase that declares nothing of its own.
 */
package unnamed;

public interface ManeuverMarker extends ManeuverBase {

}
