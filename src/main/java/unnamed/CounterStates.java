/*
 * Three shared counters held in static MutableStateFlow fields, each starting at 0, so collectors
 * see every new value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CounterStates {

    public static final MutableStateFlow<Integer> firstCounter = StateFlowKt.MutableStateFlow(0);
    public static final MutableStateFlow<Integer> secondCounter = StateFlowKt.MutableStateFlow(0);
    public static final MutableStateFlow<Integer> thirdCounter = StateFlowKt.MutableStateFlow(0);
}
