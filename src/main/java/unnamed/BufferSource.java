/*
 * Closable source that is read by passing a ChannelQueue sink and a byte count.
 */
package unnamed;

public interface BufferSource extends AutoCloseable {
  long read(ChannelQueue sink, long byteCount);
}
