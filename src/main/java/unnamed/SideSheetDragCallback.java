/*
 * Supplies side-specific geometry for a SideSheetBehavior. Mode 0 works through left margins and
 * the parent's left edge, and any other mode through right margins and the parent's right edge.
 * Each override switches on mode and reads the behavior's fields y, z, A, B and x to produce
 * offsets, margins and hide decisions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends EdgeDelegate {
    public final int mode;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int value) {
        super(22);
        this.mode = value;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getEdgeSide() {
switch (this.mode) {
case 0:
        return 1;
default:
        return 0;
}

    }

    @Override
    public final boolean isDirectionalVelocity(float f) {
switch (this.mode) {
case 0:
        // A positive velocity counts in mode 0, and a negative one in other modes.
        return f > 0.0f;
default:
        return f < 0.0f;
}

    }

    @Override
    public final boolean isSwipeSignificant(float f, float f2) {
switch (this.mode) {
case 0:
        // Both branches require the first value to exceed the second in magnitude and to exceed
        // 500. For example, (600, 200) passes while (400, 100) fails.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
default:
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
}

    }

    @Override
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams values, int value) {
switch (this.mode) {
case 0:
        values.leftMargin = value;
        break;
default:
        values.rightMargin = value;
        break;
}

    }

    @Override
    public final void updateEdgeMargin(ViewGroup.MarginLayoutParams outState, int value, int value2) {
switch (this.mode) {
case 0:
        // Sets the left margin to value2 only when value is at most behavior.z; larger values
        // leave the margin untouched.
        if (value <= this.behavior.z) {
            outState.leftMargin = value2;
            break;
        } else {
            return;
        }
default:
        SideSheetBehavior sideSheetBehavior = this.behavior;
        int i = sideSheetBehavior.z;
        if (value <= i) {
            // The right margin becomes the gap from value to z. For example, with z 1080 and value
            // 800 it is 280.
            outState.rightMargin = i - value;
            break;
        } else {
            return;
        }
}

    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams outState) {
switch (this.mode) {
case 0:
        return outState.leftMargin;
default:
        return outState.rightMargin;
}

    }

    @Override
    public final float calculateSlideOffset(int value) {
        float f;
switch (this.mode) {
case 0:
        f = getHiddenOffset();
        // Maps the hidden offset to 0 and the expanded offset to 1. With hidden -300 and expanded
        // 0, a value of -150 gives 150 / 300 = 0.5.
        return (value - f) / (getExpandedOffset() - f);
default:
        f = this.behavior.z;
        // Mirrored form of the same mapping. With z 1080 and expanded 780, a value of 930 gives
        // (1080 - 930) / (1080 - 780) = 0.5.
        return (f - value) / (f - getExpandedOffset());
}

    }

    @Override
    public final int getLayoutEdgeMargin(ViewGroup.MarginLayoutParams outState) {
switch (this.mode) {
case 0:
        return outState.leftMargin;
default:
        return outState.rightMargin;
}

    }

    @Override
    public final int getExpandedOffset() {
switch (this.mode) {
case 0:
        // Clamped to at least 0. The other mode uses z - y - B; for example, z 1080, y 300 and B 0
        // give 780.
        return Math.max(0, this.behavior.A + this.behavior.B);
default:
        return Math.max(0, this.behavior.z - this.behavior.y - this.behavior.B);
}

    }

    @Override
    public final int getHiddenOffset() {
switch (this.mode) {
case 0:
        return (-this.behavior.y) - this.behavior.B;
default:
        return this.behavior.z;
}

    }

    @Override
    public final int getOuterEdgeOffset() {
switch (this.mode) {
case 0:
        return this.behavior.B;
default:
        return this.behavior.z;
}

    }

    @Override
    public final int getMinOffset() {
switch (this.mode) {
case 0:
        return -this.behavior.y;
default:
        return getExpandedOffset();
}

    }

    @Override
    public final int getOuterEdge(View view) {
switch (this.mode) {
case 0:
        return view.getRight() + this.behavior.B;
default:
        return view.getLeft() - this.behavior.B;
}

    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
switch (this.mode) {
case 0:
        return coordinatorLayout.getLeft();
default:
        return coordinatorLayout.getRight();
}

    }

    @Override
    public final boolean isBeyondMidpoint(View view) {
switch (this.mode) {
case 0:
        // Halves the span with integer division. With expanded 0 and hidden -300 the threshold is
        // 150, so a right edge of 100 counts as beyond.
        return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
default:
        return view.getLeft() > (getExpandedOffset() + this.behavior.z) / 2;
}

    }

    @Override
    public final boolean shouldHide(View view, float f) {
        float currentPosition;
switch (this.mode) {
case 0:
        currentPosition = view.getLeft();
        // Projects the position by velocity times behavior.x and hides when the result's magnitude
        // exceeds 0.5. For example, f 2.0, x 1 and left -3 give |2 - 3| = 1, so the sheet hides.
        return Math.abs(f * this.behavior.x + currentPosition) > 0.5f;
default:
        currentPosition = view.getRight();
        return Math.abs(f * this.behavior.x + currentPosition) > 0.5f;
}

  }
}
