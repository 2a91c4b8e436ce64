/*
 * Reads fields of one table in a binary layout held in a ByteBuffer reached through a
 * ContinuationOwner's root. In that layout each table finds its fields through a vtable located by
 * a relative offset stored at the table's start. getTable places a per-thread cursor on entry
 * tableIndex of the root's table vector. getCodepoint and toString then read fields through that
 * cursor, and a field whose slot gives offset 0 reads as 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CharacterMapTable {
    public final ContinuationOwner buffer;
    public final int tableIndex;
    public volatile int cachedHash = 0;
    /**
     * Holds one cursor per thread, and every getTable call on that thread repositions it, so read
     * what you need from a returned cursor before calling getTable again.
     */
    public static final ThreadLocal threadLocalTable = new ThreadLocal();

    public CharacterMapTable(ContinuationOwner continuationOwner, int i) {
        this.buffer = continuationOwner;
        this.tableIndex = i;
    }

    // Reads entry i of the codepoint vector.
    public final int getCodepoint(int i) {
        TableView p = getTable();
        // The field holds a relative offset to the vector, which starts with its length; element i
        // sits 4 + 4*i bytes past that start. E.g. a field at 100 holding 20 puts the length at
        // 120 and element 2 at 132, so i must stay below that length.
        int offset = p.offsetOf(16);
        if (offset != 0) {
            int offset2 = p.offset + offset;
            ByteBuffer d = (ByteBuffer) p.buffer;
            return d.getInt((d.getInt(offset2) + offset2 + 4) + (i * 4));
        }
        return 0;
    }

    public final TableCursor getTable() {
        ThreadLocal threadLocal = threadLocalTable;
        TableCursor ti = (TableCursor) threadLocal.get();
        if (ti == null) {
            ti = new TableCursor();
            threadLocal.set(ti);
        }
        TableRoot contextData = (TableRoot) this.buffer.root;
        int offset = contextData.offsetOf(6);
        if (offset != 0) {
            int offset2 = offset + contextData.offset;
            // Field 6 of the root is a vector of relative offsets; entry tableIndex sits at vector
            // start + 4 + 4*tableIndex, and adding the int found there gives the table's position.
            int i = ((ByteBuffer) contextData.buffer).getInt(offset2) + offset2 + 4 + (this.tableIndex * 4);
            int i2 = ((ByteBuffer) contextData.buffer).getInt(i) + i;
            ByteBuffer byteBuffer = (ByteBuffer) contextData.buffer;
            ti.buffer = byteBuffer;
            if (byteBuffer != null) {
                ti.offset = i2;
                // The vtable is found by subtracting the table's first int from the table's
                // position; the vtable's first short is its length.
                int i3 = i2 - byteBuffer.getInt(i2);
                ti.vtableOffset = i3;
                ti.vtableLength = ((ByteBuffer) ti.buffer).getShort(i3);
            } else {
                ti.offset = 0;
                ti.vtableOffset = 0;
                ti.vtableLength = 0;
            }
        }
        return ti;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableView p = getTable();
        int offset = p.offsetOf(4);
        // Field 4 is printed in hex when present, otherwise as 0.
        sb.append(offset != 0 ? Integer.toHexString(((ByteBuffer) p.buffer).getInt(offset + p.offset)) : 0);
        sb.append(", codepoints:");
        TableView p2 = getTable();
        int offset2 = p2.offsetOf(16);
        int i = 0;
        if (offset2 != 0) {
            int offset3 = offset2 + p2.offset;
            // The int at the vector's start is its length, so the loop prints one hex codepoint
            // and a space per element.
            i = ((ByteBuffer) p2.buffer).getInt(((ByteBuffer) p2.buffer).getInt(offset3) + offset3);
        }
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
