package unnamed;

/**
 * Flow that completes at once without emitting.
 */
public final class EmptyFlow implements Flow2 {
    public static final EmptyFlow EMPTY = new EmptyFlow();

    @Override // unnamed.Flow2
    public final Object collect(FlowCollector3 flowCollector, Continuation3 continuation) {
        return UnitObject.INSTANCE;
    }
}
