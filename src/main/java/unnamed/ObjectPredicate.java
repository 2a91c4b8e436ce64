/*
 * A single-method check that takes any object and returns a boolean.
 */
package unnamed;

public interface ObjectPredicate {
    boolean test(final Object obj);
}
