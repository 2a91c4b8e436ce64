/*
 * Keeps protobuf fields as two parallel arrays, tags and values, of which only the first count
 * slots are used. storeField appends while the set is mutable, growing the arrays through
 * ensureCapacity; getSerializedSize and writeTo walk the slots in stored order and branch on each
 * tag's wire type, recursing into nested sets for groups.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet3 {
   /**
    * Empty and not mutable, so storeField on it always raises.
    */
   public static final UnknownFieldSet3 DEFAULT_INSTANCE = new UnknownFieldSet3(0, new int[0], new Object[0], false);
   /**
    * -1 means not yet computed; getSerializedSize fills it on first call and returns the cached
    * value afterwards.
    */
   public int memoizedSize = -1;
   public int count;
   public int[] tags;
   public Object[] values;
   public boolean mutable;

   public UnknownFieldSet3(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   /**
    * Grows only when minCapacity exceeds the array length, to the larger of minCapacity and count
    * * 1.5, at least 8. Example: count 10 in a full array of 10 with minCapacity 11 gives 15; an
    * empty set needing 1 gives 8.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if (minCapacity > tags.length) {
         int count = this.count;
         int grown = count / 2 + count;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         if (minCapacity < 8) {
            minCapacity = 8;
         }

         // Both arrays are resized to the same length so tags[i] and values[i] stay paired.
         this.tags = Arrays.copyOf(tags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }

   }

   public final int getSerializedSize() {
      int memoized = this.memoizedSize;
      if (memoized != -1) {
         return memoized;
      }

      int size = 0;
      for (int i = 0; i < this.count; i++) {
         int tag = this.tags[i];
         // A tag packs the field number above the 3-bit wire type.
         int fieldNumber = tag >>> 3;
         int wireType = tag & 7;
         int fieldSize;
         // Handles wire types 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group and 5 fixed
         // 32-bit; types 4, 6 and 7 reach the raise.
         if (wireType != 0) {
            if (wireType != 1) {
               if (wireType != 2) {
                  if (wireType != 3) {
                     if (wireType != 5) {
                        IllegalStateThrower.raise(ErrorCodes.invalidWireType());
                        return 0;
                     }

                     ((Integer)this.values[i]).getClass();
                     // A fixed 32-bit value always takes 4 bytes after its tag; the value is only
                     // cast and checked for null.
                     fieldSize = CodedOutput.computeTagSize(fieldNumber) + 4;
                  } else {
                     // A group counts its tag twice, for the start and end markers, plus the
                     // nested set's own size.
                     fieldSize = CodedOutput.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet3)this.values[i]).getSerializedSize();
                  }
               } else {
                  fieldSize = CodedOutput.computeBytesSize(fieldNumber, (ByteString)this.values[i]);
               }
            } else {
               ((Long)this.values[i]).getClass();
               // A fixed 64-bit value always takes 8 bytes after its tag, whatever the Long holds.
               fieldSize = CodedOutput.computeTagSize(fieldNumber) + 8;
            }
         } else {
            long value = (Long)this.values[i];
            fieldSize = CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeUInt64SizeNoTag(value);
         }

         size += fieldSize;
      }

      this.memoizedSize = size;
      return size;
   }

   public final void storeField(int tag, Object value) {
      if (this.mutable) {
         // Appends at index count after making room, so fields keep insertion order and repeated
         // tags stay as separate entries.
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int count = this.count;
         tags[count] = tag;
         this.values[count] = value;
         this.count = count + 1;
         return;
      }
      UnsupportedThrower.raise();
   }

   public final void writeTo(DelegatingHolder output) throws IOException {
      if (this.count != 0) {
         // The holder's delegate must be a CodedOutput; an empty set returns before this cast.
         CodedOutput out = (CodedOutput)output.delegate;
         FieldOrder order = FieldOrder.ASCENDING;

         for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           IllegalArgumentThrower.raise(ErrorCodes.invalidWireType());
                           return;
                        }

                        out.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        FieldOrder groupOrder = FieldOrder.ASCENDING;
                        // Groups are framed by start (3) and end (4) tags.
                        out.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet3)value).writeTo(output);
                        out.writeTag(fieldNumber, 4);
                     }
                  } else {
                     // Length-delimited values are written through the holder itself rather than
                     // through out.
                     output.writeBytes(fieldNumber, (ByteString)value);
                  }
               } else {
                  out.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               out.writeUInt64(fieldNumber, (Long)value);
            }
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSet3)) {
         return false;
      } else {
         UnknownFieldSet3 that = (UnknownFieldSet3)other;
         int count = this.count;
         // Equal only with the same count and the same tag and value at each used index, so the
         // same fields stored in another order compare unequal; spare capacity is ignored.
         if (count == that.count) {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for (int i = 0; i < count; i++) {
               if (tags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = that.values;
            int size = this.count;

            for (int i = 0; i < size; i++) {
               if (!values[i].equals(otherValues[i])) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Mixes count, then tags, then values. Example: an empty set gives (0 + 527) * 31 = 16337,
      // then (16337 + 17) * 31 = 506974, then 506974 + 17 = 506991.
      int result = (count + 527) * 31;
      int[] tags = this.tags;
      int valuesHash = 17;
      int tagsHash = 17;

      for (int i = 0; i < count; i++) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      int combined = (result + tagsHash) * 31;
      Object[] values = this.values;
      int size = this.count;

      for (int i = 0; i < size; i++) {
         valuesHash = valuesHash * 31 + values[i].hashCode();
      }

      return combined + valuesHash;
   }
}
