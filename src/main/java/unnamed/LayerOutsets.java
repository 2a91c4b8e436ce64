/*
 * A value type with no fields whose four sides are fixed at zero. The static block builds the
 * shared ZERO instance after running a non-negativity check on those zeros. equals compares
 * literal zeros, so it depends only on the other object's type. hashCode and toString are likewise
 * built from constant zeros.
 */
package unnamed;

/**
 * Insets a layer outside its original bounds.
 */
public final class LayerOutsets {

    /**
     * Any LayerOutsets instance equals this one, so ZERO can be used wherever zero outsets are
     * needed.
     */
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        if (Threshold.compare(0.0f, 0.0f) < 0 ||
                Threshold.compare(0.0f, 0.0f) < 0 || Threshold.compare(0.0f, 0.0f) < 0 || Threshold.compare(0.0f, 0.0f) < 0) {
            LayoutErrors.report("Layer outsets must be non-negative");
        }
        ZERO = outsets;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof LayerOutsets && Threshold.areEqual(0.0f, 0.0f) && Threshold.areEqual(0.0f, 0.0f) && Threshold.areEqual(0.0f, 0.0f) && Threshold.areEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int i = CodedSizes.mixFloat(CodedSizes.mixFloat(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
        return Float.hashCode(0.0f) + i;
    }

    @Override
    public final String toString() {
        String leftString = Threshold.format(0.0f);
        String topString = Threshold.format(0.0f);
        String rightString = Threshold.format(0.0f);
        String bottomString = Threshold.format(0.0f);
        // Produces LayerOutsets(left=…, top=…, right=…, bottom=…), with each value formatted by
        // Threshold.format.
        return CodedSizes.finishBuilder(CodedSizes.startBuilder(
                "LayerOutsets(left=", leftString, ", top=", topString, ", right="), rightString, ", bottom=", bottomString, ")");
    }
}
