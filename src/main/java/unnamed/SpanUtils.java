/*
 * Span helpers over a uq whose list a holds tq ranges and whose b is the text. spansInRange
 * returns the ranges that overlap the window i to i2. They can be filtered by a predicate that
 * receives each range's item, and the window case rebases their offsets to start at i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final uq EMPTY = new uq("");

    public static final List spansInRange(uq source, int i, int i2, q2 predicate) {
        List list = null;
        // An empty window (i equals i2) returns null, and so does a uq that has no range list.
        if (i != i2) {
            List list2 = source.a;
            if (list2 == null) {
                return null;
            }
            // A window covering the whole text keeps the offsets as they are. Without a predicate
            // it returns the shared list itself, not a copy, so callers must not change it.
            if (i == 0 && i2 >= source.b.length()) {
                if (predicate == null) {
                    return list2;
                }
                list = new ArrayList(list2.size());
                int size = list2.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Object obj = list2.get(i3);
                    if (((Boolean) predicate.invoke(((tq) obj).a)).booleanValue()) {
                        list.add(obj);
                    }
                }
                return list;
            }
            ArrayList arrayList = new ArrayList(list2.size());
            int size2 = list2.size();
            for (int i4 = 0; i4 < size2; i4++) {
                tq range = (tq) list2.get(i4);
                if (predicate != null ? ((Boolean) predicate.invoke(range.a)).booleanValue() : true) {
                    int i5 = range.b;
                    int i6 = range.c;
                    if (overlaps(i, i2, i5, i6)) {
                        String tag = range.d;
                        qq item = (qq) range.a;
                        // Each end is passed through pka.w with the window bounds and then made
                        // relative to i by subtracting i.
                        int start = pka.w(i5, i, i2) - i;
                        int end = pka.w(i6, i, i2) - i;
                        arrayList.add(new tq(start, end, item, tag));
                    }
                }
            }
            list = arrayList;
        }
        return list;
    }

    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        // Since & binds tighter than |, this is true when the ranges properly intersect (i < i4
        // and i3 < i2). It is also true when either range is empty and both start at the same
        // point. So (3,3) and (3,7) overlap, but (0,3) and (3,5) do not.
        return ((i == i2) | (i3 == i4)) & (i == i3) | (i < i4 && i3 < i2);
    }
}
