package unnamed;

public final class FContinuation extends ContinuationImpl2 {
    public Object result;
    public int stateBits;
    public final DfuController controller;

    public FContinuation(DfuController dfuController, ContinuationImpl2 continuation) {
        super(continuation);
        this.controller = dfuController;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AccountException {
        this.result = result;
        // Sign bit marks a resumed frame so findDevice continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.controller.findDevice(null, this);
    }
}
