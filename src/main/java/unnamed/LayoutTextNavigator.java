/*
 * Finds text ranges one bounds-height step forward or back from an offset. node's bounds height is
 * the step, and layoutResult's line metrics map offsets to lines and vertical positions. Both
 * directions snap to a line edge from findLineEdge and pass the two ends to getRange.
 */
package unnamed;

public final class LayoutTextNavigator extends TextSegmentIterator {
    public TextSpan layoutResult;
    public static LayoutTextNavigator sharedInstance;
    public static final ResolvedDirection rtlDirection = ResolvedDirection.Rtl;
    public static final ResolvedDirection ltrDirection = ResolvedDirection.Ltr;
    public Geometry2 node;

    @Override
    public final int[] following(int offset) {
        // Returns null for empty text, for an offset at or past the end, or when getBounds throws
        // IllegalStateException.
        if (this.getText().length() <= 0 || offset >= this.getText().length()) {
            return null;
        }

        int width;
        try {
            final Geometry2 currentNode = node;

            AnimationSpec2 paddings = currentNode.getBounds();
            width = Math.round((paddings.bottom - paddings.top));
        } catch (IllegalStateException ex) {
            return null;
        }

        if (offset <= 0) {
            offset = 0;
        }
        int line = layoutResult.layout.getLineForOffset(offset);
        float lineRight = this.layoutResult.layout.getLineTop(line) + width;
        float lastLineRight = this.layoutResult.layout.getLineTop(this.layoutResult.layout.lineCount - 1);
        // When the target y is not above the last line's top, lineCount is used, so after the
        // decrement the range runs to the last line. Otherwise it stops at the line before the one
        // holding the target y.
        int currentCol = (lineRight < lastLineRight) ? this.layoutResult.layout.getLineForVerticalPosition(lineRight) : this.layoutResult.layout.lineCount;
        --currentCol;
        currentCol = this.findLineEdge(currentCol, ltrDirection);

        return this.getRange(offset, currentCol + 1);
    }

    @Override
    public final int[] preceding(int n) {
        if (this.getText().length() <= 0 || n <= 0) {
            return null;
        }
        int height;
        try {
            final Geometry2 currentNode = node;

            AnimationSpec2 strlenOfLine = currentNode.getBounds();
            height = Math.round((strlenOfLine.bottom - strlenOfLine.top));
        } catch (IllegalStateException ex) {
            return null;
        }

        int strlen = this.getText().length();
        if (strlen > n) {
            strlen = n;
        }
        n = this.layoutResult.layout.getLineForOffset(strlen);
        float rightMost = this.layoutResult.layout.getLineTop(n) - height;
        final int n2 = (rightMost > 0.0f) ? this.layoutResult.layout.getLineForVerticalPosition(rightMost) : 0;

        // At the very end of the text, the start moves one line down unless n2 is already at or
        // past the offset's own line.
        final int leftMost = (strlen != this.getText().length() || n2 >= n) ? n2 : n2 + 1;
        return this.getRange(this.findLineEdge(leftMost, rtlDirection), strlen);
    }

    /**
     * offset is a line index here. If the paragraph direction at that line's start differs from
     * lineDirection, the line start is returned; otherwise the last offset before the line end is
     * returned.
     */
    public final int findLineEdge(int offset, ResolvedDirection lineDirection) {
        final int lineStart = this.layoutResult.getLineStart(offset);
        if (lineDirection != this.layoutResult.getParagraphDirection(lineStart)) {
            return this.layoutResult.getLineStart(offset);
        }
        return this.layoutResult.layout.getLineEnd(offset, false) - 1;
    }
}
