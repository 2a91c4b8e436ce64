/*
 * Serializer that stores a Parcelable directly in an Android Bundle instead of encoding its
 * fields. It works only with BundleEncoder and BundleDecoder, which supply the bundle and key. Any
 * other encoder or decoder goes to Errors.throwError with a mismatch message built from the
 * descriptor's serial name. INSTANCE is a shared instance holding no per-call state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ParcelableSerializer implements KSerializer {
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();
    /**
     * This descriptor is named android.os.Parcelable and has no element descriptors; its
     * serialName also feeds the mismatch messages.
     */
    public final NamedSerialDescriptor descriptor = ContentRenderer.buildDescriptor("android.os.Parcelable", new SerialDescriptor[0]);

    @Override
    public Parcelable deserialize(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String str = bundleDecoder.key;
            KotlinClassRef kClassCreateKotlinClass = ReflectionUtil.createKotlinClass(Parcelable.class);
            str.getClass();
            // The read uses getParcelableCompat with Parcelable's Java class, so any stored
            // Parcelable subtype is accepted.
            Parcelable parcelable = (Parcelable) BundleHelper.getParcelableCompat(bundle, str, ComposerUpdater.toJavaClass(kClassCreateKotlinClass));
            if (parcelable == null) {
                FocusStateChecks.throwMissingKey(str);
                // throw null ensures the method never falls through with a null result, even if
                // throwMissingKey returns.
                throw null;
            }
            return parcelable;
        }
        Errors.throwError(EmptySerializerArray.decoderMismatch(this.descriptor.serialName, decoder));
        return null;
    }

    public void encodeParcelable(Encoder encoder, Parcelable value) {
        encoder.getClass();
        // A null value is rejected before the bundle is touched.
        value.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            key.getClass();
            bundle.putParcelable(key, value);
            return;
        }
        Errors.throwError(EmptySerializerArray.encoderMismatch(encoder, this.descriptor.serialName));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object parcelable) {
        // A non-Parcelable argument fails here with ClassCastException.
        encodeParcelable(encoder, (Parcelable) parcelable);
    }
}
