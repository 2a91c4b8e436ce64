/*
 * Function applied to a StyleableState that copies styling from a TypedArray, each field with its
 * own fallback when the attribute is missing. It covers the enabled and pulsing flags, the pulsing
 * colour and radius, the accuracy ring colours, two layer names, the heading mode and the slot
 * name. Results live in the mutated state, and the return value is only UnitResult.VALUE.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StyleableAttributesApplier extends Lambda implements Function1 {

    public final TypedArray attributes;
    public final float defaultSize;
    public final boolean enabled;

    public StyleableAttributesApplier(TypedArray typedArray, float defaultSize, boolean enabled) {
        super(1);

        this.attributes = typedArray;
        this.defaultSize = defaultSize;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state) {

        StyleableState state1 = (StyleableState) state;
        state1.getClass();
        TypedArray a = this.attributes;
        state1.enabled = a.getBoolean(52, false);
        state1.pulsingEnabled = a.getBoolean(94, false);
        state1.pulsingColor = a.getColor(93, Color.parseColor("#4A90E2"));
        // The pulsing radius falls back to ten times defaultSize, so 4.0 gives 40.0.
        state1.pulsingMaxRadius = a.getDimension(95, this.defaultSize * 10.0f);
        state1.showAccuracyRing = a.getBoolean(96, false);
        state1.accuracyRingColor = a.getColor(51, Color.parseColor("#4d89cff0"));
        state1.accuracyRingBorderColor = a.getColor(50, Color.parseColor("#4d89cff0"));
        state1.layerAbove = a.getString(53);
        state1.layerBelow = a.getString(54);
        // bearingEnabled comes from the constructor argument, not from the attributes.
        state1.bearingEnabled = this.enabled;
        // The integer attribute is used as an ordinal into HeadingMode.values() and defaults to 0,
        // the first constant; a value outside the range throws ArrayIndexOutOfBoundsException.
        HeadingMode mode = HeadingMode.values()[a.getInt(91, 0)];
        mode.getClass();
        state1.headingMode = mode;
        state1.slotName = a.getString(97);
        return UnitResult.VALUE;
    }
}
