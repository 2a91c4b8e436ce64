/*
 * Wire adapter for a repeated field whose element encoding is given by `elementAdapter`. Each
 * decode reads one element and wraps it in a one-element list. Encoding writes every element one
 * after another, and the size is the sum of the element sizes. The tagged variants write nothing
 * for a null or empty list, so an empty repeated field is left out of the output.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;

public final class RepeatedAdapter extends ProtoAdapter {
   public final ProtoAdapter elementAdapter;

   public RepeatedAdapter(ProtoAdapter elementAdapter) {
      // The List type and LENGTH_DELIMITED encoding are declared, and the syntax comes from the
      // element adapter.
      super(FieldEncodingType.LENGTH_DELIMITED, ReflectionUtil.createKotlinClass(List.class), null, elementAdapter.getSyntax(), DefaultSerializer.INSTANCE, 32);
      this.elementAdapter = elementAdapter;
   }

   @Override
   public final Object decode(ByteProtoReader reader) throws IOException {
      // A single call reads exactly one element, so the result always has size one.
      return EqualityUtil.singletonListOf(this.elementAdapter.decode(reader));
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      List list = (List)value;

      // a reverse writer takes the elements last to first
      for(int index = list.size() - 1; -1 < index; --index) {
         this.elementAdapter.encode(writer, list.get(index));
      }

   }

   @Override
   public final int encodedSize(Object value) {
      List list = (List)value;
      int size = list.size();
      int index = 0;

      int total;
      for(total = 0; index < size; ++index) {
         // Only the element sizes are summed, with no tag or length prefix added here; an empty
         // list gives 0.
         total += this.elementAdapter.encodedSize(list.get(index));
      }

      return total;
   }

   @Override
   public final Object redact(Object value) {
      // Every value redacts to DefaultSerializer.INSTANCE, whatever its contents.
      return DefaultSerializer.INSTANCE;
   }

   @Override
   public final Object decode(ProtoReader reader) {
      return EqualityUtil.singletonListOf(this.elementAdapter.decode(reader));
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) {
      List list = (List)value;
      int size = list.size();

      for(int index = 0; index < size; ++index) {
         this.elementAdapter.encode(writer, list.get(index));
      }

   }

   @Override
   public final void encodeWithTag(ProtoWriter writer, int tag, Object value) throws IOException {
      List list = (List)value;
      // A null or empty list writes no tag at all; otherwise the base class writes the tagged
      // list.
      if (list != null && !list.isEmpty()) {
         super.encodeWithTag(writer, tag, list);
      }

   }

   @Override
   public final void encodeWithTag(ReverseProtoWriter writer, int tag, Object value) throws IOException {
      List list = (List)value;
      if (list != null && !list.isEmpty()) {
         super.encodeWithTag(writer, tag, list);
      }

   }

   @Override
   public final int encodedSizeWithTag(int tag, Object value) {
      List list = (List)value;
      int size;
      // This agrees with encodeWithTag: a null or empty list has tagged size 0.
      if (list != null && !list.isEmpty()) {
         size = super.encodedSizeWithTag(tag, list);
      } else {
         size = 0;
      }

      return size;
   }
}
