/*
 * Callbacks for a layout event with flags, and for bounds reported either plain or with a scale
 * factor.
 */
package unnamed;

public interface TextLayoutCallbacks {
  void onLayoutEvent(PriorityTarget target, int eventFlags);

  void onLayoutBounds(GenericHolder holder, LazyMeasureResult result);

  void onLayoutScaled(GenericHolder holder, float scale, LazyMeasureResult result);
}
