/*
 * Interface whose static helper sends a suspended frame to the main dispatch type through the
 * implementation's DispatchingScope.
 */
package unnamed;

public interface MainDispatchable extends ToolbarParams {
    static Object collectMain(MainDispatchable mainDispatchable, SuspendFrame frame) {
        DispatchType dispatchType = DispatchType.Main;
        // Any implementation that is not also a DispatchingScope fails here with
        // ClassCastException.
        return ((DispatchingScope) mainDispatchable).dispatch(dispatchType, frame);
    }
}
