/*
 * Runs one of many small deferred actions, chosen by taskId when run() is called, against two
 * stored objects: target, usually the receiver, and payload, usually the argument. Each
 * constructor either fixes the taskId or takes it as given. run() casts payload and target to the
 * types its case expects, so a wrong pairing fails with a ClassCastException only at run time. The
 * cases cover connection-failure resolution, action menu popups, activity lifecycle hooks, list
 * diff dispatch, queue hand-off, DNS resolution, event firing and draw listener teardown. Each
 * case returns or throws after its own work, and any taskId outside 0 to 28 runs the draw listener
 * teardown.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.core.view.EventRaiser;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch that run() takes. Two constructors fix it to 27 or 11, and the other two
     * take it from the caller.
     */
    public final int taskId;
    public final Object payload;
    public final Object target;

    /**
     * Builds the DNS resolution task (case 27). The resolver becomes target and the listener
     * becomes payload, after savedListener is passed with its name to a not-null check.
     */
    public TaskRunnable(Resolver resolver, DurationFactory savedListener) {
        this.taskId = 27;
        Object obj = resolver;
        this.target = obj;
        CoroutineExceptionHandler.requireNotNull(savedListener, "savedListener");
        this.payload = savedListener;
    }

    /**
     * Builds the bounds task (case 11). The helper is not stored, and run() later applies rect to
     * view through ViewBoundsHelper.
     */
    public TaskRunnable(ViewBoundsHelper helper, View view, Rect rect) {
        this.taskId = 11;
        this.payload = view;
        this.target = rect;
    }

    /**
     * Stores payload and target in the order given. The boolean only selects this overload and is
     * otherwise ignored.
     */
    public TaskRunnable(int taskId, Object payload, Object target, boolean unused) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * This form reverses the roles: the second argument becomes target and the third becomes
     * payload, the opposite of the four-argument form, so callers pass the receiver first.
     */
    public TaskRunnable(int taskId, Object payload, Object target) {
        this.taskId = taskId;
        this.target = payload;
        this.payload = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Acts only while the fragment is started; otherwise the request is dropped with
                // no callback.
                ConnectionFragment connectionFragment = (ConnectionFragment) this.target;
                if (connectionFragment.started) {
                    ConnectionRequest connectionRequest = (ConnectionRequest) this.payload;
                    ConnectionResult connectionResult = connectionRequest.result;
                    // A non-zero result code with a pending intent is resolved by launching
                    // GoogleApiActivity for a result with request code 1. The pending intent, the
                    // failing client id and notify_manager set to false go in as extras.
                    if (connectionResult.b != 0 && connectionResult.c != null) {
                        LifecycleHelper lifecycleHelper = connectionFragment.mLifecycleFragment;
                        Activity activity = connectionFragment.getActivity();
                        PendingIntent pendingIntent = connectionResult.c;
                        ColorConverter.requireNonNull(pendingIntent);
                        int clientId = connectionRequest.clientId;
                        int ignored = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        lifecycleHelper.startActivityForResult(intent, 1);
                        return;
                    } else if (connectionFragment.availability.getErrorResolutionIntent(connectionFragment.getActivity(), connectionResult.b, null) != null) {
                        connectionFragment.availability.zab(connectionFragment.getActivity(), connectionFragment.mLifecycleFragment, connectionResult.b, 2, connectionFragment);
                        return;
                    } else if (connectionResult.b == 18) {
                        Dialog dialog = connectionFragment.availability.zaf(connectionFragment.getActivity(), connectionFragment);
                        connectionFragment.availability.zag(connectionFragment.getActivity().getApplicationContext(), new DialogDismissListener(this, dialog));
                        return;
                    } else {
                        // This is the last route, taken when none of the above applies: it clears
                        // the pending resolution and then reports the error.
                        int failingClientId = connectionRequest.clientId;
                        connectionFragment.pendingResolution.set(null);
                        connectionFragment.onError(connectionResult, failingClientId);
                        return;
                    }
                }
                return;
            case 1:
                ActionMenuPopup actionMenuPopup = (ActionMenuPopup) this.payload;
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
                MenuBuilder menuBuilder = presenter.c;
                // The menu callback is notified only when both the menu and its callback exist.
                if (!(menuBuilder == null || menuBuilder.callback == null)) {
                    menuBuilder.callback.onModeChanged(menuBuilder);
                }
                View view = (View) presenter.u;
                // The popup is shown only while the presenter's view is attached to a window, that
                // is, has a non-null token. A popup that is already showing is only recorded in G,
                // and one without an anchor is neither shown nor recorded.
                if (!(view == null || view.getWindowToken() == null)) {
                    if (!actionMenuPopup.isShowing()) {
                        if (actionMenuPopup.anchorView != null) {
                            actionMenuPopup.showAt(0, 0, false, false);
                            presenter.G = actionMenuPopup;
                        }
                    } else {
                        presenter.G = actionMenuPopup;
                    }
                }
                presenter.I = null;
                return;
            case 2:
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) this.payload;
                activityCallbacks.activity = this.target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            case 4:
                // Target is the activity being recreated and payload is the activity thread. Both
                // are passed to a reflective stop call with false, plus a reason string for the
                // three-argument method.
                Object recreatingActivity = this.target;
                Object activityThread = this.payload;
                try {
                    // Uses the three-argument stop method when it was found, and the two-argument
                    // fallback otherwise.
                    if (ActivityRecreator.performStopMethod != null) {
                        ActivityRecreator.performStopMethod.invoke(activityThread, recreatingActivity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopMethodFallback.invoke(activityThread, recreatingActivity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and other messages are
                    // swallowed, and any other Throwable is logged and ignored.
                    if (e.getClass() != RuntimeException.class) {
                        return;
                    }
                    if (e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
                return;
            case 5:
                ((ConnectivityHolder) this.target).connectivityManager.unregisterNetworkCallback((NetworkCallbackListener) this.payload);
                return;
            case 6:
                ((ConnectivityHolder) this.target).context.unregisterReceiver((NetworkChangeReceiver) this.payload);
                return;
            case 7:
                // Throws on the running thread, with payload as the message and target as the
                // cause.
                throw new RuntimeException((String) this.payload, (Throwable) this.target);
            case 8:
                DiffArgs diffArgs = (DiffArgs) this.target;
                DiffResult diffResult = (DiffResult) diffArgs.result;
                // Applies a computed diff only if its version still matches. A stale result is
                // dropped without swapping the lists or running the callback.
                if (diffResult.version == diffArgs.version) {
                    List newList = (List) diffArgs.newList;
                    DiffSnapshot diffSnapshot = (DiffSnapshot) this.payload;
                    Runnable callback = (Runnable) diffArgs.callback;
                    List previousList = diffResult.readOnlyList;
                    // Swaps in the new list before dispatching, keeping the previous read-only
                    // list so applyUpdates can be given it.
                    diffResult.mutableList = newList;
                    diffResult.readOnlyList = Collections.unmodifiableList(newList);
                    TypedHolder typedHolder = diffResult.holder;
                    int[] oldFlags = diffSnapshot.oldFlags;
                    ArrayList items = diffSnapshot.items;
                    int currentListSize = diffSnapshot.oldSize;
                    DelegatingHolder delegatingHolder = diffSnapshot.adapter;
                    // Update events go through a BatchingCallback, which merges adjacent events of
                    // the same type and sends them out on dispatchPending.
                    BatchingCallback batchingCallback = new BatchingCallback(typedHolder);
                    // Holds moves whose other end has not yet been reached by the walk.
                    ArrayDeque pendingMoves = new ArrayDeque();
                    int posNew = diffSnapshot.newSize;
                    int posOld = currentListSize;
                    // Walks the matched diagonals from last to first, so that each event is
                    // dispatched before any event at a lower index. posOld and posNew mark where
                    // the unmatched gap after the current diagonal ends.
                    for (int index = items.size() - 1; index >= 0; index--) {
                        IndexedItem indexedItem = (IndexedItem) items.get(index);
                        int startOld = indexedItem.oldPos;
                        int count = indexedItem.count;
                        int endOld = startOld + count;
                        int startNew = indexedItem.newPos;
                        int endNew = startNew + count;
                        // Old items between this diagonal's end and posOld left their place: they
                        // were removed, or moved when flags & 12 is non-zero.
                        while (posOld > endOld) {
                            posOld--;
                            int flags = oldFlags[posOld];
                            if ((flags & 12) != 0) {
                                // The upper bits of the flags give the matched position in the
                                // other list.
                                int matchedPos = flags >> 4;
                                PendingMove findMatch = DiffSnapshot.findMatch(pendingMoves, matchedPos, false);
                                if (findMatch != null) {
                                    // A pending move stores its position counted from the end of
                                    // the current list and is converted back as size minus stored
                                    // value minus 1. For example, currentListSize 10 with a stored
                                    // value of 2 gives index 7.
                                    int movedTo = (currentListSize - findMatch.currentPosition) - 1;
                                    batchingCallback.moved(posOld, movedTo);
                                    // Flag bit 4 marks a move whose contents also changed, so a
                                    // change event with its payload follows at the destination.
                                    if ((flags & 4) != 0) {
                                        batchingCallback.changed(movedTo, 1, delegatingHolder.getChangePayload2(posOld, matchedPos));
                                    }
                                } else {
                                    // The destination is not reached yet, so the move is
                                    // remembered with its position counted from the end until the
                                    // new-list walk matches it.
                                    pendingMoves.add(new PendingMove(posOld, (currentListSize - posOld) - 1, true));
                                }
                            } else {
                                // single removal, merged into the pending removal batch when adjacent
                                int lastPosition;
                                // Merges when the last batched event is a removal at posOld or
                                // posOld + 1. For example, a pending removal at 5 absorbs a
                                // removal at 4, so the count grows and the start moves to 4.
                                if (batchingCallback.lastEventType == 2 && (lastPosition = batchingCallback.lastEventPosition) >= posOld && lastPosition <= posOld + 1) {
                                    batchingCallback.lastEventCount++;
                                    batchingCallback.lastEventPosition = posOld;
                                } else {
                                    batchingCallback.dispatchPending();
                                    batchingCallback.lastEventPosition = posOld;
                                    batchingCallback.lastEventCount = 1;
                                    batchingCallback.lastEventType = 2;
                                }
                                // Only removals shrink the size used for end-relative positions;
                                // moves leave it unchanged.
                                currentListSize--;
                            }
                        }
                        // New items between this diagonal's end and posNew are inserted at posOld,
                        // or arrive from a move when flags & 12 is set.
                        while (posNew > endNew) {
                            posNew--;
                            int flags = diffSnapshot.newFlags[posNew];
                            if ((flags & 12) != 0) {
                                int matchedPos = flags >> 4;
                                PendingMove findMatch2 = DiffSnapshot.findMatch(pendingMoves, matchedPos, true);
                                if (findMatch2 == null) {
                                    // Its old position has not been reached yet, so it waits in
                                    // pendingMoves until the old-list walk finds it.
                                    pendingMoves.add(new PendingMove(posNew, currentListSize - posOld, false));
                                } else {
                                    // Moves the item recorded earlier to posOld, converting its
                                    // stored end-relative position back to an index.
                                    batchingCallback.moved((currentListSize - findMatch2.currentPosition) - 1, posOld);
                                    if ((flags & 4) != 0) {
                                        batchingCallback.changed(posOld, 1, delegatingHolder.getChangePayload2(matchedPos, posNew));
                                    }
                                }
                            } else {
                                // single insertion, merged into the pending insertion batch when adjacent
                                if (batchingCallback.lastEventType == 1
                                        && posOld >= batchingCallback.lastEventPosition
                                        && posOld <= batchingCallback.lastEventPosition + batchingCallback.lastEventCount) {
                                    // Merges when posOld falls inside or right after the pending
                                    // insertion range. For example, a pending insertion at 3 with
                                    // count 2 absorbs posOld 4, giving count 3 starting at 3.
                                    batchingCallback.lastEventCount++;
                                    batchingCallback.lastEventPosition = Math.min(posOld, batchingCallback.lastEventPosition);
                                } else {
                                    batchingCallback.dispatchPending();
                                    batchingCallback.lastEventPosition = posOld;
                                    batchingCallback.lastEventCount = 1;
                                    batchingCallback.lastEventType = 1;
                                }
                                // An insertion grows the current list size used for end-relative
                                // positions.
                                currentListSize++;
                            }
                        }
                        int oldPos = startOld;
                        int newPos = startNew;
                        // Items on the diagonal stay in place, and only those whose low four flag
                        // bits equal 2 get a change event.
                        for (int i = 0; i < count; i++) {
                            if ((oldFlags[oldPos] & 15) == 2) {
                                batchingCallback.changed(oldPos, 1, delegatingHolder.getChangePayload2(oldPos, newPos));
                            }
                            oldPos++;
                            newPos++;
                        }
                        // The gaps of the next, earlier diagonal end where this one starts.
                        posOld = startOld;
                        posNew = startNew;
                    }
                    // Flushes the last batched event before applyUpdates runs the callback.
                    batchingCallback.dispatchPending();
                    diffResult.applyUpdates(previousList, callback);
                    return;
                }
                return;
            case 9:
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ((MessageQueueHolder) this.target).queue.put((QueuedMessage) this.payload);
                } catch (InterruptedException unused) {
                    // An interrupted put drops the message and restores the thread's interrupt
                    // flag for callers further up.
                    Thread.currentThread().interrupt();
                }
                return;
            case 10:
                GenericHolder holder = (GenericHolder) this.payload;
                Typeface typeface = (Typeface) this.target;
                CoroutineHelper textHelper = (CoroutineHelper) holder.helper;
                // Does nothing when the holder has no helper.
                if (textHelper != null) {
                    textHelper.setTypeface(typeface);
                    return;
                }
                return;
            case 11:
                View boundsView = (View) this.payload;
                ViewBoundsHelper.applyContentRect((Rect) this.target, boundsView);
                return;
            case 12:
                ((TransitionSetImpl) this.payload).complete();
                if (androidx.fragment.app.s.I(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((androidx.fragment.app.y) this.target) + "has completed");
                    return;
                }
                return;
            // Reports the text collected in payload as a DEFAULT error with the flag set to true.
            case 13:
                ((ErrorHandler) this.target).handle(ErrorBuilder.DEFAULT.withMessage(((StringBuilder) this.payload).toString()), true);
                return;
            case 14:
                ((ErrorHandler) this.target).logger.log(((ErrorBuilder) this.payload).tag, ((ErrorBuilder) this.payload).message);
                return;
            case 15:
                ((ErrorHandler) this.target).logger.record(this.payload);
                return;
            case 16:
                ((SubchannelHolder) this.target).transport.handleState((SubchannelState) this.payload);
                return;
            case 17:
                ((SubchannelHolder) this.target).transport.handleRequest(this.payload);
                return;
            case 18:
                // Only checks, through checkArgumentMessage, that the channel's shutdown flag is
                // set.
                CoroutineExceptionHandler.checkArgumentMessage(((ChannelExecutor) ((ShutdownHolder) this.target).holder.channel).shutdownFlag.get(), "Channel must have been shut down");
                return;
            // Cases 19 to 23 pass payload to the matching method of the receiver's handler.
            case 19:
                ((ReceiverHolder) this.target).handler.handleFileStore((FileStore) this.payload);
                return;
            case 20:
                ((ReceiverHolder) this.target).handler.handlePeerUpdate((PeerUpdate) this.payload);
                return;
            case 21:
                ((ReceiverHolder) this.target).handler.handlePeerRemoval((PeerRemoval) this.payload);
                return;
            case 22:
                ((ReceiverHolder) this.target).handler.handleConnectionUpdate((ConnectionUpdate) this.payload);
                return;
            case 23:
                ((ReceiverHolder) this.target).handler.handleError((ErrorBuilder) this.payload);
                return;
            case 24:
                ((ConnectivityTracker) ((ConnectivityTrackerHolder) this.target).target).handleConnectivity((ConnectivityEvent) this.payload);
                return;
            case 25:
                ((ConnectivityTracker) ((ConnectivityTrackerHolder) this.target).target).handleState((SubchannelState) this.payload);
                return;
            case 26:
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkTracker.TAG;
                WorkSpec workSpec = (WorkSpec) this.payload;
                // Logs the work id at debug level before handing the spec to the scheduler.
                logger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedWorkTracker) this.target).scheduler.schedule(workSpec);
                return;
            case 27:
                DurationFactory listener = (DurationFactory) this.payload;
                Resolver resolver = (Resolver) this.target;
                String host = resolver.host;
                SerializingExecutor serializingExecutor = resolver.executor;
                Logger logger2 = Resolver.logger;
                Level level = Level.FINER;
                // The FINER level check avoids building the log string when it would be discarded.
                if (logger2.isLoggable(level)) {
                    logger2.finer("Attempting DNS resolution of " + host);
                }
                SearchDataRegistry resolved = null;
                try {
                    // An unresolved socket address lets the proxy detector decide without a DNS
                    // lookup.
                    InetSocketAddress address = InetSocketAddress.createUnresolved(host, resolver.port);
                    ProxyCandidate candidate = resolver.proxyDetector.proxyFor(address);
                    EagConfig proxyAddress = candidate != null ? new EagConfig(candidate) : null;
                    List addresses = Collections.emptyList();
                    ProxyOptions internal = ProxyOptions.DEFAULT;
                    ProxyInfo proxyInfo = null;
                    // With a proxy, its address is the only entry and no DNS resolution runs, so
                    // resolved stays null and the finished task reports false.
                    if (proxyAddress != null) {
                        if (logger2.isLoggable(level)) {
                            logger2.finer("Using proxy address " + proxyAddress);
                        }
                        addresses = Collections.singletonList(proxyAddress);
                    } else {
                        // In a direct resolution, a reported error fails the listener and returns
                        // early, but the finally block still posts the finished task.
                        resolved = resolver.resolveAddresses();
                        ErrorBuilder errorBuilder = (ErrorBuilder) resolved.error;
                        if (errorBuilder != null) {
                            listener.fail(errorBuilder);
                            return;
                        }
                        List list = (List) resolved.addresses;
                        // A null address list or null proxy info from resolution falls back to the
                        // empty list or null.
                        if (list != null) {
                            addresses = list;
                        }
                        ProxyInfo proxyInfo2 = (ProxyInfo) resolved.proxy;
                        if (proxyInfo2 != null) {
                            proxyInfo = proxyInfo2;
                        }
                    }
                    // internal is always ProxyOptions.DEFAULT here.
                    listener.succeed(new ResolutionResult(addresses, internal, proxyInfo));
                } catch (IOException e2) {
                    // An IOException from the try block becomes an UNAVAILABLE failure that names
                    // the host and carries the exception as its cause.
                    listener.fail(ErrorBuilder.UNAVAILABLE.withMessage("Unable to resolve host " + host).withCause(e2));
                } finally {
                    // reports whether a direct resolution finished without an error
                    serializingExecutor.execute(new ResolutionFinishedTask(this, resolved != null && resolved.error == null, 0));
                }
                return;
            case 28:
                EventRaiser raiser = (EventRaiser) this.target;
                // Fires the events in list order on the running thread, logging each one first
                // only when debug logging is on.
                for (Event event : (ArrayList<Event>) this.payload) {
                    if (raiser.logger.logsDebug()) {
                        raiser.logger.debug("Raising " + event.toString());
                    }
                    event.fire();
                }
                return;
            default:
                // Reached for every taskId other than 0 to 28. It marks the tracker initialized,
                // flags the state ready, detaches payload as an on-draw listener from target's
                // view and clears the state's entries.
                TrackerHolder tracker = TrackerHolder.getInstance();
                ComposerUpdater.flush();
                tracker.initialized.set(true);
                ((DrawListener) this.target).state.ready = true;
                ((DrawListener) this.target).view.getViewTreeObserver().removeOnDrawListener((DrawListener) this.payload);
                ((DrawListener) this.target).state.entries.clear();
                return;
        }
    }
}
