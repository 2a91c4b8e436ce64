/*
 * Tracks which chips in a ChipGroup are checked, as a set of view ids, and keeps each Chip's
 * checked flag in step with that set. checkChip and uncheckChip change the set and the chip
 * together. In single selection, checkChip first unchecks the chip found under the current id in
 * the id-to-chip map. The other methods cast the fields to HashSet and HashMap, which the
 * no-argument constructor creates.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupState {
    public Object group;
    public final Serializable checkedIds;
    public final Object chipsById;
    public boolean selectionRequired;
    public boolean singleSelection;

    public ChipGroupState() {
        chipsById = new HashMap();
        checkedIds = new HashSet();
    }

    public final boolean checkChip(Chip chip) {
        int chipId = chip.getId();
        HashSet checked = (HashSet) checkedIds;
        // If the chip is already checked, this returns false without touching the previous
        // selection.
        if (checked.contains(chipId))
            return false;
        // Outside single selection, getFirstCheckedId returns -1, so normally no previous chip is
        // found and nothing is unchecked.
        Chip prevChecked = (Chip) ((HashMap) chipsById).get(getFirstCheckedId());
        if (prevChecked != null)
            uncheckChip(prevChecked, false);
        boolean wasNotChecked = checked.add(chipId);
        if (!chip.isChecked())
            chip.setChecked(true);
        return wasNotChecked;
    }

    public final ArrayList getCheckedChipIds(ViewGroup chipGroup) {
        // The group's children are walked in order instead of the set, so ids come back in layout
        // order. Non-Chip children and chips absent from the set are skipped.
        HashSet copy = new HashSet((HashSet) checkedIds);
        ArrayList ids = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            View child = chipGroup.getChildAt(i);
            if (child instanceof Chip && copy.contains(child.getId()))
                ids.add(child.getId());
        }
        return ids;
    }

    public final int getFirstCheckedId() {
        HashSet checked = (HashSet) checkedIds;
        if (singleSelection && !checked.isEmpty()) {
            // Returns whichever id the set's iterator yields first. It returns -1 when single
            // selection is off or nothing is checked.
            return (int) checked.iterator().next();
        }
        return -1;
    }

    public final void updateChipGroup() {
        TypedHolder holder = (TypedHolder) group;
        if (holder == null)
            return;
        new HashSet((HashSet) checkedIds);
        ChipGroup chipGroup = (ChipGroup) holder.value;
        ChipStateListener listener = chipGroup.t;
        if (listener == null)
            return;
        chipGroup.u.getCheckedChipIds(chipGroup);
        ChipGroup chipGroup2 = (ChipGroup) ((ViewTarget) listener).delegate;
        if (chipGroup2.u.singleSelection) {
            chipGroup2.getCheckedChipId();
            throw null;
        }
    }

    public final boolean uncheckChip(Chip chip, boolean force) {
        int chipId = chip.getId();
        HashSet checked = (HashSet) checkedIds;
        if (!checked.contains(chipId))
            return false;
        // With force set, the last remaining checked chip is re-checked and kept, so a forced
        // uncheck cannot empty the selection.
        if (force && checked.size() == 1 && checked.contains(chipId)) {
            chip.setChecked(true);
            return false;
        }
        boolean removed = checked.remove(chipId);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }

    public ChipGroupState(Context context, String text, ConfigHolder configHolder, boolean singleSelection, boolean selectionRequired) {
        this.chipsById = context;
        this.checkedIds = text;
        this.group = configHolder;
        this.singleSelection = singleSelection;
        this.selectionRequired = selectionRequired;
    }
}
