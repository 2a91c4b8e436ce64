/*
 * Handles each message by appending it to its ModuleConfig. newBuilder returns a separate builder
 * over a new ModuleConfig(1) instead of sharing this one's config.
 */
package unnamed;

public final class ModuleBuilder implements MessageBuilder, CallbackHandler {

    public final ModuleConfig node;

    public ModuleBuilder(ModuleConfig node) {
        this.node = node;
    }

    @Override
    public void handle(Message message) {
        this.node.append(message);
    }

    @Override
    public MessageBuilder newBuilder() {
        return new ModuleBuilder(new ModuleConfig(1));
    }

    @Override
    public ModuleConfig getDelegate() {
        return this.node;
    }
}
