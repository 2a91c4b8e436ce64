/*
 * Declares a single no-argument, no-result callback run through execute.
 */
package unnamed;

public interface Action4 {
    void execute();
}
