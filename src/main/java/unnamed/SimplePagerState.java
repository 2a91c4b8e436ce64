/*
 * Pager state whose page count comes from a function held in observable state. A shared StateSaver
 * is built once for all instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SimplePagerState extends PageState {
    public final ValueSettable state;
    public final static StateSaver STATE_FLOW;

    static {
        STATE_FLOW = StateSavers.buildStateFlow(new DispatchingFunction2(11), new RestoreFunction(3));
    }

    public SimplePagerState(int minSize, float weight, Function0 job) {
        super(minSize, weight);
        this.state = androidx.compose.runtime.e.e(job);
    }

    @Override
    public final int getPageCount() {
        // The count is recomputed on each call by invoking the function currently stored in state.
        return ((Number) ((Function0) ((ObservableValue) this.state).getValue()).invoke()).intValue();
    }
}
