/*
 * Stores two graph-supplied objects unchanged in package-private final fields; the constructor
 * checks neither, so nulls are accepted.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class RideMapState {
    final Object deviceStateFunction;
    final Object stateSourceAdapter;

    public RideMapState(Object deviceStateFunction, Object stateSourceAdapter) {
        this.deviceStateFunction = deviceStateFunction;
        this.stateSourceAdapter = stateSourceAdapter;
    }
}
