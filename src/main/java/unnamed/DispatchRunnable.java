/*
 * Runs one of several unrelated jobs picked by kind, treating the two stored objects as that job's
 * inputs. Kinds 0 and 7 run a task and then notify or release in a finally block. Kind 1 turns a
 * core search response into an error callback, a directly selected result, or one asynchronous
 * resolution job per result, with every posted callback and child handle tied to the controller's
 * cancellation handle. Kinds 3 and 4 reschedule an indexing timer and send indexing requests when
 * content changes. Kind 5 logs an event, kind 6 tags views, and any other kind subscribes a
 * subscriber to a holder unless the holder is cancelled.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.facebook.AccessToken;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.mapbox.search.base.BaseRequestOptions;
import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseRawSearchResult;
import com.mapbox.search.base.result.BaseSearchSuggestion;
import com.mapbox.search.base.result.BaseSearchSuggestionType;
import com.mapbox.search.base.result.BaseServerSearchResultImpl;
import com.mapbox.search.base.result.SearchRequestContext;
import com.mapbox.search.internal.bindgen.ApiType;
import com.mapbox.search.internal.bindgen.SearchResponse;
import com.mapbox.search.internal.bindgen.SearchResult;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; the runtime types of first and second depend on it, and a
     * mismatched pairing fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable task = (Runnable) this.first;
                CompletionNotifier registry = (CompletionNotifier) this.second;
                // The finally block makes notifyDone run even when the task throws; the task's
                // exception still propagates after the notification.
                try {
                    task.run();
                } finally {
                    registry.notifyDone();
                }
                break;
            }
            case 1: {
                SearchController controller = (SearchController) this.first;
                SearchResponse cr = (SearchResponse) this.second;
                // Controller state is read once up front; handle is the cancellation handle that
                // every posted callback and every child resolution below is tied to.
                SearchRegistryHolder registryHolder = controller.registryHolder;
                BaseSearchSuggestion currentSuggestion = controller.suggestion;
                CallbackExecutor ctx = controller.callbackExecutor;
                DisposableHandle2 handle = controller.handle;

                // If already cancelled, nothing to do
                if (HandleUtils.isCancelled(handle)) {
                    break;
                }

                // The response UUID becomes the request ID of a fresh request context that keeps
                // the original API type, locale and source, so the options built from it carry
                // this ID to every result.
                String requestId = cr.getResponseUUID();
                SearchRequestContext requestCtx = controller.requestContext;
                ApiType apiType = requestCtx.a;
                Locale locale = requestCtx.b;
                SearchSource source = requestCtx.c;
                // Dereferences apiType so that a null API type throws NullPointerException before
                // the new context is built.
                apiType.getClass();
                SearchRequestContext newCtx = new SearchRequestContext(apiType, locale, source, requestId);

                // Records every child handle started below, so that if an exception escapes, each
                // one can be cancelled before the error is reported.
                ArrayList<DisposableHandle2> createdHandles = new ArrayList<>();
                try {
                    List<SearchResult> results;
                    // Error branch: at most one error callback is sent and the case ends without
                    // looking at any results.
                    if (cr.getResults().isError()) {
                        com.mapbox.search.internal.bindgen.Error err = (com.mapbox.search.internal.bindgen.Error) cr.getResults().getError();
                        // A missing error object is only logged, and no callback is posted in that
                        // case.
                        if (err == null) {
                            IllegalStateException e = new IllegalStateException("CoreSearchResponse.isError == true but error is null", null);
                            SearchResultMapper.logError("CoreSearchResponse.isError == true but error is null");
                            break;
                        }
                        com.mapbox.search.internal.bindgen.Error.Type t = err.getTypeInfo();
                        Exception searchException;
                        if (t != null) {
                            // The error type's ordinal is looked up in ErrorTypeMap: 1 builds an
                            // IOException from the connection error message, 2 converts via
                            // ErrorMapper, 3 wraps the internal error message, and 4 hands the raw
                            // error to a runnable; any other value posts nothing.
                            switch (ErrorTypeMap.$SwitchMap$com$mapbox$search$internal$bindgen$Error$Type[t.ordinal()]) {
                                case 1: {
                                    searchException = new IOException("Unable to perform search request: " + err.getConnectionError().getMessage());
                                    HandleUtils.postUnlessCancelled(handle, ctx, new SwitchCallback(searchException, 27));
                                    break;
                                }
                                case 2: {
                                    searchException = ErrorMapper.toException(err);
                                    HandleUtils.postUnlessCancelled(handle, ctx, new TaskErrorCallback(2, searchException));
                                    break;
                                }
                                case 3: {
                                    searchException = new Exception("Unable to perform search request: " + err.getInternalError().getMessage());
                                    HandleUtils.postUnlessCancelled(handle, ctx, new TaskErrorCallback(3, searchException));
                                    break;
                                }
                                case 4: {
                                    SwitchCallback cb = new SwitchCallback(err, 28);
                                    // This branch executes on the callback executor directly
                                    // instead of through postUnlessCancelled, passing the handle
                                    // into the runnable.
                                    ctx.execute(new TaskRunnable2(20, handle, cb));
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            IllegalStateException e = new IllegalStateException("CoreSearchResponse.error.typeInfo is null");
                            HandleUtils.postUnlessCancelled(handle, ctx, new FailureCallback(e, 1));
                        }
                        break;
                    }
                    // Success branch: a null result list throws IllegalArgumentException, which
                    // the Exception catch below handles like any other failure.
                    results = (List<SearchResult>) cr.getResults().getValue();
                    if (results == null) {
                        IllegalArgumentException iae = new IllegalArgumentException("Required value was null.");
                        throw iae;
                    }

                    // requireNonNull throws if the response carries no request; options and info
                    // are shared by all the result paths that follow.
                    BaseRequestOptions options = new BaseRequestOptions(Objects.requireNonNull(cr.getRequest()), newCtx);
                    BaseResponseInfo info = controller.buildResponseInfo(cr, options);

                    // Category and brand suggestions are converted synchronously without per-item
                    // resolution; items whose conversion yields null are dropped, and
                    // checkCondition gets whether all converted, e.g. 5 results with 4 mapped
                    // gives false.
                    if ((currentSuggestion != null ? currentSuggestion.f() : null) instanceof BaseSearchSuggestionType.Category
                            || (currentSuggestion != null ? currentSuggestion.f() : null) instanceof BaseSearchSuggestionType.Brand) {
                        ArrayList<BaseServerSearchResultImpl> convertException = new ArrayList<>();
                        for (SearchResult item : results) {
                            BaseRawSearchResult raw = SearchResultMapper.toRawResult(item);
                            BaseServerSearchResultImpl mapped = SearchRegistryHolder.toServerResult(raw, options);
                            if (mapped != null) {
                                convertException.add(mapped);
                            }
                        }
                        boolean allConverted = convertException.size() == results.size();
                        ContentRenderer.checkCondition(new DeferredTask3(results, convertException, options, 6), allConverted);

                        // Posts the converted list together with the response info, which ends the
                        // case.
                        HandleUtils.postUnlessCancelled(handle, ctx, new CompletionCallback(controller, convertException, info, 11));
                        break;
                    } else if (currentSuggestion != null && results.isEmpty()) {
                        SearchException notFound = new SearchException("No result found", 404);
                        HandleUtils.postUnlessCancelled(handle, ctx, new FailureCallback(notFound, 0));
                        break;
                    } else if (currentSuggestion != null && results.size() == 1) {
                        SearchResult singleCore = (SearchResult) CollectionsKt.first(results);
                        BaseRawSearchResult rawSingle = SearchResultMapper.toRawResult(singleCore);
                        // If the lone result cannot be converted, control falls through to the
                        // general per-item loop below.
                        if (SearchRegistryHolder.canConvert(rawSingle)) {
                            SearchResult firstCore = (SearchResult) CollectionsKt.first(results);
                            BaseRawSearchResult rawFirst = SearchResultMapper.toRawResult(firstCore);
                            BaseServerSearchResultImpl serverResult = SearchRegistryHolder.toServerResult(rawFirst, options);
                            if (serverResult != null) {
                                controller.selectionListener.onSelected(cr.getRequest(), (SearchResult) CollectionsKt.first(results));
                                if (controller.resolveSelection) {
                                    DisposableHandle2 selResolve = controller.selectionResolver.resolve(serverResult, controller.workerExecutor,
                                            new SearchResultCallback(controller, serverResult, info, 0));
                                    if (selResolve != null) {
                                        HandleUtils.attach(handle, selResolve);
                                        createdHandles.add(selResolve);
                                    } else {
                                        HandleUtils.postUnlessCancelled(controller.handle, controller.callbackExecutor, new SearchResultCallback(controller, serverResult, info, 1));
                                    }
                                } else {
                                    HandleUtils.postUnlessCancelled(controller.handle, controller.callbackExecutor, new SearchResultCallback(controller, serverResult, info, 1));
                                }
                                break;
                            } else {
                                // When the result is convertible but mapping still returns null,
                                // the raw result list is posted through ResultsCallback.
                                HandleUtils.postUnlessCancelled(handle, ctx, new ResultsCallback(results, 1));
                                break;
                            }
                        }
                    }

                    // General path: each result is resolved asynchronously, and each callback
                    // receives the shared collector, its own index, the full list, the controller,
                    // the response and the info.
                    int idx = 0;
                    ResultCollector collector = new ResultCollector(0);
                    for (Iterator<SearchResult> iterator = results.iterator(); iterator.hasNext(); ++idx) {
                        SearchResult item = iterator.next();
                        // idx is an int, so this guard throws once the counter wraps past
                        // Integer.MAX_VALUE into negative values.
                        if (idx < 0) {
                            EqualityUtil.throwIndexOverflow();
                            throw null;
                        }
                        SearchResult core = item;
                        core.getClass();
                        BaseRawSearchResult raw = SearchResultMapper.toRawResult(core);
                        SearchRegistryHolder subReg = controller.registryHolder;
                        ApiType subApiType = controller.apiType;
                        Executor exec = controller.workerExecutor;
                        DisposableHandle2 childHandle = subReg.resolveResult(raw, options, subApiType, exec,
                                new ResultItemCallback(collector, idx, results, controller, cr, info));
                        // Each child handle is attached to the parent handle and recorded so it
                        // can be cancelled if a later step fails.
                        HandleUtils.attach(handle, childHandle);
                        createdHandles.add(childHandle);
                    }

                    // With an empty list the loop starts no child jobs, so a callback carrying
                    // only the response info is posted instead.
                    if (results.isEmpty()) {
                        HandleUtils.postUnlessCancelled(handle, ctx, new SwitchCallback(info, 26));
                    }
                    break;
                } catch (SearchInterruptedException cancel) {
                    break;
                } catch (Exception ex) {
                    // Cancels every child started so far before deciding how to report the
                    // failure.
                    for (DisposableHandle2 h : createdHandles) {
                        h.cancel();
                    }
                    // Reports the error only while the handle is neither done nor cancelled,
                    // reading the cancelled flag under the handle's lock; otherwise the exception
                    // is rethrown from run.
                    if (!handle.isDone()) {
                        boolean closed;
                        synchronized (handle) {
                            closed = handle.cancelled;
                        }
                        if (!closed) {
                            HandleUtils.postUnlessCancelled(handle, ctx, new TaskErrorCallback(1, ex));
                            break;
                        }
                    }
                    throw ex;
                }
            }
            case 2: {
                UserMetadata metadata = (UserMetadata) this.first;
                List keys = (List) this.second;
                UserMetadata.b(metadata, keys);
                break;
            }
            case 3: {
                IndexJob job = (IndexJob) this.first;
                IndexTask task = (IndexTask) this.second;
                // Does nothing once IndexJob is listed among the crashing classes; any throwable
                // from the body goes to AnalyticsReporter.
                if (AnalyticsReporter.crashingClasses.contains(IndexJob.class)) {
                    break;
                }
                try {
                    try {
                        // Cancels any running timer and clears lastHash, so the next digest
                        // comparison in kind 4 cannot match; then it starts a new timer that runs
                        // the task at once and every 1000 ms.
                        Timer t = job.timer;
                        if (t != null) {
                            t.cancel();
                        }
                        job.lastHash = null;
                        Timer newTimer = new Timer();
                        newTimer.scheduleAtFixedRate(task, 0L, (long) 1000);
                        job.timer = newTimer;
                    } catch (Exception ex) {
                        // Exceptions while scheduling are only logged; other throwables reach the
                        // outer catch.
                        Log.e(IndexJob.TAG, "Error scheduling indexing job", ex);
                    }
                } catch (Throwable err) {
                    AnalyticsReporter.handleThrowable(IndexJob.class, err);
                }
                break;
            }
            case 4: {
                String contents = (String) this.first;
                IndexJob job = (IndexJob) this.second;
                if (AnalyticsReporter.crashingClasses.contains(IndexJob.class)) {
                    break;
                }
                try {
                    // Hashes the contents with MD5 into lowercase hex, two digits per byte; e.g.
                    // byte 0xA3 gives (0xA3 >> 4) & 0x0F = 10, written as "a", and 0x03, written
                    // as "3", so "a3".
                    byte[] data = contents.getBytes(Encodings.CHARSET);
                    data.getClass();
                    String digestStr = null;
                    MessageDigest md;
                    try {
                        md = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException ignore) {
                        // If MD5 is unavailable the digest stays null, which forces a send below.
                        md = null;
                    }
                    if (md != null) {
                        md.update(data);
                        byte[] digest = md.digest();
                        StringBuilder hex = new StringBuilder();
                        digest.getClass();
                        for (byte b : digest) {
                            hex.append(Integer.toHexString((b >> 4) & 0x0F));
                            hex.append(Integer.toHexString(b & 0x0F));
                        }
                        digestStr = hex.toString();
                    }
                    Date tokenDate = AccessToken.y;
                    AccessToken token = ByteBoolean.getCurrentAccessToken();
                    // Sends only when there is no digest or it differs from the job's last hash;
                    // the request carries the contents, the current access token and the
                    // application ID, and the digest is passed to send with it.
                    if (digestStr == null || !digestStr.equals(job.lastHash)) {
                        String tag = IndexJob.TAG;
                        job.send(CoroutineScopeFactory.newIndexRequest(contents, token, Settings.getApplicationId()), digestStr);
                    }
                } catch (Throwable err) {
                    AnalyticsReporter.handleThrowable(IndexJob.class, err);
                }
                break;
            }
            case 5: {
                String impressionId = (String) this.first;
                String extra = (String) this.second;
                // Dereferences extra so a null value throws before the event is logged with an
                // empty float array.
                extra.getClass();
                HashSet<String> buttons = EventRegistry.trackedIds;
                Analytics.logEvent(impressionId, extra, new float[0]);
                break;
            }
            case 6: {
                TagSetter setter = (TagSetter) this.first;
                View[] views = (View[]) this.second;
                // A tag ID of -1 skips that step; otherwise every view first gets
                // System.nanoTime() under the timestamp ID, and then the clear ID's tag is set to
                // null.
                if (setter.timestampTagId != -1) {
                    for (View view : views) {
                        view.setTag(setter.timestampTagId, System.nanoTime());
                    }
                }
                if (setter.clearTagId != -1) {
                    for (View view : views) {
                        view.setTag(setter.clearTagId, null);
                    }
                }
                break;
            }
            case 7: {
                TaskHolder holder = (TaskHolder) this.first;
                TaskReleaser releaser = (TaskReleaser) this.second;
                // Runs the held task and releases the holder in finally, even if the task throws.
                try {
                    ((Runnable) holder.task).run();
                } finally {
                    releaser.release(holder);
                }
                break;
            }
            default: {
                LazyHolder holder = (LazyHolder) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                // Any kind outside 0 to 7 lands here: unless the holder is cancelled, the
                // subscriber field is set before onSubscribe is called with the holder.
                if (!holder.cancelled) {
                    holder.subscriber = subscriber;
                    subscriber.onSubscribe(holder);
                }
                break;
            }
        }
    }
}
