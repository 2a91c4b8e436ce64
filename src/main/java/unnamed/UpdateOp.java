/*
 * Mutable record of one list update: a command code, a start position, an item count and an
 * optional payload, compared by value. toString labels codes 1, 2, 4 and 8 as add, rm, up and mv.
 */
package unnamed;

public final
class UpdateOp {
    public int cmd;
    public int itemCount;
    public Object payload;
    public int positionStart;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UpdateOp)) {
            return false;
        } else {
            UpdateOp other = (UpdateOp) o;
            int cmd = this.cmd;
            if (cmd != other.cmd) {
                return false;
            } else if (cmd == 8 && Math.abs(this.itemCount - this.positionStart) == 1
                    && this.itemCount == other.positionStart && this.positionStart == other.itemCount) {
                return true;
            } else if (this.itemCount != other.itemCount) {
                return false;
            } else if (this.positionStart != other.positionStart) {
                return false;
            } else {
                Object payload = this.payload;
                Object otherPayload = other.payload;
                // Payloads are compared with equals, and two null payloads count as equal.
                return payload != null ? payload.equals(otherPayload) : otherPayload == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the code, the start position and the count; the payload is not
        // included.
        return (this.cmd * 31 + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this)))
                .append("[");
        int cmd = this.cmd;
        // Any other code is shown as ??.
        return HashCombiner.appendTail(builder.append(cmd != 1 ? cmd != 2 ? cmd != 4 ? cmd != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:")
                .append(this.positionStart).append("c:").append(this.itemCount).append(",p:"), this.payload, "]");
    }
}
