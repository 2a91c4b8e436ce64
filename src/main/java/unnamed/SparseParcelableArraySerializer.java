/*
 * kotlinx serializer that stores a SparseArray of Parcelables directly in an Android Bundle under
 * the key carried by a bundle-backed encoder or decoder. Only those bundle encoders and decoders
 * are supported; any other encoder or decoder is reported through a mismatch error that names the
 * descriptor's serial name. A single shared instance and descriptor serve every call.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SparseParcelableArraySerializer implements KSerializer {
  public static final SparseParcelableArraySerializer instance = new SparseParcelableArraySerializer();

  public static final ClassSerialDescriptor descriptor;

  static {
    // No type parameters: the Parcelable element type is fixed in the serial name instead.
    SerialDescriptor[] typeParametersSerializers = new SerialDescriptor[0];

    ClassSerialDescriptor descriptorImpl =
        ContentRenderer.buildDescriptor("android.util.SparseArray<android.os.Parcelable>", typeParametersSerializers);

    descriptor = descriptorImpl;
  }

  public final SparseArray deserialize(Decoder decoder) {
    decoder.getClass();
    if (decoder instanceof BundleDecoder) {
      BundleDecoder androidDecoder = (BundleDecoder) decoder;
      Bundle bundle = androidDecoder.bundle;
      String key = androidDecoder.key;
      KotlinClassRef parcelableClass = ReflectionUtil.createKotlinClass(Parcelable.class);
      key.getClass();
      Class type = ClassMappings.toJavaClass(parcelableClass);
      SparseArray value;

      // API 34 and above use the typed lookup with Parcelable as the element class; older versions
      // fall back to the untyped getter.
      if (Build.VERSION.SDK_INT >= 34) {
        value = AndroidCompat.getSparseParcelableArrayCompat(bundle, key, type);
      } else {
        value = bundle.getSparseParcelableArray(key);
      }
      // A missing entry is reported through throwMissingKey rather than returned as null; the
      // throw null only ends this branch.
      if (value == null) {
        FocusStateChecks.throwMissingKey(key);
        throw null;
      }
      return value;
    }
    SerializationErrors.fail(EmptySerializerArray.decoderMismatch(descriptor.serialName, decoder));
    return null;
  }

  public final void encodeSparseArray(Encoder encoder, SparseArray obj) {
    encoder.getClass();
    // A null array fails here before the encoder type is checked.
    obj.getClass();
    if (encoder instanceof BundleEncoder) {
      BundleEncoder androidEncoder = (BundleEncoder) encoder;
      Bundle bundle = androidEncoder.bundle;
      String key = androidEncoder.key;
      key.getClass();

      // Stores the array under the encoder's own key, overwriting any value already there.
      bundle.putSparseParcelableArray(key, obj);
    } else {
      SerializationErrors.fail(EmptySerializerArray.encoderMismatch(encoder, descriptor.serialName));
    }
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Framework entry point: casts the value to SparseArray and delegates to encodeSparseArray.
   */
  public final void serialize(Encoder encoder, Object value) {
    SparseArray sparseArray = (SparseArray) value;
    encodeSparseArray(encoder, sparseArray);
  }
}
