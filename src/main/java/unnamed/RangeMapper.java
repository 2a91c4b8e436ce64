/*
 * ReverseLerp returns 1 minus value's position from min to max; note that max is the second
 * parameter. Example: value 2, max 10, min 0 gives 0.8.
 */
package unnamed;

public abstract class RangeMapper {
    public float min;
    public float max;

    public static float ReverseLerp(float value, float max, float min) {
        return 1.0f - ((value - min) / (max - min));
    }
}
