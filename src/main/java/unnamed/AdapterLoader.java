/*
 * Looks up Wire ProtoAdapter objects kept in public static fields by reflection. getAdapter reads
 * the field named ADAPTER on a given class and turns lookup failures into
 * IllegalArgumentException. getAdapterByName takes a "class#field" string and loads the class
 * through the supplied loader; on failure it reports to ErrorLogger and returns null instead of
 * throwing.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

public final class AdapterLoader {
    public static ProtoAdapter getAdapter(Class cls) {
        // Throws NullPointerException for a null class before any reflection runs.
        cls.getClass();
        try {
            // get(null) reads a static field, so ADAPTER must be static for this to succeed.
            Object obj = cls.getField("ADAPTER").get(null);
            obj.getClass();
            return (ProtoAdapter) obj;
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("failed to access " + cls.getName() + "#ADAPTER", e);
        } catch (NoSuchFieldException e2) {
            throw new IllegalArgumentException("failed to access " + cls.getName() + "#ADAPTER", e2);
        }
    }

    public static ProtoAdapter getAdapterByName(String str, ClassLoader classLoader) {
        str.getClass();
        try {
            // For "a.B#ADAPTER" the part before '#' names the class and the part after it names
            // the field.
            int separator = SerialRegistry.indexOf(str, '#', 0, 6);
            String substring = str.substring(0, separator);
            String substring2 = str.substring(separator + 1);
            // Passing true to Class.forName initializes the class, so its static field is set
            // before it is read.
            Object obj = Class.forName(substring, true, classLoader).getField(substring2).get(null);
            obj.getClass();
            return (ProtoAdapter) obj;
        } catch (IllegalAccessException e) {
            ErrorLogger.report("failed to access ".concat(str), e);
            return null;
        } catch (NoSuchFieldException e2) {
            ErrorLogger.report("failed to access ".concat(str), e2);
            return null;
        } catch (ClassNotFoundException e3) {
            ErrorLogger.report("failed to access ".concat(str), e3);
            return null;
        }
    }
}
