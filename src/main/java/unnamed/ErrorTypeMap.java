/*
 * Table that maps the ordinal of each bindgen Error.Type constant to a case number from 1 to 4.
 * Each entry is guarded, so a constant missing at runtime leaves its slot at zero instead of
 * failing class initialization.
 */
package unnamed;

public abstract class ErrorTypeMap {
    public static final int[] $SwitchMap$com$mapbox$search$internal$bindgen$Error$Type;

    static {
        // The table is sized by the enum's full constant count, so every ordinal is in range and
        // unlisted constants map to 0.
        int[] is = new int[com.mapbox.search.internal.bindgen.Error.Type.values().length];
        try {
            is[com.mapbox.search.internal.bindgen.Error.Type.CONNECTION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.mapbox.search.internal.bindgen.Error.Type.HTTP_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.mapbox.search.internal.bindgen.Error.Type.INTERNAL_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[com.mapbox.search.internal.bindgen.Error.Type.REQUEST_CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$search$internal$bindgen$Error$Type = is;
    }
}
