/*
 * Wire protocol-buffer adapter with two modes. It can write an int[] or long[] as one
 * length-delimited field of back-to-back element encodings, or wrap a single value as field 1 of a
 * nested message. Writing goes through encodeWithTag, which puts the tag and length around encode,
 * and encodedSize must report the same byte count that encode produces. encodeWithTag drops empty
 * and null arrays and sizes them as zero, and in the wrapped mode a value equal to the element
 * codec's identity is omitted. Decoding an array reads one element per call.
 */
package unnamed;

import java.io.IOException;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.FieldEncoding;

final public class RepeatedFieldCodec extends ProtoAdapter {
    // kind 0: int[] of elements, kind 1: long[] of elements,
    // other kinds: a single value wrapped in a message under tag 1

    public final int kind;

    /**
     * Encodes, sizes, decodes and redacts each array element or the single wrapped value; in the
     * wrapped mode its identity marks the value that is omitted.
     */
    public final ProtoAdapter elementCodec;

    @Override
    public final void encode(final ProtoWriter writer, final Object obj) {
        try {
            switch(kind) {
                case 0: {
                    final int[] ints = (int[])obj;
                    // getClass() rejects a null array with NullPointerException before any byte is
                    // written.
                    ints.getClass();

                    for (final int element : ints) {
                        // Elements go out without their own tags, so the field body is just the
                        // element encodings one after another.
                        elementCodec.encode(writer, Integer.valueOf(element));
                    }

                    break;
                }

                case 1: {
                    final long[] longs = (long[])obj;
                    longs.getClass();

                    for (final long element : longs) {
                        elementCodec.encode(writer, Long.valueOf(element));
                    }

                    break;
                }

                default: {
                    // A null value, or one equal to the identity, writes nothing into the body,
                    // which leaves an empty nested message.
                    if(obj != null && !obj.equals(elementCodec.getIdentity())) {
                        elementCodec.encodeWithTag(writer, 1, obj);
                    }
                }
            }
        } catch(final Throwable t) {
            // The throwable is rethrown unchanged, so a checked IOException from the element codec
            // propagates even though this override declares none.
            throw rethrowUnchecked(t);
        }
    }
    @Override
    public final void encode(final ReverseProtoWriter writer, final Object obj) {
        try {
            switch(kind) {
                case 0: {
                    final int[] ints = (int[])obj;
                    ints.getClass();

                    // The reverse writer builds output from the end backwards, so elements are fed
                    // last to first; [1, 2, 3] is written as 3, 2, 1 and reads back as 1, 2, 3.
                    for(int i = ints.length - 1; -1 < i; i--) {
                        elementCodec.encode(writer, Integer.valueOf(ints[i]));
                    }

                    break;
                }

                case 1: {
                    final long[] longs = (long[])obj;
                    longs.getClass();

                    for(int i = longs.length - 1; -1 < i; i--) {
                        this.elementCodec.encode(writer, Long.valueOf(longs[i]));
                    }

                    break;
                }

                default: {
                    if(obj != null && !obj.equals(elementCodec.getIdentity())) {
                        elementCodec.encodeWithTag(writer, 1, obj);
                    }
                }
            }
        } catch(final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final int encodedSize(final Object obj) {
        var sum = 0;

        switch(kind) {
            case 0: {
                final int[] ints = (int[])obj;
                ints.getClass();

                for (final int element : ints) {
                    sum += elementCodec.encodedSize(element);
                }

                break;
            }
            case 1: {
                final long[] longs = (long[])obj;
                longs.getClass();

                for (final long element : longs) {
                    sum += elementCodec.encodedSize(element);
                }

                break;
            }
            default: {
                if(obj != null && !obj.equals(elementCodec.getIdentity())) {
                    // The wrapped size counts tag 1 plus the value; a null or identity value
                    // leaves the sum at 0, which matches encode writing nothing.
                    sum = elementCodec.encodedSizeWithTag(1, obj);
                }
            }
        }
        return sum;
    }

    @Override
    public final Object redact(final Object value) {
        return switch(kind) {
            // Redacted arrays become empty, and encodeWithTag then drops them entirely.
            case 0 -> new int[0];
            case 1 -> new long[0];
            default -> value == null ? null : elementCodec.redact(value);
        };
    }


    @Override
    public final Object decode(final IntOffsetProtoReader reader) throws IOException {
        switch(this.kind) {
            case 0:
                reader.getClass();
                // Each call decodes a single element from the reader and returns it in a
                // one-element array.
                return new int[]{((Number)this.elementCodec.decode(reader)).intValue()};
            case 1:
                reader.getClass();
                return new long[]{((Number)this.elementCodec.decode(reader)).longValue()};
            default:
                reader.getClass();
                // Starting from the identity means a message without field 1 decodes to the
                // identity, the same value that encode omits.
                Object token = this.elementCodec.getIdentity();

                // The reader must be an IntOffsetProtoReaderImpl; any other implementation fails
                // with ClassCastException.
                final IntOffsetProtoReaderImpl readerImpl = (IntOffsetProtoReaderImpl) reader;
                final int index = readerImpl.beginMessage();
                while(true) {
                    final int i = readerImpl.readTag();

                    if(i == -1) break;

                    if(i == 1) {
                        // A repeated field 1 overwrites the earlier value, so the last occurrence
                        // wins; other tags are skipped.
                        token = this.elementCodec.decode(reader);
                    } else {
                        readerImpl.skipField(i);
                    }
                }


                // endMessage must receive the token from beginMessage to close this nested
                // message.
                readerImpl.endMessage(index);
                return token;
        }
    }

    @Override
    public final Object decode(final ProtoReader reader) {
        switch(this.kind) {
            case 0:
                reader.getClass();
                return new int[]{((Number)this.elementCodec.decode(reader)).intValue()};
            case 1:
                reader.getClass();
                return new long[]{((Number)this.elementCodec.decode(reader)).longValue()};
            default:
                reader.getClass();
                Object token = this.elementCodec.getIdentity();

                final long index = reader.beginMessage();
                while(true) {
                    final int i = reader.readTag();

                    if(i == -1) break;

                    if(i == 1) {
                        token = this.elementCodec.decode(reader);
                    } else {
                        reader.skipField(i);
                    }
                }


                reader.endMessage(index);
                return token;
        }
    }

    @Override
    public void encodeWithTag(final ProtoWriter writer, final int tag, final Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                final int[] ints = (int[])value;
                writer.getClass();
                // Null and empty arrays emit no tag at all, so an absent array and an empty one
                // encode identically.
                if (ints != null && ints.length != 0) {
                    super.encodeWithTag(writer, tag, (Object) ints);
                }
                return;
            }
            case 1: {
                final long[] longs = (long[])value;
                writer.getClass();
                if (longs != null && longs.length != 0) {
                    super.encodeWithTag(writer, tag, (Object) longs);
                }
                return;
            }
            default: {
                super.encodeWithTag(writer, tag, value);
                return;
            }
        }
    }

