/*
 * Exposes coroutine work as ListenableFuture values. startSync, handleInputUri and resolveUri each
 * build a new scope on DispatcherHolder.io, start a suspend lambda there with Coroutines.async and
 * wrap the result with AngleUtils.asFuture. Each lambda receives this handler, so it can reach the
 * repository.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeepLinkHandler {

    public final ContinuationUtils repository;

    public DeepLinkHandler(ContinuationUtils repository) {
        this.repository = repository;
    }

    public ListenableFuture handleRequest(RequestModel model) {
        throw null;
    }

    public ListenableFuture startSync() {
        return AngleUtils.asFuture(Coroutines.async(CoroutineUtils.createScope(DispatcherHolder.io), null, null, new SuspendLambdaRunner(this, null, 4), 3));
    }

    public ListenableFuture handleCallback(CallbackModel model) {
        throw null;
    }

    public ListenableFuture handleInputUri(Uri uri, InputEvent inputEvent) {
        // Null check: a null uri throws NullPointerException here, before any coroutine is
        // started.
        uri.getClass();
        return AngleUtils.asFuture(Coroutines.async(CoroutineUtils.createScope(DispatcherHolder.io), null, null, new BackgroundTaskCoroutine(21, null, this, uri, inputEvent), 3));
    }

    public ListenableFuture resolveUri(Uri uri) {
        // Same null check as in handleInputUri.
        uri.getClass();
        return AngleUtils.asFuture(Coroutines.async(CoroutineUtils.createScope(DispatcherHolder.io), null, null, new ClassifierTimeoutLambda(4, null, this, uri), 3));
    }

    public ListenableFuture handleEvent(EventModel model) {
        throw null;
    }

    public ListenableFuture handleState(StateModel model) {
        throw null;
    }
}
