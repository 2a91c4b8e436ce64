/*
 * A plain object whose string form is always the fixed text Failed.
 */
package unnamed;

public class ScanFailure {

    @Override
    public String toString() {
        return "Failed";
    }
}
