/*
 * Wraps a MapLayer so that size and callback accessors forward to a delegate, while recycle
 * updates an index in a shared ActionState, recycles an inner layer and then releases slots past
 * that index. Kind 0 works on the lookahead index and also prunes the state's slot handle table;
 * any other kind works on the current index. The index is set before the inner layer is recycled
 * and disposal runs afterwards, so inner recycling already sees the new index.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingRenderTarget implements MapLayer {
    public final int kind;
    public final ActionState state;
    public final int value;
    public final MapLayer inner;
    public final MapLayer delegate;

    public DelegatingRenderTarget(MapLayer delegate, ActionState state, int value, MapLayer inner, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final void recycle() {
        int kind = this.kind;
        MapLayer inner = this.inner;
        int value = this.value;
        ActionState state = this.state;
        switch (kind) {
            case 0:
                {
                    state.lookaheadIndex = value;
                    inner.recycle();
                    InputCommandQueue slotIds = state.composedSlotIds;
                    PageTable handles = state.slotHandles;
                    long[] metadata = handles.metadata;
                    // Metadata holds eight one-byte slot markers per long; with fewer than two
                    // words lastGroup is negative and the sweep is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // groups holding only empty or deleted slots are skipped
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans 7 slots and earlier ones 8: for group equal
                                // to lastGroup the difference is 0, its complement -1, shifted
                                // gives 1; for earlier groups the difference is negative, its
                                // complement non-negative, shifted gives 0.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A marker byte below 128 marks an occupied slot; the word
                                    // shifts right by 8 after each slot so the low byte is always
                                    // the current marker.
                                    if ((0xffL & word) < 128L) {
                                        // Slot index is group times 8 plus slot, e.g. group 2 slot
                                        // 3 is index 19.
                                        int index = (group << 3) + slot;
                                        Object key = handles.keys[index];
                                        SlotHandle handle = (SlotHandle) handles.values[index];
                                        int position = slotIds.indexOf(key);
                                        // An entry survives only when its key sits in the composed
                                        // ids before lookaheadIndex; with lookaheadIndex 3, a key
                                        // at position 1 stays, while one at 5 or missing is
                                        // removed, and at 5 its composed id is also replaced by
                                        // the unspecified marker.
                                        if (position < 0 || position >= state.lookaheadIndex) {
                                            if (position >= 0) {
                                                Object unspecified = FlowBuilder.UNSPECIFIED;
                                                Object[] content = slotIds.content;
                                                Object previous = content[position];
                                                content[position] = unspecified;
                                            }
                                            // Only handles whose key is also reusable are disposed
                                            // before removal.
                                            if (state.reusableSlotIds.contains(key)) {
                                                handle.dispose();
                                            }
                                            handles.removeValueAt(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A short group is the last one, so the sweep stops there.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Disposal starts from the current index, not the lookahead index set above.
                    state.disposeFrom(state.currentIndex);
                    return;
                }
            default:
                state.currentIndex = value;
                inner.recycle();
                // With a lookahead root present, this call disposes nothing.
                if (state.root.lookaheadRoot == null) {
                    state.disposeFrom(state.currentIndex);
                }
                return;
        }
    }

    @Override
    public final Map getExtras() {
        // Both kinds forward each accessor to delegate unchanged; kind affects only recycle.
        switch (kind) {
            case 0:
                return delegate.getExtras();
            default:
                return delegate.getExtras();
        }
    }

    @Override
    public final Function1 firstBlock() {
        switch (kind) {
            case 0:
                return delegate.firstBlock();
            default:
                return delegate.firstBlock();
        }
    }

    @Override
    public final Function2 pairBlock() {
        switch (kind) {
            case 0:
                return delegate.pairBlock();
            default:
                return delegate.pairBlock();
        }
    }

    @Override
    public final Function1 secondBlock() {
        switch (kind) {
            case 0:
                return delegate.secondBlock();
            default:
                return delegate.secondBlock();
        }
    }

    @Override
    public final int getHeight() {
        switch (kind) {
            case 0:
                return delegate.getHeight();
            default:
                return delegate.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 0:
                return delegate.getWidth();
            default:
                return delegate.getWidth();
        }
    }
}
