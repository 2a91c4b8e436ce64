/*
 * Serializes char arrays element by element, using a growable CharArrayBuffer while decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends ArrayElementSerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        return cArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        CharArrayBuffer builder = (CharArrayBuffer) obj;
        builder.getClass();
        char value = decoder.decodeChar(descriptor, i);
        // Makes room for one more char before writing at index size and then incrementing size.
        ArrayBuffers.reserveSlot(builder);
        char[] cArr = builder.chars;
        int position = builder.size;
        builder.size = position + 1;
        cArr[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        cArr.getClass();
        CharArrayBuffer builder = new CharArrayBuffer();
        // Wraps the given array directly, with size equal to its length, then calls
        // ensureCapacity(10).
        builder.chars = cArr;
        builder.size = cArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Returns a new zero-length array on each call.
        return new char[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        encoder.getClass();
        cArr.getClass();
        // Writes the first i chars with their indexes, so i, not the array length, bounds the
        // output. An i above the length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            encoder.encodeChar(descriptor, index, cArr[index]);
        }
    }

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
