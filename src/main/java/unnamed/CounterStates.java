package unnamed;

public abstract class CounterStates {

    /**
     * Three independent counters, each starting at zero.
     */
    public static final FlowSource17 firstCounter = ExceptionMapper.create(0);
    public static final FlowSource17 secondCounter = ExceptionMapper.create(0);
    public static final FlowSource17 thirdCounter = ExceptionMapper.create(0);
}
