package unnamed;

public final class DataFlowSource implements FlowProvider {
    public final ValueDeliverer dataFlow;

    public DataFlowSource(FirebaseDataSource firebaseDataSource) {
        // Auth states first go through the background task, then the map step; the result is
        // wrapped with a fresh permission set.
        TransformedFlow flow = FlowBuildersKt.transformFlow(FlowBuildersKt.transformFlow(((AuthSession) firebaseDataSource.authProvider).states, new BackgroundSuspendTask(null, firebaseDataSource, 12)), new MapEventLambda(3, null, 4));
        this.dataFlow = new ValueDeliverer(new FlowOperator(new FlowWrapper(flow, 4), 11), new UserPermissions());
    }
}
