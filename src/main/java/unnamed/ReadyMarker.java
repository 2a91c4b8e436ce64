/*
 * A member-free subtype of BaseMarker, usable as a type tag.
 */
package unnamed;

public interface ReadyMarker extends BaseMarker {
}
