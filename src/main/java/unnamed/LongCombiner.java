/*
 * Functional contract that folds two long values into a single long.
 */
package unnamed;

public interface LongCombiner {
    long combine(long a, long b);
}
