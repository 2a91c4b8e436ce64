/*
 * Function object that places the held layout into the slot passed to invoke. The kind picks the
 * placement call, and every kind returns UnitValue.INSTANCE except 9, which returns whatever
 * placeSheet returns. Most kinds place at offset (0, 0) through place or placeRelative. Kind 3
 * adds an explicit z-index of 0, kind 12 uses the layer variant, and kind 7 computes its own
 * horizontal offset. The argument must be a MapSheetSlot or the cast fails.
 */
package unnamed;

import co.brivarix.ui.common.views.bottomSheetLayout.MapSheetLayoutKt;
import kotlin.jvm.functions.Function1;

public final class PlaceLambda implements Function1 {
    public final int kind;
    /**
     * Placed on every invocation; only kind 7 reads its measuredWidth and padding.
     */
    public final AbstractSizedLayout layout;

    public PlaceLambda(AbstractSizedLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p0) {
        MapSheetSlot slot = (MapSheetSlot) p0;
        switch (kind) {
            case 0:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 1:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 2:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 3:
                slot.getClass();
                slot.placeWithZIndex(this.layout, 0, 0, 0.0f);
                return UnitValue.INSTANCE;
            case 4:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 5:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 6:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 7:
                // In right-to-left layouts with a known parent width, mirror the horizontal position
                if (slot.getLayoutDirection() != PlacementDirection.Ltr && slot.getParentWidth() != 0) {
                    // The x offset goes in the high 32 bits of a long with the low half zero:
                    // parent width 1000 and measured width 300 give 700 shifted left by 32,
                    // putting the layout's right edge at the parent's.
                    long offsetX = (long) (slot.getParentWidth() - this.layout.measuredWidth) << 32;
                    // Both branches call onPlacing on the slot before placeChild.
                    slot.onPlacing(this.layout);
                    this.layout.placeChild(OffsetMath.combine(offsetX, this.layout.padding), 0.0f, null);
                } else {
                    // Left-to-right layouts, or a zero parent width, place at x 0 without
                    // mirroring.
                    slot.onPlacing(this.layout);
                    this.layout.placeChild(OffsetMath.combine(0L, this.layout.padding), 0.0f, null);
                }
                return UnitValue.INSTANCE;
            case 8:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 9:
                return MapSheetLayoutKt.placeSheet(this.layout, slot);
            case 10:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 11:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 12:
                MapSheetSlot.placeRelativeLayer(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 13:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 14:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 15:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 16:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            case 17:
                MapSheetSlot.place(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;
            // Kinds above 17 and any negative kind place relatively at (0, 0).
            default:
                MapSheetSlot.placeRelative(slot, this.layout, 0, 0);
                return UnitValue.INSTANCE;

        }
    }
}
