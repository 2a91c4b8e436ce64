/*
 * Supplies message info for protobuf-lite message classes. Variant 0, the DEFAULT instance,
 * handles GeneratedMessageLite subclasses. Any other variant claims no classes and throws if asked
 * anyway, so callers that check hasAdapter first never reach that throw.
 */
package unnamed;

public final class MessageInfoFactory implements TypeAdapterProvider {
    public static final MessageInfoFactory DEFAULT = new MessageInfoFactory(0);
    public final int variant;

    public MessageInfoFactory(int i) {
        this.variant = i;
    }

    @Override
    public final MessageInfo getAdapter(Class cls) {
        switch (this.variant) {
            case 0:
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    try {
                        // The info comes from the class's default instance; a failure is rethrown
                        // as a runtime error that names the class.
                        return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
                    } catch (Exception e) {
                        ModeFunction.throwRuntimeWithCause("Unable to get message info for ".concat(cls.getName()), e);
                        return null;
                    }
                }
                // A class outside GeneratedMessageLite is warned about and gets null.
                ErrorReporter.warn("Unsupported message type: ".concat(cls.getName()));
                return null;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasAdapter(Class cls) {
        switch (this.variant) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
