/*
 * Builder over an EventMessage: each setter calls copyOnWrite first and then casts the instance to
 * EventMessage to set the timestamp, name or payload.
 */
package unnamed;

public final class RequestBuilder extends MessageBuilderBase implements MessageView {
    public RequestBuilder(MessageBase builderParent) {
        super(builderParent);
    }

    public final void setTimestamp(EventTime value) {
        copyOnWrite();
        ((EventMessage) instance).setTimestamp(value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ((EventMessage) instance).setName(value);
    }

    public final void setPayload(BytePayload value) {
        copyOnWrite();
        ((EventMessage) instance).setPayload(value);
    }
}
