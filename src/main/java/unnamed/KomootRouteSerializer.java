/*
 * Serializer for a route record with two required elements: a long id at index 0 and a string name
 * at index 1. The descriptor, childSerializers, deserialize and serialize must all keep this
 * order, because elements are read and written by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class KomootRouteSerializer implements GeneratedSerializer {
   public static final KomootRouteSerializer INSTANCE = new KomootRouteSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("co.brivarix.komoot.KomootRoute", INSTANCE, 2);
      // The false argument marks both elements as not optional, so each is expected in every
      // input.
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("name", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = KomootRouteSerializer.descriptor;
      CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
      long id = 0L;
      // Reading continues until decodeElementIndex returns -1, which signals the end of the
      // structure.
      int reading = 1;
      // One bit per element seen: 1 for id and 2 for name. For example, input holding only a name
      // gives a mask of 2, and both fields give 3.
      int seenMask = 0;
      String name = null;

      while(reading != 0) {
         int index = structureDecoder.decodeElementIndex(descriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 is an element this record does not have, so
                  // decoding fails.
                  throw new UnknownFieldException(index);
               } else {
                  name = structureDecoder.decodeStringElement(descriptor, 1);
                  seenMask |= 2;
               }
            } else {
               id = structureDecoder.decodeLongElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      structureDecoder.endStructure(descriptor);
      // The mask goes to the constructor along with the values, so the record can tell which
      // fields were present.
      return new KomootRoute(seenMask, name, id);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      KomootRoute route = (KomootRoute)value;
      SerialDescriptor descriptor = KomootRouteSerializer.descriptor;
      CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
      structureEncoder.encodeLongElement(descriptor, 0, route.id);
      // Always writes both elements, id first and then name, inside one begin/end structure pair.
      structureEncoder.encodeStringElement(descriptor, 1, route.name);
      structureEncoder.endStructure(descriptor);
   }
}
