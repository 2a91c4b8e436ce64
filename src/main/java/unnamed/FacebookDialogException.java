/*
 * Exception that carries an error code and a URL alongside its message. Its toString prints the
 * code, the message and the URL inside braces.
 */
package unnamed;

public final class FacebookDialogException extends ErrorReportingException {
    public final String url;
    public final int errorCode;

    public FacebookDialogException(String message, int errorCode, String url) {
        super(message);
        this.errorCode = errorCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        // For code 3, the output begins "{FacebookDialogException: errorCode: 3, message: ",
        // followed by the message and the URL part.
        StringBuilder append = new StringBuilder().append("{FacebookDialogException: ").append("errorCode: ").append(this.errorCode).append(", ").append("message: ").append(super.getMessage()).append(", ").append("url: ");
        return ConcatHelpers.appendAndBuild(append, this.url, "}");
    }
}
