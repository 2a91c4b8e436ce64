package unnamed;

public final class DataFlowSource implements FlowProvider {
    public final kotlinx.coroutines.flow.StateFlow<UserPermissions> dataFlow;

    public DataFlowSource(FirebaseDataSource firebaseDataSource) {
        // Auth states lead to the user's permissions node, whose values are parsed; the result
        // starts from a fresh permission set.
        this.dataFlow = UserPermissionsFlow.userPermissions(firebaseDataSource);
    }
}
