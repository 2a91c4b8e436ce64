/*
 * Checked exception carrying one ExportError; its message is built from the error's name, and
 * equality and hashing depend on that error alone.
 */
package unnamed;

public final class GpxExportException extends Exception {
    public final ExportError type;

    public GpxExportException(ExportError type) {
        // A null type fails fast with a NullPointerException as the message is built.
        super("GPX export error: " + type.name());
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpxExportException)) {
            return false;
        }
        GpxExportException other = (GpxExportException) o;
        // Only type is compared, by reference, so two instances with the same error are equal
        // whatever their stack traces or causes.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // Hashing only type keeps hashCode consistent with equals.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "GpxExportError(type=" + type + ")";
    }
}
