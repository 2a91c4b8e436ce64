/*
 * An IOException subclass whose constructors build messages in a few fixed shapes: a file path
 * with an optional second path and a reason, a fixed out-of-space text for flat byte array writes
 * that wraps an IndexOutOfBoundsException, or a message with an appended status code.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class CodedOutputException extends IOException {

    public CodedOutputException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    /**
     * Produces "a -> b: reason" when file2 is given, else "a: reason"; file must be non-null
     * because its toString seeds the builder.
     */
    private static String buildMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        sb.append(": ".concat(str));
        return sb.toString();
    }

    public CodedOutputException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public CodedOutputException(ExceptionSource source, String str) {
        super(str, null);
    }

    public CodedOutputException(Throwable th) {
        // A null cause gives a null message rather than throwing.
        super(th != null ? th.getMessage() : null, th);
    }

    public CodedOutputException(String str, int i, IOException iOException) {
        super(str + ", status code: " + i, iOException);
    }

    public CodedOutputException(String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(str), indexOutOfBoundsException);
    }

    public CodedOutputException(String str) {
        super(str);
    }

    public CodedOutputException(String str, Throwable th) {
        super(str, th);
    }
}
