/*
 * A single Function0 that runs one of many unrelated zero-argument tasks on a captured target,
 * chosen by an integer kind set at construction. invoke casts the target to the type that kind
 * expects, does the task and returns either a computed value or Unit. The whole switch sits inside
 * one try block whose catch hands every Throwable to sneakyThrow, so checked exceptions from a
 * task leave invoke unwrapped.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;

import java.math.BigInteger;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.enums.EnumEntriesKt;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class TaskRunner4 implements Function0 {

    public final Object target;
    public final int kind;

    /**
     * kind selects the branch of invoke; target must be of the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public TaskRunner4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // PendingIntent.send in kind 10 can throw the checked CanceledException, which the catch
        // below rethrows unchanged.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                // Reads LocalStyle through the host and keeps both the raw snapshot and a
                // SnapshotCopy of its four fields; a null read sets both fields to null.
                case 0: {
                    SessionState host = (SessionState) target;
                    SourceSnapshot value = (SourceSnapshot) NodeLocals.readLocal(host, StyleProvider.LocalStyle);
                    host.latestSnapshot = value;
                    SnapshotCopy resolved = null;
                    if (value != null) {
                        resolved = new SnapshotCopy(value.first, value.second, value.third, value.fourth);
                    }
                    host.latestCopy = resolved;
                    return Unit.INSTANCE;
                }
                case 1: {
                    Tracker instance = (Tracker) target;
                    ActionHandler lifecycle = instance.handler;
                    // The handler's state flow must hold a Number, whose long value becomes
                    // elapsed; elapsed falls back to 0 when there is no handler.
                    instance.elapsed = lifecycle != null ? ((Number) lifecycle.stateFlow.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 2: {
                    RouteEnds value = (RouteEnds) target;
                    return EqualityUtil.listOf(value.start, value.end);
                }
                case 3: {
                    TrackedEvent value = (TrackedEvent) target;
                    // For example, name speed and value 12 give the text speed: 12.
                    return value.name + ": " + value.value;
                }
                case 4: {
                    ClassSerialDescriptor value = (ClassSerialDescriptor) target;
                    return EnumEntriesKt.enumEntries(value, value.elements);
                }
                case 5: {
                    SizeLabel component = (SizeLabel) target;
                    ValueSettable measure = component.sizeState;
                    // The size is read fresh three times; null is returned when the packed value
                    // equals the fixed constant or counts as empty or unspecified, and only
                    // otherwise does it go to the formatter.
                    if (((SizeValue) ((SnapshotValueState) measure).getValue()).packedValue == 9205357640488583168L
                            || SizeValue.isEmptyOrUnspecified(((SizeValue) ((SnapshotValueState) measure).getValue()).packedValue)) {
                        return null;
                    }
                    return component.formatter.format(((SizeValue) ((SnapshotValueState) measure).getValue()).packedValue);
                }
                case 6:
                    return ((ScrollContainer) target).offset;
                case 7: {
                    CollectorState runtime = (CollectorState) target;
                    // Drains every queued scope table under the lock; the collecting flag keeps a
                    // re-entrant call made on the same thread while callbacks run from starting a
                    // second pass, and the outer loop repeats as long as hasPending reports more
                    // work.
                    do {
                        synchronized (runtime.lock) {
                            if (!runtime.collecting) {
                                runtime.collecting = true;
                                try {
                                    InputCommandQueue batch = runtime.queue;
                                    Object[] entries = batch.items;
                                    int size = batch.size;
                                    int index = 0;
                                    while (index < size) {
                                        try {
                                            QueueEntry entry = (QueueEntry) entries[index];
                                            ScopeSet table = entry.table;
                                            Function1 consumer = entry.callback;
                                            Object[] slots = table.slots;
                                            long[] control = table.metadata;
                                            // Each control word packs eight slot bytes; a byte below 0x80 marks an occupied slot.
                                            int e = control.length - 2;
                                            // e is the index of the last control word to visit, so
                                            // fewer than two words skip the scan.
                                            if (e >= 0) {
                                                int i = 0;
                                                while (true) {
                                                    long word = control[i];
                                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                        // j is 8 for every word before e and 7 for word e,
                                                        // since ~(i - e) >>> 31 is 0 while i < e and 1 when
                                                        // i equals e; with three control words, e is 1, word
                                                        // 0 covers slots 0 to 7 and word 1 covers slots 8 to
                                                        // 14.
                                                        int j = 8 - (~(i - e) >>> 31);
                                                        for (int k = 0; k < j; k++) {
                                                            if ((word & 255) < 128) {
                                                                // The slot index is the word index times 8 plus the
                                                                // byte position, and the element in each occupied
                                                                // slot goes to the entry's callback.
                                                                consumer.invoke(slots[(i << 3) + k]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (j != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i == e) {
                                                        break;
                                                    }
                                                    i++;
                                                }
                                            }
                                            // The table is emptied only after all its callbacks
                                            // have run; a throwing callback leaves it uncleared
                                            // and the later entries unvisited.
                                            table.clear();
                                            index++;
                                        } catch (Throwable ex) {
                                            // Resetting the flag before rethrowing lets a later
                                            // call start a new pass after a failure.
                                            runtime.collecting = false;
                                            throw ex;
                                        }
                                    }
                                    runtime.collecting = false;
                                } catch (Throwable ex) {
                                    runtime.collecting = false;
                                    throw ex;
                                }
                            }
                        }
                    } while (runtime.hasPending());
                    return Unit.INSTANCE;
                }
                case 8: {
                    ActionState slot = ((StateHolder2) target).current();
                    ComposeUiNode applier = slot.target;
                    // Compares the count stored in the slot with the current size of the applier's
                    // backing queue; when they are equal, nothing is marked or scheduled.
                    int nextSize = ((InputCommandQueue) ((CollectionListView) applier.collection()).backing).size;
                    if (slot.lastCount != nextSize) {
                        PageTable pages = slot.pageTable;
                        Object[] pageSlots = pages.pages;
                        long[] pageControl = pages.metadata;
                        // Marks every occupied page entry as dirty.
                        int pE = pageControl.length - 2;
                        if (pE >= 0) {
                            int m = 0;
                            while (true) {
                                long word = pageControl[m];
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // As in kind 7, wordCount is 8 before the last word and 7 on
                                    // it.
                                    int wordCount = 8 - (~(m - pE) >>> 31);
                                    for (int b = 0; b < wordCount; b++) {
                                        if ((word & 255) < 128) {
                                            ((PageEntry) pageSlots[(m << 3) + b]).dirty = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (wordCount != 8) {
                                        break;
                                    }
                                }
                                if (m == pE) {
                                    break;
                                }
                                m++;
                            }
                        }
                        // With a pending value, the applier is flushed only if its flush state is
                        // not yet flushed; without one, schedule runs only when hasChanges is
                        // false.
                        if (applier.pending != null) {
                            if (!applier.flushState.flushed) {
                                ComposeUiNode.flush(applier, false, 7);
                            }
                        } else if (!applier.hasChanges()) {
                            ComposeUiNode.schedule(applier, false, 7);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Clears the cached result first, then runs clearCache, release and close on
                    // the same holder and reports true; kind 14 runs the same steps for a
                    // ValueCache.
                    ResultHolder request = (ResultHolder) target;
                    request.cachedResult = null;
                    CoroutineUtils.clearCache(request);
                    WorkResults.release(request);
                    ByteBoolean.close(request);
                    return true;
                }
                case 10: {
                    PendingIntent intent = ((RemoteAction) target).getActionIntent();
                    // From SDK 34 the send goes through PendingIntentHelper; earlier versions call
                    // send directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentHelper.send(intent);
                    } else {
                        intent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    NodeBase host = (NodeHolder) target;
                    // A detached host yields EmptyValue.EMPTY instead of a lookup.
                    return host.attached ? NodeLookup.resolve(host) : EmptyValue.EMPTY;
                }
                case 12: {
                    InputSession instance = (InputSession) target;
                    // Passing false requests a BaseInputConnection that is not a full editor.
                    return new BaseInputConnection(instance.view, false);
                }
                case 13:
                    return new DurationValue(((DurationSource) target).getMillis());
                case 14: {
                    ValueCache request = (ValueCache) target;
                    request.cachedValue = null;
                    CoroutineUtils.clearCache(request);
                    WorkResults.release(request);
                    ByteBoolean.close(request);
                    return true;
                }
                case 15: {
                    ToggleSemanticsNode value = (ToggleSemanticsNode) target;
                    // Calls the callback with the opposite of checked, so true becomes false;
                    // checked itself is not changed here.
                    value.onCheckedChange.invoke(value.checked ^ true);
                    return Unit.INSTANCE;
                }
                case 16: {
                    StateOwner flow = (StateOwner) target;
                    Unit element = Unit.INSTANCE;
                    ((SnapshotValueState) flow.stateFlow).setValue(element);
                    return element;
                }
                case 17: {
                    LongTriple value = (LongTriple) target;
                    // Builds one number from three parts, high then middle then low, shifting left
                    // by 32 bits before each next part is ORed in; for high 1, middle 0 and low 2
                    // the result is 2^64 + 2, and the parts only combine without overlap when each
                    // lies in 0 to 2^32 - 1.
                    return BigInteger.valueOf((long) value.high).shiftLeft(32).or(BigInteger.valueOf((long) value.middle)).shiftLeft(32).or(BigInteger.valueOf((long) value.low));
                }
                case 18: {
                    BucketRequest request = (BucketRequest) target;
                    Bucket bucket;
                    // With a store, buckets are get-or-create per key in its LinkedHashMap, so
                    // repeated calls with the same key return the same Bucket; without a store,
                    // every call makes a new Bucket that is not stored anywhere.
                    if (request.store != null) {
                        Long key = request.key;
                        CacheStore cache = request.store;
                        LinkedHashMap entries = cache.entries;
                        Binding binding = (Binding) entries.get(key);
                        if (binding == null) {
                            binding = new Bucket();
                            entries.put(key, (Bucket) binding);
                        }
                        bucket = (Bucket) binding;
                    } else {
                        bucket = new Bucket();
                    }
                    return bucket;
                }
                case 19:
                    MessageDispatcher.dispatch((QueuedMessage) target);
                    return Unit.INSTANCE;
                case 20: {
                    Request2 instance = (Request2) target;
                    // getClass only forces a NullPointerException if from returned null.
                    WorkManagerCanceller canceller = WorkManagerCanceller.from(instance.ids);
                    canceller.getClass();
                    return canceller;
                }
                default: {
                    // Any kind outside 0 to 20, negative ones included, lands here and returns the
                    // worker's c() result.
                    Worker worker = (Worker) target;
                    return worker.c();
                }
            }
        } catch (Throwable ex) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
