package unnamed;

public interface StatefulTarget {

    /**
     * Jumps to current state.
     */
    void jumpToCurrentState();

    int[] getState();

    /**
     * Takes the new state set; what the return value means is left to the implementation.
     */
    boolean onStateChange(int[] state);
}
