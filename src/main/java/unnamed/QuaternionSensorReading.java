/*
 * Immutable value holding a timestamp and four float components, with value-based equality,
 * hashing and a readable string.
 */
package unnamed;

public final class QuaternionSensorReading {
    public final long time;
    public final float w;
    public final float x;
    public final float y;
    public final float z;

    public QuaternionSensorReading(float w, float x, float y, float z, long time) {
        this.time = time;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaternionSensorReading)) {
            return false;
        }
        QuaternionSensorReading quaternionSensorReading = (QuaternionSensorReading) obj;
        if (this.time != quaternionSensorReading.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. That keeps
        // equals consistent with Float.hashCode, which plain == would not.
        return Float.compare(this.w, quaternionSensorReading.w) == 0 && Float.compare(this.x, quaternionSensorReading.x) == 0 && Float.compare(this.y, quaternionSensorReading.y) == 0 && Float.compare(this.z, quaternionSensorReading.z) == 0;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier fold over time, w, x, y, z in order; with every field zero, the
        // result is 0.
        return Float.hashCode(this.z) + (((Long.hashCode(this.time) * 31 + Float.hashCode(this.w)) * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y)) * 31;
    }

    @Override
    public final String toString() {
        long time = this.time;
        // The string lists time first, although the constructor takes it last.
        StringBuilder sb = new StringBuilder("QuaternionSensorReading(time=");
        sb.append(time);
        sb.append(", w=");
        sb.append(this.w);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(")");
        return sb.toString();
    }
}
