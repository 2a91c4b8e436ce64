/*
 * Keeps the first Input fixed while current may be replaced.
 */
package unnamed;

public final class InputHolder {
    public final Input initial;
    public Input current;

    public InputHolder(Input initial) {
        this.initial = initial;
        this.current = initial;
    }
}
