/*
 * Two lifecycle states: started and stopped.
 */
package unnamed;

public enum LifecycleState2 {
    STARTED,
    STOPPED
}
