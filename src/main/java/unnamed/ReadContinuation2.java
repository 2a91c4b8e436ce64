/*
 * Continuation used to resume ChannelReader.readFrom: it saves the resume value, sets label's sign
 * bit, and calls readFrom again with itself.
 */
package unnamed;

public final class ReadContinuation2 extends vy1 {

    public final ChannelReader owner;
    public Object result;
    public int label;
    public AbstractJob lock;

    public ReadContinuation2(ChannelReader scarlet, h90 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = scarlet;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFrom(0L, null, this);
    }
}
