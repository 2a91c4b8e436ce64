/*
 * Collects text into the delegate: accept appends each string as a TextEntry, and build wraps the
 * delegate's entries in a BuiltMessage.
 */
package unnamed;

public interface MessageBuilder extends StringCallback {
    ModuleConfig getDelegate();

    MessageBuilder newBuilder();

    @Override
    default void accept(String str) {
        getDelegate().add(new TextEntry(str));
    }

    default BuiltMessage build() {
        return new BuiltMessage(getDelegate().entries);
    }
}
