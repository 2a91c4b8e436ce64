/*
 * Holds shared constants and a helper that keeps, in the order of the first array, each element
 * that has an equal element in the second array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS;
    public static final Charset UTF_8;

    static {
        EMPTY_STRINGS = new String[0];
        UTF_8 = Charset.forName("UTF-8");
    }

    public static Object[] retainMatching(Object[] array1, Object[] array2) {
        ArrayList list = new ArrayList<>();
        for (Object element : array1) {
            for (Object candidate : array2) {
                if (element.equals(candidate)) {
                    list.add(candidate);
                    break;
                }
            }
        }
        // Each match adds the second array's element, and duplicates in array1 add one match
        // apiece; the result's runtime type is String[], so every matched element must be a
        // String.
        return list.toArray((Object[]) Array.newInstance(String.class, list.size()));
    }
}
