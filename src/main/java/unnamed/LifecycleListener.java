/*
 * Callbacks for attach, detach, pause and stop, plus measure, layout, move and update events that
 * carry node, constraint and bounds arguments.
 */
package unnamed;

public interface LifecycleListener {
    void onAttach();

    void onDetach();

    void onMeasure(ScreenEvent2 node, l17 constraints, BondStateStore layoutDirection, LayoutRect offset, BoundingBox2 size, BoundingBox2 childBounds);

    void onLayout(ScreenEvent2 node, Handler2 position, DispatchTask2 parentSize, TextFieldStateHandler layoutInfo);

    void onMove(ScreenEvent2 from, ScreenEvent2 to);

    void onUpdate(BoundingBox2 node);

    void onPause();

    void onStop();
}
