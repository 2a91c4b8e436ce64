/*
 * ValueProvider that only stores the Repository2 given at construction.
 */
package unnamed;

public final class ValueHolder2 implements ValueProvider {
    public final Repository2 source;

    public ValueHolder2(Repository2 source) {
        this.source = source;
    }
}
