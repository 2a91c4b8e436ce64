/*
 * Reads ahead in upstream's buffer without consuming it: each read copies bytes starting at
 * position and asks upstream to buffer more when needed. It records the buffer's head segment and
 * offset when peeking starts and refuses reads once that head or offset has changed. close only
 * sets a flag, and timeout is upstream's.
 */
package unnamed;

public final class PeekSource implements DataSource {
   public final BufferedInput upstream;
   public final ByteBuffer2 buffer;
   /**
    * Null with offset -1 when the buffer was empty at creation; both are then filled by the first
    * successful read.
    */
   public Segment2 expectedSegment;
   public int expectedOffset;
   public boolean closed;
   public long position;

    public PeekSource(BufferedInput upstream) {
      super();
      this.upstream = upstream;
      this.buffer = upstream.getBuffer();
      Segment2 head = this.buffer.head;
      this.expectedSegment = head;
      int offset;
      if (head != null) {
         offset = head.pos;
      } else {
         offset = -1;
      }

      this.expectedOffset = offset;
   }

    @Override
    public final void close() {
      this.closed = true;
   }

    @Override
    public final long read(ByteBuffer2 sink, long byteCount) {
      if (byteCount < 0L) {
         ArgumentChecks.illegalArgument(Strings2.prefixed(byteCount, "byteCount < 0: "));
         return 0L;
      } else if (!this.closed) {
         // the upstream buffer must still start at the segment seen when peeking began
         if (this.expectedSegment != null) {
            Segment2 head = this.buffer.head;
            if (this.expectedSegment != head || this.expectedOffset != head.pos) {
               Logger3.illegalState("Peek source is invalid because upstream source was used");
               return 0L;
            }
         }

         if (byteCount == 0L) {
            return 0L;
         } else if (!this.upstream.request(this.position + 1L)) {
            return -1L;
         } else {
            if (this.expectedSegment == null) {
               Segment2 head = this.buffer.head;
               if (head != null) {
                  this.expectedSegment = head;
                  this.expectedOffset = head.pos;
               }
            }

            // Example: buffer size 100, position 40 and byteCount 8192 copy 60 bytes and move
            // position to 100.
            long toCopy = Math.min(byteCount, this.buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, toCopy);
            this.position += toCopy;
            return toCopy;
         }
      } else {
         Logger3.illegalState("closed");
         return 0L;
      }
   }

    @Override
    public final Timeout timeout() {
      return this.upstream.timeout();
   }
}
