/*
 * Relays a chip's checked-state change in a fixed order: first to the ChipGroupState reached
 * through the chip's CheckedChangeCallback field, then to an extra OnCheckedChangeListener stored
 * on the chip. Either step is skipped when its field is null.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Rect rect = Chip.K;
        final Chip chip = this.chip;
        CheckedChangeCallback chipGroup = chip.w;
        // A chip with no callback attached skips the group update and goes straight to the extra
        // listener.
        if (chipGroup != null) {
            final ChipGroupState chipGroupState = (ChipGroupState) ((ArgumentBundle) chipGroup).groupState;
            boolean didChange;
            if (isChecked) {
                didChange = chipGroupState.checkChip(chip);
            } else {
                // Unchecking passes the group state's own selectionRequired flag so that object
                // decides the outcome.
                didChange = chipGroupState.uncheckChip(chip, chipGroupState.selectionRequired);
            }
            // The group is refreshed only when checkChip or uncheckChip reports a change, so a
            // toggle that changes nothing does no refresh.
            if (didChange) {
                chipGroupState.updateChipGroup();
            }
        }
        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.v;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
