/*
 * Type that joins ObservedState and ScopeProvider, declaring no members of its own.
 */
package unnamed;

public interface StateObserver extends ObservedState, ScopeProvider {
}
