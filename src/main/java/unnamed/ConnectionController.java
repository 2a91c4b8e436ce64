/*
 * Tracks a single current connection. onConnect stores the connection, clears the pending session
 * and retry delay, and launches a coroutine in the held scope on the main dispatcher, keeping its
 * job. onDisconnect drops the connection and cancels that job if one exists. The constructor's
 * getClass calls throw NullPointerException for a null factory or event sink.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
public final class ConnectionController implements MapboxViewState {

    public final StateSource connectionFactory;
    public final EventSink eventSink;
    public final ScopedResource scope;
    public Listener2 connection;
    public ScanFilterSpec pendingSession;
    public Double retryDelay;
    public ConnectionJob connectJob;

    public ConnectionController(StateSource connectionFactory, EventSink eventSink, ScopedResource scope) {
        connectionFactory.getClass();
        eventSink.getClass();

        this.connectionFactory = connectionFactory;
        this.eventSink = eventSink;
        this.scope = scope;
    }

    @Override
    public void onConnect(Listener2 connection) {
        this.connection = connection;
        // A new connection starts clean, so session and retry data from an earlier connection do
        // not carry over.
        this.pendingSession = null;
        this.retryDelay = null;
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        MainDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
        ScopedResource scope = this.scope;
        ClassifierTimeoutLambda block = new ClassifierTimeoutLambda(this, null, 2);
        ConnectionJob job = AnnotationPredicate.launch(CoroutineUtils.plus(scope, mainDispatcher), null, block);
        // Each onConnect overwrites this, so only the most recent job can be cancelled by
        // onDisconnect.
        this.connectJob = job;
    }

    @Override
    public void onDisconnect(Listener2 connection) {
        this.connection = null;
        ChannelHandle connectionJob = this.connectJob;
        // Null until onConnect has run at least once.
        if (connectionJob != null) {
            connectionJob.cancel(null);
        }
    }
}
