/*
 * One Comparator class serves many unrelated orderings. The mode passed to the constructor selects
 * a branch of compare, and each branch casts both arguments to the type it expects, so an instance
 * must only be used on elements of that type or a ClassCastException follows. Five modes are
 * exposed as constants for focus traversal and geometry; the others are reached by constructing
 * with the mode directly. Any mode above 28 falls to the default branch, which compares
 * case-insensitive labels.
 */
package unnamed;

import kotlin.Pair;
import android.view.View;

import com.google.firebase.database.snapshot.ChildKey;

import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class SortComparator implements Comparator {

    /**
     * Eligible FocusElements come first, then elements are ordered by the placeOrder of the first
     * differing entry in their root-first layout-node ancestor chains.
     */
    public static final SortComparator FOCUS_ORDER = new SortComparator(0);

    /**
     * Orders Geometry2 bounds by left edge ascending, using top, bottom and right as successive
     * tie-breakers.
     */
    public static final SortComparator LEFT_TO_RIGHT = new SortComparator(1);

    /**
     * Orders nodes by descending order value, with hash codes breaking ties; distinct nodes with
     * equal order and equal hash still compare as 0.
     */
    public static final SortComparator ORDER_DESCENDING = new SortComparator(2);

    /**
     * Mirror of LEFT_TO_RIGHT: the larger right edge comes first, then ascending top and bottom,
     * then the larger left edge.
     */
    public static final SortComparator RIGHT_TO_LEFT = new SortComparator(3);

    /**
     * Compares Pairs whose first element is a BoundingBox2, by top and then by bottom.
     */
    public static final SortComparator TOP_TO_BOTTOM = new SortComparator(4);
    /**
     * Selects the branch of compare; it is fixed at construction and not range-checked.
     */
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override //java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                //FocusElement
                FocusElement focusElement = (FocusElement) obj;
                FocusElement focusElement2 = (FocusElement) obj2;
                // If either element is ineligible, the eligible one sorts first, and two
                // ineligible elements tie at 0.
                if (!FocusStateChecks.isEligible(focusElement) || !FocusStateChecks.isEligible(focusElement2)) {
                    if (FocusStateChecks.isEligible(focusElement)) {
                        return -1;
                    }
                    return FocusStateChecks.isEligible(focusElement2) ? 1 : 0;
                }
                ComposeUiNode layoutNode = FocusUtils.layoutNodeOf(focusElement);
                ComposeUiNode layoutNode2 = FocusUtils.layoutNodeOf(focusElement2);
                // The same layout node holds the same tree position, so no ancestor walk is
                // needed.
                if (ObjectChecks.areEqual(layoutNode, layoutNode2)) {
                    return 0;
                }
                // Ancestor chains, root first
                ComposeUiNode node = layoutNode;
                // Each node is inserted at index 0 while walking up via parent(), shifting earlier
                // entries right. Starting from B in root→A→B, the array becomes [B], then [A, B],
                // then [root, A, B].
                Object[] objArr = new ComposeUiNode[16];
                int i = 0;
                while (node != null) {
                    int newSize = i + 1;
                    if (objArr.length < newSize) {
                        int length = objArr.length;
                        // When full, capacity doubles (16, then 32, and so on), or grows to
                        // newSize if that is larger.
                        Object[] grown = new Object[Math.max(newSize, length * 2)];
                        System.arraycopy(objArr, 0, grown, 0, length);
                        objArr = grown;
                    }
                    if (i != 0) {
                        System.arraycopy(objArr, 0, objArr, 0 + 1, i + 0);
                    }
                    objArr[0] = node;
                    i++;
                    node = node.parent();
                }
                ComposeUiNode node2 = layoutNode2;
                Object[] objArr2 = new ComposeUiNode[16];
                int i2 = 0;
                while (node2 != null) {
                    int newSize = i2 + 1;
                    if (objArr2.length < newSize) {
                        int length = objArr2.length;
                        Object[] grown = new Object[Math.max(newSize, length * 2)];
                        System.arraycopy(objArr2, 0, grown, 0, length);
                        objArr2 = grown;
                    }
                    if (i2 != 0) {
                        System.arraycopy(objArr2, 0, objArr2, 0 + 1, i2 + 0);
                    }
                    objArr2[0] = node2;
                    i2++;
                    node2 = node2.parent();
                }
                // min is the last index both chains share; for example, chains of 3 and 5 nodes
                // compare indices 0 through 2.
                int min = Math.min(i - 1, i2 - 1);
                if (min >= 0) {
                    int i3 = 0;
                    while (true) {
                        Object ancestor = objArr[i3];
                        Object ancestor2 = objArr2[i3];
                        // Earlier indices held shared ancestors, so the first mismatch decides the
                        // order by the two nodes' placeOrder.
                        if (!ObjectChecks.areEqual(ancestor, ancestor2)) {
                            return ObjectChecks.compare(((ComposeUiNode) objArr[i3]).placeOrder(), ((ComposeUiNode) objArr2[i3]).placeOrder());
                        }
                        if (i3 == min) {
                            break;
                        }
                        i3++;
                    }
                }
                // This line is reached when one chain is a prefix of the other (one node is an
                // ancestor of the other) or a chain is empty because the layout node is null; the
                // pair is then logged and treated as equal.
                Logger3.error("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            }
            case 1: {
                BoundingBox2 bounds = ((Geometry2) obj).bounds();
                BoundingBox2 bounds2 = ((Geometry2) obj2).bounds();
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                ComposeUiNode node = (ComposeUiNode) obj;
                ComposeUiNode node2 = (ComposeUiNode) obj2;
                // The arguments are swapped for descending order, so order 5 sorts before order 3.
                int result = ObjectChecks.compare(node2.order, node.order);
                return result == 0 ? ObjectChecks.compare(node.hashCode(), node2.hashCode()) : result;
            }
            case 3: {
                BoundingBox2 bounds = ((Geometry2) obj).bounds();
                BoundingBox2 bounds2 = ((Geometry2) obj2).bounds();
                // bounds2 is compared first, so the larger right edge wins: right 200 sorts before
                // right 100.
                int compare = Float.compare(bounds2.right, bounds.right);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds2.left, bounds.left);
                        }
                    }
                }
                return compare;
            }
            case 4: {
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                int compare = Float.compare(((BoundingBox2) pair.first).top, ((BoundingBox2) pair2.first).top);
                if (compare == 0) {
                    return Float.compare(((BoundingBox2) pair.first).bottom, ((BoundingBox2) pair2.first).bottom);
                }
                return compare;
            }
            case 5:
                // Ascending by element 0 of each int array.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 6:
                // Modes 6 and 7 both order IndexedRange2 values by ascending start.
                return Integer.valueOf(((IndexedRange2) obj).start).compareTo(((IndexedRange2) obj2).start);
            case 7:
                return Integer.valueOf(((IndexedRange2) obj).start).compareTo(((IndexedRange2) obj2).start);
            case 8:
                // Shorter byte arrays come first.
                return ((byte[]) obj).length - ((byte[]) obj2).length;
            case 9:
                // Ascending by the Double in each Pair's first slot, via
                // ByteBoolean.compareValues.
                return ByteBoolean.compareValues((Double) ((Pair) obj).first, (Double) ((Pair) obj2).first);
            case 10:
                //ChildKey
                return ((ChildKey) obj).compareTo((ChildKey) obj2);
            case 11: {
                //ViewTagCache
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewTagCache.cache;
                // Higher elevation comes first: z 8 sorts before z 2, and equal z values tie.
                float z1 = view.getZ();
                float z2 = view2.getZ();
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            }
            case 12: {
                ComposeUiNode node = (ComposeUiNode) obj;
                ComposeUiNode node2 = (ComposeUiNode) obj2;
                // Same as mode 2, but ascending by order.
                int result = ObjectChecks.compare(node.order, node2.order);
                return result == 0 ? ObjectChecks.compare(node.hashCode(), node2.hashCode()) : result;
            }
            case 13: {
                //NumericValue
                NumericValue numValue = (NumericValue) obj2;
                Double boxedValue = numValue.boxedValue;
                Comparable comparable = boxedValue != null ? boxedValue.doubleValue() : (double) numValue.value;
                NumericValue numValue2 = (NumericValue) obj;
                Double boxedValue2 = numValue2.boxedValue;
                return comparable.compareTo(boxedValue2 != null ? boxedValue2.doubleValue() : (double) numValue2.value);
            }
            case 14: {
                //IndexedItem
                IndexedItem indexedItem = (IndexedItem) obj;
                IndexedItem indexedItem2 = (IndexedItem) obj2;
                return indexedItem.index - indexedItem2.index;
            }
            case 15: {
                //RecyclerItem
                RecyclerItem recyclerItem = (RecyclerItem) obj;
                RecyclerItem recyclerItem2 = (RecyclerItem) obj2;
                // Items without a view sort last. Among items that match on that, pinned ones come
                // first, then the higher row, then the lower column.
                boolean noView = recyclerItem.view == null;
                boolean noView2 = recyclerItem2.view == null;
                if (noView != noView2) {
                    return noView ? 1 : -1;
                } else if (recyclerItem.pinned != recyclerItem2.pinned) {
                    return recyclerItem.pinned ? -1 : 1;
                } else {
                    // The subtraction is reversed here: row 3 against row 1 gives 1−3 = −2, so the
                    // row-3 item sorts first.
                    int rowDelta = recyclerItem2.row - recyclerItem.row;
                    if (rowDelta != 0) {
                        return rowDelta;
                    }
                    int columnDelta = recyclerItem.column - recyclerItem2.column;
                    if (columnDelta != 0) {
                        return columnDelta;
                    }
                    return 0;
                }
            }
            case 16: {
                //SortableItem
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                // Ascending priority.
                return sortableItem.priority - sortableItem2.priority;
            }
            case 17: {
                Charset charset = (Charset) obj;
                // Charsets are ordered by name using String's natural, case-sensitive order.
                String name = charset.name();
                Charset charset2 = (Charset) obj2;
                return ((Comparable) name).compareTo(charset2.name());
            }
            case 18:
                // Descending by the Float in each Pair's second slot, because the arguments are
                // passed in swapped order.
                return ByteBoolean.compareValues((Float) ((Pair) obj2).second, (Float) ((Pair) obj).second);
            case 19:
                // This mode never returns: a null first argument throws the exception ErrorFactory
                // builds from the second, and any other first argument throws ClassCastException.
                if (obj == null) {
                    throw ErrorFactory.forValue(obj2);
                }
                throw new ClassCastException();
            case 20:
                // Ascending by each field descriptor's schemaIndex.
                return ((Comparable) Integer.valueOf(((SchemaField) obj).descriptor.schemaIndex()))
                        .compareTo(Integer.valueOf(((SchemaField) obj2).descriptor.schemaIndex()));
            case 21:
                // Double.compareTo orders NaN after every other value and −0.0 before 0.0.
                return Double.valueOf(((DataPoint) obj).value).compareTo(((DataPoint) obj2).value);
            case 22:
                // Map entries are ordered by their String keys through compareValues.
                return ByteBoolean.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            case 23: {
                MapboxEvent event = (MapboxEvent) obj2;
                String name = event.name;
                // Each event gets a rank: the three fixed names map to −1, −2 and −3, an event
                // accepted by AttributionFilter.isPrimary maps to −4, and any other to 0. The
                // second argument is the receiver, so ranks sort descending. For example, an
                // unranked event (0) comes before a primary one (−4).
                Integer rank = name.equals("https://www.mapbox.com/telemetry/") ? -1 : name.equals("geofencing_url_marker") ? -2 : name.equals("https://www.mapbox.com/legal/privacy#product-privacy-policy/") ? -3 : AttributionFilter.isPrimary(event) ? -4 : 0;
                MapboxEvent otherEvent = (MapboxEvent) obj;
                String otherName = otherEvent.name;
                int otherRank;
                if (otherName.equals("https://www.mapbox.com/telemetry/")) {
                    otherRank = -1;
                } else if (otherName.equals("geofencing_url_marker")) {
                    otherRank = -2;
                } else if (otherName.equals("https://www.mapbox.com/legal/privacy#product-privacy-policy/")) {
                    otherRank = -3;
                } else {
                    otherRank = AttributionFilter.isPrimary(otherEvent) ? -4 : 0;
                }
                return rank.compareTo(otherRank);
            }
            case 24: {
                DistanceProvider distanceProvider = (DistanceProvider) obj;
                DistanceProvider distanceProvider2 = (DistanceProvider) obj2;
                // Modes 24 and 25 are identical: ascending by getDistance.
                return ByteBoolean.compareValues(distanceProvider.getDistance(), distanceProvider2.getDistance());
            }
            case 25: {
                DistanceProvider distanceProvider = (DistanceProvider) obj;
                DistanceProvider distanceProvider2 = (DistanceProvider) obj2;
                return ByteBoolean.compareValues(distanceProvider.getDistance(), distanceProvider2.getDistance());
            }
            case 26:
                //PriorityHolder
                return Integer.valueOf(((PriorityHolder) obj2).priority).compareTo(((PriorityHolder) obj).priority);
            case 27: {
                Rank rank = (Rank) obj;
                Rank rank2 = (Rank) obj2;
                // Ascending position.
                return rank.position - rank2.position;
            }
            case 28:
                // RouteAvoidance values follow their enum declaration order.
                return Integer.valueOf(((RouteAvoidance) obj).ordinal()).compareTo(((RouteAvoidance) obj2).ordinal());
            default: {
                String label = ((Labelled) obj).label();
                String lowerCase2 = null;
                // Labels are lower-cased with Locale.ROOT so the order does not depend on the
                // device locale; a null label stays null and is passed to compareValues as is.
                String lowerCase = label != null ? label.toLowerCase(Locale.ROOT) : null;
                String label2 = ((Labelled) obj2).label();
                if (label2 != null) {
                    lowerCase2 = label2.toLowerCase(Locale.ROOT);
                }
                return ByteBoolean.compareValues(lowerCase, lowerCase2);
            }
        }
    }
}
