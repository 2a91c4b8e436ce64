/*
 * Serializer that stores a list of Parcelable values directly in a Bundle, under the key held by
 * the bundle encoder or decoder. Any other encoder or decoder is rejected through ErrorThrower.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ParcelableListSerializer implements KSerializer {
   public static final ParcelableListSerializer INSTANCE = new ParcelableListSerializer();
   public static final ClassSerialDescriptor listDescriptor = ContentRenderer.buildDescriptor("kotlin.collections.List<android.os.Parcelable>", new SerialDescriptor[0]);

   @Override
   public final List deserialize(Decoder decoder) {
      if(decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         Bundle bundle = bundleDecoder.bundle;
         String key = bundleDecoder.key;
         ClassRef parcelableClass = ReflectionUtil.createKotlinClass(Parcelable.class);
         // A null key fails here, before the Bundle is read.
         Intrinsics.checkNotNull(key);
         Class elementClass = ComposerUpdater.toJavaClass(parcelableClass);
         ArrayList list;
         // On API level 34 and higher the typed getter is used with Parcelable as the element
         // class; older releases use the untyped getter.
         if(Build.VERSION.SDK_INT >= 34) {
            list = AndroidCompat.getParcelableArrayListCompat(bundle, key, elementClass);
         } else {
            list = bundle.getParcelableArrayList(key);
         }

         if(list == null) {
            // A missing key or null list is reported as a missing key and not returned as null.
            FocusStateChecks.throwMissingKey(key);
            throw null;
         }

         return list;
      }

      ErrorThrower.throwError(EmptySerializerArray.unsupportedDecoder(listDescriptor.elementDescriptor, decoder));
      return null;
   }

   public final void encodeList(Encoder encoder, List value) {
      if(encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder)encoder;
         Bundle bundle = bundleEncoder.bundle;
         String key = bundleEncoder.key;
         Intrinsics.checkNotNull(key);
         // The list is turned into an ArrayList, because the Bundle only accepts ArrayList for
         // parcelable lists.
         bundle.putParcelableArrayList(key, MapUtils.toArrayList(value));
         return;
      }

      ErrorThrower.throwError(EmptySerializerArray.unsupportedEncoder(encoder, listDescriptor.elementDescriptor));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return listDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      this.encodeList(encoder, (List)value);
   }
}
