package unnamed;

public interface FlowProvider {

	default xt3 getFlow() {
		// Only works on implementations that are DataFlowSource; any other implementer throws
		// ClassCastException.
		en9 flowBuilder = (en9) ((DataFlowSource) this).dataFlow.e;
		return q17.q(new sn0(flowBuilder, 9));
	}
}
