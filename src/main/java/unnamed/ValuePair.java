/*
 * Immutable pair of a Mode and an m55 value, both set at construction.
 */
package unnamed;

public final class ValuePair {
    public final Mode mode;
    public final m55 job;

    public ValuePair(Mode mode, m55 job) {
        this.mode = mode;
        this.job = job;
    }
}
