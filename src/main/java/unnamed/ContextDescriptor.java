/*
 * Serial descriptor that wraps a class descriptor and ties it to a KType. It forwards element
 * names, indices, annotations, child descriptors, kind and optional flags to the wrapped
 * descriptor. Only the serial name is its own: the wrapped name followed by the type's f() text in
 * angle brackets. Equality needs both the wrapped descriptor and the type to match, and the hash
 * mixes the built name with the type.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextDescriptor implements SerialDescriptor {
    public final KType kClass;
    public final ClassSerialDescriptor original;
    public final String serialName;

    public ContextDescriptor(ClassSerialDescriptor original, KType kClass) {
        this.original = original;
        this.kClass = kClass;
        // A wrapped name "Box" and an f() of "Item" give "Box<Item>". The cast throws
        // ClassCastException if kClass is not a KClass at runtime.
        this.serialName = original.a + '<' + ((KClass) kClass).f() + '>';
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String a() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean c() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int d(String name) {
        // getClass makes a null name throw NullPointerException before the lookup.
        name.getClass();
        return this.original.d(name);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final StateFlowFactory2 e() {
        return this.original.b;
    }

    public final boolean equals(Object other) {
        ContextDescriptor contextDescriptor = other instanceof ContextDescriptor ? (ContextDescriptor) other : null;
        // Any other type, including null, becomes null here and so compares unequal.
        if (contextDescriptor != null && this.original.equals(contextDescriptor.original) && contextDescriptor.kClass.equals(this.kClass)) {
            return true;
        }
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int f() {
        return this.original.c;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String g(int i) {
        // This method and the other indexed ones read the wrapped arrays directly. An index
        // outside the wrapped element count throws ArrayIndexOutOfBoundsException.
        return this.original.f[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.original.d;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List h(int i) {
        return this.original.h[i];
    }

    public final int hashCode() {
        return this.serialName.hashCode() + (((KClass) this.kClass).hashCode() * 31);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor i(int i) {
        return this.original.g[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean j(int i) {
        return this.original.i[i];
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
