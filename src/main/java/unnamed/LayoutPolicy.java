/*
 * Measure policy whose kind field picks one of eleven strategies in measure_3p2s80s. Each strategy
 * ends in scope.composeDefault with a width, a height, an empty alignment map and a placement
 * object. The constants cover kinds 0 to 8 with one shared instance each; other kinds come only
 * from the public constructor. Kind 9 and the default branch pack children into lines, using
 * commitFlowLine or commitWrapLine to close each line and update the counters passed in by
 * reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements IntrinsicMeasurePolicy {
    public static final LayoutPolicy TitleText = new LayoutPolicy(0);
    public static final LayoutPolicy Row = new LayoutPolicy(1);
    public static final LayoutPolicy Column = new LayoutPolicy(2);
    public static final LayoutPolicy Box = new LayoutPolicy(3);
    public static final LayoutPolicy Flow = new LayoutPolicy(4);
    public static final LayoutPolicy Wrap = new LayoutPolicy(5);
    /**
     * Shared placement used as-is by kind 5.
     */
    public static final FillPlacement Fill = new FillPlacement(21);
    public static final LayoutPolicy Fixed = new LayoutPolicy(6);
    public static final LayoutPolicy Intrinsic = new LayoutPolicy(7);
    public static final LayoutPolicy Stack = new LayoutPolicy(8);
    /**
     * Selects the branch in measure_3p2s80s: 0 to 9 have their own cases, and any other value
     * takes the wrapping default.
     */
    public final int kind;

    public LayoutPolicy(int kind) {
        this.kind = kind;
    }

    // Closes the current flow line: stores it at the front, records its cross size and offset, then resets the line
    public static final void commitFlowLine(ArrayList lines, Counter currentCross, TemplateFactory scope,
            ArrayList currentLine, ArrayList lineCrossSizes, Counter currentMaxCross, ArrayList lineOffsets,
            Counter maxLineMain, Counter currentMain) {
        // Every line except the first is preceded by a gap of 12 rounded to pixels, so the first
        // line's offset is 0.
        if (!lines.isEmpty()) {
            int cross = currentCross.value;
            currentCross.value = scope.roundToPx(12.0F) + cross;
        }
        // lines is built newest first, while lineCrossSizes and lineOffsets grow oldest first.
        // Code that reads them together must account for the opposite orders.
        lines.add(0, CollectionHelpers.toList(currentLine));
        lineCrossSizes.add(Integer.valueOf(currentMaxCross.value));
        lineOffsets.add(Integer.valueOf(currentCross.value));
        currentCross.value += currentMaxCross.value;
        // The widest line's main size is kept for the measured width, and the per-line counters
        // are then zeroed for the next line.
        maxLineMain.value = Math.max(maxLineMain.value, currentMain.value);
        currentLine.clear();
        currentMain.value = 0;
        currentMaxCross.value = 0;
    }

    // Same as commitFlowLine, used by the wrapping layout
    public static final void commitWrapLine(ArrayList lines, Counter currentCross, TemplateFactory scope,
            ArrayList currentLine, ArrayList lineCrossSizes, Counter currentMaxCross, ArrayList lineOffsets,
            Counter maxLineMain, Counter currentMain) {
        // Same steps and gap as commitFlowLine, so a change to one must be copied to the other to
        // keep both layouts spacing lines alike.
        if (!lines.isEmpty()) {
            int cross = currentCross.value;
            currentCross.value = scope.roundToPx(12.0F) + cross;
        }
        lines.add(0, CollectionHelpers.toList(currentLine));
        lineCrossSizes.add(Integer.valueOf(currentMaxCross.value));
        lineOffsets.add(Integer.valueOf(currentCross.value));
        currentCross.value += currentMaxCross.value;
        maxLineMain.value = Math.max(maxLineMain.value, currentMain.value);
        currentLine.clear();
        currentMain.value = 0;
        currentMaxCross.value = 0;
    }

    /**
     * Measures the children against constraints idx and returns the result for this kind. Each
     * branch decides on its own whether children are measured and how empty input is sized.
     */
    @Override
    public final MapLayer measure_3p2s80s(TemplateFactory scope, List measurables, long idx) {
        int kind = this.kind;
        int i = 0;
        EmptyAlignmentMap noLines = EmptyAlignmentMap.INSTANCE;
        switch (kind) {
            case 0:
                {
                    int yText = 0;
                    // Kind 0 uses the first child whose layout id is "title" and the first whose
                    // id is "text". Either may be absent, and all other children are never
                    // measured.
                    int size = measurables.size();
                    int index = 0;
                    Object placeable;
                    while (true) {
                        if (index >= size) {
                            placeable = null;
                            break;
                        }
                        placeable = measurables.get(index);
                        if (EqualityUtil.equal(FocusStateChecks.layoutId((MeasurableChild) placeable), "title")) {
                            break;
                        }
                        index++;
                    }
                    MeasurableChild title = (MeasurableChild) placeable;
                    // Both children are measured against a copy of idx made by
                    // ConstraintsUtil.copy, not against idx itself.
                    AbstractSizedLayout titlePlaceable = title != null ? title.measure(ConstraintsUtil.copy(idx, 0, 0, 0, 0, 11)) : null;
                    int size2 = measurables.size();
                    int index2 = 0;
                    Object placeable2;
                    while (true) {
                        if (index2 >= size2) {
                            placeable2 = null;
                            break;
                        }
                        placeable2 = measurables.get(index2);
                        if (EqualityUtil.equal(FocusStateChecks.layoutId((MeasurableChild) placeable2), "text")) {
                            break;
                        }
                        index2++;
                    }
                    MeasurableChild text = (MeasurableChild) placeable2;
                    AbstractSizedLayout textPlaceable = text != null ? text.measure(ConstraintsUtil.copy(idx, 0, 0, 0, 0, 11)) : null;
                    // The width is the wider of the two measured children; a missing child counts
                    // as 0 wide.
                    int width = Math.max(titlePlaceable != null ? titlePlaceable.width : 0, textPlaceable != null ? textPlaceable.width : 0);
                    // Alignment lines report Integer.MIN_VALUE when absent; those count as 0
                    int valueOrZero = 0;
                    if (titlePlaceable != null) {
                        int line = titlePlaceable.measureChild(IntrinsicType.Width);
                        if (line != Integer.MIN_VALUE) {
                            valueOrZero = line;
                        }
                    }
                    int valueOrZero2 = 0;
                    if (titlePlaceable != null) {
                        int line = titlePlaceable.measureChild(IntrinsicType.Height);
                        if (line != Integer.MIN_VALUE) {
                            valueOrZero2 = line;
                        }
                    }
                    // startx is the start spacing in pixels minus the title's Width alignment
                    // value; with a spacing of 20 px and a value of 15, startx is 5.
                    int startx = scope.toPx(TextSpacing.startSpacing) - valueOrZero;
                    int textIntrinsicWidth = 0;
                    if (textPlaceable != null) {
                        int line = textPlaceable.measureChild(IntrinsicType.Width);
                        if (line != Integer.MIN_VALUE) {
                            textIntrinsicWidth = line;
                        }
                    }
                    int spacing = titlePlaceable == null ? scope.toPx(TextSpacing.noTitleSpacing) : scope.toPx(TextSpacing.withTitleSpacing);
                    // y is the height taken by the title block: title height plus startx, or 0
                    // without a title.
                    int y = titlePlaceable != null ? titlePlaceable.height + startx : 0;
                    // Without a title, the text position is spacing minus the text's Width value.
                    // With a title, it is measured from y when the title has no Height value, and
                    // otherwise from startx plus that value. Example: startx 5, title Height value
                    // 18, text Width value 14 and spacing 16 give 5 + 18 - 14 + 16 = 25.
                    int textx = titlePlaceable == null ? spacing - textIntrinsicWidth
                            : (valueOrZero2 == 0 ? y - textIntrinsicWidth : startx + valueOrZero2 - textIntrinsicWidth) + spacing;
                    if (textPlaceable != null) {
                        int height = textPlaceable.height;
                        if (valueOrZero2 == 0) {
                            yText = height + spacing - textIntrinsicWidth;
                        } else {
                            int textBottom = height + spacing - textIntrinsicWidth;
                            if (titlePlaceable != null) {
                                yText = titlePlaceable.height;
                            }
                            // A nonzero valueOrZero2 occurs only with a title, so yText holds the
                            // title height here. Continuing the example with title height 24 and
                            // text height 40, yText is (40 + 16 - 14) - (24 - 18) = 36, and the
                            // total height is 29 + 36 = 65.
                            yText = textBottom - (yText - valueOrZero2);
                        }
                    }
                    // A missing text adds nothing below y, and with neither child the result is 0
                    // by 0.
                    return scope.composeDefault(width, y + yText, noLines, new TitleTextPlacement(titlePlaceable, startx, textPlaceable, textx));
                }
            case 1:
                {
                    // Kind 1 measures every child against idx unchanged and sizes itself to the
                    // largest child width and the largest child height, taken independently.
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int index = 0; index < size; index++) {
                        AbstractSizedLayout placeable = ((MeasurableChild) measurables.get(index)).measure(idx);
                        maxWidth = Math.max(maxWidth, placeable.width);
                        maxHeight = Math.max(maxHeight, placeable.height);
                        placeables.add(placeable);
                    }
                    // With no children, the result falls back to the minimum constraints instead
                    // of 0 by 0.
                    if (measurables.isEmpty()) {
                        maxWidth = ConstraintsUtil.getMinWidth(idx);
                        maxHeight = ConstraintsUtil.getMinHeight(idx);
                    }
                    return scope.composeDefault(maxWidth, maxHeight, noLines, new ChildrenPlacement(0, placeables));
                }
            case 2:
                {
                    int selfWidth = 0;
                    int size = measurables.size();
                    MapLayer result;
                    // Kind 2 reports 0 by 0 with an empty placement for no children, the child's
                    // own size for one child, and the largest width and height for several.
                    // ItemPlacement gets the single child with 0, or the list with 1.
                    if (size != 0) {
                        if (size != 1) {
                            ArrayList padY = new ArrayList<>(measurables.size());
                            int size1 = measurables.size();
                            int selfHeight = 0;
                            for (int index = 0; index < size1; index++) {
                                AbstractSizedLayout pad2 = ((MeasurableChild) measurables.get(index)).measure(idx);
                                selfWidth = Math.max(selfWidth, pad2.width);
                                selfHeight = Math.max(selfHeight, pad2.height);
                                padY.add(pad2);
                            }
                            result = scope.composeDefault(selfWidth, selfHeight, noLines, new ItemPlacement(padY, 1));
                        } else {
                            AbstractSizedLayout pad = ((MeasurableChild) measurables.get(0)).measure(idx);
                            result = scope.composeDefault(pad.width, pad.height, noLines, new ItemPlacement(pad, 0));
                        }
                    } else {
                        result = scope.composeDefault(0, 0, noLines, EmptyPlacement.INSTANCE);
                    }
                    return result;
                }
            case 3:
                {
                    ArrayList placeables3 = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    // Kind 3 measures every child but ignores their sizes and takes the maximum
                    // constraints for itself.
                    for (; i < size; i++) {
                        placeables3.add(((MeasurableChild) measurables.get(i)).measure(idx));
                    }
                    return scope.composeDefault(ConstraintsUtil.getMaxWidth(idx), ConstraintsUtil.getMaxHeight(idx), noLines, new ChildrenPlacement(1, placeables3));
                }
            case 4:
                // Kinds 4 and 6 measure no children and take the minimum constraints; they differ
                // only in the placement object.
                return scope.composeDefault(ConstraintsUtil.getMinWidth(idx), ConstraintsUtil.getMinHeight(idx), noLines, new OffsetPlacement(7));
            case 5:
                // Kind 5 also measures nothing and fills the maximum constraints.
                return scope.composeDefault(ConstraintsUtil.getMaxWidth(idx), ConstraintsUtil.getMaxHeight(idx), noLines, Fill);
            case 6:
                return scope.composeDefault(ConstraintsUtil.getMinWidth(idx), ConstraintsUtil.getMinHeight(idx), noLines, new SizePlacement(23));
            case 7:
                {
                    // Kind 7 sizes itself to its largest child like kind 1 but has no empty
                    // fallback, so no children gives 0 by 0.
                    int selfWidth2 = 0;
                    ArrayList placeables4 = new ArrayList<>(measurables.size());
                    int size = measurables.size();
                    int selfHeight2 = 0;
                    for (int index = 0; index < size; index++) {
                        AbstractSizedLayout newIndex = ((MeasurableChild) measurables.get(index)).measure(idx);
                        selfWidth2 = Math.max(selfWidth2, newIndex.width);
                        selfHeight2 = Math.max(selfHeight2, newIndex.height);
                        placeables4.add(newIndex);
                    }
                    return scope.composeDefault(selfWidth2, selfHeight2, noLines, new ChildrenPlacement(5, placeables4));
                }
            case 8:
                // Kind 8 takes the maximum size on each bounded axis and 0 on an unbounded one,
                // again without measuring children.
                return scope.composeDefault(ConstraintsUtil.hasBoundedWidth(idx) ? ConstraintsUtil.getMaxWidth(idx) : 0,
                        ConstraintsUtil.hasBoundedHeight(idx) ? ConstraintsUtil.getMaxHeight(idx) : 0, noLines, new CountPlacement(17));
            case 9:
                {
                    // Kind 9 places children along the main axis in lines, breaking before any
                    // child that would pass the maximum width.
                    ArrayList lines = new ArrayList<>();
                    ArrayList lineCrossSizes = new ArrayList<>();
                    ArrayList lineOffsets = new ArrayList<>();
                    Counter maxLineMain = new Counter();
                    Counter currentCross = new Counter();
                    ArrayList currentLine = new ArrayList<>();
                    Counter currentMain = new Counter();
                    Counter currentMaxCross = new Counter();
                    int size$iv = measurables.size();
                    for (int index = 0; index < size$iv; index++) {
                        AbstractSizedLayout placeable4 = ((MeasurableChild) measurables.get(index)).measure(idx);
                        // A child starts a new line when the current line is non-empty and its
                        // width plus a gap of 8 rounded to pixels would pass the maximum width. A
                        // child wider than the maximum on an empty line stays alone on that line,
                        // so a line can exceed it.
                        if (!currentLine.isEmpty()) {
                            int main = currentMain.value;
                            if (scope.roundToPx(8.0F) + main + placeable4.width > ConstraintsUtil.getMaxWidth(idx)) {
                                commitFlowLine(lines, currentCross, scope, currentLine, lineCrossSizes, currentMaxCross, lineOffsets, maxLineMain, currentMain);
                            }
                        }
                        // The gap is added only between children, never before the first child of
                        // a line.
                        if (!currentLine.isEmpty()) {
                            int main = currentMain.value;
                            currentMain.value = scope.roundToPx(8.0F) + main;
                        }
                        currentLine.add(placeable4);
                        currentMain.value += placeable4.width;
                        currentMaxCross.value = Math.max(currentMaxCross.value, placeable4.height);
                    }
                    // The last open line is committed here. With no children nothing is committed,
                    // and the size falls back to the minimums.
                    if (!currentLine.isEmpty()) {
                        commitFlowLine(lines, currentCross, scope, currentLine, lineCrossSizes, currentMaxCross, lineOffsets, maxLineMain, currentMain);
                    }
                    // Example with maximum width 100, gaps of 8 and 12 px, and children 40x10,
                    // 40x20 and 30x15: the first two share a line of main size 88, and the third
                    // would need 126 and wraps. That gives lines of cross size 20 and 15 at
                    // offsets 0 and 32, so the result is 88 wide and 47 high, each raised to the
                    // minimum constraint if smaller.
                    int measuredWidth = Math.max(maxLineMain.value, ConstraintsUtil.getMinWidth(idx));
                    return scope.composeDefault(measuredWidth, Math.max(currentCross.value, ConstraintsUtil.getMinHeight(idx)), noLines,
                            new FlowLayoutAction(lines, scope, measuredWidth, lineOffsets, 0));
                }
            default:
                {
                    ArrayList lines2 = new ArrayList<>();
                    ArrayList lineCrossSizes2 = new ArrayList<>();
                    ArrayList lineOffsets2 = new ArrayList<>();
                    Counter maxLineMain2 = new Counter();
                    Counter currentCross2 = new Counter();
                    ArrayList currentLine2 = new ArrayList<>();
                    Counter currentMain2 = new Counter();
                    Counter currentMaxCross2 = new Counter();
                    // The default kind measures each child with constraints built from 0 and the
                    // incoming maximum width instead of idx, then packs lines exactly as kind 9
                    // does.
                    long placeableConstraints = ConstraintsFactory.create(0, ConstraintsUtil.getMaxWidth(idx), 0, 0, 13);
                    int size = measurables.size();
                    for (; i < size; i++) {
                        AbstractSizedLayout placeable5 = ((MeasurableChild) measurables.get(i)).measure(placeableConstraints);
                        if (!currentLine2.isEmpty()) {
                            int main = currentMain2.value;
                            if (scope.roundToPx(8.0F) + main + placeable5.width > ConstraintsUtil.getMaxWidth(idx)) {
                                commitWrapLine(lines2, currentCross2, scope, currentLine2, lineCrossSizes2, currentMaxCross2, lineOffsets2, maxLineMain2, currentMain2);
                            }
                        }
                        if (!currentLine2.isEmpty()) {
                            int main = currentMain2.value;
                            currentMain2.value = scope.roundToPx(8.0F) + main;
                        }
                        currentLine2.add(placeable5);
                        currentMain2.value += placeable5.width;
                        currentMaxCross2.value = Math.max(currentMaxCross2.value, placeable5.height);
                    }
                    if (!currentLine2.isEmpty()) {
                        commitWrapLine(lines2, currentCross2, scope, currentLine2, lineCrossSizes2, currentMaxCross2, lineOffsets2, maxLineMain2, currentMain2);
                    }
                    // Unlike kind 9, a bounded maximum width becomes the measured width outright.
                    // Only when it is Integer.MAX_VALUE does the widest line, raised to the
                    // minimum width, decide.
                    int measuredWidth2 = ConstraintsUtil.getMaxWidth(idx) != Integer.MAX_VALUE ? ConstraintsUtil.getMaxWidth(idx) : Math.max(maxLineMain2.value, ConstraintsUtil.getMinWidth(idx));
                    return scope.composeDefault(measuredWidth2, Math.max(currentCross2.value, ConstraintsUtil.getMinHeight(idx)), noLines,
                            new FlowLayoutAction(lines2, scope, measuredWidth2, lineOffsets2, 1));
                }
        }
    }
}
