/*
 * Value object for a selection anchor: direction, text offset and selectable id. Equality compares
 * all three fields, the hash combines them with a multiplier of 31, and toString prints them in
 * data-class style.
 */
package unnamed;

public final class AnchorInfo {
    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int i, long j) {
        this.direction = direction;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the direction hash times 31, folds in the offset through the helper
        // with multiplier 31, then adds the id's Long hash. It uses the same three fields that
        // equals compares.
        int hashCode = this.direction.hashCode() * 31;
        int combined = DataClassHelpers.hashInt(this.offset, hashCode, 31);
        return Long.hashCode(this.selectableId) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return DataClassHelpers.appendLongLast(this.selectableId, ")", sb);
    }
}
