/*
 * Error type carrying only a message, passed straight to ErrorBase.
 */
package unnamed;

public final class MessageError extends ErrorBase {
    public MessageError(String str) {
        super(str);
    }
}
