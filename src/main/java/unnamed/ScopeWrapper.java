/*
 * Adapter exposing one ModuleConfig through several interfaces. handle and onDispatch both
 * register the entry in the held config. newBuilder starts a fresh wrapper over a new
 * ModuleConfig(1) rather than sharing this one.
 */
package unnamed;

public final class ScopeWrapper implements MessageBuilder, DispatchTarget, CallbackHandler, CombinedStage, ViewStateEmitter {
    public final ModuleConfig holder;

    public ScopeWrapper(ModuleConfig holder) {
        this.holder = holder;
    }

    @Override
    public final ModuleConfig getDelegate() {
        return this.holder;
    }

    @Override
    public final void handle(ConfigEntry entry) {
        this.holder.register(entry);
    }

    @Override
    public final void onDispatch(ConfigEntry entry) {
        this.holder.register(entry);
    }

    @Override
    public final MessageBuilder newBuilder() {
        return new ScopeWrapper(new ModuleConfig(1));
    }
}
