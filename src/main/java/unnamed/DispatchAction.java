/*
 * One Function1 class whose invoke branches on kind. The target, index and argument set at
 * construction are cast to what each branch needs. Kind 0 prunes a recompose scope's observed
 * values whose recorded token differs from index and unregisters them from a TrackedComposition.
 * Kind 1 forwards to layoutTabs. Kind 2 places a child shifted by a clamped scroll amount. Any
 * other kind updates a scroller position from the cursor rectangle and places the child at the new
 * vertical offset. Every branch except kind 1 returns the unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;

import java.util.ArrayList;
import java.util.List;

public final class DispatchAction implements Function1 {
    /**
     * Only 0, 1 and 2 have their own branch; every other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: the token the scope must still hold in kind 0, a value passed
     * through to layoutTabs in kind 1, the maximum scroll applied in kind 2, and a value passed to
     * position.update otherwise.
     */
    public final int index;
    public final Object argument;

    public DispatchAction(final Object target, final int index, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int kind = this.kind;
        final UnitObject instance = UnitObject.INSTANCE;
        final int index = this.index;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final RecomposeScope recomposeScope = (RecomposeScope)target;
                final IntValueMap observed = (IntValueMap)argument;
                final CompositionBase composition = (CompositionBase)p1;
                // Pruning runs only if the scope's token still equals index, the map given is
                // still the scope's observed set, and the composition tracks observations. In any
                // other case nothing is changed.
                if (recomposeScope.token == index && Equality.areEqual(observed, recomposeScope.observedValues) && composition instanceof TrackedComposition) {
                    final long[] metadata = observed.metadata;
                    // Metadata packs one control byte per slot, eight slots per long. Groups 0
                    // through length - 2 are scanned, so an array shorter than two longs skips the
                    // loop entirely.
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups without any occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // slots is 8 for every group before lastGroup and 7 for lastGroup
                                // itself, because ~(group - lastGroup) >>> 31 is 1 only once group
                                // reaches lastGroup. With lastGroup 2, group 1 gives 8 and group 2
                                // gives 7.
                                final int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; ++slot) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot. The word is shifted right by 8 after each slot so the
                                    // next control byte comes into the low bits.
                                    if ((word & 0xFFL) < 128L) {
                                        final int entry = (group << 3) + slot;
                                        final Object key = observed.keys[entry];
                                        // An entry is stale when the value recorded for it is not
                                        // the current token held in index.
                                        final boolean stale = observed.values[entry] != index;
                                        if (stale) {
                                            final TrackedComposition tracked = (TrackedComposition)composition;
                                            final PageTable observations = tracked.observations;
                                            // The scope stops observing the key. For a derived
                                            // key, its derived-state entry is dropped once no
                                            // observation of it remains, and the key is removed
                                            // from the scope's dependency table if that table
                                            // exists.
                                            ScopeMaps.removeScope(observations, key, recomposeScope);
                                            if (key instanceof DerivedValue) {
                                                final DerivedValue derived = (DerivedValue)key;
                                                if (!observations.contains(derived)) {
                                                    ScopeMaps.removeDerived(tracked.derivedStates, derived);
                                                }
                                                final PageTable dependencies = recomposeScope.dependencies;
                                                if (dependencies != null) {
                                                    dependencies.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            observed.removeValueAt(entry);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only lastGroup has fewer than 8 slots, so finishing such a group
                                // ends the whole scan.
                                if (slots != 8) {
                                    return instance;
                                }
                            }
                            if (group == lastGroup) {
                                return instance;
                            }
                            ++group;
                        }
                    }
                }
                return instance;
            }
            case 1: {
                return RouteSelectionTabRowKt.layoutTabs((List)target, (ArrayList)argument, index, (PlacementScope)p1);
            }
            case 2: {
                final ScrollingLayoutNode node = (ScrollingLayoutNode)target;
                final MeasuredPlaceable placeable = (MeasuredPlaceable)argument;
                final PlacementScope scope = (PlacementScope)p1;
                // The scroll is clamped into [0, index] and then negated along the scroll axis
                // only. Scroll -5 gives offset 0; scroll 300 with index 200 gives offset -200.
                final int scroll = node.scrollState.currentValue();
                int clampedScroll;
                if (scroll >= 0) {
                    clampedScroll = scroll;
                }
                else {
                    clampedScroll = 0;
                }
                int limited;
                if (clampedScroll <= index) {
                    limited = clampedScroll;
                }
                else {
                    limited = index;
                }
                final int offset = -limited;
                final boolean vertical = node.isVertical;
                int x;
                if (vertical) {
                    x = 0;
                }
                else {
                    x = offset;
                }
                int y;
                if (!vertical) {
                    y = 0;
                }
                else {
                    y = offset;
                }
                // directPlacement is on only for this one placement and switched off right after
                // it.
                scope.directPlacement = true;
                PlacementScope.placeRelative(scope, placeable, x, y);
                scope.directPlacement = false;
                return instance;
            }
            default: {
                final VerticalScrollLayout layout = (VerticalScrollLayout)target;
                final MeasuredPlaceable placeable2 = (MeasuredPlaceable)argument;
                final PlacementScope scope2 = (PlacementScope)p1;
                final int cursorOffset = layout.cursorOffset;
                final ScrollerPosition position = layout.scrollerPosition;
                final TransformedTextValue text = layout.transformedText;
                // The provider may return null; the cursor rectangle is then computed with a null
                // value in that slot.
                final ViewportClamper viewportClamper = (ViewportClamper)layout.layoutResultProvider.invoke();
                final CursorRect rect = EmptySerializerArray.cursorRect(scope2, cursorOffset, text, viewportClamper != null ? viewportClamper.value : null, false, placeable2.measuredWidth);
                // The position is updated with the cursor rectangle, index and the child's height
                // before its offset is read. The child is then placed at x 0 and y equal to the
                // negated, rounded new offset.
                position.update(BorderStyle.Vertical, rect, index, placeable2.measuredHeight);
                PlacementScope.place(scope2, placeable2, 0, Math.round(-position.getOffset()));
                return instance;
            }
        }
    }

    /**
     * Stores the same four fields as the first constructor; only the order of the index and
     * argument parameters differs.
     */
    public DispatchAction(final Object target, final Object argument, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }
}
