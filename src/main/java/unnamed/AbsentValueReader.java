/*
 * Wraps a serial descriptor in a DescriptorReadHelper whose callback is a two-argument function
 * reference back to this object's readIfAbsent method.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AbsentValueReader {
   public boolean isRead;
   public final DescriptorReadHelper reader;

   public AbsentValueReader(SerialDescriptor desc) {
      this.reader = new DescriptorReadHelper(desc,
            new SharedFunctionRef(2, this, AbsentValueReader.class, "readIfAbsent",
            "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 15));
   }
}
