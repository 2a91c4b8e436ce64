/*
 * Writes HTTP/2 HEADERS frames to a FrameSink. Each header is HPACK-encoded into a shared buffer,
 * using static or dynamic table matches where found. The encoded block is then split into one
 * HEADERS frame and as many CONTINUATION frames as maxFrameSize requires. Every frame opens with
 * the 9-byte header written by frameHeader, and after close, headers fails instead of writing.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameWriter implements Closeable {
    public final ByteBuffer2 hpackBuffer;
    public final HpackWriter hpackWriter;
    /**
     * Starts at 16384, the HTTP/2 default payload limit; both frame splitting and the length check
     * in frameHeader read it.
     */
    public int maxFrameSize;
    public boolean closed;
    public final FrameSink sink;

    public Http2FrameWriter(FrameSink sink) {
        this.sink = sink;
        this.hpackBuffer = new ByteBuffer2();
        this.hpackWriter = new HpackWriter(this.hpackBuffer);
        this.maxFrameSize = 16384;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the sink is closed, so any later headers call fails with
        // "closed".
        this.closed = true;
        this.sink.close();
    }

    public final void headers(int streamId, List headerBlock, boolean outFinished) {
        if (this.closed) {
            IoFailures.fail("closed");
            return;
        }
        int size = headerBlock.size();
        for (int headerIndex = 0; headerIndex < size; headerIndex++) {
            HeaderEntry header = (HeaderEntry) headerBlock.get(headerIndex);
            // The normalized name is used both for the table lookups and for the literal written
            // when nothing matches.
            ByteText name = header.name.normalized();
            ByteText value = header.value;
            Integer staticIndex = (Integer) HpackTables.NAME_INDEX.get(name);
            int nameIndex;
            int index;
            if (staticIndex == null) {
                nameIndex = -1;
                index = -1;
            } else {
                // Static indices are 1-based. For indices 2 through 7, the entry and the one after
                // it are both tried for a full name-and-value match. For example, staticIndex 1
                // gives 2 if entry 1's value matches, or 3 if entry 2's value does. Outside that
                // range only the name can match.
                index = staticIndex.intValue() + 1;
                if (index < 2 || index > 7) {
                    nameIndex = index;
                    index = -1;
                } else if (HpackTables.STATIC_TABLE[staticIndex.intValue()].value.equals(value)) {
                    nameIndex = index;
                } else if (!HpackTables.STATIC_TABLE[index].value.equals(value)) {
                    nameIndex = index;
                    index = -1;
                } else {
                    nameIndex = index;
                    index = index + 1;
                }
            }
            HpackWriter writer = this.hpackWriter;
            // Without a full static match, dynamic slots are scanned from nextHeaderIndex + 1 to
            // the end. A full match stops the scan, and the first name-only hit is kept only if no
            // static name matched. Slot j maps to index j - nextHeaderIndex + STATIC_TABLE.length,
            // after the static table.
            if (index == -1) {
                int j = writer.nextHeaderIndex + 1;
                while (true) {
                    if (j < writer.dynamicTable.length) {
                        if (writer.dynamicTable[j].name.equals(name)) {
                            if (writer.dynamicTable[j].value.equals(value)) {
                                index = (j - writer.nextHeaderIndex) + HpackTables.STATIC_TABLE.length;
                                break;
                            } else if (nameIndex == -1) {
                                nameIndex = (j - writer.nextHeaderIndex) + HpackTables.STATIC_TABLE.length;
                            }
                        }
                        j++;
                    } else {
                        break;
                    }
                }
            }
            if (index != -1) {
                // Full match: an indexed field with a 7-bit prefix and the high bit set.
                writer.writeInt(index, 127, 128);
            } else if (nameIndex == -1) {
                // No match: first byte 0x40 with a literal name, then the value, and the header is
                // added to the dynamic table.
                writer.out.writeByte(64);
                writer.writeByteString(name);
                writer.writeByteString(value);
                writer.insertIntoDynamicTable(header);
            } else if (!name.startsWith(HpackTables.PREFIX) || HeaderEntry.SPECIAL_NAME.equals(name)) {
                writer.writeInt(nameIndex, 63, 64);
                writer.writeByteString(value);
                writer.insertIntoDynamicTable(header);
            } else {
                writer.writeInt(nameIndex, 15, 0);
                writer.writeByteString(value);
            }
        }
        ByteBuffer2 hpackBuffer = this.hpackBuffer;
        long byteCount = hpackBuffer.size;
        int min = (int) Math.min(this.maxFrameSize, byteCount);
        long written = min;
        // END_HEADERS (4) goes on the HEADERS frame (type 1) only when it carries the whole block,
        // and END_STREAM (1) is added when outFinished.
        byte flags = byteCount == written ? (byte) 4 : (byte) 0;
        if (outFinished) {
            flags = (byte) (flags | 1);
        }
        frameHeader(streamId, min, (byte) 1, flags);
        FrameSink out = this.sink;
        out.write(hpackBuffer, written);
        if (byteCount > written) {
            long remaining = byteCount - written;
            // The rest goes out as CONTINUATION frames (type 9), and only the last one gets
            // END_HEADERS. For example, 40000 bytes with a 16384 limit give frames of 16384, 16384
            // and 7232 bytes.
            while (remaining > 0) {
                int chunkSize = (int) Math.min(this.maxFrameSize, remaining);
                long chunk = chunkSize;
                remaining -= chunk;
                frameHeader(streamId, chunkSize, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                out.write(hpackBuffer, chunk);
            }
        }
    }

    /**
     * Writes the 9-byte frame header: a 24-bit big-endian length, the type, the flags and a 31-bit
     * stream id. A length above maxFrameSize, or a stream id with its top bit set, goes to
     * Logger3.raise and nothing is written.
     */
    public final void frameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = Http2Util.logger;
        // The description is formatted only when FINE logging is enabled.
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameFormatter.describe(false, streamId, length, type, flags));
        }
        int limit = this.maxFrameSize;
        if (length > limit) {
            Locale locale = Locale.US;
            Logger3.raise(TextJoin.join("FRAME_SIZE_ERROR length > ", limit, length, ": "));
        } else if ((Integer.MIN_VALUE & streamId) == 0) {
            FrameSink out = this.sink;
            out.writeByte((length >>> 16) & 255);
            out.writeByte((length >>> 8) & 255);
            out.writeByte(length & 255);
            out.writeByte(type & 255);
            out.writeByte(flags & 255);
            out.writeInt(Integer.MAX_VALUE & streamId);
        } else {
            Locale locale2 = Locale.US;
            Logger3.raise(HashCombiner.combine(streamId, "reserved bit set: "));
        }
    }
}
