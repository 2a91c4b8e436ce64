/*
 * Passes each action event to the handler callback and then marks the event complete, so the
 * handler must be set before the first event arrives.
 */
package unnamed;

public final class ActionHandler4 extends AbstractFlowBase implements ActionEventConsumer {
    public Callback3 handler;

    @Override
    public final void handleEvent(final ActionEvent event) {
        handler.invoke(event);
        event.complete();
    }
}
