/*
 * Value key for one frame, holding a group key and an optional group offset, with equals, hashCode
 * and toString built over those fields.
 */
package unnamed;

public final class ComposeStackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrameKey(int groupKey, x67 sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeStackTraceFrameKey)) {
            return false;
        }
        ComposeStackTraceFrameKey composeStackTraceFrame = (ComposeStackTraceFrameKey) other;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        String string = null;
        String string2 = null;
        if (!q35.L(string, string2)) {
            return false;
        }
        if (!q35.L(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: groupKey 5 with a null offset gives 5 × 31 = 155, + 0, × 31 = 4805, + 0 = 4805;
        // an offset of 2 gives 4807.
        int result = (((Integer.hashCode(this.groupKey) * 31) + 0) * 31) + (this.groupOffset == null ? 0 : this.groupOffset.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String string = null;
        return "ComposeStackTraceFrame(" + "groupKey=" + this.groupKey + ", " + "sourceInfo=" + string + ", " + "groupOffset=" + this.groupOffset + ')';
    }
}
