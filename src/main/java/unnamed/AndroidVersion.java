/*
 * Reads Build.VERSION.SDK_INT by reflection, once at class load, so callers can test the platform
 * level without linking to that class.
 */
package unnamed;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Object localValue = null;
        try {
            Class class_ = Class.forName("android.os.Build$VERSION");
            Object value = class_.getField("SDK_INT").get(null);
            Integer result = value instanceof Integer ? (Integer) value : null;
            localValue = result;
        } catch (Throwable ignored) {
        }
        Integer result = (Integer) localValue;
        // A failed lookup, a non-Integer value, or a level of zero or below all leave sdkInt null.
        if (result == null || result <= 0) {
            result = null;
        }
        sdkInt = result;
    }
}
