/*
 * Layout widget for a zero-thickness guideline along one axis of its parent, with one anchor
 * standing in for every side. Orientation 0 uses the top anchor and a y position spanning the
 * parent's width; orientation 1 uses the left anchor and an x position spanning its height.
 * addToSolver constrains that anchor from a fixed offset, begin, end or percent, and
 * updateFromSolver copies the solved value back.
 */
package unnamed;

import java.util.HashMap;

public final class Guideline extends Widget {
    public int orientation;
    /**
     * Begin, end and percent use -1 as unset; addToSolver applies the first set one in that order.
     */
    public float percent = -1.0F;
    public int begin = -1;
    public int end = -1;
    public WidgetAnchor anchor;
    /**
     * Set by setAnchorOffset and cleared once addToSolver fixes that value; it also serves as the
     * resolved state on both axes.
     */
    public boolean dirty;

    public Guideline() {
        this.anchor = top;
        this.orientation = 0;
        // Every anchor slot is pointed at the single guideline anchor so any lookup through
        // listAnchors reaches it.
        anchors.clear();
        anchors.add(anchor);
        int numAnchors = listAnchors.length;
        for (int i = 0; i < numAnchors; i++) {
            listAnchors[i] = anchor;
        }

    }

    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            anchors.clear();
            this.anchor = this.orientation == 1 ? this.left : this.top;
            anchors.add(anchor);
            WidgetAnchor[] widgetAnchors = this.listAnchors;
            int count = widgetAnchors.length;
            for (int i = 0; i < count; i++) {
                widgetAnchors[i] = this.anchor;
            }

        }
    }

    public final void setAnchorOffset(int value) {
        anchor.setResolvedValue(value);
        dirty = true;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimize) {
        if (parent == null) {
            return;
        }
        int value = LinearSystem.getAnchorValue(anchor);
        if (orientation == 1) {
            x = value;
            y = 0;
            setHeight(parent.getHeight());
            setWidth(0);
            return;
        }
        x = 0;
        y = value;
        setWidth(parent.getWidth());
        setHeight(0);
    }

    @Override
    public final WidgetAnchor getAnchor(AnchorType type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                return orientation == 1 ? anchor : null;
            case TOP:
            case BOTTOM:
                return orientation == 0 ? anchor : null;
            default:
                return null;
        }
    }

    @Override
    public final void copy(Widget source, HashMap map) {
        super.copy(source, map);
        Guideline guideline = (Guideline) source;
        this.percent = guideline.percent;
        this.begin = guideline.begin;
        this.end = guideline.end;
        // setOrientation runs last so the anchor and lists are rebuilt for the copied orientation.
        this.setOrientation(guideline.orientation);
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final boolean isHorizontallyResolved() {
        return dirty;
    }

    @Override
    public final boolean isVerticallyResolved() {
        return dirty;
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimizeForWrapContent) {
        WidgetContainer container = (WidgetContainer) parent;
        if (container != null) {
            WidgetAnchor left = container.getAnchor(AnchorType.LEFT);
            WidgetAnchor right = container.getAnchor(AnchorType.RIGHT);
            Widget parentWidget = this.parent;
            // Wrap-content is read on the axis the guideline measures: index 0 for orientation 1,
            // index 1 for orientation 0.
            boolean parentWrapContent = parentWidget != null && parentWidget.dimensionBehaviour[0] == DimensionBehaviour.WRAP_CONTENT;
            WidgetAnchor startAnchor = left;
            WidgetAnchor endAnchor = right;
            if (this.orientation == 0) {
                startAnchor = container.getAnchor(AnchorType.TOP);
                endAnchor = container.getAnchor(AnchorType.BOTTOM);
                parentWidget = this.parent;
                parentWrapContent = parentWidget != null && parentWidget.dimensionBehaviour[1] == DimensionBehaviour.WRAP_CONTENT;
            }

            SolverVariable start;
            SolverVariable end;
            // A resolved offset is fixed directly; when the parent wraps its content, greater-than
            // rows keep the parent's end anchor at or beyond the line.
            if (dirty && anchor.hasResolvedValue) {
                start = system.createObjectVariable(anchor);
                system.fixValue(start, anchor.getResolvedValue());
                if (begin != -1) {
                    if (parentWrapContent) {
                        end = system.createObjectVariable(endAnchor);
                        system.addGreaterThan(end, start, 0, 5);
                    }
                } else if (this.end != -1 && parentWrapContent) {
                    end = system.createObjectVariable(endAnchor);
                    system.addGreaterThan(start, system.createObjectVariable(startAnchor), 0, 5);
                    system.addGreaterThan(end, start, 0, 5);
                }

                dirty = false;
            } else if (begin != -1) {
                start = system.createObjectVariable(anchor);
                end = system.createObjectVariable(startAnchor);
                // Begin: the line sits begin units after the parent's start anchor, e.g. begin 16
                // with start at 0 gives 16.
                system.addEquality(start, end, begin, 8);
                if (parentWrapContent) {
                    end = system.createObjectVariable(endAnchor);
                    system.addGreaterThan(end, start, 0, 5);
                }
            } else if (this.end != -1) {
                start = system.createObjectVariable(anchor);
                end = system.createObjectVariable(endAnchor);
                // End: the line sits end units before the parent's end anchor, e.g. end 16 with
                // end at 400 gives 384.
                system.addEquality(start, end, -this.end, 8);
                if (parentWrapContent) {
                    system.addGreaterThan(start, system.createObjectVariable(startAnchor), 0, 5);
                    system.addGreaterThan(end, start, 0, 5);
                }
            } else if (this.percent != -1.0F) {
                // Percent: one row weights the guideline anchor by -1 and the parent's end anchor
                // by percent, e.g. -1 and 0.5 for percent 0.5.
                SolverVariable barrier = system.createObjectVariable(anchor);
                SolverVariable tolerance = system.createObjectVariable(endAnchor);
                float bias = percent;
                ArrayRow row = system.createRow();
                row.variables.put(barrier, -1.0F);
                row.variables.put(tolerance, bias);
                system.addConstraint(row);
            }
        }

    }
}
