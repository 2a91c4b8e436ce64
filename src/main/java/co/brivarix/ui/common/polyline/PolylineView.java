/*
 * Holds the alignment options for the polyline canvas. Each GravityX or GravityY constant carries
 * a fraction from 0 to 1. The drawing code multiplies the spare space by that fraction to get how
 * much space goes before the drawing.
 */
package co.brivarix.ui.common.polyline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class PolylineView {
    public static final int $stable = 0;
    public static final PolylineView INSTANCE = new PolylineView();

    private PolylineView() {
        super();
    }

    public static enum GravityX {
        /**
         * Start leaves all spare width to the right, Center splits it evenly, and End puts all of
         * it to the left.
         */
        Start(0.0F),
        Center(0.5F),
        End(1.0F);

        private static final EnumEntries<co.brivarix.ui.common.polyline.PolylineView.GravityX> ENTRIES = EnumEntriesKt.enumEntries(values());
        private final float scale;

        GravityX(float scale) {
            this.scale = scale;
        }

        public final float getScale() {
            return scale;
        }

        public static EnumEntries<co.brivarix.ui.common.polyline.PolylineView.GravityX> getEntries() {
            return ENTRIES;
        }
    }

    public static enum GravityY {
        /**
         * These are the same fractions applied vertically: Top puts 0, Center 0.5 and Bottom all
         * of the spare height above the drawing.
         */
        Top(0.0F),
        Center(0.5F),
        Bottom(1.0F);

        private static final EnumEntries<co.brivarix.ui.common.polyline.PolylineView.GravityY> ENTRIES = EnumEntriesKt.enumEntries(values());
        private final float scale;

        GravityY(float scale) {
            this.scale = scale;
        }

        public final float getScale() {
            return scale;
        }

        public static EnumEntries<co.brivarix.ui.common.polyline.PolylineView.GravityY> getEntries() {
            return ENTRIES;
        }
    }
}
