/*
 * Groups a reflective Method with the target object and the argument it is paired with.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodEntry {
    public final Method method;
    public final Object target;
    public final Object argument;

    public MethodEntry(Method method, Object target, Object argument) {
        this.method = method;
        this.target = target;
        this.argument = argument;
    }
}
