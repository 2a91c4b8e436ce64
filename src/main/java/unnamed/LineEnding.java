/*
 * A set of line endings as bit flags: 1 is CR, 2 is LF and 4 is CRLF. Equality and hash use only
 * flags. toString names a single ending directly and otherwise lists every single ending whose bit
 * is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineEnding {
    public static final List ALL_LINE_ENDINGS = EqualityUtil.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});
    public final int flags;

    public LineEnding(int flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LineEnding)) {
            return false;
        } else {
            return this.flags == ((LineEnding) other).flags;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        int flags = this.flags;
        if (flags == 1) {
            return "CR";
        }
        if (flags == 2) {
            return "LF";
        }
        if (flags == 4) {
            return "CRLF";
        }
        // list every single line ending whose bits are all contained in these flags
        ArrayList destination = new ArrayList<>();
        Iterator iterator = ALL_LINE_ENDINGS.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The OR leaves flags unchanged only if the ending's bit is already set. For flags 5,
            // CR gives 1|5 = 5 and is kept, LF gives 2|5 = 7 and is dropped, and CRLF gives 4|5 =
            // 5 and is kept, so the result is "[CR, CRLF]". Flags 0 gives "[]".
            if ((((LineEnding) element).flags | flags) == flags) {
                destination.add(element);
            }
        }
        return destination.toString();
    }
}
