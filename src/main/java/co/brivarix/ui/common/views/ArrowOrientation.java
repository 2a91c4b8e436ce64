/*
 * Enumerates the two arrow orientations, BOTTOM and TOP, and exposes an entries object built once
 * from values().
 */
package co.brivarix.ui.common.views;

import unnamed.cb1;
import unnamed.w73;

public enum ArrowOrientation {
    BOTTOM,
    TOP;

    private static final w73 $ENTRIES = cb1.n(values());

    public static w73 getEntries() {
        return $ENTRIES;
    }
}
