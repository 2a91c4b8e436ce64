/*
 * Builds a fixed set of kotlinx serialization descriptors once, when the class loads, for Android
 * types such as Parcelable, CharSequence, Serializable and IBinder. The four plain descriptors
 * come from ClassSerializer instances for those classes. The ElementSpec constants pair a
 * descriptor with a flag of 0 or 1 for each Parcelable and CharSequence variant. The last three
 * descriptors wrap serializers through ListSerializers.Companion. The initialized static fields
 * above the static block run first, in textual order, and then the block runs from top to bottom.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerializerDescriptors {
   public static final SerialDescriptor charSequenceDescriptor = new ClassSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class)).getDescriptor();
   public static final SerialDescriptor parcelableDescriptor = new ClassSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class)).getDescriptor();
   public static final SerialDescriptor serializableDescriptor = new ClassSerializer(Reflection.getOrCreateKotlinClass(Serializable.class)).getDescriptor();
   public static final SerialDescriptor binderDescriptor = new ClassSerializer(Reflection.getOrCreateKotlinClass(IBinder.class)).getDescriptor();
   public static final ElementSpec parcelableElement;
   public static final ElementSpec nullableParcelableElement;
   public static final ElementSpec parcelableElementOptional;
   public static final ElementSpec nullableParcelableElementOptional;
   public static final ElementSpec charSequenceElement;
   public static final ElementSpec nullableCharSequenceElement;
   public static final ElementSpec charSequenceElementOptional;
   public static final ElementSpec nullableCharSequenceElementOptional;
   public static final SerialDescriptor wrappedDescriptor;
   public static final SerialDescriptor parcelableWrappedDescriptor;
   public static final SerialDescriptor parcelableListWrappedDescriptor;

   static {
      KSerializer parcelableSerializer = ParcelableSerializer.INSTANCE;
      Reflection.getOrCreateKotlinClass(Parcelable.class);
      // Names without "nullable" use the singleton serializer, while names with "nullable" build a
      // fresh ClassSerializer. Flag 0 goes to the plain names and flag 1 to the Optional names.
      parcelableElement = new ElementSpec(parcelableSerializer.getDescriptor(), 0);
      KSerializer serializer = new ClassSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class));
      Reflection.getOrCreateKotlinClass(Parcelable.class);
      // Objects.requireNonNull throws NullPointerException for a null descriptor, so class
      // initialization fails and the first use of this class raises an initialization error.
      nullableParcelableElement = new ElementSpec(Objects.requireNonNull(serializer.getDescriptor()), 0);
      parcelableElementOptional = new ElementSpec(parcelableSerializer.getDescriptor(), 1);
      ClassSerializer classSerializer = new ClassSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class));
      nullableParcelableElementOptional = new ElementSpec(Objects.requireNonNull(classSerializer.getDescriptor()), 1);
      KSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
      Reflection.getOrCreateKotlinClass(CharSequence.class);
      charSequenceElement = new ElementSpec(Objects.requireNonNull(charSequenceSerializer.getDescriptor()), 0);
      KSerializer serializer1 = new ClassSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class));
      Reflection.getOrCreateKotlinClass(CharSequence.class);
      nullableCharSequenceElement = new ElementSpec(Objects.requireNonNull(serializer1.getDescriptor()), 0);
      // Reads the descriptor field of CharSequenceSerializer directly instead of calling
      // getDescriptor on the singleton.
      charSequenceElementOptional = new ElementSpec(Objects.requireNonNull(CharSequenceSerializer.descriptor), 1);
      ClassSerializer classSerializer1 = new ClassSerializer(Reflection.getOrCreateKotlinClass(CharSequence.class));
      nullableCharSequenceElementOptional = new ElementSpec(Objects.requireNonNull(classSerializer1.getDescriptor()), 1);
      ListSerializersCompanion companion = ListSerializers.Companion;
      wrappedDescriptor = companion.serializer(parcelableSerializer).getDescriptor();
      parcelableWrappedDescriptor = companion.serializer(new ClassSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class))).getDescriptor();
      // Nests two levels: a ClassSerializer for Parcelable is first passed to
      // SafeParcelReader.listOfSerializer, and that result is then wrapped by the companion
      // serializer.
      parcelableListWrappedDescriptor = companion.serializer(SafeParcelReader.listOfSerializer(new ClassSerializer(Reflection.getOrCreateKotlinClass(Parcelable.class)))).getDescriptor();
   }
}
