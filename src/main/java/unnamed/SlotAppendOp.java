/*
 * Appends a value as a new slot at the data position where the group after the anchored one
 * starts, while keeping the editor's current slot range on the same data.
 */
package unnamed;

public final class SlotAppendOp extends AbstractRenderer {
    public static final SlotAppendOp APPEND_OP = new SlotAppendOp(0, 2, 1);

    @Override
    public final void execute(BondHolder bondHolder, NodeApplier applier, SlotEditor editor, ApplyContext context, RememberTracker tracker) {
        Anchor anchor = (Anchor) bondHolder.get(0);
        Object value = bondHolder.get(1);
        if (value instanceof IndexedEntry) {
            IndexedEntry indexedEntry = (IndexedEntry) value;
            ((TrackedSet) context.pendingSet).add(indexedEntry);
            ((SlotTable) context.pendingList).add(indexedEntry);
        }
        if (editor.insertCount != 0) {
            ComposeErrors.fail("Can only append a slot if not current inserting");
        }
        int i = editor.currentSlot;
        int i2 = editor.currentSlotEnd;
        int groupIndex = editor.anchorIndex(anchor);
        int slotIndex = editor.dataIndex(editor.gapStart, editor.groupAddress(groupIndex + 1));
        // The current slot range is moved to the target before insertSlots, and the saved values
        // are restored afterwards, adjusted for the inserted slot.
        editor.currentSlot = slotIndex;
        editor.currentSlotEnd = slotIndex;
        editor.insertSlots(1, groupIndex);
        // A saved position at or after the insertion point shifts right by one; for example, saved
        // 7 and 9 with slotIndex 5 become 8 and 10.
        if (i >= slotIndex) {
            i++;
            i2++;
        }
        Object[] slots = editor.slots;
        slots[slotIndex] = value;
        editor.currentSlot = i;
        editor.currentSlotEnd = i2;
    }

    public SlotAppendOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
