/*
 * Delegates the factory lookup to the first entry in factories that supports a class, and fails
 * when none does.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final RawMessageInfo getFactory(Class cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return factory.getFactory(cls);
            }
        }
        // Reached only when no delegate accepts cls, which includes the case where factories is
        // empty.
        SwitchingCallback.throwUnsupportedWithMessage("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        // Uses the same scan as getFactory.
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
