/*
 * A byte string that views a slice of a shared array. The constructor checks offset and length
 * once, and every read adds bytesOffset to the caller's index. Serialization goes through
 * writeReplace, which copies the slice into a plain LiteralByteString, while readObject rejects
 * direct deserialization.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteString extends LiteralByteString {

  public final int bytesOffset;
  public final int bytesLength;

  public BoundedByteString(byte[] bytes, int offset, int length) {
    super(bytes);
    // The range is checked here once, so internalByteAt and copyTo skip their own bounds checks.
    ByteString.checkRange(offset, offset + length, bytes.length);
    this.bytesOffset = offset;
    this.bytesLength = length;
  }

  @Override
  public final byte byteAt(int index) {
    ByteString.checkIndex(index, this.bytesLength);
    return this.bytes[this.bytesOffset + index];
  }

  @Override
  public final byte internalByteAt(int index) {
    // This read is unchecked, so callers must keep index within 0..size()-1, because the backing
    // array can extend past the slice.
    return this.bytes[this.bytesOffset + index];
  }

  @Override
  public final int size() {
    return this.bytesLength;
  }

  @Override
  public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int length) {
    System.arraycopy(this.bytes, this.bytesOffset + sourceOffset, target, targetOffset, length);
  }

  @Override
  public final int getOffsetIntoBytes() {
    return this.bytesOffset;
  }

  private void readObject(ObjectInputStream in) throws IOException {
    throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
  }

  public Object writeReplace() {
    return new LiteralByteString(toByteArray());
  }
}
