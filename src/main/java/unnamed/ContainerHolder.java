/*
 * Passes each event straight to the held ModuleConfig. newBuilder wraps a fresh ModuleConfig(1)
 * rather than sharing this holder's processor.
 */
package unnamed;

public final class ContainerHolder implements MessageBuilder, EventHandler {
    public final ModuleConfig processor;

    public ContainerHolder(ModuleConfig processor) {
        this.processor = processor;
    }

    @Override
    public final void handleEvent(FormatStructureWrapper event) {
        this.processor.process(event);
    }

    @Override
    public final ModuleConfig getDelegate() {
        return this.processor;
    }

    @Override
    public final MessageBuilder newBuilder() {
        return new ContainerHolder(new ModuleConfig(1));
    }
}
