/*
 * Bundles many small, unrelated roles into one two-slot object: the int kind set by each
 * constructor tags the role, and every method casts primary and secondary to the types that role
 * needs, so calling a method on a holder built for another role fails with a ClassCastException.
 * The roles include per-attempt callbacks for a retrying stream, pager snapping math, fetch
 * callbacks that reschedule a decode task, a Reed-Solomon encoder with a growing cache of
 * generator polynomials, database listeners, a retry and rate-limit state machine for batched
 * uploads, a header list builder, hashed disk-cache keys, and resource or autofill lookups. Within
 * a role the constructor fills the slots and later calls read or update them; for example
 * getOrAddList fills the id list and map that findAssignableTypes walks, and nextRetryState writes
 * the per-batch metadata that decideRetry checks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.UserWriteRecord;
import com.segment.analytics.kotlin.core.retry.BackoffConfig;
import com.segment.analytics.kotlin.core.retry.BatchMetadata;
import com.segment.analytics.kotlin.core.retry.DropReason;
import com.segment.analytics.kotlin.core.retry.PipelineState;
import com.segment.analytics.kotlin.core.retry.RateLimitConfig;
import com.segment.analytics.kotlin.core.retry.ResponseInfo;
import com.segment.analytics.kotlin.core.retry.RetryBehavior;
import com.segment.analytics.kotlin.core.retry.RetryConfig;
import com.segment.analytics.kotlin.core.retry.RetryState;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import kotlinx.serialization.KSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every callback interface at once so one instance can be passed to whichever API its
 * role needs; only the methods that match the constructed role find the expected types in the two
 * slots.
 */
