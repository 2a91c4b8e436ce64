/*
 * A kotlinx.serialization serializer for ShortArrayBox, built on PrimitiveArrayBaseSerializer.
 * Encoding writes each short as an inline element. Decoding appends each short to a
 * ShortArrayBuilder, and toBuilder seeds that builder from an existing array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArrayBaseSerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int arraySize(Object obj) {
        return ((ShortArrayBox) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        // Decodes element i and writes it at the builder's position, after ensureDefaultCapacity
        // makes room, then advances the position by one.
        short value = elementDecoder.decodeInlineElement(this.descriptor, i).decodeShort();
        ArrayBuilderSupport.ensureDefaultCapacity(builder);
        short[] sArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        sArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((ShortArrayBox) obj).storage;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts from the existing array, and setting position to its length means
        // later reads append after the current contents.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new ShortArrayBox(new short[0]);
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        short[] sArr = ((ShortArrayBox) obj).storage;
        // Writes only the first i elements, where i is the size supplied by the caller.
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeInlineElement(this.descriptor, i2).encodeShort(sArr[i2]);
        }
    }
}
