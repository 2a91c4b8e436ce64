/*
 * Callback that receives a change event together with the source that produced it.
 */
package unnamed;

public interface ChangeListener {
    void onChange(ChangeSource source, ChangeEvent event);
}
