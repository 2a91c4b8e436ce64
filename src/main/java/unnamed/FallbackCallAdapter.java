/*
 * Adds nothing to CallAdapterBase beyond making it a concrete final class.
 */
package unnamed;

public final class FallbackCallAdapter extends CallAdapterBase {
}
