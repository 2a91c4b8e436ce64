/*
 * Immutable triple linking a key class, a value class and the TypeCodec supplied alongside them.
 */
package unnamed;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final TypeCodec codec;

    public TypeBinding(Class type, Class type2, TypeCodec codec) {
        this.keyClass = type;
        this.valueClass = type2;
        this.codec = codec;
    }
}
