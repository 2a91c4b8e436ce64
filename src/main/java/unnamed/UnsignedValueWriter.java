/*
 * ValueComposer that writes byte, short, int and long values as unsigned decimal text, passing
 * each through writeQuoted when inline is true and writing it plain otherwise.
 */
package unnamed;

public final class UnsignedValueWriter extends ValueComposer {
    public final boolean inline;

    public UnsignedValueWriter(OutputSink sink, boolean z) {
        super(sink);
        this.inline = z;
    }

    @Override
    public final void writeByte(byte b2) {
        String string = UnsignedByte.toUnsignedString(b2);
        if (this.inline) {
            writeQuoted(string);
        } else {
            write(string);
        }
    }

    @Override
    public final void writeInt(int i) {
        // Integer.toUnsignedString reads the sign bit as a value bit, so -1 prints as 4294967295.
        String string = Integer.toUnsignedString(i);
        if (this.inline) {
            writeQuoted(string);
        } else {
            write(string);
        }
    }

    @Override
    public final void writeLong(long j) {
        // Same for longs: -1 prints as 18446744073709551615.
        String string = Long.toUnsignedString(j);
        if (this.inline) {
            writeQuoted(string);
        } else {
            write(string);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.inline) {
            // Masking with 0xffff reads the short as unsigned, so -1 prints as 65535.
            writeQuoted(String.valueOf(s & 0xffff));
        } else {
            write(String.valueOf(s & 0xffff));
        }
    }
}
