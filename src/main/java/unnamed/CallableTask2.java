/*
 * Adapts a ValueCallable into a StringSource: fetchValue casts the callable's result to String,
 * and on any exception it logs the error and returns null.
 */
package unnamed;

public final class CallableTask2 extends StringSource {
    public final ValueCallable callable;

    public CallableTask2(ValueCallable valueCallable) {
        super(1, null, null, false);
        this.callable = valueCallable;
    }

    @Override // unnamed.StringSource
    public final String fetchValue() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
