/*
 * Builds a Typeface by reflectively calling Typeface.createFromFamiliesWithDefault with a
 * one-element family array, the fallback name "sans-serif" and two -1 ints. findCreateMethod looks
 * up that method for a given element type, and createTypeface invokes the inherited createMethod,
 * logging and returning null when access or the call fails.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends TypefaceCreator {
    @Override
    public final Typeface createTypeface(Object family) {
        Object[] args = new Object[4];
        Integer unset = -1;
        try {
            // args[0] is a one-element array of elementType that holds family once Array.set runs.
            Object familyArray = args[0] = Array.newInstance(elementType, 1);
            args[1] = "sans-serif";
            args[2] = unset;
            args[3] = unset;
            Array.set(familyArray, 0, family);
            return (Typeface) createMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    @Override
    public final Method findCreateMethod(Class type) throws NoSuchMethodException {
        Class[] paramTypes = new Class[4];
        // The first parameter is the array class of type: type X gives X[].
        paramTypes[0] = Array.newInstance(type, 1).getClass();
        paramTypes[1] = String.class;
        paramTypes[3] = paramTypes[2] = int.class;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", paramTypes);
        // setAccessible(true) lets invoke reach the method even when it is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
