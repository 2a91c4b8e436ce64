/*
 * Builds a lookup table from AnnotationType ordinals to the case numbers 1 to 4, for use in switch
 * statements over that enum.
 */
package unnamed;

public abstract class AnnotationTypeMap {
    public static final int[] $SwitchMap$unnamed$AnnotationType;

    static {
        int[] mapping = new int[AnnotationType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time is skipped
        // rather than failing class loading; ordinals left unmapped stay 0.
        try {
            mapping[AnnotationType.PolygonAnnotation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnnotationType.CircleAnnotation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnnotationType.PolylineAnnotation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnnotationType.PointAnnotation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnnotationType = mapping;
    }
}
