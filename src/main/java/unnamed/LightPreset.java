/*
 * Wraps a Mapbox Value as a light preset, with equality and hashing based on that Value alone.
 * Class loading builds INITIAL from a string Value; day, night, dusk and dawn presets are also
 * created there but not kept.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class LightPreset {

    public final Value value;

    public static final LightPreset INITIAL;

    public LightPreset(String name) {
        Value value = new Value(name);
        this.value = value;
    }

    public LightPreset(Value value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another LightPreset whose Value is equal; null or any other type gives
            // false.
            return obj instanceof LightPreset ? this.value.equals(((LightPreset) obj).value) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "LightPresetValue(value=" + this.value + ")";
    }

    static {
        // requireNonNull makes class initialisation fail if valueOf returns null, so INITIAL is
        // never null once the class is usable.
        INITIAL = new LightPreset(Objects.requireNonNull(Value.valueOf("LightPresetValue.INITIAL")));
        Value.nullValue().getClass();
        new LightPreset("day");
        new LightPreset("night");
        new LightPreset("dusk");
        new LightPreset("dawn");
    }
}
