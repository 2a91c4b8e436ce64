/*
 * Fills the public appearance fields in the constructor from styled attributes and theme values:
 * indicator size, track thickness, gap, direction, show-animation behaviour, indicator colors and
 * track color. The TypedArray is recycled once the last value is read. Subclasses inherit the
 * filled fields, and validate can then check the gap.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ProgressIndicatorSpec {

    public int indicatorSize;
    public int trackThickness;
    public int indicatorTrackGapSize;
    public int trackColor;
    public int indicatorDirection;
    public int showAnimationBehavior;
    public int[] indicatorColors = new int[0];

    public ProgressIndicatorSpec(Context context, AttributeSet attributeSet, int i, int i2) {
        // Default indicator size, taken from a dimension resource, used when attribute index 9 is
        // absent.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166002);
        int[] emptyAttrs = new int[0];
        // The theme and attribute checks run before obtainStyledAttributes reads any value.
        ThemeChecks.checkTheme(context, attributeSet, i, i2);
        int[] attrs = StyleableIds2.indicatorAttrs;
        ThemeChecks.checkAttributes(context, attributeSet, attrs, i, i2, emptyAttrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, i, i2);
        this.indicatorSize = EmptySerializerArray.getDimension(context, obtainStyledAttributes, 9, dimensionPixelSize);

        // Thickness is capped at half the size; for example, size 40 and thickness 30 give 20.
        this.trackThickness = Math.min(EmptySerializerArray.getDimension(context, obtainStyledAttributes, 8, 0), this.indicatorSize / 2);
        this.showAnimationBehavior = obtainStyledAttributes.getInt(5, 0);
        this.indicatorDirection = obtainStyledAttributes.getInt(1, 0);
        this.indicatorTrackGapSize = obtainStyledAttributes.getDimensionPixelSize(3, 0);

        // Color source, in order: no value at index 2 gives one theme-resolved color with -1 as
        // fallback; a value that is not TypedValue.TYPE_REFERENCE (1) gives one color; a reference
        // is loaded as an int array, which must not be empty.
        if (!obtainStyledAttributes.hasValue(2)) {
            this.indicatorColors = new int[]{RecomposeScopeImplKt.resolveColor(context, 2130968871, -1)};
        } else if (obtainStyledAttributes.peekValue(2).type != 1) {
            this.indicatorColors = new int[]{obtainStyledAttributes.getColor(2, -1)};
        } else {
            int resourceId = 2;
                this.indicatorColors = context.getResources().getIntArray(obtainStyledAttributes.getResourceId(resourceId, -1));
                if (this.indicatorColors.length == 0) {
                    Logger3.invalidArgument("indicatorColors cannot be empty when indicatorColor is not used.");
                    // If Logger3.invalidArgument returns, throw null raises NullPointerException,
                    // so construction never continues with an empty color array.
                    throw null;
                }
        }

            // An explicit track color at index 7 wins. Otherwise the first indicator color is
            // used, which the branches above guarantee exists, with alpha from the theme's
            // disabledAlpha; for example, the 0.2 fallback gives (int) 51.0 = 51.
            if (obtainStyledAttributes.hasValue(7)) {
                this.trackColor = obtainStyledAttributes.getColor(7, -1);
            } else {
                this.trackColor = this.indicatorColors[0];
                TypedArray alphaArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
                float disabledAlpha = alphaArray.getFloat(0, 0.2f);
                alphaArray.recycle();

                this.trackColor = RecomposeScopeImplKt.withAlpha(this.trackColor, (int) (disabledAlpha * 255.0f));
            }

            obtainStyledAttributes.recycle();

    }

    /**
     * Reports a negative gap through Logger3 and changes no field.
     */
    public void validate() {
        if (this.indicatorTrackGapSize < 0) {
            Logger3.invalidArgument("indicatorTrackGapSize must be >= 0.");
        }
    }

}