    @Override
    public void encodeWithTag(final ReverseProtoWriter writer, final int tag, final Object value) throws IOException {
        switch (this.kind) {
            case 0: {
                final int[] ints = (int[])value;
                writer.getClass();
                if (ints != null && ints.length != 0) {
                    super.encodeWithTag(writer, tag, (Object) ints);
                }
                return;
            }
            case 1: {
                final long[] longs = (long[])value;
                writer.getClass();
                if (longs != null && longs.length != 0) {
                    super.encodeWithTag(writer, tag, (Object) longs);
                }
                return;
            }
            default: {
                super.encodeWithTag(writer, tag, value);
                return;
            }
        }
    }


    @Override
    public int encodedSizeWithTag(final int tag, final Object value) {
        switch (this.kind) {
            case 0: {
                final int[] ints = (int[])value;
                // Sizes mirror encodeWithTag and give 0 for null or empty arrays.
                return ints != null && ints.length != 0 ? super.encodedSizeWithTag(tag, (Object) ints) : 0;
            }
            case 1: {
                final long[] longs = (long[])value;
                return longs != null && longs.length != 0 ? super.encodedSizeWithTag(tag, (Object) longs) : 0;
            }
            default: {
                return super.encodedSizeWithTag(tag, value);
            }
        }
    }



    /**
     * Generic erasure turns the cast into a no-op, so the original throwable is thrown as it is;
     * the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {throw (T) t;}

    /**
     * The array-mode constructor picks long[] for kind 1 and int[] otherwise, uses an empty array
     * of that type as the identity, and takes the syntax from the element codec.
     */
    public RepeatedFieldCodec(final ProtoAdapter elementEncoder, final int kind) {super(FieldEncoding.LENGTH_DELIMITED, ReflectionUtil.createKotlinClass(kind == 1 ? long[].class : int[].class), null, elementEncoder.getSyntax(), kind == 1 ? new long[0] : new int[0], 32); this.kind = kind; this.elementCodec = elementEncoder;}

    /**
     * Always sets kind 2, the wrapped single-value mode, and passes the name, encoding, type,
     * syntax and identity through.
     */
    public RepeatedFieldCodec(final String name, final ProtoAdapter elementEncoder, final FieldEncoding encoding, final KotlinClassRef kt, final Syntax descriptor, final Object identity) {super(encoding, kt, name, descriptor, identity, 32); this.elementCodec = elementEncoder; this.kind = 2;}
}
