/*
 * Abstract base for a protobuf-style wire reader. Subclasses supply tag, scalar, string and byte
 * reads and limit handling. This class keeps the shared recursion depth and limit and the size
 * limit, and it offers zigzag decoding, factories that pick an array-backed or stream-backed
 * reader, and a varint reader that resumes after an already-read first byte. skipMessage reads
 * tags until it gets tag 0 or until skipField returns false. It counts depth around each skipField
 * call, so nested skips fail once the depth reaches 100.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputReader {
    public BondHolder buffer;
    public int recursionDepth;
    public final int recursionLimit;
    public int sizeLimit;

    public static int zigZagDecode32(int i) {
        // Undoes zigzag encoding: even inputs map to non-negative values and odd inputs to
        // negative ones. For example 2 gives 1, and 3 gives -1 ^ 1 = -2.
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long zigZagDecode64(long j) {
        // The same mapping as the 32-bit version on longs. The shift must be unsigned (>>>) so the
        // top bit does not smear into the result.
        return (-(j & 1)) ^ (j >>> 1);
    }

    public static ArrayInputReader wrap(byte[] bytes, int offset, int length, boolean z) {
        ArrayInputReader reader = new ArrayInputReader(bytes, offset, length, z);
        try {
            // Limits the reader to exactly length bytes. If pushLimit throws, the exception goes
            // to ModeFunction.throwIllegalArgumentCause, and the null below is reached only if
            // that call returns normally.
            reader.pushLimit(length);
            return reader;
        } catch (InvalidProtocolBufferException e) {
            ModeFunction.throwIllegalArgumentCause(e);
            return null;
        }
    }

    public static CodedInputReader newInstance(InputStream inputStream) {
        if (inputStream == null) {
            // A null stream gives a reader over an empty array instead of a stream reader wrapping
            // null.
            byte[] b = EmptyBytes.bytes;
            return wrap(b, 0, b.length, false);
        }
        return new StreamInputReader(inputStream);
    }

    public static int readRawVarint32FromStream(InputStream inputStream, int i) throws IOException {
        // i is the first byte, already read by the caller. With its high bit clear, it is the
        // whole value.
        if ((128 & i) == 0) {
            return i;
        }
        int i2 = i & 127;
        int i3 = 7;
        // Adds 7 bits per byte at shifts 7, 14, 21 and 28. For example, first byte 0xAC (low bits
        // 44) followed by 0x02 gives 44 | (2 << 7) = 300.
        while (i3 < 32) {
            int read = inputStream.read();
            if (read == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            i2 |= (read & 127) << i3;
            if ((read & 128) == 0) {
                return i2;
            }
            i3 += 7;
        }
        // Bytes past bit 32, at shifts 35 to 63, are read and dropped, so a 10-byte encoding of a
        // negative int still returns its low 32 bits. An 11th byte with its continuation bit set
        // fails as malformed.
        while (i3 < 64) {
            int read2 = inputStream.read();
            if (read2 == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            if ((read2 & 128) == 0) {
                return i2;
            }
            i3 += 7;
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public CodedInputReader() {
        // The nesting limit is fixed at 100. The size limit starts at Integer.MAX_VALUE, in effect
        // no limit.
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
    }

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws InvalidProtocolBufferException;

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws InvalidProtocolBufferException;

    public abstract LiteralByteString readBytes() throws InvalidProtocolBufferException;

    public abstract double readDouble() throws InvalidProtocolBufferException;

    public abstract int readEnum() throws InvalidProtocolBufferException;

    public abstract int readFixed32() throws InvalidProtocolBufferException;

    public abstract long readFixed64() throws InvalidProtocolBufferException;

    public abstract float readFloat() throws InvalidProtocolBufferException;

    public abstract int readInt32() throws InvalidProtocolBufferException;

    public abstract long readInt64() throws InvalidProtocolBufferException;

    public abstract int readSFixed32() throws InvalidProtocolBufferException;

    public abstract long readSFixed64() throws InvalidProtocolBufferException;

    public abstract int readSInt32() throws InvalidProtocolBufferException;

    public abstract long readSInt64() throws InvalidProtocolBufferException;

    public abstract String readString() throws InvalidProtocolBufferException;

    public abstract String readStringRequireUtf8() throws InvalidProtocolBufferException;

    public abstract int readTag() throws InvalidProtocolBufferException;

    public abstract int readUInt32() throws InvalidProtocolBufferException;

    public abstract long readUInt64() throws InvalidProtocolBufferException;

    public abstract boolean skipField(int i) throws InvalidProtocolBufferException;

    public final void skipMessage() throws InvalidProtocolBufferException {
        boolean skipField;
        do {
            int readTag = readTag();
            // Tag 0 ends the message, including at end of input.
            if (readTag == 0) {
                return;
            }
            int i = this.recursionDepth;
            // The depth is checked before it is raised, so skipping at depths 0 to 99 is allowed
            // and the 101st nested level throws.
            if (i >= this.recursionLimit) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            this.recursionDepth = i + 1;
            skipField = skipField(readTag);
            this.recursionDepth--;
        } while (skipField);
    }
}
