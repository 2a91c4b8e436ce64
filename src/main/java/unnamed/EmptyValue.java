/*
 * Groups unrelated static helpers with a few overridable and abstract hooks. It holds color math
 * (colour matrices, L* to ARGB, sRGB linearization), arithmetic on longs that pack two 32-bit
 * halves, and Compose node-chain walks that filter nodes by a kindSet bit and expand delegating
 * nodes with an explicit stack. It also has composable helpers that read remembered slots in a
 * fixed order, a serializer that turns a Route into nested ordered maps, and parsing of batched
 * HTTP JSON replies into ApiResponse objects, where createResponsesFromStream calls
 * createResponseFromObject once per result. Shared state is limited to the static constants, the
 * synchronized validatedIdentifiers set and the colour cache stored on a passed-in scheme.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.node.DelegatableNode;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.Object;

public abstract class EmptyValue {
    /**
     * Row-major 3x3 matrix. Each row's dot product with an input triple gives one output
     * component; lmsToRgbMatrix below holds the coefficients for the reverse direction.
     */
    public static final float[][] rgbToLmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsToRgbMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white triple scaled so its middle (Y) component is 100; argbFromLstar multiplies
     * its normalized x, y and z values by these three numbers.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    /**
     * Row-major 3x3 matrix. The middle row 0.2126 + 0.7152 + 0.0722 sums to exactly 1.0, so an
     * input of (1, 1, 1) yields a middle output of 1.0.
     */
    public static final float[][] rgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * Two shared LeafNodeFactory instances that differ only in the constructor argument, 6 or 7.
     */
    public static final LeafNodeFactory leafNodeFactorySix = new LeafNodeFactory(6);
    public static final LeafNodeFactory leafNodeFactorySeven = new LeafNodeFactory(7);
    /**
     * Three distinct StateMarker instances, each created once, with labels "NULL", "UNINITIALIZED"
     * and "DONE" and the same second argument 3.
     */
    public static final StateMarker nullSentinel = new StateMarker("NULL", 3);
    public static final StateMarker uninitializedSentinel = new StateMarker("UNINITIALIZED", 3);
    public static final StateMarker doneSentinel = new StateMarker("DONE", 3);
    /**
     * Arrays of framework attribute ids. When one is passed to a styled-attribute lookup, each
     * id's position is the index of its value in the result, so reordering an array shifts which
     * index holds which attribute.
     */
    public static final int[] transitionAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder};
    public static final int[] changeBoundsAttrs = {android.R.attr.resizeClip};
    public static final int[] visibilityAttrs = {android.R.attr.transitionVisibilityMode};
    public static final int[] fadeAttrs = {android.R.attr.fadingMode};
    public static final int[] changeTransformAttrs = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] slideAttrs = {android.R.attr.slideEdge};
    public static final int[] transitionSetAttrs = {android.R.attr.transitionOrdering};
    public static final int[] arcMotionAttrs = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle};
    public static final int[] patternPathMotionAttrs = {android.R.attr.patternPathData};

    // Adds a packed integer offset to a packed float offset (x in the high 32 bits, y in the low 32 bits).
    public static final long addIntOffset(long offset, long intOffset) {
        // Only the high half of offset is read as float bits; the high half of intOffset is read
        // as a signed int and added. For example, x = 1.5f plus int 3 gives 4.5f.
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        // The (int) cast keeps the low 32 bits as a signed value, so a y delta of -1 stored in the
        // low half is added as -1, not as 4294967295. For example, y = 2.0f plus -1 gives 1.0f.
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // The low float's bits are masked with 0xffffffffL so a negative y, whose bit pattern has
        // the sign bit set, does not sign-extend over the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Reads three consecutive remembered slots (saver, factory, effect), then obtains a ValueStore
     * through FocusUtils.rememberSaved and registers an effect bound to that store. It must be
     * called at the same point of every composition, because each rememberedValue call reads the
     * next slot in order.
     */
    public static final ValueStore rememberValueStore(int changed, Composer composer, int defaults) {
        boolean alwaysTrue = true;
        boolean enabled;
        // Bit 0 of defaults selects enabled = true; without that bit enabled is false, since the
        // method has no enabled parameter of its own.
        if ((defaults & 1) != 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        // The six inputs are the restore keys passed to rememberSaved. Slots 0 and 1 both hold the
        // same config and slot 4 holds null, so a change to any of them invalidates the saved
        // value.
        Object[] inputs = new Object[6];
        ScrollConfig config = ScrollConfigs.DEFAULT;
        Validator validator = Validators.DEFAULT;
        MotionSpec firstSpec = ComposeFunctions.motionSpec(0.0F, 0.0F, null, 7);
        MotionSpec secondSpec = ComposeFunctions.motionSpec(0.0F, 0.0F, null, 7);
        inputs[0] = config;
        inputs[1] = config;
        inputs[2] = validator;
        inputs[3] = firstSpec;
        inputs[4] = null;
        inputs[5] = secondSpec;
        // & binds tighter than ^, so this is (changed & 0xe) ^ 6. Traced: changed 0 gives 6, which
        // is above 4, so changedFlag is consulted. Changed 4 gives 2, so changedFlag is skipped,
        // but (changed & 6) == 4 is already true. Changed 2 gives 4, and both tests are false.
        int enabledBits = changed & 0xe ^ 6;
        // The non-short-circuit | makes every changed() call run on each pass. The Composer
        // records each compared value in order, so skipping one after an earlier true result would
        // shift the slots that later calls read.
        boolean saverInvalid = (enabledBits > 4 && ((Composer) composer).changedFlag(enabled) || (changed & 6) == 4)
                | ((Composer) composer).changed(config) | ((Composer) composer).changed(validator)
                | ((Composer) composer).changed(firstSpec) | ((Composer) composer).changed(null)
                | ((Composer) composer).changed(secondSpec);
        Composer composerImpl = (Composer) composer;
        Object saver = composerImpl.rememberedValue();
        Object empty = EmptyComposer.POOL;
        MotionSpec restoredSpec;
        // Keeps the remembered saver when no input changed and a value was already stored;
        // EmptyComposer.POOL is what rememberedValue returns for a slot that has never been
        // written.
        if (!saverInvalid && saver != empty) {
            restoredSpec = secondSpec;
        } else {
            // Builds a saver from a save lambda and a restore lambda; the restore lambda captures
            // enabled and every input, so a restored store is rebuilt with the current parameters.
            // restoredSpec is assigned inside the call so both branches leave it equal to
            // secondSpec.
            SaveLambda save = new SaveLambda(6);
            RestoreLambda restore = new RestoreLambda(enabled, config, config, validator, firstSpec, restoredSpec = secondSpec);
            saver = new LambdaSaver(save, restore);
            composerImpl.updateRememberedValue(saver);
        }
        StateSaver stateSaver = (StateSaver) saver;
        // The same invalidation test again, using changedInstance. config is compared twice
        // because it fills two input slots, and the slot sequence must match the number of values
        // compared.
        boolean factoryInvalid = (enabledBits > 4 && composerImpl.changedFlag(enabled) || (changed & 6) == 4)
                | composerImpl.changedInstance(config) | composerImpl.changedInstance(config)
                | composerImpl.changedInstance(validator) | composerImpl.changedInstance(firstSpec)
                | composerImpl.changed(null) | composerImpl.changedInstance(restoredSpec);
        Object factory = composerImpl.rememberedValue();
        // The factory lambda is rebuilt whenever any input changed; rememberSaved calls it only
        // when nothing can be restored for the current inputs.
        if (factoryInvalid || factory == empty) {
            factory = new StoreFactoryLambda(1, firstSpec, restoredSpec, enabled);
            composerImpl.updateRememberedValue(factory);
        }
        // Returns the restored store when saved state exists for these inputs; otherwise the
        // factory creates it. The result is what the method finally returns.
        ValueStore store = (ValueStore) FocusUtils.rememberSaved(inputs, stateSaver, (Function0) factory, composerImpl, 0);
        boolean storeChanged = composerImpl.changedInstance(store);
        // Repeats the enabled test used above and also compares the store instance, so a newly
        // created store always gets a new effect lambda bound to it.
        boolean effectInvalid = ((enabledBits <= 4 || !composerImpl.changedFlag(enabled)) && (changed & 6) != 4 ? false
                : alwaysTrue) | storeChanged;
        Object effect = composerImpl.rememberedValue();
        if (effectInvalid || effect == empty) {
            effect = new StoreEffectLambda(store, enabled, 4);
            composerImpl.updateRememberedValue(effect);
        }
        // Hands the effect lambda to ComposeFunctions.sideEffect within this composition; the
        // effect captures the store and the enabled flag.
        ComposeFunctions.sideEffect((Function0) effect, composerImpl);
        return store;
    }

    /**
     * Rounds each float half of a packed offset to the nearest int with Math.round, which rounds
     * halves toward positive infinity. For example, (1.5f, -2.5f) becomes (2, -2).
     */
    public static final long roundToIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        // The rounded y is masked to 32 bits so a negative value such as -2 does not fill the x
        // half with sign bits.
        return Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
    }

    /**
     * Looks for the nearest ancestor FocusTarget of target. If there is none, or it uses a
     * different beyond-bounds node, the method grows an interval of extra laid-out items one step
     * at a time and calls block after each step until block returns non-null. It returns block's
     * result, or null when no beyond-bounds node applies.
     */
    public static final Object searchBeyondBounds(FocusTarget target, int direction, Callback block) {
        // The ancestor walk depends on the parent links of an attached node chain, so a detached
        // target is reported before any walking starts.
        if (!target.node.isAttached) {
            Precondition.reportFailure("visitAncestors called on an unattached node");
        }
        NodeBase current = target.node.parent;
        LayoutTreeNode layoutNode = FocusUtils.requireLayoutNode(target);
        int steps;
        int layoutDirection;
        Object result;
        NodeBase found;
        // Each pass examines one layout node's chain and then moves to its parent layout node.
        // steps, layoutDirection and result are reset on every pass but are only used after the
        // loop ends.
        search: while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            // Running out of layout nodes means no ancestor FocusTarget exists; found becomes null
            // and the search ends.
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head's aggregateChildKindSet holds bits for the whole chain, so a chain whose
            // head lacks bit 0x400 is skipped without visiting any of its nodes.
            if ((((NodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        ObserverList stack = null;
                        // Checks one matching node and any matching delegates inside it. Nodes to
                        // revisit wait on stack, which is only allocated once a node has two or
                        // more matching delegates.
                        while (found != null) {
                            // The first FocusTarget reached ends both loops with found set to it.
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            // Counts the delegates that carry bit 0x400. With exactly one, found
                            // moves to it and the loop re-examines it without touching the stack.
                            // With more, the first one and every later one are pushed. For
                            // example, matching delegates A and C give found = A, then push A,
                            // clear found and push C.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) found).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObserverList(new NodeBase[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is examined directly. No match, or
                                // several matches, falls through to take the next node from the
                                // stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // popOrNull yields null when stack was never created, which ends the
                            // inner loop for this chain node.
                            found = FocusUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Moves up to the parent layout node and resumes from the tail of its chain, so the
            // parent links are again followed toward the head.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            // With no parent layout node, or one without a node chain, current is cleared; the
            // next pass then stops at the null layoutNode check or finds nothing to walk.
            current = null;
        }
        FocusTarget ancestor = (FocusTarget) found;
        // Beyond-bounds layout is only attempted when no ancestor FocusTarget exists or that
        // ancestor reports a different beyond-bounds node. An ancestor sharing the same node leads
        // to a null result here.
        if (ancestor == null || !EqualityUtil.areEqual(ancestor.getBeyondBoundsNode(), target.getBeyondBoundsNode())) {
            BeyondBoundsNode beyondBounds = target.getBeyondBoundsNode();
            if (beyondBounds != null) {
                // Maps direction to layoutDirection: 5, 6, 3 and 4 map to themselves, 1 maps to 2,
                // and 2 keeps the value 1 set at the start of the pass. For example, direction 2
                // passes every inequality, is not 1, and is not rejected, so layoutDirection stays
                // 1. Any other value reports an error and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    Validator.reportError("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Extra items are only laid out when the state has items, has visible items and
                // the node is attached. Otherwise block runs once with
                // BeyondBoundsNode.EMPTY_SCOPE and its result is returned.
                if (beyondBounds.state.getItemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                    boolean forward = beyondBounds.isForward(layoutDirection);
                    BeyondBoundsState state = beyondBounds.state;
                    int startIndex;
                    // Growth starts from the last placed index when moving forward and from the
                    // first placed index when moving backward, as judged by isForward.
                    if (forward) {
                        startIndex = state.getLastPlacedIndex();
                    } else {
                        startIndex = state.getFirstPlacedIndex();
                    }
                    // The Holder lets each BeyondBoundsScope passed to block read the interval
                    // that is current at the time of the call.
                    Holder intervalRef = new Holder();
                    IntervalList intervals = beyondBounds.intervals;
                    intervals.getClass();
                    // The starting interval covers the single index startIndex and is registered
                    // in the node's interval list before the first call to block.
                    Interval interval = new Interval(startIndex, startIndex);
                    ((ObserverList) intervals.items).add(interval);
                    intervalRef.value = interval;
                    // Caps growth at twice the visible count but never beyond the item count. For
                    // example, 5 visible items and 8 total items give min(10, 8) = 8 steps.
                    int limit = beyondBounds.state.getVisibleCount() * 2;
                    int itemCount = beyondBounds.state.getItemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The condition runs before each step and the update clause calls block after
                    // the step. So each pass grows the interval first and then offers it to block.
                    // The loop stops when block returns non-null, hasMoreContent is false, or
                    // steps reaches limit.
                    for (; result == null && beyondBounds.hasMoreContent((Interval) intervalRef.value, layoutDirection)
                            && steps < limit; result = block.invoke(new BeyondBoundsScope(beyondBounds, intervalRef,
                                    layoutDirection))) {
                        Interval previous = (Interval) intervalRef.value;
                        int start = previous.start;
                        int end = previous.end;
                        // Forward growth increments end and backward growth decrements start. For
                        // example, [10, 10] becomes [10, 11] forward or [9, 10] backward.
                        if (beyondBounds.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        IntervalList addTo = beyondBounds.intervals;
                        addTo.getClass();
                        // The grown interval is added before the previous one is removed, so the
                        // list holds at least one of them at every moment.
                        Interval next = new Interval(start, end);
                        ((ObserverList) addTo.items).add(next);
                        IntervalList removeFrom = beyondBounds.intervals;
                        Interval replaced = (Interval) intervalRef.value;
                        ((ObserverList) removeFrom.items).remove(replaced);
                        intervalRef.value = next;
                        steps++;
                        // Invalidates the layout node after each change to the interval list, so
                        // it is laid out again with the wider interval.
                        FocusUtils.requireLayoutNode(beyondBounds).invalidate();
                    }
                    IntervalList finalIntervals = beyondBounds.intervals;
                    Interval last = (Interval) intervalRef.value;
                    ((ObserverList) finalIntervals.items).remove(last);
                    FocusUtils.requireLayoutNode(beyondBounds).invalidate();
                    return result;
                }
                return block.invoke(BeyondBoundsNode.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Reads a long system property and returns defaultValue when it is absent or unreadable. It
     * throws IllegalStateException when the value is not a base-10 long or lies outside
     * minValue..maxValue inclusive.
     */
    public static final long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        int processorCount = ProcessorInfo.PROCESSOR_COUNT;
        String property = null;
        try {
            // A SecurityException leaves property null, so a restricted property is treated the
            // same as a missing one and yields the default.
            property = System.getProperty(propertyName);
        } catch (SecurityException e) {}
        if (property == null) {
            return defaultValue;
        }
        // parseLongOrNull returns null for text that is not a base-10 long, such as "abc", which
        // becomes an IllegalStateException naming both the property and the value.
        Long parsed = StringParsing.parseLongOrNull(10, property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + property + "'")
                    .toString());
        }
        long longValue = parsed;
        // Both bounds are inclusive. With the range 1..10, "10" is accepted while "0" and "11"
        // throw.
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int systemPropInt(int defaultValue, int defaults, String propertyName) {
        // The minimum is 1. Bit 8 of defaults selects Integer.MAX_VALUE as the maximum, otherwise
        // the maximum is 2097150. The long result is narrowed back to int, which is lossless
        // because both maxima fit in an int.
        return (int) systemProp(propertyName, defaultValue, 1L, (defaults & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Serializes a route into an ordered map of 29 keys with nested lists and maps. Empty
     * collections and false flags are mostly written as null rather than as empty or false.
     * Returns null for the whole route when a section has a maneuver of a type not handled below.
     */
    public static final Map routeToMap(Route route) {
        String name = route.name;
        KeyValue nameEntry = new KeyValue("name", name);
        Boolean isFavourite = route.isFavourite;
        KeyValue favouriteEntry = new KeyValue("isFavourite", isFavourite);
        Long createdAt = route.createdAt;
        KeyValue createdAtEntry = new KeyValue("createdAt", createdAt);
        Long lastUsed = route.lastUsed;
        KeyValue lastUsedEntry = new KeyValue("lastUsed", lastUsed);
        Waypoint start = route.start;
        Map startMap;
        ArrayList legs;
        // legs is null on both branches here; it is only filled later when the route has a course,
        // so a route without one serializes "legs" as null.
        if (start != null) {
            startMap = DialogComposable.toMap(start);
            legs = null;
        } else {
            startMap = null;
            legs = null;
        }
        KeyValue startEntry = new KeyValue("start", startMap);
        Iterable waypoints = route.waypoints;
        // The source size, or 10 when sizeOrDefault cannot determine it, is only used as the
        // initial capacity of the output list.
        ArrayList waypointMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(waypoints, 10));
        for (Waypoint waypoint : (Iterable<Waypoint>) waypoints) {
            waypointMaps.add(DialogComposable.toMap(waypoint));
        }
        KeyValue waypointsEntry = new KeyValue("waypoints", waypointMaps);
        List nudgeWaypoints = route.nudgeWaypoints;
        Map nudgeMap;
        // Nudge waypoints are paired with their positions, and legs with no coordinates are
        // dropped before any key is built. Keys therefore keep the original index: with legs [[],
        // [c1]], only one key is built, from index 1 and "leg".
        if (nudgeWaypoints != null) {
            IndexedIterable indexed = IterableUtils.withIndex(nudgeWaypoints);
            ArrayList nonEmptyLegs = new ArrayList<>();
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexingIterator indexing = (IndexingIterator) iterator;
                if (!indexing.source.hasNext()) {
                    break;
                }
                Object item = indexing.next();
                if (!((List) ((IndexedLeg) item).items).isEmpty()) {
                    nonEmptyLegs.add(item);
                }
            }
            int capacity = MapBuilders.capacityFor(CollectionSizes.sizeOrDefault(nonEmptyLegs, 10));
            // The map's initial capacity is never below 16, whatever capacityFor returns.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            nudgeMap = new LinkedHashMap<>(initialCapacity);
            for (IndexedLeg leg : (ArrayList<IndexedLeg>) nonEmptyLegs) {
                int index = leg.index;
                Iterable coordinates = (List) leg.items;
                String key = HashCombiner.combineKey(index, "leg");
                ArrayList coordinateMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(coordinates, 10));
                for (Coordinate coordinate : (Iterable<Coordinate>) coordinates) {
                    coordinateMaps.add(CoordinateMapper.toMap(coordinate));
                }
                nudgeMap.put(key, coordinateMaps);
            }
            // A map with no non-empty legs is written as null instead of an empty map.
            if (nudgeMap.isEmpty()) {
                nudgeMap = null;
            }
        } else {
            nudgeMap = null;
        }
        KeyValue nudgeEntry = new KeyValue("nudgeWaypoints", nudgeMap);
        RouteCourse course = route.course;
        if (course != null) {
            Iterable courseLegs = course.legs;
            // Each course leg becomes one list of section maps, so "legs" is a list of lists.
            legs = new ArrayList<>(CollectionSizes.sizeOrDefault(courseLegs, 10));
            for (RouteLegData legData : (Iterable<RouteLegData>) courseLegs) {
                Iterable sections = legData.sections;
                ArrayList sectionMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(sections, 10));
                for (RouteSection section : (Iterable<RouteSection>) sections) {
                    // getClass() on a null section throws NullPointerException, so a null entry
                    // fails here before any of its fields are read.
                    section.getClass();
                    Double latitude = section.getStart().getLatitude();
                    KeyValue latitudeEntry = new KeyValue("latitude", latitude);
                    Double longitude = section.getStart().getLongitude();
                    KeyValue longitudeEntry = new KeyValue("longitude", longitude);
                    String track = section.track;
                    // An empty track is replaced by encoding the section's start point as a
                    // one-point list, so the written track is non-empty whenever encode returns a
                    // non-empty string.
                    if (track.length() == 0) {
                        track = TrackEncoder.encode(EqualityUtil.toPointList(section.getStart()));
                    }
                    KeyValue trackEntry = new KeyValue("track", track);
                    Maneuver maneuver = section.maneuver;
                    String maneuverId;
                    // Builds a maneuver id from a type prefix and the modifier's id. A roundabout
                    // also appends its exit number, written as 0 when absent: modifier id m with
                    // exit 2 gives "roundabout-m-2", and with no exit "roundabout-m-0". A null
                    // maneuver is written as null.
                    if (maneuver != null) {
                        if (maneuver instanceof RoundaboutManeuver) {
                            RoundaboutManeuver roundabout = (RoundaboutManeuver) maneuver;
                            String id = roundabout.modifier.getId();
                            Integer exitNumber = roundabout.exitNumber;
                            maneuverId = "roundabout-" + id + "-" + (exitNumber != null ? exitNumber.intValue() : 0);
                        } else if (maneuver instanceof ExitRoundaboutManeuver) {
                            maneuverId = HashCombiner.concat("exitroundabout-", ((ExitRoundaboutManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof EnterManeuver) {
                            maneuverId = HashCombiner.concat("enter-", ((EnterManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof ExitManeuver) {
                            maneuverId = HashCombiner.concat("exit-", ((ExitManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof ForkManeuver) {
                            maneuverId = HashCombiner.concat("fork-", ((ForkManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof KeepManeuver) {
                            maneuverId = HashCombiner.concat("keep-", ((KeepManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof TurnManeuver) {
                            maneuverId = HashCombiner.concat("turn-", ((TurnManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof ContinueAction) {
                            maneuverId = HashCombiner.concat("continue-", ((ContinueAction) maneuver).modifier.getId());
                        } else if (maneuver instanceof MergeManeuver) {
                            maneuverId = HashCombiner.concat("merge-", ((MergeManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof ArriveManeuver) {
                            maneuverId = HashCombiner.concat("arrive-", ((ArriveManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof DepartManeuver) {
                            maneuverId = HashCombiner.concat("depart-", ((DepartManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof EndOfRoadManeuver) {
                            maneuverId = HashCombiner.concat("endofroad-", ((EndOfRoadManeuver) maneuver).modifier.getId());
                        } else if (maneuver instanceof NewNameManeuver) {
                            maneuverId = HashCombiner.concat("newname-", ((NewNameManeuver) maneuver).modifier.getId());
                        } else {
                            // A maneuver matching none of the listed types is reported, and
                            // routeToMap returns null for the entire route rather than skipping
                            // the section.
                            if (!(maneuver instanceof UTurn)) {
                                ErrorReporter.reportUnexpected();
                                return null;
                            }
                            maneuverId = HashCombiner.concat("uturn-", ((UTurn) maneuver).modifier.getId());
                        }
                    } else {
                        maneuverId = null;
                    }
                    KeyValue maneuverEntry = new KeyValue("maneuver", maneuverId);
                    Iterable intersections = section.intersections;
                    // Each intersection becomes latitude, longitude and a list of {bearing,
                    // isEntry} maps; an empty bearings list stays as an empty list, unlike the
                    // section-level lists.
                    ArrayList intersectionMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(intersections, 10));
                    for (Intersection intersection : (Iterable<Intersection>) intersections) {
                        Double intersectionLatitude = intersection.latitude;
                        KeyValue intersectionLatitudeEntry = new KeyValue("latitude", intersectionLatitude);
                        Double intersectionLongitude = intersection.longitude;
                        KeyValue intersectionLongitudeEntry = new KeyValue("longitude", intersectionLongitude);
                        ArrayList bearings = intersection.bearings;
                        ArrayList bearingMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(bearings, 10));
                        Iterator bearingIterator = bearings.iterator();
                        while (bearingIterator.hasNext()) {
                            KeyValue[] entries = new KeyValue[2];
                            Bearing bearing = (Bearing) bearingIterator.next();
                            Integer value = bearing.value;
                            entries[0] = new KeyValue("bearing", value);
                            Boolean isEntry = bearing.isEntry;
                            entries[1] = new KeyValue("isEntry", isEntry);
                            bearingMaps.add(MapBuilders.mapOfPairs(entries));
                        }
                        intersectionMaps.add(MapBuilders.mapOfPairs(intersectionLatitudeEntry, intersectionLongitudeEntry,
                                new KeyValue("bearings", bearingMaps)));
                    }
                    // Sections with no intersections write null. The same empty-to-null rule
                    // applies below to speed limits, speed cameras, road types, tunnels and
                    // surface types.
                    if (intersectionMaps.isEmpty()) {
                        intersectionMaps = null;
                    }
                    KeyValue intersectionsEntry = new KeyValue("intersections", intersectionMaps);
                    String osrmNodeId = section.osrmNodeId;
                    KeyValue osrmNodeIdEntry = new KeyValue("osrmNodeId", osrmNodeId);
                    String roadName = section.roadName;
                    KeyValue roadNameEntry = new KeyValue("roadName", roadName);
                    String roadReference = section.roadReference;
                    KeyValue roadReferenceEntry = new KeyValue("roadReference", roadReference);
                    Iterable speedLimits = section.speedLimits;
                    ArrayList speedLimitMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(speedLimits, 10));
                    Iterator speedLimitIterator = speedLimits.iterator();
                    while (speedLimitIterator.hasNext()) {
                        KeyValue[] entries = new KeyValue[2];
                        SpeedLimit speedLimit = (SpeedLimit) speedLimitIterator.next();
                        Integer valueKph = speedLimit.valueKph;
                        entries[0] = new KeyValue("valueKph", valueKph);
                        Integer index = speedLimit.index;
                        entries[1] = new KeyValue("index", index);
                        speedLimitMaps.add(MapBuilders.mapOfPairs(entries));
                    }
                    if (speedLimitMaps.isEmpty()) {
                        speedLimitMaps = null;
                    }
                    KeyValue speedLimitsEntry = new KeyValue("speedLimits", speedLimitMaps);
                    Iterable speedCameras = section.speedCameras;
                    ArrayList speedCameraMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(speedCameras, 10));
                    Iterator speedCameraIterator = speedCameras.iterator();
                    while (speedCameraIterator.hasNext()) {
                        KeyValue[] entries = new KeyValue[3];
                        SpeedCamera speedCamera = (SpeedCamera) speedCameraIterator.next();
                        String type = speedCamera.type.getId();
                        entries[0] = new KeyValue("type", type);
                        Integer startGeometryIndex = speedCamera.startGeometryIndex;
                        entries[1] = new KeyValue("startGeometryIndex", startGeometryIndex);
                        Boolean permitted = speedCamera.isPermittedForNavigation;
                        entries[2] = new KeyValue("isPermittedForNavigation", permitted);
                        speedCameraMaps.add(MapBuilders.mapOfPairs(entries));
                    }
                    if (speedCameraMaps.isEmpty()) {
                        speedCameraMaps = null;
                    }
                    KeyValue speedCamerasEntry = new KeyValue("speedCameras", speedCameraMaps);
                    Iterable roadTypes = section.roadTypes;
                    ArrayList roadTypeMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(roadTypes, 10));
                    Iterator roadTypeIterator = roadTypes.iterator();
                    while (roadTypeIterator.hasNext()) {
                        KeyValue[] entries = new KeyValue[4];
                        RoadTypeSegment roadType = (RoadTypeSegment) roadTypeIterator.next();
                        Integer startIndex = roadType.startIndex;
                        entries[0] = new KeyValue("startIndex", startIndex);
                        Integer endIndex = roadType.endIndex;
                        entries[1] = new KeyValue("endIndex", endIndex);
                        String typeName = roadType.type.name();
                        entries[2] = new KeyValue("type", typeName);
                        Double distance = roadType.distance;
                        entries[3] = new KeyValue("distance", distance);
                        roadTypeMaps.add(MapBuilders.mapOfPairs(entries));
                    }
                    if (roadTypeMaps.isEmpty()) {
                        roadTypeMaps = null;
                    }
                    KeyValue roadTypesEntry = new KeyValue("roadTypes", roadTypeMaps);
                    Iterable tunnels = section.tunnels;
                    ArrayList tunnelMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(tunnels, 10));
                    Iterator tunnelIterator = tunnels.iterator();
                    while (tunnelIterator.hasNext()) {
                        KeyValue[] entries = new KeyValue[2];
                        SurfaceRange tunnel = (SurfaceRange) tunnelIterator.next();
                        Integer startIndex = tunnel.startIndex;
                        entries[0] = new KeyValue("startIndex", startIndex);
                        Integer endIndex = tunnel.endIndex;
                        entries[1] = new KeyValue("endIndex", endIndex);
                        tunnelMaps.add(MapBuilders.mapOfPairs(entries));
                    }
                    if (tunnelMaps.isEmpty()) {
                        tunnelMaps = null;
                    }
                    KeyValue tunnelsEntry = new KeyValue("tunnels", tunnelMaps);
                    Iterable surfaceTypes = section.surfaceTypes;
                    ArrayList surfaceTypeMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(surfaceTypes, 10));
                    Iterator surfaceTypeIterator = surfaceTypes.iterator();
                    while (surfaceTypeIterator.hasNext()) {
                        KeyValue[] entries = new KeyValue[4];
                        SurfaceTypeSegment surfaceType = (SurfaceTypeSegment) surfaceTypeIterator.next();
                        Integer startIndex = surfaceType.startIndex;
                        entries[0] = new KeyValue("startIndex", startIndex);
                        Integer endIndex = surfaceType.endIndex;
                        entries[1] = new KeyValue("endIndex", endIndex);
                        String typeName = surfaceType.type.name();
                        entries[2] = new KeyValue("type", typeName);
                        Double distance = surfaceType.distance;
                        entries[3] = new KeyValue("distance", distance);
                        surfaceTypeMaps.add(MapBuilders.mapOfPairs(entries));
                    }
                    if (surfaceTypeMaps.isEmpty()) {
                        surfaceTypeMaps = null;
                    }
                    KeyValue surfaceTypesEntry = new KeyValue("surfaceTypes", surfaceTypeMaps);
                    Collection elevations = section.elevations;
                    // elevations is dereferenced without a null check, while durations below may
                    // be null as well as empty; either case is written as null.
                    if (elevations.isEmpty()) {
                        elevations = null;
                    }
                    KeyValue elevationsEntry = new KeyValue("elevations", elevations);
                    Collection durations = section.durations;
                    if (durations == null || durations.isEmpty()) {
                        durations = null;
                    }
                    KeyValue durationsEntry = new KeyValue("durations", durations);
                    // Boolean flags are written as TRUE when set and null otherwise, so a false
                    // flag never appears as false in the map.
                    Boolean ferry = section.ferry ? Boolean.TRUE : null;
                    KeyValue ferryEntry = new KeyValue("ferry", ferry);
                    Boolean toll = section.toll ? Boolean.TRUE : null;
                    KeyValue tollEntry = new KeyValue("toll", toll);
                    Boolean dismount = section.dismount ? Boolean.TRUE : null;
                    KeyValue dismountEntry = new KeyValue("dismount", dismount);
                    Boolean failedToMatch = section.failedToMatch ? Boolean.TRUE : null;
                    // The 19 section entries go in this fixed index order; failedToMatchEntry is
                    // created between the assignments but is placed last, at index 18.
                    KeyValue[] sectionEntries = new KeyValue[19];
                    sectionEntries[0] = latitudeEntry;
                    sectionEntries[1] = longitudeEntry;
                    sectionEntries[2] = trackEntry;
                    sectionEntries[3] = maneuverEntry;
                    sectionEntries[4] = intersectionsEntry;
                    KeyValue failedToMatchEntry = new KeyValue("failedToMatch", failedToMatch);
                    sectionEntries[5] = osrmNodeIdEntry;
                    sectionEntries[6] = roadNameEntry;
                    sectionEntries[7] = roadReferenceEntry;
                    sectionEntries[8] = speedLimitsEntry;
                    sectionEntries[9] = speedCamerasEntry;
                    sectionEntries[10] = roadTypesEntry;
                    sectionEntries[11] = tunnelsEntry;
                    sectionEntries[12] = surfaceTypesEntry;
                    sectionEntries[13] = elevationsEntry;
                    sectionEntries[14] = durationsEntry;
                    sectionEntries[15] = ferryEntry;
                    sectionEntries[16] = tollEntry;
                    sectionEntries[17] = dismountEntry;
                    sectionEntries[18] = failedToMatchEntry;
                    sectionMaps.add(MapFactory.orderedMapOf(sectionEntries));
                }
                legs.add(sectionMaps);
            }
        }
        KeyValue legsEntry = new KeyValue("legs", legs);
        String activityType = route.activityType.getId();
        KeyValue activityTypeEntry = new KeyValue("activityType", activityType);
        String mode = route.mode;
        KeyValue modeEntry = new KeyValue("mode", mode);
        String source = route.source;
        KeyValue sourceEntry = new KeyValue("source", source);
        String sourceId = route.sourceId;
        KeyValue sourceIdEntry = new KeyValue("sourceId", sourceId);
        Map restrictionsMap = DurationFactory.toMap(route.restrictions);
        // An empty restrictions map is written as null.
        Map restrictions = restrictionsMap.isEmpty() ? null : restrictionsMap;
        KeyValue restrictionsEntry = new KeyValue("restrictions", restrictions);
        String courseProvider = route.courseProvider;
        KeyValue courseProviderEntry = new KeyValue("courseProvider", courseProvider);
        String courseProviderType = route.courseProviderType;
        KeyValue courseProviderTypeEntry = new KeyValue("courseProviderType", courseProviderType);
        Boolean isFallback = route.isFallback ? Boolean.TRUE : null;
        KeyValue isFallbackEntry = new KeyValue("isFallback", isFallback);
        RouteCategory category = route.category;
        // A null category or platform is written as null instead of calling getKey or getId on it.
        String categoryKey = category != null ? category.getKey() : null;
        KeyValue categoryEntry = new KeyValue("category", categoryKey);
        Double distance = route.distance;
        KeyValue distanceEntry = new KeyValue("distance", distance);
        Long duration = route.duration;
        KeyValue durationEntry = new KeyValue("duration", duration);
        ElevationList elevationList = route.elevations;
        Map elevationsMap;
        // Elevation data becomes a map of distances, smoothed values, segments and climbs. Unlike
        // the section lists, empty segment and climb lists are kept as empty lists rather than
        // turned into null.
        if (elevationList != null) {
            List distances = elevationList.distances;
            KeyValue distancesEntry = new KeyValue("distances", distances);
            List smoothed = elevationList.smoothed;
            KeyValue smoothedEntry = new KeyValue("smoothed", smoothed);
            Iterable segments = elevationList.segments;
            ArrayList segmentMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(segments, 10));
            Iterator segmentIterator = segments.iterator();
            while (segmentIterator.hasNext()) {
                KeyValue[] entries = new KeyValue[3];
                SegmentRange segment = (SegmentRange) segmentIterator.next();
                // getClass() throws NullPointerException for a null segment or climb before its
                // fields are read.
                segment.getClass();
                Integer startIndex = segment.startIndex;
                entries[0] = new KeyValue("startIndex", startIndex);
                Integer endIndex = segment.endIndex;
                entries[1] = new KeyValue("endIndex", endIndex);
                Double grade = segment.grade;
                entries[2] = new KeyValue("grade", grade);
                segmentMaps.add(MapFactory.orderedMapOf(entries));
            }
            KeyValue segmentsEntry = new KeyValue("segments", segmentMaps);
            Iterable climbs = elevationList.climbs;
            ArrayList climbMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(climbs, 10));
            Iterator climbIterator = climbs.iterator();
            while (climbIterator.hasNext()) {
                KeyValue[] entries = new KeyValue[3];
                Climb climb = (Climb) climbIterator.next();
                climb.getClass();
                Integer startIndex = climb.startIndex;
                entries[0] = new KeyValue("startIndex", startIndex);
                Integer endIndex = climb.endIndex;
                entries[1] = new KeyValue("endIndex", endIndex);
                Integer climbCategory = climb.category;
                entries[2] = new KeyValue("category", climbCategory);
                climbMaps.add(MapFactory.orderedMapOf(entries));
            }
            elevationsMap = MapFactory.orderedMapOf(distancesEntry, smoothedEntry, segmentsEntry, new KeyValue("climbs", climbMaps));
        } else {
            elevationsMap = null;
        }
        KeyValue elevationsEntry = new KeyValue("elevations", elevationsMap);
        Double totalElevationGain = route.totalElevationGain;
        KeyValue totalElevationGainEntry = new KeyValue("totalElevationGain", totalElevationGain);
        Double totalElevationLoss = route.totalElevationLoss;
        KeyValue totalElevationLossEntry = new KeyValue("totalElevationLoss", totalElevationLoss);
        String version = route.version;
        KeyValue versionEntry = new KeyValue("version", version);
        Double index = route.index;
        KeyValue indexEntry = new KeyValue("index", index);
        Platform platform = route.platform;
        String platformId = platform != null ? platform.getId() : null;
        KeyValue platformEntry = new KeyValue("platform", platformId);
        String appVersion = route.appVersion;
        KeyValue appVersionEntry = new KeyValue("appVersion", appVersion);
        String generate = route.generate;
        KeyValue generateEntry = new KeyValue("generate", generate);
        Double generateDistance = route.generateDistance;
        KeyValue generateDistanceEntry = new KeyValue("generateDistance", generateDistance);
        Boolean liveSpeeds = route.isLiveSpeedsAndClosuresEnabled ? Boolean.TRUE : null;
        // The 29 top-level entries are placed in this fixed order, with liveSpeedsEntry last at
        // index 28.
        KeyValue[] entries = new KeyValue[29];
        KeyValue liveSpeedsEntry = new KeyValue("isLiveSpeedsAndClosuresEnabled", liveSpeeds);
        entries[0] = nameEntry;
        entries[1] = favouriteEntry;
        entries[2] = createdAtEntry;
        entries[3] = lastUsedEntry;
        entries[4] = startEntry;
        entries[5] = waypointsEntry;
        entries[6] = nudgeEntry;
        entries[7] = legsEntry;
        entries[8] = activityTypeEntry;
        entries[9] = modeEntry;
        entries[10] = sourceEntry;
        entries[11] = sourceIdEntry;
        entries[12] = restrictionsEntry;
        entries[13] = courseProviderEntry;
        entries[14] = courseProviderTypeEntry;
        entries[15] = isFallbackEntry;
        entries[16] = categoryEntry;
        entries[17] = distanceEntry;
        entries[18] = durationEntry;
        entries[19] = elevationsEntry;
        entries[20] = totalElevationGainEntry;
        entries[21] = totalElevationLossEntry;
        entries[22] = versionEntry;
        entries[23] = indexEntry;
        entries[24] = platformEntry;
        entries[25] = appVersionEntry;
        entries[26] = generateEntry;
        entries[27] = generateDistanceEntry;
        entries[28] = liveSpeedsEntry;
        return MapFactory.orderedMapOf(entries);
    }

    /**
     * Walks ancestors of start, nearest first across each layout node's chain and then up through
     * parent layout nodes, looking at nodes with bit 0x40000. It calls block for each
     * ValueProvider whose value equals key, and stops as soon as block returns false. start itself
     * is skipped because the walk begins at its parent.
     */
    public static final void traverseAncestorsWithKey(DelegatableNode start, Object key, Callback block) {
        if (!((NodeBase) start).node.isAttached) {
            Precondition.reportFailure("visitAncestors called on an unattached node");
        }
        NodeBase current = ((NodeBase) start).node.parent;
        LayoutTreeNode layoutNode = FocusUtils.requireLayoutNode(start);
        while (layoutNode != null) {
            // Skips a whole layout node's chain when its head's aggregate bits show that no node
            // in it carries 0x40000.
            if ((((NodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        NodeBase candidate = current;
                        ObserverList stack = null;
                        while (candidate != null) {
                            boolean isProvider = candidate instanceof ValueProvider;
                            boolean proceed = true;
                            if (isProvider) {
                                ValueProvider provider = (ValueProvider) candidate;
                                // key.equals(...) is called on the key, so key must not be null. A
                                // provider whose value differs keeps proceed true and the walk
                                // continues.
                                if (key.equals(provider.getValue())) {
                                    proceed = (Boolean) block.invoke(provider);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) candidate).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObserverList(new NodeBase[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = FocusUtils.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Like traverseAncestorsWithKey, but a provider matches only when its value equals start's
     * value under EqualityUtil.areEqual and it has exactly the same runtime class as start.
     * Returning false from block ends the walk.
     */
    public static final void traverseAncestors(ValueProvider start, Callback block) {
        NodeBase startNode = (NodeBase) start;
        if (!startNode.node.isAttached) {
            Precondition.reportFailure("visitAncestors called on an unattached node");
        }
        NodeBase current = startNode.node.parent;
        LayoutTreeNode layoutNode = FocusUtils.requireLayoutNode(start);
        while (layoutNode != null) {
            if ((((NodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x40000) != 0) {
                        NodeBase candidate = current;
                        ObserverList stack = null;
                        while (candidate != null) {
                            boolean isProvider = candidate instanceof ValueProvider;
                            boolean proceed = true;
                            if (isProvider) {
                                ValueProvider provider = (ValueProvider) candidate;
                                // The class test uses ==, so a subclass of start's class never
                                // matches even with an equal value.
                                if (EqualityUtil.areEqual(start.getValue(), provider.getValue()) && start.getClass() == provider.getClass()) {
                                    proceed = (Boolean) block.invoke(provider);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) candidate).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObserverList(new NodeBase[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = FocusUtils.popOrNull(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (TailNode) nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Visits the subtree below start depth-first using branches as a stack, and calls block on
     * each ValueProvider whose value equals key. block's TraversalAction decides the next step:
     * CancelTraversal returns at once, SkipSubtreeAndContinueTraversal drops the rest of the
     * current branch, and ContinueTraversal keeps going.
     */
    public static final void traverseDescendantsWithKey(NodeBase start, String key, Callback block) {
        if (!start.node.isAttached) {
            Precondition.reportFailure("visitSubtreeIf called on an unattached node");
        }
        ObserverList branches = new ObserverList(new NodeBase[16]);
        NodeBase root = start.node;
        NodeBase firstChild = root.child;
        // Starts from the root's child chain when one exists; otherwise the root's children are
        // pushed through addChildren.
        if (firstChild == null) {
            FocusUtils.addChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        branchLoop: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            // Takes the most recently pushed branch, so later-pushed subtrees are finished before
            // earlier ones.
            NodeBase branch = (NodeBase) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // Walks down the child links of one branch and stops at the first detached node.
                for (NodeBase current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        NodeBase candidate = current;
                        ObserverList stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueProvider) {
                                ValueProvider provider = (ValueProvider) candidate;
                                TraversalAction action;
                                if (key.equals(provider.getValue())) {
                                    action = (TraversalAction) block.invoke(provider);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Skipping jumps straight to the next stacked branch, which
                                    // also bypasses addChildren below, so none of this branch's
                                    // children are visited.
                                    continue branchLoop;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) candidate).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObserverList(new NodeBase[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = FocusUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Children are pushed only after the whole branch was processed without a skip or
            // cancel.
            FocusUtils.addChildren(branches, branch);
        }
    }

    /**
     * Same depth-first walk as traverseDescendantsWithKey, but a provider matches only on a value
     * equal to start's and an identical runtime class. Non-matching providers count as
     * ContinueTraversal.
     */
    public static final void traverseDescendants(ValueProvider start, Callback block) {
        NodeBase startNode = (NodeBase) start;
        if (!startNode.node.isAttached) {
            Precondition.reportFailure("visitSubtreeIf called on an unattached node");
        }
        ObserverList branches = new ObserverList(new NodeBase[16]);
        NodeBase root = startNode.node;
        NodeBase firstChild = root.child;
        if (firstChild == null) {
            FocusUtils.addChildren(branches, root);
        } else {
            branches.add(firstChild);
        }
        branchLoop: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            NodeBase branch = (NodeBase) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (NodeBase current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        NodeBase candidate = current;
                        ObserverList stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ValueProvider) {
                                ValueProvider provider = (ValueProvider) candidate;
                                TraversalAction action;
                                if (EqualityUtil.areEqual(start.getValue(), provider.getValue()) && start.getClass() == provider.getClass()) {
                                    action = (TraversalAction) block.invoke(provider);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue branchLoop;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) candidate).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObserverList(new NodeBase[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = FocusUtils.popOrNull(stack);
                        }
                    }
                }
            }
            FocusUtils.addChildren(branches, branch);
        }
    }

    /**
     * Finds the nearest caller UndispatchedFrame above continuation, saves context and oldValue
     * into it and returns it. Returns null when continuation is not a StackFrame, when context
     * lacks the UNDISPATCHED_MARKER element, or when a DispatchedFrame or the end of the caller
     * chain comes first.
     */
    public static final UndispatchedFrame updateUndispatchedCompletion(TaskContinuation continuation, TaskContext context,
            Object oldValue) {
        boolean isFrame = continuation instanceof StackFrame;
        UndispatchedFrame undispatched = null;
        if (isFrame && context.get(ContextKeys.UNDISPATCHED_MARKER) != null) {
            StackFrame frame = (StackFrame) continuation;
            // The starting frame is only tested for DispatchedFrame. Being an UndispatchedFrame
            // only counts for caller frames, because the test runs after getCallerFrame.
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedFrame) {
                    undispatched = (UndispatchedFrame) frame;
                    break;
                }
            }
            if (undispatched != null) {
                undispatched.saveThreadContext(context, oldValue);
            }
            return undispatched;
        }
        return undispatched;
    }

    /**
     * Accepts names of 1 to 40 characters that match the pattern below, and throws
     * ErrorReportingException otherwise. For example, a 41-character name throws at the length
     * check.
     */
    public static void validateEventName(String str) {
        str.getClass();
        if (str.length() == 0 || str.length() > 40) {
            throw new ErrorReportingException(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters",
                    Arrays.copyOf(new Object[]{str, Integer.valueOf(40)}, 2)));
        }
        // The shared set holds names that already passed the pattern check. Each access is
        // synchronized on the set, but the check and the add are separate blocks, so two threads
        // may both validate one name; the second add has no effect.
        HashSet set = Analytics.validatedIdentifiers;
        boolean contains;
        synchronized (set) {
            contains = set.contains(str);
        }
        if (!contains) {
            // The first character must be a letter, digit or underscore; later characters may also
            // be spaces or hyphens. "my event-1" passes, " event" and "-event" fail.
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$");
            pattern.getClass();
            if (!pattern.matcher(str).matches()) {
                throw new ErrorReportingException(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        Arrays.copyOf(new Object[]{str}, 1)));
            }
            synchronized (set) {
                set.add(str);
            }
            return;
        }
    }

    public static float lightnessThreshold() {
        // 0.5689655... equals 66/116, so this returns (66/116)^3 * 100, about 18.42, the same Y
        // value argbFromLstar computes for an L* of 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Composable that lays out content inside a container that is draggable only while the
     * controller is enabled. It can skip its body when neither argument changed, and registers
     * itself to run again with the same arguments.
     */
    public static final void DraggableContent(DragController controller, ContentBlock content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1533506138);
        int dirty;
        // When the caller passed no change state for controller (bits 6 clear), it is compared
        // here: 4 marks it changed, 2 unchanged. Bits 0x30 do the same for content with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // With both arguments unchanged, dirty is 2 | 16 = 18, and 18 & 0x13 is 18, so
        // shouldExecute may skip unless bit 0 forces it. A changed controller gives 4 | 16 = 20,
        // and 20 & 0x13 = 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startReplaceGroup(-885604480);
            // A disabled controller gets Modifiers.EMPTY, so no drag handling is installed. An
            // enabled one wires delta, start, stop and enabled lambdas to the controller's drag
            // target.
            Layouts.container(!controller.isEnabled() ? Modifiers.EMPTY
                    : Gestures.draggable(DragStates.create(new DragDeltaLambda(controller, null, 0)), controller.dragTarget,
                    new DragStartLambda(controller, null, 3), new DragStopLambda(controller, null, 0),
                    new DragEnabledLambda(controller, 2)), content, composerImpl, dirty & 0x70);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope is
        // given a lambda that calls DraggableContent again with the same controller, content and
        // changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DraggableContentRestart(controller, content, changed, 0));
        }
    }

    /**
     * Launches an effect keyed on key, first and second that runs block with the MapView,
     * restarting it when any key changes. The composer's applier must be a MapApplier, otherwise
     * the cast throws ClassCastException.
     */
    public static final void MapEffectWithKeys(MapKey key, Boolean first, Boolean second, MapBlock block, Composer composer,
            int changed) {
        // getClass() throws NullPointerException for a null block before any group is started.
        block.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(657301728);
        MapView mapView = ((MapApplier) composerImpl.applier).mapView;
        ComposeFunctions.launchedEffect(key, first, second, new MapEffectLambda(block, mapView, null, 1), composerImpl);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new MapEffectRestart(key, first, second, block, changed, 1));
    }

    /**
     * Single-key form of MapEffectWithKeys; the effect is keyed only on key, and the applier must
     * likewise be a MapApplier.
     */
    public static final void MapEffect(Object key, MapBlock block, Composer composer, int changed) {
        block.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-60174432);
        MapView mapView = ((MapApplier) composerImpl.applier).mapView;
        ComposeFunctions.launchedEffectSingle(composerImpl, new MapEffectLambda(block, mapView, null, 0), key);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new SingleKeyRestart(key, block, changed, 4));
    }

    /**
     * Converts each event to a Bundle holding its type as an int and its timestamp as a long,
     * keeping the input order; an empty list gives an empty list.
     */
    public static final ArrayList toBundles(ArrayList events) {
        ArrayList bundles = new ArrayList<>();
        for (TimedEvent event : (ArrayList<TimedEvent>) events) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("event_type", event.type);
            bundle.putLong("event_timestamp", event.timestamp);
            bundles.add(bundle);
        }
        return bundles;
    }

    /**
     * Adds one menu item per activity returned by ProcessTextActivities.QUERY, framed by a divider
     * before and after. Nothing is added when the selection is collapsed, the text is empty, or no
     * activities are found.
     */
    public static final void addProcessTextItems(MenuScope menu, Context context, boolean readOnly, String text, long selection) {
        if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) ProcessTextActivities.QUERY.invoke(context);
            if (!activities.isEmpty()) {
                // leadingItems and items are both menu.items, so both dividers and all activity
                // items go into one list in that order.
                ItemList leadingItems = menu.items;
                ItemList items = menu.items;
                MenuItems divider = MenuItems.DIVIDER;
                leadingItems.add(divider);
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = (ResolveInfo) activities.get(i);
                    // Each item's key is its position in the query result, and its label is loaded
                    // from the package manager.
                    ItemKey itemKey = new ItemKey(i);
                    String label = info.loadLabel(packageManager).toString();
                    ProcessTextAction action = new ProcessTextAction(context, info, readOnly, text, selection);
                    items.add(new MenuItem(label, action, 0, itemKey));
                }
                items.add(divider);
            }
        }
    }

    /**
     * Groups segments by type and returns each type's share of total distance as a rounded
     * percentage, in first-seen type order. Returns null for an empty list. Types whose segments
     * all have distance 0 or less are left out.
     */
    public static final LinkedHashMap distancePercentagesByType(List segments) {
        segments.getClass();
        if (segments.isEmpty()) {
            return null;
        }
        LinkedHashMap byType = new LinkedHashMap<>();
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            Object segment = iterator.next();
            Object type = ((TypedSegment) segment).getType();
            // Groups keep first-seen order because both maps are LinkedHashMaps. Segments typed A,
            // B, A produce A -> [1st, 3rd] and B -> [2nd].
            Object group = byType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(type, group);
            }
            ((List) group).add(segment);
        }
        LinkedHashMap withDistance = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
            List value = (List) entry.getValue();
            if (value != null && value.isEmpty()) {
                continue;
            }
            Iterator valueIterator = value.iterator();
            while (valueIterator.hasNext()) {
                // A group is kept as soon as one segment has positive distance; its full list,
                // including any zero-distance segments, is copied across.
                if (((TypedSegment) valueIterator.next()).getDistance() > 0.0) {
                    withDistance.put(entry.getKey(), entry.getValue());
                    break;
                }
            }
        }
        // Total distance over every kept group. With A = {3, 0}, B = {1} and C = {0}, C is dropped
        // and the total is 4.
        double total = 0.0;
        for (List group : (Collection<List>) withDistance.values()) {
            Iterator groupIterator = group.iterator();
            double groupTotal = 0.0;
            while (groupIterator.hasNext()) {
                groupTotal += ((TypedSegment) groupIterator.next()).getDistance();
            }
            total += groupTotal;
        }
        LinkedHashMap percentages = new LinkedHashMap<>(MapBuilders.capacityFor(withDistance.size()));
        for (Map.Entry entry : (Set<Map.Entry>) withDistance.entrySet()) {
            Object key = entry.getKey();
            Iterator groupIterator = ((List) entry.getValue()).iterator();
            double groupTotal = 0.0;
            while (groupIterator.hasNext()) {
                groupTotal += ((TypedSegment) groupIterator.next()).getDistance();
            }
            // Each group's sum divided by the total, times 100, passed to Numbers.round. In the
            // example, A gives 75.0 and B gives 25.0.
            percentages.put(key, Numbers.round(groupTotal / total * 100.0));
        }
        return percentages;
    }

    // 16L is the packed "unspecified" color value.
    public static ControlColors controlColors(long containerColor, long contentColor, Composer composer, int defaults) {
        // Bit 1 of defaults means contentColor was not supplied, so it is derived from the
        // container color through the current scheme.
        if ((defaults & 2) != 0) {
            contentColor = ColorSchemes.currentContentColorFor(containerColor, composer);
        }
        long disabledContainerColor = ColorValues.TRANSPARENT;
        // The disabled content color is the content color at alpha 0.38, and the disabled
        // container is always transparent.
        long disabledContentColor = ColorValues.copyWithAlpha(0.38F, contentColor);
        ControlColors defaultColors = defaultControlColors((AppColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
        // Each color still equal to the unspecified value falls back to the matching color from
        // the scheme's cached defaults.
        long container = containerColor == 16L ? defaultColors.containerColor : containerColor;
        long content = contentColor == 16L ? defaultColors.contentColor : contentColor;
        long disabledContainer = disabledContainerColor == 16L ? defaultColors.disabledContainerColor : disabledContainerColor;
        long disabledContent = disabledContentColor == 16L ? defaultColors.disabledContentColor : disabledContentColor;
        return new ControlColors(container, content, disabledContainer, disabledContent);
    }

    /**
     * Bit 0 of defaults resets elevation to 0. The pressed-like slots are fixed at 0, and only the
     * hovered and dragged slots come from ControlTokens.
     */
    public static ControlElevation controlElevation(int defaults, float elevation) {
        if ((defaults & 1) != 0) {
            ColorRole containerRole = ControlTokens.CONTAINER_ROLE;
            elevation = 0.0F;
        }
        float hoveredElevation = ControlTokens.HOVERED_ELEVATION;
        float draggedElevation = ControlTokens.DRAGGED_ELEVATION;
        return new ControlElevation(elevation, 0.0F, 0.0F, hoveredElevation, draggedElevation, 0.0F);
    }

    /**
     * Builds one error response per request, in request order, all sharing the same connection and
     * an error wrapping the same exception; an empty request list gives an empty result.
     */
    public static ArrayList constructErrorResponses(List requests, HttpURLConnection connection, ErrorReportingException error) {
        ArrayList responses = new ArrayList<>(CollectionSizes.sizeOrDefault(requests, 10));
        for (ApiRequest request : (List<ApiRequest>) requests) {
            responses.add(new ApiResponse(request, connection, new FacebookRequestError(error)));
        }
        return responses;
    }

    /**
     * Turns one result object into an ApiResponse. A JSONObject with an error description, or with
     * a non-2xx "code", yields an error response. Otherwise its "body" becomes the payload, and a
     * JSONObject.NULL body yields a response built from its string "null". Any other
     * non-JSONObject value throws ErrorReportingException.
     */
    public static ApiResponse createResponseFromObject(ApiRequest request, HttpURLConnection connection, Object body,
            Object originalResult) throws JSONException {
        Object value = body;
        TokenManagerAccess tokenManagers = TokenManagers.ACCESS;
        if (body instanceof JSONObject) {
            JSONObject object = (JSONObject) body;
            FacebookRequestError error;
            parse: {
                try {
                    // Only objects with a "code" member can produce an error. Without one, or when
                    // JSON reading throws, error is null and the body is returned as data.
                    if (object.has("code")) {
                        int code = object.getInt("code");
                        Object responseBody = JsonUtils.getPropertyAsJson(object, "body", "FACEBOOK_NON_JSON_RESULT");
                        if (responseBody != null && responseBody instanceof JSONObject) {
                            boolean hasError = ((JSONObject) responseBody).has("error");
                            boolean defaultTransient = false;
                            int subCode = -1;
                            String type;
                            String message;
                            String userMessage;
                            String userTitle;
                            boolean isTransient;
                            int errorFound;
                            int errorCode;
                            // A nested "error" object supplies type, message, code, subcode, user
                            // texts and the transient flag, defaulting to null, -1 or false when a
                            // field is missing.
                            if (hasError) {
                                JSONObject errorObject = (JSONObject) JsonUtils.getPropertyAsJson((JSONObject) responseBody, "error", null);
                                type = errorObject != null ? errorObject.optString("type", null) : null;
                                message = errorObject != null ? errorObject.optString("message", null) : null;
                                errorCode = errorObject != null ? errorObject.optInt("code", -1) : -1;
                                if (errorObject != null) {
                                    subCode = errorObject.optInt("error_subcode", -1);
                                }
                                userMessage = errorObject != null ? errorObject.optString("error_user_msg", null) : null;
                                userTitle = errorObject != null ? errorObject.optString("error_user_title", null) : null;
                                isTransient = errorObject != null ? errorObject.optBoolean("is_transient", false) : defaultTransient;
                                errorFound = 1;
                            } else if (!((JSONObject) responseBody).has("error_code") && !((JSONObject) responseBody).has("error_msg")
                                    && !((JSONObject) responseBody).has("error_reason")) {
                                errorCode = -1;
                                errorFound = 0;
                                isTransient = false;
                                type = null;
                                message = null;
                                userTitle = null;
                                userMessage = null;
                                subCode = -1;
                            } else {
                                type = ((JSONObject) responseBody).optString("error_reason", null);
                                message = ((JSONObject) responseBody).optString("error_msg", null);
                                errorCode = ((JSONObject) responseBody).optInt("error_code", -1);
                                subCode = ((JSONObject) responseBody).optInt("error_subcode", -1);
                                isTransient = false;
                                errorFound = 1;
                                userTitle = null;
                                userMessage = null;
                            }
                            if (errorFound != 0) {
                                error = new FacebookRequestError(code, errorCode, subCode, type, message, userTitle, userMessage,
                                        originalResult, null, isTransient);
                                break parse;
                            }
                        }
                        // With no error in the body, an HTTP code outside 200..299 still produces
                        // an error with -1 codes. For example, 404 with a plain body gives an
                        // error for 404 and error code -1.
                        if (code > 299 || 200 > code) {
                            if (object.has("body")) {
                                JSONObject bodyObject = (JSONObject) JsonUtils.getPropertyAsJson(object, "body", "FACEBOOK_NON_JSON_RESULT");
                            }
                            error = new FacebookRequestError(code, -1, -1, null, null, null, null, originalResult, null, false);
                        } else {
                            error = null;
                        }
                    } else {
                        error = null;
                    }
                } catch (JSONException e) {
                    error = null;
                }
            }
            if (error != null) {
                Log.e("ze4", error.toString());
                // Token handling applies only for the error code tested here and only when the
                // request's token is the current one. Otherwise the current token is cleared when
                // the subcode differs from 493. With 493, a current token not yet past its a date
                // is rebuilt from its own fields, with two of its date arguments set to now, and
                // installed.
                if (error.b == 190) {
                    AccessToken requestToken = request.accessToken;
                    if (requestToken != null) {
                        Date defaultExpiration = AccessToken.y;
                        if (requestToken.equals(AccessTokenHolder.getCurrentAccessToken())) {
                            if (error.c != 493) {
                                tokenManagers.getInstance().setCurrentAccessToken(null, true);
                            } else {
                                AccessToken token = AccessTokenHolder.getCurrentAccessToken();
                                if (token != null && !new Date().after(token.a)) {
                                    AccessToken current = (AccessToken) tokenManagers.getInstance().currentAccessToken;
                                    if (current != null) {
                                        String tokenString = current.e;
                                        String applicationId = current.u;
                                        String userId = current.v;
                                        Collection permissions = (Collection) current.b;
                                        Collection declinedPermissions = (Collection) current.c;
                                        Collection expiredPermissions = (Collection) current.d;
                                        AccessTokenSourceType source = current.f;
                                        Date expires = new Date();
                                        Date lastRefresh = new Date();
                                        Date dataAccessExpiration = current.w;
                                        AccessToken expiredToken = new AccessToken(tokenString, applicationId, userId, permissions,
                                                declinedPermissions, expiredPermissions, source, expires, lastRefresh,
                                                dataAccessExpiration, "facebook");
                                        tokenManagers.getInstance().setCurrentAccessToken(expiredToken, true);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any recognised error is returned here, after the token handling, without reading
                // the body as data.
                return new ApiResponse(request, connection, error);
            }
            Object responseBody = JsonUtils.getPropertyAsJson(object, "body", "FACEBOOK_NON_JSON_RESULT");
            if (responseBody instanceof JSONObject) {
                JSONObject bodyObject = (JSONObject) responseBody;
                String rawResponse = bodyObject.toString();
                return new ApiResponse(request, connection, rawResponse, bodyObject);
            }
            if (responseBody instanceof JSONArray) {
                JSONArray array = (JSONArray) responseBody;
                String rawResponse = array.toString();
                request.getClass();
                rawResponse.getClass();
                return new ApiResponse(request, connection, null, array, null);
            }
            // A body that is neither a JSONObject nor a JSONArray is mapped to JSONObject.NULL, so
            // the check below passes and a response with the string "null" is returned.
            value = JSONObject.NULL;
            value.getClass();
        }
        // Reached directly when body was not a JSONObject. Only JSONObject.NULL is accepted; any
        // other type throws with its class name.
        if (value != JSONObject.NULL) {
            throw new ErrorReportingException("Got unexpected object type in response, class: ".concat(value.getClass().getSimpleName()));
        }
        String rawResponse = value.toString();
        return new ApiResponse(request, connection, rawResponse, null);
    }

    /**
     * Reads the whole stream as one JSON value and builds one ApiResponse per request. It throws
     * ErrorReportingException when the results are not a JSON array whose length equals the number
     * of requests.
     */
    public static ArrayList createResponsesFromStream(InputStream stream, HttpURLConnection connection, ApiRequestBatch requests)
            throws IOException, JSONException {
        Object[] logArgs = new Object[2];
        String responseString = JsonUtils.readStreamToString(stream);
        SdkLogger logger = LoggerHolder.INSTANCE;
        LoggingCategory category = LoggingCategory.INCLUDE_RAW_RESPONSES;
        logArgs[0] = responseString.length();
        logArgs[1] = responseString;
        SdkLogger.log(category, "Response", "Response (raw)\n  Size: %d\n  Response:\n%s\n", logArgs);
        // nextValue returns the first JSON value in the text; getClass() on it throws
        // NullPointerException if parsing yields null.
        Object parsed = new JSONTokener(responseString).nextValue();
        parsed.getClass();
        int size = requests.requests.size();
        ArrayList responses = new ArrayList<>(size);
        int i = 0;
        Object results;
        // A single request's reply is wrapped as [{"body": parsed, "code": HTTP status}], so it
        // has the same shape as one entry of a batch reply. If building that wrapper fails, an
        // error response is added and the raw parsed value is used instead.
        if (size == 1) {
            ApiRequest request = (ApiRequest) requests.get(0);
            try {
                JSONObject object = new JSONObject();
                object.put("body", parsed);
                object.put("code", connection.getResponseCode());
                JSONArray array = new JSONArray();
                results = array;
                array.put(object);
            } catch (JSONException e) {
                responses.add(new ApiResponse(request, connection, new FacebookRequestError(e)));
                results = parsed;
            } catch (IOException e) {
                responses.add(new ApiResponse(request, connection, new FacebookRequestError(e)));
                results = parsed;
            }
        } else {
            results = parsed;
        }
        if (results instanceof JSONArray) {
            JSONArray array = (JSONArray) results;
            // Each result is matched to the request at the same index. Parse or type failures for
            // one item become error responses for that request instead of aborting the batch, and
            // the whole parsed value is passed as originalResult.
            if (array.length() == size) {
                int length = array.length();
                for (; i < length; i++) {
                    ApiRequest request = (ApiRequest) requests.get(i);
                    try {
                        Object item = ((JSONArray) results).get(i);
                        item.getClass();
                        responses.add(createResponseFromObject(request, connection, item, parsed));
                    } catch (JSONException e) {
                        responses.add(new ApiResponse(request, connection, new FacebookRequestError(e)));
                    } catch (ErrorReportingException e) {
                        responses.add(new ApiResponse(request, connection, new FacebookRequestError(e)));
                    }
                }
                SdkLogger requestLogger = LoggerHolder.INSTANCE;
                SdkLogger.log(LoggingCategory.REQUESTS, "Response", "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                        requests.batchId, responseString.length(), responses);
                return responses;
            }
        }
        throw new ErrorReportingException("Unexpected number of results");
    }

    /**
     * The viewport size packs two float halves; a horizontal layout reads the high half, and any
     * other orientation reads the low half.
     */
    public static final float mainAxisViewportSize(ScrollableState state) {
        if (state.getLayoutInfo().orientation == Axis.Horizontal) {
            return Float.intBitsToFloat((int) (state.getViewportSize() >> 32));
        }
        return Float.intBitsToFloat((int) (state.getViewportSize() & 0xffffffffL));
    }

    /**
     * Returns index unchanged when key is null, the map is empty, or index is in range and already
     * holds key. Otherwise it looks key up and falls back to index when the lookup gives -1. For
     * example, index 5 with 3 items triggers a lookup.
     */
    public static final int findIndexByKey(int index, KeyIndexMap keyIndexMap, Object key) {
        if (key != null && keyIndexMap.getItemCount() != 0 && (index >= keyIndexMap.getItemCount() || !key.equals(keyIndexMap.getKey(index)))) {
            int found = keyIndexMap.getIndex(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * When folding neither context with ContextFoldLambda(7) from FALSE gives true, the contexts
     * are simply combined with plus. Otherwise original is refolded into an empty context with
     * ContextFoldLambda(8). appended is refolded with ContextFoldLambda(9) only when its own test
     * was true, and then added.
     */
    public static final TaskContext foldCopies(TaskContext original, TaskContext appended, boolean isNewTask) {
        Object appendedValue = appended;
        Boolean initial = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.fold(initial, new ContextFoldLambda(7));
        boolean appendedHasCopyable = (Boolean) appended.fold(initial, new ContextFoldLambda(7));
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        ContextFoldLambda copyFold = new ContextFoldLambda(8);
        EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
        return ((TaskContext) original.fold(empty, copyFold)).plus((TaskContext) (appendedHasCopyable
                ? ((TaskContext) appended).fold(empty, new ContextFoldLambda(9)) : appendedValue));
    }

    /**
     * Computes the default control colors once per scheme and stores them in
     * scheme.cachedControlColors, so later calls return the same object.
     */
    public static ControlColors defaultControlColors(AppColorScheme scheme) {
        ControlColors cached = scheme.cachedControlColors;
        if (cached == null) {
            ColorRole containerRole = ControlTokens.CONTAINER_ROLE;
            long container = ColorSchemes.resolve(scheme, containerRole);
            long content = ColorSchemes.contentColorFor(scheme, ColorSchemes.resolve(scheme, containerRole));
            long disabledBase = ColorSchemes.resolve(scheme, ControlTokens.DISABLED_ROLE);
            // The disabled container is the disabled-role color at DISABLED_ALPHA composited over
            // the container color. The disabled content is the container's content color at alpha
            // 0.38.
            long disabledContainer = ColorBlending.compositeOver(ColorValues.copyWithAlpha(ControlTokens.DISABLED_ALPHA, disabledBase),
                    ColorSchemes.resolve(scheme, containerRole));
            long disabledContent = ColorValues.copyWithAlpha(0.38F, ColorSchemes.contentColorFor(scheme,
                    ColorSchemes.resolve(scheme, containerRole)));
            return scheme.cachedControlColors = new ControlColors(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }

    /**
     * Converts an L* lightness to an opaque ARGB int. Values below 1 give -16777216 (0xFF000000),
     * values above 99 give -1 (0xFFFFFFFF), and values between go through XYZ scaled by
     * whitePointD65.
     */
    public static int argbFromLstar(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        float fy = (lstar + 16.0F) / 116.0F;
        // Above L* 8, Y is fy cubed; at or below it, Y is linear in L*. For L* = 50, fy = 66/116,
        // about 0.5690, and Y is about 0.1842.
        float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        // X and Z use fy cubed above the 0.008856452 threshold and the linear form below it. With
        // equal fy they equal Y, so L* = 50 becomes (17.51, 18.42, 20.06) after scaling.
        float xValue = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zValue = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = EmptyValue.whitePointD65;
        return ColorMath.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    public static final boolean isNegligible(float value) {
        // NaN counts as negligible, as does any magnitude under 0.5: 0.49 gives true, while -0.5
        // gives false.
        return Float.isNaN(value) || Math.abs(value) < 0.5F;
    }

    public static final boolean isNonPositiveOffset(ScrollableState state, float delta) {
        state.getLayoutInfo().getClass();
        // The delta's sign is flipped for reversed layouts, and the result is true when the
        // effective delta is 0 or less. Reversed with delta 3 gives -3, so true; NaN is not above
        // 0, so it also gives true.
        return ((state.isReversed() ? -delta : delta) > 0.0F ? 1 : 0) == 0;
    }

    // Converts an sRGB component (0..255) to linear light, scaled to 0..100.
    public static float linearized(int component) {
        // Values at or below 0.04045 after dividing by 255 are scaled linearly, larger ones by the
        // 2.4 power curve. Component 255 gives 100, and component 10 gives 10/255/12.92 * 100,
        // about 0.30.
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Combines the scope's context with context through foldCopies, then adds the default
     * dispatcher unless the result is that dispatcher or already has an INTERCEPTOR element.
     */
    public static final TaskContext newTaskContext(TaskScope scope, TaskContext context) {
        TaskContext combined = foldCopies(scope.getContext(), context, true);
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        return combined != dispatcher && combined.get(InterceptorKeys.INTERCEPTOR) == null ? combined.plus(dispatcher) : combined;
    }

    /**
     * Empty body here; a subclass may override it to react to the button.
     */
    public void onButtonEvent(FloatingActionButton button) {}

    /**
     * Empty body here; a subclass may override it.
     */
    public void onEvent() {}

    /**
     * Subclasses define how a LinkedNode's next link and thread are set.
     */
    public abstract void setNext(LinkedNode node, LinkedNode next);

    public abstract void setThread(LinkedNode node, Thread thread);

    /**
     * Subclasses replace current with replacement on owner and return whether the update took
     * place; the node form below works the same way for LinkedNode values.
     */
    public abstract boolean updateEntry(Owner owner, Entry current, Entry replacement);

    public abstract boolean updateValue(Owner owner, Object current, Object replacement);

    public abstract boolean updateNode(Owner owner, LinkedNode current, LinkedNode replacement);

    /**
     * Subclass hook with no arguments or result; nothing shown here calls it.
     */
    public abstract void prepare();
}
