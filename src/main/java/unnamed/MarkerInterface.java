/*
 * Declares no members, and anything implementing it is also a MarkerBase.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
}
