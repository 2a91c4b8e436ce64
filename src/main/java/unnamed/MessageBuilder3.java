/*
 * Builder that sets the label and value of the wrapped Message, calling copyOnWrite before each
 * setter touches the instance.
 */
package unnamed;

public final class MessageBuilder3 extends GeneratedBuilder implements MessageOrBuilder {
    public final void setLabel(String label) {
        copyOnWrite();
        ((Message) this.instance).setLabel(label);
    }

    public final void setValue(MessageValue value) {
        copyOnWrite();
        ((Message) this.instance).setValue(value);
    }

    public MessageBuilder3(BuilderParent builderParent) {
        super(builderParent);
    }
}
