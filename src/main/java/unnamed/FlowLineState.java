/*
 * Mutable record of one flow line's sizes, index range, parent and children, with no behaviour of
 * its own; offsets starts null and the counters start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowLineState {
    public boolean isDirty;
    public int[] offsets = null;
    public int lineWidth;
    public int lineHeight;
    public int startIndex;
    public int endIndex;
    public FlowNode parentNode;
    public final ArrayList children = new ArrayList<>();
    public int lineCount = 0;
    public int size = 0;
    public int count;
}
