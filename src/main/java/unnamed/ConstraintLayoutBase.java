/*
 * Base for a widget group that measures its child widgets through a measurer callback.
 * applyConstraints fills a reused MeasureRequest with the horizontal and vertical behaviours and
 * sizes, hands it to the callback, and then copies the measured width, height and baseline back
 * onto the widget. When no measurer is set, it is taken from the parent container. onLayout flags
 * each child as needing measurement, and subclasses supply the positioning in layoutWidgets.
 */
package unnamed;

public abstract class ConstraintLayoutBase extends WidgetGroup {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public boolean needsSolverCall = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * One request object serves every measurement, so its measured fields hold valid results only
     * right after the callback returns.
     */
    public final MeasureRequest constraintCache = new MeasureRequest();
    public MeasureCallback helperWidget = null;

    public final void applyConstraints(LayoutWidget widget, SizeBehaviour dimensionBehaviour, int size, SizeBehaviour dimensionBehaviour2, int measureSize) {
        MeasureCallback callback;
        // takes the measurer from the parent container until one is set
        while (true) {
            callback = helperWidget;
            if (callback != null) {
                break;
            }
            LayoutWidget parentWidget = parent;
            if (parentWidget == null) {
                break;
            }
            // Caches the parent container's measurer so later calls skip the parent lookup.
            helperWidget = ((WidgetContainer) parentWidget).measurer;
        }
        // The inputs must be written before the callback runs, because it reads them from this
        // same shared request.
        MeasureRequest request = constraintCache;
        request.horizontalBehaviour = dimensionBehaviour;
        request.verticalBehaviour = dimensionBehaviour2;
        request.horizontalSize = size;
        request.verticalSize = measureSize;
        ((androidx.constraintlayout.widget.b) callback).b(widget, request);
        // The results are read back in a fixed order: size first, then the baseline flag and the
        // baseline distance.
        widget.setWidth(request.measuredWidth);
        widget.setHeight(request.measuredHeight);
        widget.hasBaseline = request.measuredHasBaseline;
        widget.setBaselineDistance(request.measuredBaseline);
    }

    public abstract void layoutWidgets(int xOffset, int yOffset, int width, int height);

    @Override
    public final void onLayout() {
        // Null child slots are skipped; only the first childCount entries are visited.
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (widget != null) {
                widget.measureRequested = true;
            }
        }
    }
}
