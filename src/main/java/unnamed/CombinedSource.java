/*
 * Joins a value provider and an error flow into one type that adds no members of its own.
 */
package unnamed;

public interface CombinedSource extends ValueProvider, ErrorFlow {
}
