/*
 * Schema for a message made of unknown fields and extensions. Merging, equality, hashing and
 * serialized size all work on the message's unknownFields set. The extension-related methods go
 * through extensionSchema and CastHelper, and newInstance derives a message from defaultInstance.
 */
package unnamed;

public final class ProtoMessageSchema implements ProtoSchema {
    public final UnknownFieldParser unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public ProtoMessageSchema(UnknownFieldParser unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite messageLite) {
        this.unknownFieldSchema = unknownFieldSchema;
        // getClass() throws NullPointerException on a null extension schema, so a missing argument
        // fails at construction.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = messageLite;
    }

    @Override
    public final void merge(Object object, Object object2) {
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, object, object2);
    }

    @Override
    public final void makeImmutable(Object object) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet3 unknownFields = ((ProtoMessage)object).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        CastHelper.castToExtendable(object);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object object) {
        this.extensionSchema.getClass();
        CastHelper.castToExtendable(object);
        throw null;
    }

    @Override
    public final ProtoMessage newInstance() {
        MessageLite instance = this.defaultInstance;
        // When defaultInstance is a ProtoMessage, the new message comes from its createInstance().
        if (instance instanceof ProtoMessage) {
            return ((ProtoMessage)instance).createInstance();
        }
        ProtoMessage message = (ProtoMessage)instance;
        message.getClass();
        return ((ProtoBuilder)message.invokeMethod(MethodType.NEW_BUILDER)).buildMessage();
    }

    @Override
    public final boolean isEqual(ProtoMessage message, ProtoMessage other) {
        this.unknownFieldSchema.getClass();
        // Equality and hashing look only at unknown fields, so two messages match exactly when
        // those sets do.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int computeHashCode(ProtoMessage message) {
        this.unknownFieldSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(ProtoMessage message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet3 unknownFieldSet3 = message.unknownFields;
        int n2 = unknownFieldSet3.memoizedSize;
        // A memoizedSize of -1 means the size is not computed yet. The first call stores the
        // total, and later calls return it directly.
        if (n2 != -1) {
            return n2;
        }
        n2 = 0;
        int n3 = 0;
        while (n3 < unknownFieldSet3.count) {
            // Shifting right by 3 drops the wire type from the tag and leaves the field number;
            // tag 82 gives field 10.
            int n = unknownFieldSet3.tags[n3] >>> 3;
            ByteString byteString = (ByteString)unknownFieldSet3.values[n3];
            // Each entry is sized as a message-set item: two tags for field 1, a tag for field 2
            // with the field number as a uint32, then field 3 holding the bytes.
            n2 += 2 * CodedOutput.tagSize(1) + (CodedOutput.tagSize(2) + CodedOutput.uint32Size(n));
            n2 += CodedOutput.bytesSize(3, byteString);
            ++n3;
        }
        unknownFieldSet3.memoizedSize = n2;
        return n2;
    }

    @Override
    public final void mergeFromReader(Object object, BondHolder messageReader, ExtensionRegistryProvider extensionRegistryProvider) {
        this.unknownFieldSchema.getClass();
        UnknownFieldParser.mutableFieldsOf(object);
        this.extensionSchema.getClass();
        object.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void writeTo(Object object, DelegatingHolder delegatingHolder) {
        this.extensionSchema.getClass();
        CastHelper.castToExtendable(object);
        throw null;
    }
}
