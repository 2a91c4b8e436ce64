package unnamed;

public interface CallFactory {
    /**
     * Creates a call with the given name and no second argument; factory must also be a
     * FeedbackHelper.
     */
    static FlowOperator createCall(CallFactory factory, String name) {
      return ((FeedbackHelper) factory).newCall(name, null);
   }
}
