/*
 * Exposes one component value, typed CoroutineContext2, to callers.
 */
package unnamed;

public interface ComponentProvider4 {
    CoroutineContext2 getComponent();
}
