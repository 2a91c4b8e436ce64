/*
 * Kotlinx-serialization serializer that stores a list of CharSequence in an Android Bundle. It
 * only works with BundleEncoder and BundleDecoder, which carry the target bundle and the key to
 * use. Any other encoder or decoder is reported through ErrorUtils.fail with a mismatch message
 * built from the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSequenceListSerializer implements KSerializer {
    public static final CharSequenceListSerializer INSTANCE = new CharSequenceListSerializer();
    /**
     * Descriptor with no element descriptors; its serial name is also used in the mismatch
     * messages.
     */
    public static final ClassSerialDescriptor DESCRIPTOR = Await.buildSerialDescriptor("kotlin.collections.List<kotlin.CharSequence>", new SerialDescriptor[0]);

    @Override
    public final List deserialize(Decoder decoder) {
        decoder.getClass();
        // Only a BundleDecoder exposes the bundle and key needed to read the list.
        if (decoder instanceof BundleDecoder) {
            Bundle bundle = ((BundleDecoder) decoder).bundle;
            String key = ((BundleDecoder) decoder).key;
            key.getClass();
            ArrayList<CharSequence> charSequenceArrayList = bundle.getCharSequenceArrayList(key);
            // The stored list is returned as is; when the key has no list, KeyErrors.missing is
            // called with that key.
            if (charSequenceArrayList != null) {
                return charSequenceArrayList;
            }
            KeyErrors.missing(key);
            throw null;
        }
        ErrorUtils.fail(AnnotationPredicate.decoderMismatch(DESCRIPTOR.serialName, decoder));
        return null;
    }

    public final void encodeToBundle(Encoder encoder, List list) {
        encoder.getClass();
        list.getClass();
        if (encoder instanceof BundleEncoder) {
            Bundle bundle = ((BundleEncoder) encoder).bundle;
            String key = ((BundleEncoder) encoder).key;
            key.getClass();
            // The list is converted to an ArrayList first, because Bundle.putCharSequenceArrayList
            // takes an ArrayList; the value is stored under the encoder's key.
            bundle.putCharSequenceArrayList(key, MapUtils.toArrayList(list));
            return;
        }
        ErrorUtils.fail(AnnotationPredicate.encoderMismatch(encoder, DESCRIPTOR.serialName));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encodeToBundle(encoder, (List) obj);
    }
}
