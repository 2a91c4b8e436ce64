/*
 * Builder whose label and unit setters call copyOnWrite before writing to the wrapped
 * TextSetterMessage instance.
 */
package unnamed;

public final class TextSetterBuilder extends MessageBuilderBase implements MessageAccessor {
    public final void setLabel(String str) {
        copyOnWrite();
        ((TextSetterMessage) this.instance).setLabel(str);
    }

    public final void setUnit(String str) {
        copyOnWrite();
        ((TextSetterMessage) this.instance).setUnit(str);
    }

    public TextSetterBuilder(MessageBase messageBase) {
        super(messageBase);
    }
}
