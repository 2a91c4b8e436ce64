/*
 * Serves as the base window-insets type: every query returns an empty value (Insets.NONE, empty
 * lists, null cutout, false flags) and every setter does nothing, so subclasses override only what
 * their platform level supports. The static CONSUMED value is built once by the builder that
 * matches the running SDK. inset returns it regardless of the amounts. equals and hashCode compare
 * through the overridable getters, so subclasses are compared by the values they report.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
    public static final InsetsCompat CONSUMED;
    public final InsetsCompat impl;

    static {
        // fully consumed insets, built with the builder matching the running API level
        int i = Build.VERSION.SDK_INT;
        // The builder is picked by the first threshold that SDK_INT reaches; for example, SDK 33
        // uses InsetsBuilderApi31 and SDK 28 the base builder. The built result is then followed
        // through impl and its accessors down to its stable insets.
        CONSUMED  = (i >= 36 ? new InsetsBuilderApi36()
                : i >= 35 ? new InsetsBuilderApi35()
                : i >= 34 ? new InsetsBuilderApi34()
                : i >= 31 ? new InsetsBuilderApi31()
                : i >= 30 ? new InsetsBuilderApi30()
                : i >= 29 ? new InsetsBuilderApi29()
                : new InsetsBuilderBase()).build().impl.getInsetsCompat().impl.getRootWindowInsets().impl.getStableInsets();
    }

    public WindowInsetsCompat(InsetsCompat insets) {
        impl = insets;
    }

    /**
     * These setters do nothing here and take effect only where a subclass overrides them.
     */
    public void setVisibility(int i) {
    }

    public void setMandatoryRects(Rect[][] rects) {
    }

    public void setSystemGestureRects(Rect[][] rects) {
    }

    public InsetsCompat getInsetsCompat() {
        return this.impl;
    }

    public InsetsCompat getRootWindowInsets() {
        return this.impl;
    }

    public InsetsCompat getStableInsets() {
        return this.impl;
    }

    public void onApplyWindowInsets(View view) {
    }

    public void setConsumedInsets(InsetsCompat windowInsets) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof WindowInsetsCompat) {
                WindowInsetsCompat other = (WindowInsetsCompat) obj;
                boolean same;
                // Five overridable getters are compared. In this base class they all return fixed
                // values, so any two base instances are equal.
                if (this.isConsumed() == other.isConsumed() && this.isRound() == other.isRound() && Objects.equals(this.getSafeInsets(), other.getSafeInsets()) && Objects.equals(this.getStableInsetsValue(), other.getStableInsetsValue()) && Objects.equals(this.getDisplayCutout(), other.getDisplayCutout())) {
                    same = true;
                } else {
                    same = false;
                }

                return same;
            } else {
                return false;
            }
        }
    }

    public List<Rect> getMandatorySystemGestureRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getSystemGestureRects(int type) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two methods
        // consistent.
        Object[] values = new Object[5];
        values[0] = this.isConsumed();
        values[1] = this.isRound();
        values[2] = this.getSafeInsets();
        values[3] = this.getStableInsetsValue();
        values[4] = this.getDisplayCutout();
        return Objects.hash(values);
    }

    public Insets getInsets(int type) {
        return Insets.NONE;
    }

    public Insets getMaxInsets(int typeMask) {
        // Bit 8 of the mask is the one tied to the IME error message. A mask without it, such as
        // 7, gives NONE; a mask with it, such as 9, fails.
        if ((typeMask & 8) == 0) {
            return Insets.NONE;
        } else {
            ErrorHelper.fail("Unable to query the maximum insets for IME");
            return null;
        }
    }

    /**
     * This getter and the two others that call getSafeInsets change together when a subclass
     * overrides it.
     */
    public Insets getSystemInsets() {
        return this.getSafeInsets();
    }

    public Insets getStableInsetsValue() {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility() {
        return this.getSafeInsets();
    }

    public Insets getSafeInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return this.getSafeInsets();
    }

    public void onRootViewAttached(View view) {
    }

    public void dispatchWindowInsets() {
    }

    /**
     * Ignores all four amounts.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setDisplayCutout(CutoutSetting displayCutout) {
    }

    public void setInsetsArray(Insets[] insetsArray) {
    }

    public void setSystemInsets(Insets insets) {
    }

    public void setRootWindowInsets(InsetsCompat windowInsets) {
    }

    public void setStableInsets(Insets stableInsets) {
    }
}
