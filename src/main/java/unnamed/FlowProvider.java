package unnamed;

public interface FlowProvider {

	/** Whether the signed-in user is an internal user, as it changes. */
	default kotlinx.coroutines.flow.Flow<Boolean> getFlow() {
		// Only works on implementations that are DataFlowSource; any other implementer throws
		// ClassCastException.
		return UserPermissionsFlow.isInternalUser(((DataFlowSource) this).dataFlow);
	}
}