public final class Holder
        implements StreamCallbacks,
        ValueEventListener,
        QueueFile$ElementReader,
        RequestResultCallback,
        Continuation,
        LoadCallback,
        SuccessContinuation,
        SnapInfoProvider,
        DecodeCallbacks {

    /**
     * Role tag fixed at construction; apart from the constructor switch only toString reads it, so
     * every other method depends on the caller having built the right role.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on the role; note that the four-argument constructor
     * stores its second argument here and its first in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Preallocates the containers a role needs: kind 16 gets the id list and id-to-list map used
     * by getOrAddList and findAssignableTypes, kind 21 the bounded cache of 1000 and the pool that
     * getDiskCacheKey casts back, kind 26 the list and shared animator listener used by
     * addAnimatorListener, kind 13 leaves both slots null, and any kind not listed gets two
     * AtomicLong counters.
     */
    public Holder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = FlowBuilder.create();
                break;
            case 13:
                break;
            case 16:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                break;
            case 19:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            case 21:
                this.primary = new BoundedCache(1000L);
                this.secondary = CardUtils.threadSafePool(10, new PoolFactory(20));
                break;
            case 26:
                this.primary = new ArrayList();
                this.secondary = new AnimatorListeners();
                break;
            default:
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
                break;
        }
    }

    public void addSerializer(ClassRef cg, KSerializer serializer) {
        // getClass forces a NullPointerException on a null serializer before anything is stored,
        // so the list in secondary, created by the ClassRef constructor, never receives a pair
        // with a null serializer.
        serializer.getClass();
        ((ArrayList) this.secondary).add(new kotlin.Pair(cg, serializer));
    }

    @Override
    public void onHeaders(StreamMetadata headers) {
        // Only retried attempts carry the previous-attempts header; a third attempt has
        // attemptCount 2 and sends the value "2", while the first attempt (count 0) sends nothing.
        if (((AttemptStream) this.primary).attemptCount > 0) {
            MetadataKey key = RetryingStream.PREVIOUS_ATTEMPTS_KEY;
            // Discarding first leaves exactly one value for the key even if the headers already
            // held one from elsewhere.
            headers.discardAll(key);
            headers.put(key, String.valueOf(((AttemptStream) this.primary).attemptCount));
        }
        RetryingStream stream = (RetryingStream) this.secondary;
        AttemptStream substream = (AttemptStream) this.primary;
        // Receiving headers commits this attempt as the call's result; commit returns null when
        // there is nothing to run, so the executor is only used when a task exists.
        CommitTask commitTask = stream.commit(substream);
        if (commitTask != null) {
            stream.callExecutor.execute(commitTask);
        }
        // Only the attempt that won the commit refills throttle tokens and forwards headers;
        // losing attempts stay silent.
        if (((RetryingStream) this.secondary).state.winningSubstream == (AttemptStream) this.primary) {
            Throttle throttle = ((RetryingStream) this.secondary).throttle;
            if (throttle != null) {
                AtomicInteger tokens = throttle.tokens;
                int current;
                int max;
                // Compare-and-set loop adds tokenRatio capped at maxTokens, e.g. 7 tokens with
                // ratio 1 and max 10 become 8; it retries if another thread changed the count
                // between get and set, and exits at once when the count already equals the max.
                do {
                    current = tokens.get();
                    max = throttle.maxTokens;
                } while (current != max && !tokens.compareAndSet(current, Math.min(throttle.tokenRatio + current, max)));
            }
            ((RetryingStream) this.secondary).listenerExecutor.execute(new StreamTask(14, this, headers, false));
        }
    }

    @Override
    public void rewind() {
        // Raises the mark limit to the full current buffer length while holding the stream's own
        // monitor, so the update is ordered with the stream's synchronized reads.
        BufferedStream stream = (BufferedStream) this.primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public float computeSnapDelta(float velocity, float decayOffset) {
        PagerModel pager = (PagerModel) this.primary;
        int pageSize = pager.pageSize();
        MutableValue layoutState = pager.layoutInfoState;
        // One page extent is the page size plus the spacing between pages; all page distances
        // below are whole multiples of it.
        int pageExtent = ((PagerLayoutInfo) ((SnapshotValue) layoutState).getValue()).pageSpacing + pageSize;
        // A zero extent would make the division below throw, so there is no snap delta to compute.
        if (pageExtent == 0) {
            return 0.0F;
        }
        int currentPage = pager.firstVisiblePage;
        // With negative velocity the reference page moves one forward, so the prediction is
        // measured from the next page rather than the first visible one.
        if (velocity < 0.0F) {
            currentPage++;
        }
        // Integer division truncates toward zero, then the page is clamped to 0..pageCount and
        // again to within one page of the current page (lower end floored at 0, upper end capped
        // at Integer.MAX_VALUE to avoid int overflow).
        int predictedPage = (int) (decayOffset / pageExtent) + currentPage;
        int pageCount = pager.pageCount();
        int result = 0;
        int proposedPage = RangeUtils.coerceIn(predictedPage, 0, pageCount);
        pager.pageSize();
        int pageSpacing = ((PagerLayoutInfo) ((SnapshotValue) layoutState).getValue()).pageSpacing;
        long current = currentPage;
        long lower = current - 1L;
        long upper = current + 1L;
        // Example: extent 100, current page 3, positive velocity, decayOffset 250 gives predicted
        // page 5, narrowed to 4; one page of distance (100) minus one extent is 0, so the method
        // returns 0.
        int approach = Math.abs((RangeUtils.coerceIn(RangeUtils.coerceIn(proposedPage, (int) (lower < 0L ? 0L : lower),
                (int) (upper > 2147483647L ? 2147483647L : upper)), 0, pager.pageCount()) - currentPage) * pageExtent)
                - pageExtent;
        // Negative values are floored to 0, and a zero result returns before the sign
        // multiplication.
        if (approach >= 0) {
            result = approach;
        }
        if (result == 0) {
            return result;
        }
        return Math.signum(velocity) * result;
    }

    @Override
    public void onFailure(Exception e) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest current = loader.loadingRequest;
        // Identity check drops results from a request the loader has since replaced, so a late
        // failure cannot affect the current load.
        if (current != null && current == request) {
            DecodeTask task = loader.callback;
            CacheKey originalKey = loader.originalKey;
            Fetcher fetcher = request.fetcher;
            // The failure is reported with the loader's original key and the fetcher's data source
            // so the decode task can decide what to try next.
            task.onFetchFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public float computeSnappedOffset(float velocity) {
        // Finds the nearest page edge on each side of the snap position and lets the lambda in
        // secondary choose between them.
        PagerModel pager = (PagerModel) this.primary;
        SnapAnchor snapPosition = pager.layoutInfo().snapPosition;
        List pages = pager.layoutInfo().visiblePagesInfo;
        int size = pages.size();
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        // Among visible pages, lowerBound becomes the largest offset that is zero or negative and
        // upperBound the smallest that is zero or positive; offsets -120, 30 and 180 give -120 and
        // 30.
        for (int i = 0; i < size; i++) {
            PageInfo page = (PageInfo) pages.get(i);
            CardUtils.viewportSize(pager.layoutInfo());
            int beforeContentPadding = pager.layoutInfo().beforeContentPadding;
            int afterContentPadding = pager.layoutInfo().afterContentPadding;
            int pageSize = pager.layoutInfo().pageSize;
            int offset = page.offset;
            pager.pageCount();
            snapPosition.getClass();
            // The distance to the snap position is taken as the page's offset itself.
            float distance = offset - 0.0F;
            if (distance <= 0.0F && distance > lowerBound) {
                lowerBound = distance;
            }
            if (distance >= 0.0F && distance < upperBound) {
                upperBound = distance;
            }
        }
        // When pages lie only on one side, the missing bound copies the other; with no visible
        // pages both stay infinite, which the check at the end turns into 0.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound;
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound;
        }
        // At the end of the content a forward fling snaps to the current position (both bounds 0),
        // while a backward one keeps only the lower bound.
        if (!pager.canScrollForward()) {
            if (SnapUtils.isScrollingForward(pager, velocity)) {
                lowerBound = 0.0F;
                upperBound = 0.0F;
            } else {
                upperBound = 0.0F;
            }
        }
        // At the start of the content the lower bound is pinned to 0, and a backward fling also
        // pins the upper bound, so no snap moves past the first page.
        if (!pager.canScrollBackward()) {
            boolean forward = SnapUtils.isScrollingForward(pager, velocity);
            lowerBound = 0.0F;
            if (!forward) {
                upperBound = 0.0F;
            }
        }
        Number lower = lowerBound;
        Number upper = upperBound;
        float lowerValue = lower.floatValue();
        float upperValue = upper.floatValue();
        // The lambda receives velocity and both bounds and must return one of them or 0; anything
        // else is reported as an illegal state.
        float finalOffset = ((Number) ((ComposeLambda2) this.secondary).invoke(velocity, lowerValue, upperValue)).floatValue();
        if (finalOffset != lowerValue && finalOffset != upperValue && finalOffset != 0.0F) {
            Errors.illegalState("Final Snapping Offset Should Be one of " + lowerValue + ", " + upperValue + " or 0.0");
        }
        // An infinite choice means no page was found on that side, so no snap movement is
        // returned.
        if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY) {
            return 0.0F;
        }
        return finalOffset;
    }

    /**
     * If the stream recorded an exception, returns the bitmap to the pool and throws that exception.
     */
    @Override
    public void writeImage(BitmapStore pool, Bitmap bitmap) {
        try {
            IOException exception = ((CatchingStream) this.secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            // The catch only rethrows; sneakyThrow lets the checked IOException leave a method
            // whose signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void scheduleNotify() {
        RetryingStream stream = (RetryingStream) this.secondary;
        // Notifications are skipped while the retrying stream is not ready; otherwise they run on
        // the listener executor, not on the calling thread.
        if (!stream.isReady()) {
            return;
        }
        stream.listenerExecutor.execute(new ListenerTask(this, 1));
    }

    @Override
    public void onSuccess(Object data) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest current = loader.loadingRequest;
        // Same identity check as onFailure: a result for a superseded request is ignored.
        if (current != null && current == request) {
            CachePolicy cachePolicy = loader.helper.cachePolicy;
            // Cacheable non-null data is parked on the loader and the decode task is rerun on a
            // source executor to write it to cache; null data or a non-cacheable source goes
            // straight to onFetchReady.
            if (data != null && cachePolicy.isDataCacheable(request.fetcher.getDataSource())) {
                loader.dataToCache = data;
                DecodeTask task = loader.callback;
                task.runReason = RunCause.SWITCH_TO_SOURCE_SERVICE;
                LoadJob job = task.job;
                (job.useUnlimitedPool ? job.unlimitedExecutor : job.sourceExecutor).execute(task);
                return;
            }
            DecodeTask task = loader.callback;
            Identifier sourceKey = request.sourceKey;
            Fetcher fetcher = request.fetcher;
            task.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), loader.originalKey);
        }
    }

    @Override
    public void onMessage(MessageSource producer) {
        StreamState state = ((RetryingStream) this.secondary).state;
        // Messages may only arrive after headers have chosen a winner; checkState enforces that
        // order.
        Require.checkState(state.winningSubstream != null, "Headers should be received prior to messages.");
        // A losing attempt drains its producer, closing each stream until next returns null, so
        // its messages are discarded rather than delivered.
        if (state.winningSubstream != (AttemptStream) this.primary) {
            Logger logger = StreamUtils.LOG;
            while (true) {
                InputStream stream = producer.next();
                if (stream == null) {
                    return;
                }
                StreamUtils.closeQuietly(stream);
            }
        }
        ((RetryingStream) this.secondary).listenerExecutor.execute(new StreamTask(15, this, producer, false));
    }

    public void addAnimatorListener(ValueAnimator listenerAnimator) {
        Action wrapperListener = new Action(21);
        // The shared AnimatorListeners object from secondary is registered on the animator, and a
        // new Action is appended to the list in primary.
        listenerAnimator.addListener((AnimatorListeners) this.secondary);
        ((ArrayList) this.primary).add(wrapperListener);
    }

    public Object awaitResult(ResumeHandle continuation) {
        // Returns whatever await returns, unchanged.
        Object result = ((DeferredValue) this.primary).await(continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Sets the task's cancelled flag before cancelling the future with false, so a task that is
     * already running is not interrupted but can still see the flag.
     */
    public void cancel() {
        ((TimeoutTask) this.primary).cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    /**
     * Computes {@code ecBytes} Reed-Solomon error correction codewords for the data at the start of
     * {@code toEncode} and writes them into its last {@code ecBytes} elements.
     */
    public void encodeErrorCorrection(int[] toEncode, int ecBytes) {
        // Generator polynomials are cached in secondary by degree: index n holds the product of (x
        // + α^(i+generatorBase)) for i from 0 to n-1, seeded with the constant 1 by the
        // GaloisField constructor.
        GaloisField field = (GaloisField) this.primary;
        // Zero correction bytes or no room for data logs an error and leaves the array unchanged.
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                ArrayList generators = (ArrayList) this.secondary;
                int size = generators.size();
                int j = 0;
                // The cache is extended only when it has no entry at index ecBytes; e.g. with
                // generatorBase 0 and only [1] cached, ecBytes 2 adds x+1 and then (x+1)(x+α).
                if (ecBytes >= size) {
                    FieldPoly lastGenerator = (FieldPoly) ListUtils.fromEnd(1, generators);
                    int degree = generators.size();
                    while (degree <= ecBytes) {
                        // Coefficients are stored highest degree first, so [1, α^k] is the factor
                        // x + α^k.
                        int[] factor = new int[2];
                        factor[0] = 1;
                        int expIndex = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[expIndex];
                        if (factor[0] == 0) {
                            int first;
                            for (first = 1; first < 2 && factor[first] == 0; first++) {}
                            if (first == 2) {
                                factor = new int[]{0};
                            } else {
                                int len = 2 - first;
                                int[] trimmed = new int[len];
                                System.arraycopy(factor, first, trimmed, 0, len);
                                factor = trimmed;
                            }
                        }
                        GaloisField polyField = lastGenerator.field;
                        // Multiplying polynomials from different fields is rejected with a logged
                        // error and the method returns without writing.
                        if (!polyField.equals(field)) {
                            Logger3.error("GenericGFPolys do not have same GenericGF field");
                            return;
                        }
                        int[] coefficients = lastGenerator.coefficients;
                        // A zero polynomial times anything is zero, so the field's shared zero is
                        // reused.
                        if (coefficients[0] == 0 || factor[0] == 0) {
                            lastGenerator = polyField.zero;
                        } else {
                            int length = coefficients.length;
                            int factorLength = factor.length;
                            // The product of degrees m and n has m+n+1 coefficients; terms are
                            // combined with XOR because addition in this field is XOR.
                            int[] product = new int[length + factorLength - 1];
                            int k = 0;
                            while (k < length) {
                                int coefficient = coefficients[k];
                                for (; j < factorLength; j++) {
                                    product[k + j] ^= polyField.multiply(coefficient, factor[j]);
                                }
                                k++;
                                j = 0;
                            }
                            lastGenerator = new FieldPoly(polyField, product);
                        }
                        generators.add(lastGenerator);
                        degree++;
                        j = 0;
                    }
                }
                // The generator whose degree equals the number of correction codewords.
                FieldPoly generator = (FieldPoly) generators.get(ecBytes);
                int[] info = new int[dataBytes];
                System.arraycopy(toEncode, 0, info, 0, dataBytes);
                if (dataBytes != 0) {
                    // Leading zeros are trimmed so the polynomial's degree is right; an all-zero
                    // message becomes the single coefficient 0.
                    if (dataBytes > 1 && info[0] == 0) {
                        int first;
                        for (first = 1; first < dataBytes && info[first] == 0; first++) {}
                        if (first == dataBytes) {
                            info = new int[]{0};
                        } else {
                            int len = dataBytes - first;
                            int[] trimmed = new int[len];
                            System.arraycopy(info, first, trimmed, 0, len);
                            info = trimmed;
                        }
                    }
                    // Appending ecBytes zero coefficients multiplies the message by x^ecBytes,
                    // making room for the remainder in the low-order terms.
                    if (ecBytes >= 0) {
                        int length = info.length;
                        int[] shifted = new int[length + ecBytes];
                        for (int k = 0; k < length; k++) {
                            shifted[k] = field.multiply(info[k], 1);
                        }
                        FieldPoly remainder = new FieldPoly(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        FieldPoly zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.degree();
                                int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leading == 0) {
                                    throw new ArithmeticException();
                                }
                                // The inverse of a nonzero element α^k is α^(size-1-k); with size
                                // 256 and leading coefficient α^5 this reads expTable[250].
                                int inverseLeading = field.expTable[field.size - field.logTable[leading] - 1];
                                FieldPoly quotient = zero;
                                // Long division: each pass scales the generator so its leading
                                // term cancels the remainder's, shifts it by the degree
                                // difference, and subtracts it, until the remainder's degree drops
                                // below the generator's or the remainder is zero.
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.degree() - generator.degree();
                                    int remainderDegree = remainder.degree();
                                    int scale = field.multiply(
                                            remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree],
                                            inverseLeading);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        FieldPoly term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int len = generatorCoefficients.length;
                                            // Padding the scaled generator with degreeDifference
                                            // trailing zeros multiplies it by x^degreeDifference.
                                            int[] scaled = new int[len + degreeDifference];
                                            for (int k = 0; k < len; k++) {
                                                scaled[k] = divisorField.multiply(generatorCoefficients[k], scale);
                                            }
                                            term = new FieldPoly(divisorField, scaled);
                                        }
                                        if (degreeDifference >= 0) {
                                            FieldPoly monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                // An array of length degreeDifference+1 with scale
                                                // first is the monomial scale·x^degreeDifference
                                                // added to the quotient.
                                                degreeDifference++;
                                                int[] monomialCoefficients = new int[degreeDifference];
                                                monomialCoefficients[0] = scale;
                                                monomial = new FieldPoly(field, monomialCoefficients);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        ModeFunction.fail();
                                        return;
                                    }
                                    ModeFunction.fail();
                                    return;
                                }
                                // Only the remainder is used: its coefficients are the correction
                                // codewords.
                                int[] ecCoefficients = (new FieldPoly[]{quotient, remainder})[1].coefficients;
                                // Trimmed leading zeros can make the remainder shorter than
                                // ecBytes; e.g. ecBytes 4 with a 3-coefficient remainder writes
                                // one 0 and then the three coefficients, filling the tail exactly.
                                int padding = ecBytes - ecCoefficients.length;
                                for (int k = 0; k < padding; k++) {
                                    toEncode[dataBytes + k] = 0;
                                }
                                System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + padding, ecCoefficients.length);
                                return;
                            }
                            Logger3.error("Divide by 0");
                            return;
                        }
                        Logger3.error("GenericGFPolys do not have same GenericGF field");
                        return;
                    }
                    ModeFunction.fail();
                    return;
                }
                ModeFunction.fail();
                return;
            }
            Logger3.error("No data bytes provided");
            return;
        }
        Logger3.error("No error correction bytes");
    }

    /**
     * Records ids in first-seen order without duplicates in primary and hands out the live per-id
     * list from secondary, created empty on first request; callers add bindings to that list
     * directly.
     */
    public synchronized List getOrAddList(String callbackId) {
        if (!((ArrayList) this.primary).contains(callbackId)) {
            ((ArrayList) this.primary).add(callbackId);
        }
        List list = (List) ((HashMap) this.secondary).get(callbackId);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(callbackId, list);
        }
        return list;
    }

    @Override
    public void onClose(ErrorBuilder status, ProcessResult progress, StreamMetadata trailers) {
        // Starts at -1, so when the pushback trailer is present but not a number the failed parse
        // leaves a negative pushback, which the checks below treat as do-not-retry.
        Integer pushback = -1;
        // Under the stream lock, the state marks this attempt closed and the status code is
        // appended to the close log.
        synchronized (((RetryingStream) this.secondary).lock) {
            RetryingStream stream = (RetryingStream) this.secondary;
            stream.state = stream.state.substreamClosed((AttemptStream) this.primary);
            InsightLog insight = ((RetryingStream) this.secondary).closedInsight;
            StatusCode code = status.code;
            ((ArrayList) insight.entries).add(String.valueOf(code));
        }
        // When the decremented in-flight count is exactly Integer.MIN_VALUE, the close is handed
        // to a listener task and none of the retry logic below runs.
        int remaining = ((RetryingStream) this.secondary).inFlight.decrementAndGet();
        boolean keepHedging = false;
        if (remaining == Integer.MIN_VALUE) {
            ((RetryingStream) this.secondary).listenerExecutor.execute(new ListenerTask(this, 0));
            return;
        }
        AttemptStream substream = (AttemptStream) this.primary;
        // An attempt that exceeded its limit is never retried: it is committed and, if it won, its
        // status goes straight to the listener.
        if (substream.limitExceeded) {
            RetryingStream stream = (RetryingStream) this.secondary;
            CommitTask commitTask = stream.commit(substream);
            if (commitTask != null) {
                stream.callExecutor.execute(commitTask);
            }
            if (((RetryingStream) this.secondary).state.winningSubstream == (AttemptStream) this.primary) {
                ((RetryingStream) this.secondary).closeListener(status, progress, trailers);
                return;
            }
        } else {
            ProcessResult miscarried = ProcessResult.MISCARRIED;
            // The counter increments only on MISCARRIED closes; past 1000 the call is committed
            // and closed with an INTERNAL status that wraps the original as its cause.
            if (progress == miscarried && ((RetryingStream) this.secondary).transparentRetries.incrementAndGet() > 1000) {
                RetryingStream stream = (RetryingStream) this.secondary;
                CommitTask commitTask = stream.commit((AttemptStream) this.primary);
                if (commitTask != null) {
                    stream.callExecutor.execute(commitTask);
                }
                if (((RetryingStream) this.secondary).state.winningSubstream == (AttemptStream) this.primary) {
                    ErrorBuilder tooManyRetries = ErrorBuilder.INTERNAL
                            .withDescription("Too many transparent retries. Might be a bug in gRPC")
                            .withCause(new StatusError(status));
                    ((RetryingStream) this.secondary).closeListener(tooManyRetries, progress, trailers);
                    return;
                }
            } else {
                // Transparent retries and policy retries are only considered while no attempt has
                // been committed.
                if (((RetryingStream) this.secondary).state.winningSubstream == null) {
                    // && binds tighter than ||, so MISCARRIED is retried every time while REFUSED
                    // is retried only once, when noMoreTransparentRetry flips from false to true.
                    if (progress == miscarried || progress == ProcessResult.REFUSED
                            && ((RetryingStream) this.secondary).noMoreTransparentRetry.compareAndSet(false, true)) {
                        // A transparent retry keeps the same attemptCount, so it does not use up a
                        // policy attempt; a null substream means the call can no longer continue.
                        AttemptStream newSubstream = ((RetryingStream) this.secondary)
                                .createSubstream(((AttemptStream) this.primary).attemptCount, true);
                        if (newSubstream == null) {
                            return;
                        }
                        RetryingStream stream = (RetryingStream) this.secondary;
                        // With hedging the new substream takes the closed one's place in the
                        // state, under the lock.
                        if (stream.hedging) {
                            Object lock = stream.lock;
                            synchronized (lock) {
                                RetryingStream lockedStream = (RetryingStream) this.secondary;
                                lockedStream.state = lockedStream.state.replace((AttemptStream) this.primary, newSubstream);
                            }
                        }
                        ((RetryingStream) this.secondary).callExecutor.execute(new SubstreamTask(this, newSubstream, 1));
                        return;
                    }
                    ProcessResult dropped = ProcessResult.DROPPED;
                    RetryingStream stream = (RetryingStream) this.secondary;
                    // DROPPED freezes hedging and falls through to the commit below without
                    // retrying.
                    if (progress == dropped) {
                        if (stream.hedging) {
                            stream.freezeHedging();
                        }
                    } else {
                        stream.noMoreTransparentRetry.set(true);
                        RetryingStream retrying = (RetryingStream) this.secondary;
                        if (retrying.hedging) {
                            String value = (String) trailers.get(RetryingStream.PUSHBACK_KEY);
                            if (value != null) {
                                try {
                                    pushback = Integer.valueOf(value);
                                } catch (NumberFormatException e) {}
                            } else {
                                pushback = null;
                            }
                            RetryingStream hedged = (RetryingStream) this.secondary;
                            boolean nonFatal = hedged.hedgingPolicy.nonFatalCodes.contains(status.code);
                            boolean throttled;
                            // The throttle records a failure only for non-fatal codes or a
                            // negative pushback; recordFailure returning false marks the call as
                            // throttled.
                            if (hedged.throttle != null && (nonFatal || pushback != null && pushback.intValue() < 0)) {
                                throttled = !hedged.throttle.recordFailure();
                            } else {
                                throttled = false;
                            }
                            // A positive pushback on a non-fatal, unthrottled, non-OK status is
                            // replaced by 0.
                            if (nonFatal && !throttled && !status.isOk() && pushback != null && pushback.intValue() > 0) {
                                pushback = 0;
                            }
                            if (nonFatal && !throttled) {
                                keepHedging = true;
                            }
                            // Only a non-fatal, unthrottled close passes the pushback on to start
                            // further hedges.
                            if (keepHedging) {
                                ((RetryingStream) this.secondary).pushbackHedging(pushback);
                            }
                            Object lock = ((RetryingStream) this.secondary).lock;
                            synchronized (lock) {
                                RetryingStream lockedStream = (RetryingStream) this.secondary;
                                StreamState oldState = lockedStream.state;
                                AttemptStream closed = (AttemptStream) this.primary;
                                // The closed attempt is removed from a copy of the active hedges
                                // and the state is rebuilt with all other fields unchanged,
                                // keeping the stored collection unmodifiable.
                                ArrayList hedgeList = new ArrayList(oldState.activeHedges);
                                hedgeList.remove(closed);
                                Collection activeHedges = Collections.unmodifiableCollection(hedgeList);
                                lockedStream.state = new StreamState(oldState.buffer, oldState.drained, activeHedges,
                                        oldState.winningSubstream, oldState.cancelled, oldState.passThrough,
                                        oldState.hedgingFrozen, oldState.hedgingAttemptCount);
                                // When hedging continues and more hedges may start or others are
                                // still active, this close ends here; otherwise it falls through
                                // to commit this attempt.
                                if (keepHedging) {
                                    RetryingStream current = (RetryingStream) this.secondary;
                                    if (current.hasPotentialHedging(current.state)
                                            || !((RetryingStream) this.secondary).state.activeHedges.isEmpty()) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            RetrySettings policy = retrying.retryPolicy;
                            long delayNanos = 0L;
                            RetryPlan plan;
                            // Without a retry policy the plan never retries and the attempt is
                            // committed below.
                            if (policy == null) {
                                plan = new RetryPlan(0L, false);
                            } else {
                                boolean retryable = policy.retryableCodes.contains(status.code);
                                String value = (String) trailers.get(RetryingStream.PUSHBACK_KEY);
                                if (value != null) {
                                    try {
                                        pushback = Integer.valueOf(value);
                                    } catch (NumberFormatException e) {}
                                } else {
                                    pushback = null;
                                }
                                boolean throttled = retrying.throttle != null
                                        && (retryable || pushback != null && pushback.intValue() < 0)
                                        ? !retrying.throttle.recordFailure() : false;
                                boolean shouldRetry;
                                // Retries need an attempt to remain: with maxAttempts 3,
                                // attemptCount 0 passes (3 > 1) while attemptCount 2 fails (3 > 3
                                // is false).
                                if (retrying.retryPolicy.maxAttempts > ((AttemptStream) this.primary).attemptCount + 1
                                        && !throttled) {
                                    if (pushback == null) {
                                        if (!retryable) {
                                            shouldRetry = false;
                                        } else {
                                            // The delay is a random fraction of the current
                                            // backoff, and the next backoff grows by the
                                            // multiplier up to the cap; with 1 s, multiplier 2 and
                                            // cap 5 s the backoffs go 1, 2, 4, 5, 5 seconds.
                                            double backoff = retrying.nextBackoffNanos;
                                            delayNanos = (long) (RetryingStream.RANDOM.nextDouble() * backoff);
                                            double currentBackoff = retrying.nextBackoffNanos;
                                            RetrySettings settings = retrying.retryPolicy;
                                            retrying.nextBackoffNanos = Math.min(
                                                    (long) (currentBackoff * settings.backoffMultiplier),
                                                    settings.maxBackoffNanos);
                                            shouldRetry = true;
                                        }
                                    } else if (pushback.intValue() < 0) {
                                        shouldRetry = false;
                                    } else {
                                        // A non-negative pushback sets the delay exactly in
                                        // milliseconds and resets the backoff to its initial
                                        // value.
                                        delayNanos = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                                        retrying.nextBackoffNanos = retrying.retryPolicy.initialBackoffNanos;
                                        shouldRetry = true;
                                    }
                                } else {
                                    shouldRetry = false;
                                }
                                plan = new RetryPlan(delayNanos, shouldRetry);
                            }
                            if (plan.shouldRetry) {
                                AttemptStream newSubstream = ((RetryingStream) this.secondary)
                                        .createSubstream(((AttemptStream) this.primary).attemptCount + 1, false);
                                if (newSubstream == null) {
                                    return;
                                }
                                RetryingStream lockedStream;
                                RetryCanceller canceller;
                                // The canceller is stored under the lock before scheduling so a
                                // cancellation arriving in between can find it; the future is
                                // attached after schedule returns.
                                synchronized (((RetryingStream) this.secondary).lock) {
                                    lockedStream = (RetryingStream) this.secondary;
                                    canceller = lockedStream.scheduledRetry = new RetryCanceller(lockedStream.lock);
                                }
                                canceller.setFuture(lockedStream.scheduler.schedule(
                                        new SubstreamTask(this, newSubstream, 0), plan.backoffNanos, TimeUnit.NANOSECONDS));
                                return;
                            }
                        }
                    }
                }
                // Every path that did not return above commits this attempt and, if it won,
                // reports the close to the listener.
                RetryingStream stream = (RetryingStream) this.secondary;
                CommitTask commitTask = stream.commit((AttemptStream) this.primary);
                if (commitTask != null) {
                    stream.callExecutor.execute(commitTask);
                }
                if (((RetryingStream) this.secondary).state.winningSubstream == (AttemptStream) this.primary) {
                    ((RetryingStream) this.secondary).closeListener(status, progress, trailers);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        ((ValueEventListener) this.primary).onCancelled(databaseError);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Cancel further callbacks if we got results
        ((Query) this.secondary).removeEventListener(this);
        ((ValueEventListener) this.primary).onDataChange(dataSnapshot);
    }

    @Override
    public void onRequestResult(String optErrorCodeStr, String optErrorMessage) {
        // Turns the optional error code and message into a database error, logs a warning if the
        // persisted write failed, then acknowledges the write by id and path, which reruns pending
        // transactions.
        DatabaseError error = Repo.fromErrorCode(optErrorCodeStr, optErrorMessage);
        Repo repo = (Repo) this.secondary;
        UserWriteRecord record = (UserWriteRecord) this.primary;
        repo.warnIfWriteFailed("Persisted write", record.getPath(), error);
        repo.ackWriteAndRerunTransactions(record.getWriteId(), record.getPath(), error);
    }

    public AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager) this.secondary;
        // The manager is fetched from the Context in primary on first use and cached in secondary;
        // a failed lookup is not cached, so the next call tries again.
        if (autofillManager == null) {
            autofillManager =
                    ((Context) this.primary).getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                this.secondary = autofillManager;
            } else {
                Logger3.warn("Could not locate AutofillManager from context");
                return null;
            }
        }
        return autofillManager;
    }

    /**
     * Walks ids in insertion order and collects each binding's value class when the binding's key
     * class is a supertype of modelClass and viewModelClass is a supertype of the value class,
     * keeping first-seen order without duplicates.
     */
    public synchronized ArrayList findAssignableTypes(Class<?> modelClass, Class<?> viewModelClass) {
        ArrayList list = new ArrayList();
        Iterator<String> iterator = ((ArrayList<String>) this.primary).iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            List typeList = (List) ((HashMap) this.secondary).get(str);
            if (typeList == null) {
                continue;
            }
            Iterator iterator2 = typeList.iterator();
            while (iterator2.hasNext()) {
                TypeBinding typeBind = (TypeBinding) iterator2.next();
                if (typeBind.keyClass.isAssignableFrom(modelClass) && viewModelClass.isAssignableFrom(typeBind.valueClass)) {
                    if (!list.contains(typeBind.valueClass)) {
                        list.add(typeBind.valueClass);
                    }
                }
            }
        }
        return list;
    }

    public String getDiskCacheKey(Identifier cacheKey) {
        String str;
        // The cache is read and written under its own monitor, but the hashing in between runs
        // outside it, so two threads may compute the same key and both store the same string.
        synchronized ((BoundedCache) this.primary) {
            str = (String) ((BoundedCache) this.primary).get(cacheKey);
        }
        if (str == null) {
            // A pooled digest holder is borrowed and returned in finally, so it goes back to the
            // pool even if updating the digest throws.
            DigestHolder holder = (DigestHolder) ((ClockSource) this.secondary).acquire();
            try {
                cacheKey.updateDiskCacheKey(holder.digest);
                byte[] digest = holder.digest.digest();
                char[] hexBuffer = ComposerUpdater.buffer;
                // The hex buffer is shared across calls, so it is filled and copied under its
                // lock; each byte becomes two characters, high nibble first, e.g. 0xA7 picks
                // HEX_DIGITS[10] then HEX_DIGITS[7].
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int i2 = i * 2;
                        char[] cArr = ComposerUpdater.HEX_DIGITS;
                        hexBuffer[i2] = cArr[(b & 0xff) >>> 4];
                        hexBuffer[i2 + 1] = cArr[b & 15];
                    }
                    // new String copies the whole shared buffer, so the key length equals the
                    // buffer length, which must be twice the digest size for every character to
                    // come from this call.
                    str = new String(hexBuffer);
                }
            } finally {
                ((ClockSource) this.secondary).release(holder);
            }
        }
        synchronized ((BoundedCache) this.primary) {
            ((BoundedCache) this.primary).put(cacheKey, str);
        }
        return str;
    }

    @Override
    public void read(InputStream inputStream, int length) throws IOException {
        // The write offset lives in a one-element array so it carries across calls; each call
        // reads into the array in primary at that offset, advances it by length, and closes the
        // stream in finally.
        int[] iArr = (int[]) this.secondary;
        try {
            inputStream.read((byte[]) this.primary, iArr[0], length);
            int i = iArr[0];
            iArr[0] = length + i;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Looks up a string resource by name in the stored package.
     *
     * @return the string, or null if no such resource exists
     */
    public String getStringResource(String id) {
        String str = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        // getIdentifier returns 0 when no string resource of that name exists in the package held
        // in secondary.
        int identifier = resources.getIdentifier(id, "string", str);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /** Build a RATE_LIMITED state, capping the wait at the configured maximum. */
    public RetryState buildRateLimitedState(
            RetryState state,
            ResponseInfo responseInfo,
            long currentTimeMs
    ) {
        Integer retryAfterSeconds = responseInfo.b;
        RateLimitConfig rateLimitConfig = ((RetryConfig) this.primary).a;

        // A negative retry-after counts as 0 and a missing one falls back to rateLimitConfig.c;
        // the result is then capped at that same value, e.g. retry-after 120 with c of 60 waits 60
        // s.
        int durationSeconds = retryAfterSeconds != null
                ? (retryAfterSeconds < 0 ? 0 : retryAfterSeconds)
                : rateLimitConfig.c;

        durationSeconds = Math.min(durationSeconds, rateLimitConfig.c);
        // Multiplying by 1000L makes the arithmetic long, so large second counts do not overflow
        // int.
        long rateLimitedUntilMs = currentTimeMs + (durationSeconds * 1000L);

        // Copies the state with RATE_LIMITED, the computed deadline and state.c plus one, passing
        // the trailing 8 through as given.
        return RetryState.a(
                state,
                PipelineState.RATE_LIMITED,
                rateLimitedUntilMs,
                state.c + 1,
                null,
                8
        );
    }

    public RetryState nextRetryState(RetryState state, ResponseInfo responseInfo) {
        RetryConfig retryConfig = (RetryConfig) this.primary;
        RateLimitConfig rateLimitConfig = retryConfig.a;
        BackoffConfig backoffConfig = retryConfig.b;
        Map batches = state.d;
        int statusCode = responseInfo.a;
        String batchUuid = responseInfo.c;

        // NoRetry mode — simplified logic
        if (isNoRetry()) {
            // With neither retry mode on, 429 and 5xx responses leave the state untouched, while
            // any other code clears the batch.
            if (200 <= statusCode && statusCode < 300) {
                return AnimationLauncher.clearBatch(state, batchUuid);
            } else if (statusCode == 429 || (500 <= statusCode && statusCode < 600)) {
                return state;
            } else {
                return AnimationLauncher.clearBatch(state, batchUuid);
            }
        }

        long now = responseInfo.d;
        RetryBehavior behavior = getRetryBehavior(statusCode);

        // A 2xx response resets the pipeline to READY with a zero count and drops this batch from
        // the map.
        if (200 <= statusCode && statusCode < 300) {
            return new RetryState(PipelineState.READY, null, 0, MapUtils2.minus(batches, batchUuid));
        } else if (statusCode == 429) {
            if (rateLimitConfig.a) {
                return buildRateLimitedState(state, responseInfo, now);
            } else {
                return AnimationLauncher.clearBatch(state, batchUuid);
            }
        } else if (behavior == RetryBehavior.RETRY) {
            // A retryable response that carries a retry-after value is treated as rate limiting
            // when that mode is on.
            if (responseInfo.b != null && rateLimitConfig.a) {
                return buildRateLimitedState(state, responseInfo, now);
            } else if (backoffConfig.a) {
                BatchMetadata metadata = (BatchMetadata) batches.get(batchUuid);
                int currentRetryCount = metadata != null ? metadata.a : 0;
                int nextRetryCount = currentRetryCount + 1;
                Long startTimeMs = metadata != null && metadata.c != null ? metadata.c : now;

                // Exponential backoff: e.g. c of 0.5 s, retry count 3 and d of 10 s give 500·2³ =
                // 4000 ms, under the 10000 ms cap.
                double baseBackoffMs = backoffConfig.c * 1000.0;
                long maxBackoffMs = backoffConfig.d * 1000L;
                double backoffMs = baseBackoffMs * Math.pow(2.0, currentRetryCount);
                backoffMs = Math.min(backoffMs, maxBackoffMs);

                // Jitter adds up to f percent and is truncated to whole milliseconds before the
                // sum is capped again; with f of 20 and a draw of 0.5, 4000 ms becomes 4400 ms.
                double jitterRange = backoffMs * (backoffConfig.f / 100.0);
                double jitter = (long) (jitterRange * ((RandomSource) (this.secondary)).nextDouble());
                backoffMs = Math.min(backoffMs + jitter, maxBackoffMs);
                now += (long) backoffMs;

                // The metadata stores the incremented count, the time when the backoff ends and
                // the batch's first-seen time, which decideRetry reads back as a, b and c.
                BatchMetadata updatedMetadata = new BatchMetadata(nextRetryCount, Long.valueOf(now), Long.valueOf(startTimeMs));
                Map updatedBatches = batches;
                // The map is copied rather than updated, so the incoming state's map is left
                // unchanged.
                if (updatedBatches.isEmpty()) {
                    Map singletonMap = Collections.singletonMap(batchUuid, updatedMetadata);
                    updatedBatches = singletonMap;
                    updatedBatches.getClass();
                } else {
                    Map linkedHashMap = new LinkedHashMap(updatedBatches);
                    linkedHashMap.put(batchUuid, updatedMetadata);
                    updatedBatches = linkedHashMap;
                }

                return RetryState.a(state, null, null, 0, updatedBatches, 7);
            } else {
                return AnimationLauncher.clearBatch(state, batchUuid);
            }
        } else {
            return AnimationLauncher.clearBatch(state, batchUuid);
        }
    }

    public void addHeader(String name, String value) {
        ArrayList arrayList = ((ModuleConfig) this.secondary).namesAndValues;
        String ctrlName = name;
        String ctrlValue = value;

        // Invalid input logs an error and returns without touching the list.
        if (ctrlName.isEmpty()) {
            Logger3.error("name is empty");
            return;
        }
        int l = ctrlName.length();
        for (int i = 0; i < l; i++) {
            char c = ctrlName.charAt(i);
            // Only printable ASCII 32 to 126 is accepted; a tab at index 2 is logged as 0x09 at 2.
            if (c <= 31 || c >= 127) {
                Logger3.error(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), ctrlName));
                return;
            }
        }
        if (ctrlValue == null) {
            Logger3.error("value == null");
            return;
        }

        int l2 = ctrlValue.length();
        for (int i2 = 0; i2 < l2; i2++) {
            char c2 = ctrlValue.charAt(i2);
            if (c2 <= 31 || c2 >= 127) {
                Logger3.error(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(c2), Integer.valueOf(i2), ctrlValue));
                return;
            }
        }

        // Remove existing duplicates before adding
        for (int i3 = 0; i3 < arrayList.size(); i3 += 2) {
            String existing = (String) arrayList.get(i3);
            if (ctrlName.equalsIgnoreCase(existing)) {
                arrayList.remove(i3);
                arrayList.remove(i3);
                i3 -= 2;
            }
        }

        arrayList.add(ctrlName);
        // The value is checked untrimmed but stored trimmed, after removing any earlier header
        // with the same name compared case-insensitively.
        arrayList.add(ctrlValue.trim());
    }

    /**
     * Check if this configuration is in no-retry mode.
     * This is a shortcut for: !rateLimit.enabled && !backoff.enabled
     */
    public boolean isNoRetry() {
        RetryConfig retryConfig = (RetryConfig) this.primary;
        return !retryConfig.a.a && !retryConfig.b.a;
    }

    public void setImportantForAutofill(View view, int mode, boolean includeInvisibleViews) {
        // Autofill APIs are used only from API level 27; the manager may be null and is passed
        // through as is.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillManager manager = getAutofillManager();
            AutofillViews.apply(view, manager, mode, includeInvisibleViews);
        }
    }

    /**
     * Determine retry behavior for a given HTTP status code.
     * Priority: overrides > 4xx > 5xx > default
     */
    public RetryBehavior getRetryBehavior(int statusCode) {
        BackoffConfig backoffConfig = ((RetryConfig) this.primary).b;
        // The override map is consulted first, so an entry for a code wins even within 400 to 599;
        // codes outside those ranges, such as 302, take backoffConfig.i.
        RetryBehavior explicitBehavior = (RetryBehavior) backoffConfig.j.get(statusCode);

        if (explicitBehavior != null) {
            return explicitBehavior;
        }

        if (400 <= statusCode && statusCode < 500) {
            return backoffConfig.g;
        }
        if (500 <= statusCode && statusCode < 600) {
            return backoffConfig.h;
        }
        return backoffConfig.i;
    }

    public kotlin.Pair decideRetry(RetryState state, String batchUuid) {
        long currentTimeMs;
        Verdict proceed = Verdict.PROCEED;
        RetryConfig retryConfig = (RetryConfig) this.primary;
        BackoffConfig backoffConfig = retryConfig.b;
        Long rateLimitedUntil = state.b;
        PipelineState currentStatus = state.a;

        if (isNoRetry()) {
            // With neither retry mode on, every batch proceeds and the state is not touched.
            return new kotlin.Pair(proceed, state);
        }

        currentTimeMs = System.currentTimeMillis();

        // A rate-limit deadline still in the future blocks all sending; once it has passed, the
        // state returns to READY before the other checks.
        if (currentStatus == PipelineState.RATE_LIMITED && rateLimitedUntil != null &&
                currentTimeMs < rateLimitedUntil.longValue()) {
            Verdict waitDecision = Verdict.WAIT_RATE_LIMIT;
            return new kotlin.Pair(waitDecision, state);
        }

        RetryState stateAfterRateLimitCheck;
        if (currentStatus == PipelineState.RATE_LIMITED && rateLimitedUntil != null &&
                currentTimeMs >= rateLimitedUntil.longValue()) {
            stateAfterRateLimitCheck = RetryState.a(state, PipelineState.READY, null, 0, null, 12);
        } else {
            stateAfterRateLimitCheck = state;
        }

        RateLimitConfig rateLimitConfig = retryConfig.a;
        // When state.c reaches rateLimitConfig.b the batch is dropped, and the count is reset to 0
        // along with clearing the batch.
        if (rateLimitConfig.a && stateAfterRateLimitCheck.c >= rateLimitConfig.b) {
            DropReason reason = DropReason.MAX_RETRIES_EXCEEDED;
            DropVerdict drop = new DropVerdict(reason);
            RetryState newState = AnimationLauncher.clearBatch(RetryState.a(stateAfterRateLimitCheck, null, null, 0, null, 11), batchUuid);
            return new kotlin.Pair(drop, newState);
        }

        Map batchesMap = stateAfterRateLimitCheck.d;
        BatchMetadata batchMetadata = (BatchMetadata) batchesMap.get(batchUuid);

        if (batchMetadata != null) {
            // A batch whose stored retry count reaches backoffConfig.b is dropped, e.g. count 3
            // with a limit of 3.
            if (backoffConfig.a && batchMetadata.a >= backoffConfig.b) {
                DropReason reason = DropReason.MAX_RETRIES_EXCEEDED;
                DropVerdict drop = new DropVerdict(reason);
                RetryState newState = AnimationLauncher.clearBatch(stateAfterRateLimitCheck, batchUuid);
                return new kotlin.Pair(drop, newState);
            }

            if (backoffConfig.a) {
                Long firstSeenMs = batchMetadata.c;
                // Lifetime is measured from the first-seen time nextRetryState stored; e.g. e of
                // 3600 allows 3,600,000 ms before MAX_DURATION_EXCEEDED.
                long maxLifetimeMs = backoffConfig.e * 1000L;

                if (firstSeenMs != null && (currentTimeMs - firstSeenMs) > maxLifetimeMs) {
                    DropReason reason = DropReason.MAX_DURATION_EXCEEDED;
                    DropVerdict drop = new DropVerdict(reason);
                    RetryState newState = AnimationLauncher.clearBatch(stateAfterRateLimitCheck, batchUuid);
                    return new kotlin.Pair(drop, newState);
                }
            }

            // A batch still inside its backoff window waits; the current time comes from the
            // system clock, while nextRetryState used the response's time.
            if (backoffConfig.a && batchMetadata.b != null && currentTimeMs < batchMetadata.b.longValue()) {
                Verdict backoffDecision = Verdict.WAIT_BACKOFF;
                return new kotlin.Pair(backoffDecision, stateAfterRateLimitCheck);
            }
        }

        return new kotlin.Pair(proceed, stateAfterRateLimitCheck);
    }

    @Override
    public Task then(Object input) throws InterruptedException, ExecutionException, JSONException {
        Void ignored = (Void) input;
        SettingsController controller = (SettingsController) this.secondary;
        // Fetches the settings JSON on the network executor and blocks on get, so interruption or
        // a failed fetch surfaces as the declared exceptions.
        JSONObject settingsJson = (JSONObject) ((CrashlyticsWorkers) this.primary).network.getExecutor()
                .submit(new CallableTask(this, 7)).get();
        // A null response leaves cached and current settings unchanged, and the returned task
        // still succeeds.
        if (settingsJson != null) {
            Settings settings = controller.settingsJsonParser.parseSettingsJson(settingsJson);
            controller.cachedSettingsIo.writeCachedSettings(settings.expiresAtMillis, settingsJson);
            controller.logSettings(settingsJson, "Loaded settings: ");
            controller.setStoredBuildInstanceIdentifier(controller.settingsRequest.f);
            // trySetResult ignores the call if the settings task was already completed.
            controller.settings.set(settings);
            ((TaskCompletionSource) controller.settingsTask.get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Object then(Task task) {
        ExecutorConfig owner = (ExecutorConfig) this.primary;
        Pair key = (Pair) this.secondary;
        // Once the task completes, its key is removed from the owner's map under the owner's
        // monitor, and the same task is returned.
        synchronized (owner) {
            owner.lock.remove(key);
        }
        return task;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return "Request{url=" + ((RequestUrl) this.primary) + "}";

            case 7: {
                // Kind 7 prints nine values between brackets; the null check guards holders whose
                // primary slot was never set.
                Rank handLimit = (Rank) this.primary;
                String result = "[ ";
                if (handLimit != null) {
                    for (int i = 0; i < 9; i++) {
                        result = new StringBuilder(result).append(((Rank) this.primary).values[i]).append(" ").toString();
                    }
                }
                return HashCombiner.builderOf(result, "] ").append(((Rank) this.primary)).toString();
            }

            default: {
                return super.toString();
            }
        }
    }

    /**
     * The boolean is not stored, and the argument order is swapped: first goes to secondary,
     * second to primary.
     */
    public Holder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    public Holder(RetryConfig retryConfig, Action randomGenerator) {
        // Secondary takes RandomSource.DEFAULT, which nextRetryState draws jitter from; the passed
        // generator is not stored.
        this.kind = 18;
        DefaultRandom random = RandomSource.DEFAULT;
        this.primary = retryConfig;
        this.secondary = random;
    }

    public Holder(ClassRef jClass) {
        this.kind = 6;
        this.primary = jClass;
        this.secondary = new ArrayList();
    }

    /**
     * Shares the other holder's URL and wraps its ModuleConfig in a new ArgumentBundle; getClass
     * rejects a null config with a NullPointerException.
     */
    public Holder(Holder other) {
        this.kind = 14;
        this.primary = (RequestUrl) other.primary;
        ModuleConfig bucket = (ModuleConfig) other.secondary;
        bucket.getClass();
        this.secondary = new ArgumentBundle(bucket);
    }

    public Holder(GaloisField fieldType) {
        this.kind = 11;
        this.primary = fieldType;
        ArrayList innerPolys = new ArrayList();
        this.secondary = innerPolys;
        // Seeds the generator cache with the constant polynomial 1 at degree 0, which
        // encodeErrorCorrection extends on demand.
        innerPolys.add(new FieldPoly(fieldType, new int[]{1}));
    }

    public Holder(PagerModel lazyItem, ComposeLambda2 scroll, SnapDistance strategy) {
        this.kind = 1;
        this.primary = lazyItem;
        this.secondary = scroll;
    }

    public Holder(AxisSource axis) {
        this.kind = 7;
        this.secondary = axis;
    }

    public Holder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 28: {
                ColorConverter.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // Stores the package name that owns this resource, so getStringResource searches
                // that package for names.
                this.secondary = resources.getResourcePackageName(R.string.full_date_moon);
                return;
            }
            default:
                this.primary = context;
                return;
        }
    }

    public Holder(TimeoutTask dependency, ScheduledFuture timeout) {
        this.kind = 29;
        this.primary = dependency;
        // A null future is rejected at construction, since cancel calls it without a check.
        Require.checkNotNull(timeout, "future");
        this.secondary = timeout;
    }

    public Holder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
