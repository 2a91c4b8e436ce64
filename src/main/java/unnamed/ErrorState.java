/*
 * Export result carrying one ExportError. Two instances are equal only when they hold the
 * identical error object, and hashCode delegates to that error.
 */
package unnamed;

public final class ErrorState implements ExportResult {
    public final ExportError error;

    public ErrorState(ExportError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return this.error == ((ErrorState) other).error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // For an error whose toString is X, this prints Error(error=X).
        return "Error(error=" + this.error + ")";
    }
}
