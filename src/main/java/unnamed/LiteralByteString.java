/*
 * ByteString over a whole byte array. getOffsetIntoBytes is 0 here, and the range-based methods
 * add it before indexing. Equality checks size first, then cached hashes, and only then compares
 * bytes through rangeEquals. substring hands the same array with a shifted start to
 * BoundedByteString. Hashing goes through partialHash, a rolling hash that can resume from a
 * previous value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * A {@link ByteString} backed by a {@code byte[]},
 * with optional per-instance offset.
 */
public class LiteralByteString extends ByteString {

  /**
   * Holds the caller's array itself, so later writes to it by the caller show through this string.
   */
  public final byte[] bytes;

  /**
   * A null array is rejected at once with NullPointerException.
   */
  public LiteralByteString(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  /**
   * Start of this string's content inside bytes. It is 0 here, but the range-based methods add it
   * so they respect whatever this returns.
   */
  public int getOffsetIntoBytes() {
    return 0;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public final ByteBuffer asReadOnlyBuffer2() {
    return ByteBuffer.wrap(bytes, getOffsetIntoBytes(), size()).asReadOnlyBuffer();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    // Different sizes can never match. Two empty strings are equal without any byte being read.
    if (size() != ((ByteString) other).size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString otherAsLiteral = (LiteralByteString) other;
      // A cached hash of 0 is treated as unknown. Only two known, differing hashes let the method
      // return false without comparing bytes.
      int thisHash = hash;
      int otherHash = otherAsLiteral.hash;
      if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
        return rangeEquals(otherAsLiteral, 0, size());
      }
      return false;
    }

    // For any other ByteString type, the comparison is handed to that type's equals with this as
    // the argument.
    return other.equals(this);
  }

  /**
   * Check equality of the substring of given length of this object starting at zero with another
   * {@code LiteralByteString} substring starting at offset.
   *
   * @param other what to compare a substring in
   * @param offset offset into other
   * @param length number of bytes to compare
   * @return true for equality of substrings, else false.
   */
  public final boolean rangeEquals(LiteralByteString other, int offset, int length) {
    // length may not exceed other's size. The error helper receives this string's size, and false
    // is returned if the helper does not throw.
    if (length > other.size()) {
      ErrorThrower.throwLengthTooLarge(length, size());
      return false;
    }
    // The window in other must end within it. For example, offset 3 with length 5 on a size-6
    // other fails, since 8 > 6.
    if (offset + length > other.size()) {
      throw new IllegalArgumentException(
          MiscUtils2.buildSegments(offset, length, "Ran off end of other: ", ", ", ", ")
              .append(other.size())
              .toString());
    }

    if (other instanceof LiteralByteString) {
      byte[] thisBytes = this.bytes;
      byte[] otherBytes = other.bytes;
      int thisLimit = getOffsetIntoBytes() + length;
      // Walks both arrays in step: this from its own start, other from its start plus offset. The
      // first differing byte ends the loop with false.
      for (int thisIndex = getOffsetIntoBytes(), otherIndex = other.getOffsetIntoBytes() + offset;
          thisIndex < thisLimit;
          ++thisIndex, ++otherIndex) {
        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }

      return true;
    }

    return other.substring(offset, offset + length).equals(substring(0, length));
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
    output.write(bytes, getOffsetIntoBytes(), size());
  }

  @Override
  public final ByteString substring(int beginIndex, int endIndex) {
    // checkRange validates the bounds against size and returns end minus begin. An empty range
    // returns the shared EMPTY instance.
    final int length = ByteString.checkRange(beginIndex, endIndex, size());
    if (length == 0) {
      return ByteString.EMPTY;
    }

    // The substring uses this same array, starting at this string's offset plus beginIndex.
    return new BoundedByteString(bytes, getOffsetIntoBytes() + beginIndex, length);
  }

  @Override
  public void copyTo(int sourceOffset, byte[] target, int targetOffset, int length) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
  }

  @Override
  public final String toString2(Charset charset) {
    return new String(bytes, getOffsetIntoBytes(), size(), charset);
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = getOffsetIntoBytes();
    return Utf8.processor.isValidUtf8(bytes, offset, offset + size());
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    int index = getOffsetIntoBytes() + offset;
    // offset is relative to this string and is shifted by getOffsetIntoBytes before the bytes are
    // indexed.
    return Utf8.processor.partialIsValidUtf8(state, bytes, index, index + length);
  }

  @Override
  public final CodedInputReader newCodedInput() {
    int offset = getOffsetIntoBytes();
    return CodedInputReader.wrap(bytes, offset, size(), /* bufferIsImmutable= */ true);
  }

  @Override
  public final Iterator iterator() {
    return new ByteStringIterator(this);
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final boolean isBalanced() {
    return true;
  }

  @Override
  public final int cachedHashCode() {
    return 0;
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    int index = getOffsetIntoBytes() + offset;
    int end = index + length;
    Charset charset = InternalCharsets.DEFAULT_CHARSET;
    for (int i = index; i < end; i++) {
      // Rolling hash with multiplier 31 over signed byte values, continuing from h. For example, h
      // 1 over bytes {2, 3} gives (1*31+2)*31+3 = 1026.
      h = h * 31 + bytes[i];
    }
    return h;
  }
}
