/*
 * Identifies a named accessibility property with a two-argument config function and a mutable
 * allowMerge flag. Every constructor chains into the (name, function) one, and the int and boolean
 * overloads then set allowMerge.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean allowMerge;
    public final String name;
    public final Function2 config;

    /**
     * Without a function, a DefaultConfigFunction built with fixed arguments is supplied, and
     * allowMerge keeps its default false.
     */
    public AccessibilityKey(String str) {
        this(str, new DefaultConfigFunction(20, (byte) 0));
    }

    @Override
    public final String toString() {
        return Api28.prefixed("AccessibilityKey: ", this.name);
    }

    public AccessibilityKey(String str, Function2 function2) {
        this.name = str;
        this.config = function2;
    }

    /**
     * The int argument is ignored; passing one only selects this overload, which forces allowMerge
     * to true.
     */
    public AccessibilityKey(String str, int i) {
        this(str);
        this.allowMerge = true;
    }

    public AccessibilityKey(String str, boolean z, Function2 function2) {
        this(str, function2);
        this.allowMerge = z;
    }
}
