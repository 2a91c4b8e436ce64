package unnamed;

/**
 * Single shared instance; there is only one empty state.
 */
public final class SharedEmptyState extends SealedState {
    public static final SharedEmptyState INSTANCE = new SharedEmptyState();
}
