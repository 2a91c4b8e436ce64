/*
 * Adapts a SwitchedLambda into a TextMatcher that runs an action and consumes no text.
 */
package unnamed;

public final class ActionForwarder implements TextMatcher {
    public final SwitchedLambda handler;

    public ActionForwarder(SwitchedLambda handler) {
        this.handler = handler;
    }

    @Override
    public final Object forward(ViewScope context, CharSequence text, int startIndex) {
        this.handler.invoke(context);
        // Returning startIndex unchanged reports a match of zero length.
        return Integer.valueOf(startIndex);
    }
}
