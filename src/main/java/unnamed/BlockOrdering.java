/*
 * Produces a reading order for a tree of geometry nodes. collect walks the tree and keeps nodes
 * that pass the filters. A group node's children are ordered separately by orderChildren, and that
 * list is stored in a token under the group's id. orderChildren gathers the candidates, clusters
 * them into rows of vertically overlapping bounds and sorts the rows and their members. It then
 * splices each stored group list in after, or in place of, its group node. The two functions
 * recurse into each other, with one token per orderChildren call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;

public abstract class BlockOrdering {
    /**
     * Entry 0 wraps PRIORITY_ORDER and entry 1 wraps Z_ORDER, each inside two ChainedComparator
     * layers; orderChildren picks entry 1 for left-to-right parents and entry 0 for right-to-left
     * ones.
     */
    public static final Comparator[] comparators;
    public static final SortKey sortKey = new SortKey(21, (byte) 0);

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ChainedComparator chainedComparator = new ChainedComparator(i == 0 ? SortComparator.PRIORITY_ORDER : SortComparator.Z_ORDER, 5);
            comparatorArr[i] = new ChainedComparator(chainedComparator, 6);
        }
        comparators = comparatorArr;
    }

    public static final void collect(Geometry2 geometry2, ArrayList arrayList, DistanceFormatter2 distanceFormatter2, DistanceFormatter2 distanceFormatter2B, Token token) {
        Object objG = geometry2.properties.values.get(PropertyKeys.IS_GROUP);
        if (objG == null) {
            objG = Boolean.FALSE;
        }
        // A missing IS_GROUP property counts as false; a node is kept only if distanceFormatter2
        // accepts it and it is either a group or accepted by distanceFormatter2B.
        boolean zBooleanValue = ((Boolean) objG).booleanValue();
        if (zBooleanValue || ((Boolean) distanceFormatter2B.invoke(geometry2)).booleanValue()) {
            if (((Boolean) distanceFormatter2.invoke(geometry2)).booleanValue()) {
                arrayList.add(geometry2);
            }
        }
        List children = Geometry2.childrenOf(7, geometry2);
        // A group's children are not flattened into this level but ordered in their own
        // orderChildren call and parked in the token for later splicing.
        if (zBooleanValue) {
            token.put(geometry2.id, orderChildren(geometry2, distanceFormatter2, distanceFormatter2B, children));
        } else {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                collect((Geometry2) children.get(i), arrayList, distanceFormatter2, distanceFormatter2B, token);
            }
        }
    }

    // Groups nodes whose vertical extents overlap into rows, sorts the rows and their members,
    // then splices in the ordered children of group nodes.
    public static final ArrayList orderChildren(Geometry2 parent, DistanceFormatter2 distanceFormatter2, DistanceFormatter2 distanceFormatter2B, List list) {
        Token defaultToken = Factories.DEFAULT;
        // A fresh token per call means only groups met at this level are spliced below; deeper
        // groups were already spliced inside their own call.
        Token token = new Token();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collect((Geometry2) list.get(i), arrayList, distanceFormatter2, distanceFormatter2B, token);
        }
        // 1 for right-to-left parents and 0 otherwise; i2 ^ 1 then turns 0 into comparator entry 1
        // and 1 into entry 0.
        int i2 = parent.layoutNode.layoutDirection == TextDirection.Rtl ? 1 : 0;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int i3 = 0;
            while (true) {
                Geometry2 geometry2 = (Geometry2) arrayList.get(i3);
                merged: {
                    if (i3 != 0) {
                        float top = geometry2.bounds().top;
                        float bottom = geometry2.bounds().bottom;
                        int emptyExtent = top >= bottom ? 1 : 0;
                        int lastRow = arrayList2.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                Pair pair2 = (Pair) arrayList2.get(row);
                                BoundingBox2 boundingBox2 = (BoundingBox2) pair2.getFirst();
                                float f = boundingBox2.top;
                                float f2 = boundingBox2.bottom;
                                int rowEmptyExtent = f >= f2 ? 1 : 0;
                                // Both extents must be non-empty (top < bottom) and overlap
                                // strictly, and the row's band then shrinks to the intersection.
                                // For example, row 0..10 joined by node 5..20 becomes 5..10, so a
                                // later node 10..15 fails 10 < 10 and starts its own row; only the
                                // first matching row is used.
                                if (emptyExtent == 0 && rowEmptyExtent == 0 && Math.max(top, f) < Math.min(bottom, f2)) {
                                    boundingBox2 = new BoundingBox2(Math.max(boundingBox2.left, 0.0f), Math.max(boundingBox2.top, top), Math.min(boundingBox2.right, Float.POSITIVE_INFINITY), Math.min(f2, bottom));
                                    arrayList2.set(row, new Pair(boundingBox2, pair2.getSecond()));
                                    ((List) ((Pair) arrayList2.get(row)).second).add(geometry2);
                                    break merged;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // Reached by the first node, by a node with an empty extent, or by one
                    // overlapping no row; it opens a new row with its own bounds.
                    BoundingBox2 ownBounds = geometry2.bounds();
                    arrayList2.add(new Pair(ownBounds, EqualityUtil.mutableListOf(new Geometry2[]{geometry2})));
                }
                if (i3 == lastIndex) {
                    break;
                }
                i3++;
            }
        }
        ListSorting.sortWith(arrayList2, SortComparator.NAME_ORDER);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = comparators[i2 ^ 1];
        int size2 = arrayList2.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Pair pair22 = (Pair) arrayList2.get(i4);
            ListSorting.sortWith((List) pair22.getSecond(), comparator);
            arrayList3.addAll((Collection) pair22.getSecond());
        }
        ListSorting.sortWith(arrayList3, new SelectorComparator(23));
        int i5 = 0;
        // Size is re-read each pass because splicing grows the list. For [A, G, B] with G's stored
        // list [x, y], the result is [A, G, x, y, B] if distanceFormatter2B accepts G, else [A, x,
        // y, B]. The index then jumps past the inserted items, so they are not looked up again.
        while (i5 <= arrayList3.size() - 1) {
            List list2 = (List) token.get(((Geometry2) arrayList3.get(i5)).id);
            if (list2 != null) {
                if (!((Boolean) distanceFormatter2B.invoke(arrayList3.get(i5))).booleanValue()) {
                    arrayList3.remove(i5);
                } else {
                    i5++;
                }
                arrayList3.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList3;
    }
}
