/*
 * ConnectionException subtype passing status code, response and message to its superclass.
 */
package unnamed;

public final class ErrorResponseException extends ConnectionException {
    public ErrorResponseException(int code, String response, String message) {
        super(code, response, message);
    }
}
