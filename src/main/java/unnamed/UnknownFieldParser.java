/*
 * Reads one unknown protobuf field and adds it to an UnknownFieldSet3 under its tag. The kind of
 * value read follows the standard wire types. Groups are read by recursing until their end-group
 * tag, giving nested sets. getOrCreateUnknownFields gives a builder its own mutable set in place
 * of the shared EMPTY instance.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldParser {
    public static UnknownFieldSet3 getOrCreateUnknownFields(Object builder) {
        LiteMessage tmpBuilder = (LiteMessage) builder;
        UnknownFieldSet3 unknownFields = tmpBuilder.unknownFields;
        // The shared EMPTY set is never written to; the first write swaps in a fresh mutable set
        // with room for 8 entries.
        if (unknownFields == UnknownFieldSet3.EMPTY) {
            unknownFields = new UnknownFieldSet3(0, new int[8], new Object[8], true);
            tmpBuilder.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(int recursionDepth, BondHolder bondHolder, Object unknownFields) throws IOException {
        int tag = bondHolder.tag;
        ContentBase2 contentBase2 = (ContentBase2) bondHolder.input;
        // The low three bits of the tag are the wire type and the rest is the field number; tag 26
        // means field 3 with type 2, which is length-delimited.
        int wireType = tag & 7;
        int fieldNumber = tag >>> 3;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType == 3) {
                        UnknownFieldSet3 subFieldSet = new UnknownFieldSet3(0, new int[8], new Object[8], true);
                        // Example: field 3 expects end-group tag 28.
                        int endGroupTag = (fieldNumber << 3) | 4;
                        int currentDepth = recursionDepth + 1;
                        // Nesting 100 levels deep or more is rejected before any group content is
                        // read.
                        if (currentDepth >= 100) {
                            throw new ErrorCodes("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        }
                        // The loop stops at end of input (MAX_VALUE) or when a nested call returns
                        // false at an end-group tag.
                        while (bondHolder.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(currentDepth, bondHolder, subFieldSet)) {
                        }
                        int childTag = bondHolder.tag;
                        // The tag that stopped the loop must be this group's end tag; reaching end
                        // of input fails here too.
                        if (endGroupTag != childTag) {
                            throw new ErrorCodes("Protocol message end-group tag did not match expected tag.");
                        }
                        // The finished nested set is made immutable before it is stored.
                        if (subFieldSet.mutable) {
                            subFieldSet.mutable = false;
                        }
                        ((UnknownFieldSet3) unknownFields).addField((fieldNumber << 3) | 3, subFieldSet);
                        return true;
                    }
                    if (wireType != 4) {
                        if (wireType == 5) {
                            bondHolder.requireWireType(5);
                            int val = contentBase2.readFixed32();
                            ((UnknownFieldSet3) unknownFields).addField((fieldNumber << 3) | 5, Integer.valueOf(val));
                            return true;
                        }
                        // Wire types 6 and 7 are invalid.
                        throw ErrorCodes.invalidWireType();
                    }
                    // Type 4 stores nothing and returns false, which ends the caller's group loop.
                    return false;
                }
                ByteString byteString = bondHolder.readBytes();
                ((UnknownFieldSet3) unknownFields).addField((fieldNumber << 3) | 2, byteString);
                return true;
            }
            bondHolder.requireWireType(1);
            long val2 = contentBase2.readFixed64();
            ((UnknownFieldSet3) unknownFields).addField((fieldNumber << 3) | 1, Long.valueOf(val2));
            return true;
        }
        // Type 0 is a varint, stored as a Long under the tag with the type bits zero.
        bondHolder.requireWireType(0);
        long val3 = contentBase2.readVarint64();
        ((UnknownFieldSet3) unknownFields).addField(fieldNumber << 3, Long.valueOf(val3));
        return true;
    }
}
