/*
 * Produces a long on demand by asking the ChannelState to resolve the fixed flag. Every getValue
 * call resolves again; nothing is cached.
 */
package unnamed;

public final class FlagLongSupplier implements LongSource {
    public final ChannelState source;
    public final boolean flag;

    public FlagLongSupplier(ChannelState source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final long getValue() {
        return this.source.resolve(this.flag);
    }
}
