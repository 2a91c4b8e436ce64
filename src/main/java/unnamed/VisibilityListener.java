/*
 * Callback interface whose single method receives a boolean flag value.
 */
package unnamed;

public interface VisibilityListener {
    public abstract void onFlagChanged(boolean flag);
}
