/*
 * Abstract reader for protocol-buffer wire data: subclasses supply the tag, varint, fixed-width,
 * string and limit reads, and this base adds a field-skipping loop and a small char[] pool.
 * parseMessageFields calls readTag and skipField in turn. recycleBuffer and obtainBuffer share one
 * pool, guarded by the instance lock. attachExtensions and detachExtensions do nothing here.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ContentBase2 {
  /**
   * Serves both as the nesting count checked by parseMessageFields and as the total length of the
   * pooled buffers.
   */
  public int recursionDepth;

  public Object bufferPool;

  /**
   * Only this constructor creates the pool, so the buffer methods need an instance built with it.
   */
  public ContentBase2() {
    bufferPool = new ArrayDequeList();
  }

  public ContentBase2(int currentBufferSize) {
    this.recursionDepth = currentBufferSize;
  }

  public ContentBase2(int first, int second) {
  }

  public abstract long readRawVarint64() throws ErrorCodes;

  public abstract boolean skipField(int field);

  public abstract void popLimit(int limit) throws ErrorCodes;

  // Pools the buffer for reuse while the pooled total stays under the limit
  public void recycleBuffer(char[] buffer) {
    // A null buffer fails here with NullPointerException before the lock is taken.
    buffer.getClass();

    synchronized (this) {
      int i = this.recursionDepth;
      // The test is strict less-than, so a buffer that would bring the total to the limit or past
      // it is dropped, not pooled.
      if (buffer.length + i < BufferLimits.MAX_POOLED_CHARS) {
        this.recursionDepth = i + buffer.length;
        ((ArrayDequeList) this.bufferPool).addLast(buffer);
      }
    }
  }

  public abstract int getBytesUntilLimit();

  public abstract boolean isAtEnd();

  public abstract WindowInsetsCompat2 mergeMessage(
      WindowInsetsCompat2 mergeClasses,
      List mutableList);

  public abstract int readInt32() throws ErrorCodes;

  public abstract int readSFixed32() throws ErrorCodes;

  public abstract int readEnum() throws ErrorCodes;

  public abstract long readInt64() throws ErrorCodes;

  public abstract long readSInt64() throws ErrorCodes;

  public abstract long readSFixed64() throws ErrorCodes;

  public abstract int readUInt32() throws ErrorCodes;

  public abstract double readDouble() throws ErrorCodes;

  public abstract float readFloat() throws ErrorCodes;

  public abstract boolean readBool() throws ErrorCodes;

  public abstract long readFixed64() throws ErrorCodes;

  public abstract int readFixed32() throws ErrorCodes;

  public abstract String readString() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract ByteString readByteString() throws IOException;

  public abstract Node2 readGroupExtension(ExtensionSet extension, Node2 node);

  public abstract int pushLimit(int byteLimit) throws ErrorCodes;

  public abstract void setSizeLimit(int byteLimit);

  public abstract int readTag();

  public abstract int readRawVarint32() throws ErrorCodes;

  public void parseMessageFields() throws ErrorCodes {
    boolean alive;

    do {
      int tag = readTag();
      if (tag == 0) {
        return;
      }

      // The check comes before the increment, so a depth of 100 already throws.
      if (recursionDepth >= 100) {
        throw new ErrorCodes("Protocol message had too many levels of nesting.  May be malicious.  "
            + "Use setRecursionLimit() to increase the recursion depth limit.");
      }
      recursionDepth++;
      // The loop stops on a zero tag or when skipField returns false.
      alive = skipField(tag);
      recursionDepth--;
    } while (alive);
  }

  public void attachExtensions(ExtensionSet extensions) {
  }

  public void detachExtensions(ExtensionSet extensions) {
  }

  /**
   * Reuses a pooled char[] if one is available, otherwise allocates a new one of the given size.
   */
  public char[] obtainBuffer(int size) {
    synchronized (this) {
      ArrayDequeList pool = (ArrayDequeList) bufferPool;
      // Buffers come back last-in first-out. A pooled buffer is returned whatever its length, so
      // size only applies to a fresh allocation.
      char[] buffer = (char[]) (pool.isEmpty() ? null : pool.removeLast());
      if (buffer != null) {
        recursionDepth -= buffer.length;
        return buffer;
      }
    }

    return new char[size];
  }
}
