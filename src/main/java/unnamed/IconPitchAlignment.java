/*
 * Wraps a Mapbox Value as an icon pitch alignment setting. Equality and hash code depend only on
 * the wrapped value, and toString labels the output IconPitchAlignmentValue. The shared INITIAL
 * instance serves as a marker that a() checks by identity.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class IconPitchAlignment implements sj4 {
    /**
     * INITIAL is built from a named Value, and requireNonNull fails at class load if valueOf
     * returns null.
     */
    public static final IconPitchAlignment INITIAL = new IconPitchAlignment(Objects.requireNonNull(Value.valueOf("IconPitchAlignmentValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue().getClass();
        new Value("map");
        new Value("viewport");
        new Value("auto");
    }

    public IconPitchAlignment(Value value) {
        this.value = value;
    }

    @Override
    public final boolean a() {
        // This is an identity test, so another instance wrapping a value equal to INITIAL's still
        // returns true. Only INITIAL itself gives false.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object is always equal to itself. Any other object is equal only when it is an
        // IconPitchAlignment whose value equals this one's, which keeps equals consistent with
        // hashCode.
        if (this != obj) {
            if (obj instanceof IconPitchAlignment) {
                IconPitchAlignment iconPitchAlignment = (IconPitchAlignment) obj;
                if (this.value.equals(iconPitchAlignment.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Value getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IconPitchAlignmentValue(value=");
        return ConcatHelpers.appendValueChar(sb, this.value, ')');
    }
}
