/*
 * Provides a base for measuring and placing child views along one layout axis. Subclasses supply
 * the axis-specific measurements and child operations through the abstract methods. The factory
 * picks the horizontal or vertical implementation from an orientation code. Three constructors
 * fill the same three fields with different kinds of values, which is why layoutManager and
 * tmpRect are typed as Object.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final Object layoutManager;
    /**
     * Starts at Integer.MIN_VALUE with a layout manager, at 0 with a LayoutHost, or at the value
     * passed in.
     */
    public int lastTotalSpace;
    public final Object tmpRect;

    public OrientationHelper(int lastTotalSpace, String layoutManager, String tmpRect) {
        this.lastTotalSpace = lastTotalSpace;
        this.layoutManager = layoutManager;
        this.tmpRect = tmpRect;
    }

    /**
     * Integer.MIN_VALUE marks that no total space has been recorded yet. A single Rect is created
     * here for each helper.
     */
    public OrientationHelper(androidx.recyclerview.widget.n layoutManager) {
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * The host form starts from 0 and keeps a ScratchState in the tmpRect slot instead of a Rect.
     */
    public OrientationHelper(LayoutHost host) {
        this.lastTotalSpace = 0;
        this.tmpRect = new ScratchState();
        this.layoutManager = host;
    }

    /**
     * Orientation 0 yields implementation f and 1 yields g. Any other value calls ErrorHelper.fail
     * and, if that returns, yields null.
     */
    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.n layoutManager, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new androidx.recyclerview.widget.g(layoutManager);
            } else {
                ErrorHelper.fail("invalid orientation");
                return null;
            }
        } else {
            return new androidx.recyclerview.widget.f(layoutManager);
        }
    }

    public abstract void addDisappearingView(ChildItem child);

    public abstract void addView(ChildItem child);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedMeasurementWithMargin(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getTotalMeasurement(View view);

    public abstract void offsetChildren(int offset);

    public abstract void measureChild(ChildItem child);

    public abstract void onLayoutComplete(ChildItem child);

    public abstract void onLayoutStart(ChildItem child);

    public abstract void removeView(ChildItem child);

    public abstract LayoutManagerCompat getLayoutManagerCompat(ChildItem child);
}
