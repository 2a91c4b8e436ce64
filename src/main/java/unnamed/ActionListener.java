/*
 * Listener contract whose single method receives an fm5 source and a LifecycleEvent.
 */
package unnamed;

public interface ActionListener extends BaseListener {
    void dispatch(fm5 source, LifecycleEvent event);
}
