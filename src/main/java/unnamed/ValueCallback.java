/*
 * Callback that receives a single result value through onValue.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object result);
}
