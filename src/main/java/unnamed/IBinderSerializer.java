/*
 * Reads an IBinder out of an Android Bundle during kotlinx.serialization decoding, described by a
 * primitive descriptor named android.os.IBinder. Only a BundleDecoder works here: the binder
 * stored under its current key is returned, and a missing binder raises the missing-key error. Any
 * other decoder is passed to Errors.throwUnexpected.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class IBinderSerializer implements KSerializer {
    public static final ClassSerialDescriptor DESCRIPTOR = ContentRenderer.createPrimitiveDescriptor("android.os.IBinder", new SerialDescriptor[0]);

    public static IBinder readBinder(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            key.getClass();
            IBinder binder = bundle.getBinder(key);
            // A key holding no binder, or a null one, is treated as missing rather than returned
            // as null.
            if (binder == null) {
                FocusStateChecks.throwMissingKey(key);
                throw null;
            }
            return binder;
        }
        Errors.throwUnexpected(EmptySerializerArray.readNullable(DESCRIPTOR.serialName, decoder));
        return null;
    }
}
