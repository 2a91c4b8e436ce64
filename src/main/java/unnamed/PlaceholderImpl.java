package unnamed;

/**
 * Adds no members; all behaviour comes from NestedScrollCallbacks.
 */
public final class PlaceholderImpl implements NestedScrollCallbacks {
}
