/*
 * Lays out at most one child, widgets[0]. Measuring sizes the layout to its padding plus that
 * child's size, within the given modes. Solving pins all four sides of the child to this layout
 * with zero margins and 0.5 biases, which centers it.
 */
package unnamed;

public final class ConstraintHelperLayout extends ConstraintLayoutBase {

    // Modes: 1073741824 = exact, Integer.MIN_VALUE = at most, 0 = unspecified
    @Override
    public final void layoutWidgets(int widthMode, int widthSize, int heightMode, int heightSize) {
        // Content size is padding plus the first child's size, raised to the minimums. For
        // example, padding of 8 + 8 and a 100 px child give 116; an at-most limit of 80 gives 80,
        // and unspecified gives 116.
        int contentWidth = this.paddingStart + this.paddingEnd;
        int contentHeight = this.paddingTop + this.paddingBottom;
        if (this.widgetCount > 0) {
            LayoutWidget widget = this.widgets[0];
            contentWidth += widget.getWidth();
            contentHeight += widget.getHeight();
        }
        int max = Math.max(this.minWidth, contentWidth);
        int max2 = Math.max(this.minHeight, contentHeight);
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                widthSize = Math.min(max, widthSize);
            } else if (widthMode != 0) {
                widthSize = 0;
            } else {
                widthSize = max;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                heightSize = Math.min(max2, heightSize);
            } else if (heightMode != 0) {
                heightSize = 0;
            } else {
                heightSize = max2;
            }
        }
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        setWidth(widthSize);
        setHeight(heightSize);
        // Only a layout that has a child asks for the solver callback.
        this.needsSolverCallback = this.widgetCount > 0;
    }

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean optimized) {
        super.addToSolver(solver, optimized);
        if (this.widgetCount > 0) {
            LayoutWidget widget = this.widgets[0];
            // Earlier constraints on the child are dropped first, so repeated solves do not stack
            // connections.
            widget.resetAllConstraints();
            widget.verticalBias = 0.5f;
            widget.horizontalBias = 0.5f;
            AnchorSide left = AnchorSide.LEFT;
            widget.connect(left, this, left, 0);
            AnchorSide right = AnchorSide.RIGHT;
            widget.connect(right, this, right, 0);
            AnchorSide top = AnchorSide.TOP;
            widget.connect(top, this, top, 0);
            AnchorSide bottom = AnchorSide.BOTTOM;
            widget.connect(bottom, this, bottom, 0);
        }
    }
}
