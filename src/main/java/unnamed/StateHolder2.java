/*
 * Read and write access to a StateEntry, with an optional three-way merge.
 */
package unnamed;

public interface StateHolder2 {
    StateEntry getState();

    void setState(StateEntry stateEntry);

    /**
     * The default merge returns null for any inputs unless an implementation overrides it.
     */
    default StateEntry merge(StateEntry backup, StateEntry current, StateEntry previous) {
        return null;
    }
}
