/*
 * Holds one sample value paired with a timestamp, with value-based equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataPointAtTime) {
            DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
            if (this.time != dataPointAtTime.time) {
                return false;
            }
            // Float.compareTo treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which
            // matches how Float.hashCode treats them.
            return Float.valueOf(this.dataPoint).compareTo(Float.valueOf(dataPointAtTime.dataPoint)) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: time 2 and dataPoint 0.0f hash to 2 * 31 + 0 = 62.
        int result = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + result;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
