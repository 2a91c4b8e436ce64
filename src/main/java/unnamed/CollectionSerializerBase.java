/*
 * Base for kotlinx serializers of collections. Decoding creates an empty builder, reads each
 * indexed element into it through readElement, and turns it into the result with toResult.
 * Subclasses supply these steps plus the size and iteration helpers.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializerBase implements KSerializer {
   @Override
   public Object deserialize(Decoder decoder) {
      decoder.getClass();
      return this.decodeCollection(decoder);
   }

   public abstract Object emptyBuilder();

   public final Object decodeCollection(Decoder decoder) {
      // Dereferences the decoder so that a null argument fails at once.
      decoder.getClass();
      Object builder = this.emptyBuilder();
      // Element indices are shifted by the builder's starting size, so elements land after any it
      // already holds; for an empty builder the shift is 0.
      int startIndex = this.builderSize(builder);
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());

      while(true) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         // -1 marks the end of the structure (DECODE_DONE).
         if(index == -1) {
            break;
         }

         this.readElement(composite, index + startIndex, builder);
      }

      composite.endStructure(this.getDescriptor());
      return this.toResult(builder);
   }

   public abstract Object toBuilder(Object collection);

   public abstract Iterator collectionIterator(Object collection);

   public abstract int builderSize(Object builder);

   public abstract int collectionSize(Object collection);

   public abstract Object toResult(Object builder);

   public abstract void readElement(CompositeDecoder decoder, int index, Object builder);
}
