/*
 * Supplies a HardwareVersion through a single get call that takes no arguments.
 */
package unnamed;

public interface ValueSource {
    HardwareVersion get();
}
