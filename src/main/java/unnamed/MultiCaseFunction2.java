/*
 * Bundles many unrelated two-argument callbacks into one Function2 class. The constructor stores a
 * target and a switchId, and invoke casts the target and both arguments to what that branch
 * expects before running it. Branches include Compose rendering hooks, string reads wrapped in
 * composer groups, snapshot change handlers that record invalidations or signal a watcher under a
 * lock, a flow context check, HTTP header copying and alignment math. A target that does not match
 * its branch's cast throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.BiasAlignment;
import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import co.brivarix.ui.map.mapbox.InteractiveMarkerIcon;
import co.brivarix.ui.map.mapbox.PointInteractionManager;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailChipUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsSheetKt;

import com.revenuecat.purchases.CustomerInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class MultiCaseFunction2 implements Function2 {

    public final Object target;
    /**
     * Selects the branch in invoke: values 0 to 20 have their own case and any other value takes
     * the BiasAlignment branch.
     */
    public final int switchId;

    public MultiCaseFunction2(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }


    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Cases 0, 3, 4, 5, 12, 14, 17 and 18 forward directly to one method on the target, or to
        // a helper taking it, passing p1 and p2 cast to its parameter types.
        switch (this.switchId) {
            case 0:
                return PointInteractionManager.onMarkerIconChanged((InteractiveMarkerIcon) this.target, (Integer) p1, (Boolean) p2);
            // Renders the target with updateChangedFlags(1) as the changed mask and ignores p2.
            case 1:
                ((AttachedView) this.target).render((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2: {
                RecomposeController controller = (RecomposeController) this.target;
                Set changed = (Set) p1;
                Object continuation = null;
                // The state check and the recording both happen under controller.lock. Changes
                // that arrive while the state compares below Idle are not recorded at all.
                synchronized (controller.lock) {
                    if (((RecomposeState) controller.state.getValue()).compareTo(RecomposeState.Idle) >= 0) {
                        ObjectSet invalidations = controller.invalidations;
                        // A ScatterSetView exposes its backing ObjectSet, so its slots are walked
                        // directly instead of through an iterator.
                        if (changed instanceof ScatterSetView) {
                            ObjectSet source = ((ScatterSetView) changed).set;
                            Object[] elements = source.elements;
                            long[] metadata = source.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Walk the metadata groups and visit every occupied slot
                                while (true) {
                                    long slot = metadata[i];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For every group except the last this yields 8. When i
                                        // equals lastIndex, ~0 >>> 31 is 1, so only 7 slots are
                                        // read and the loop then stops.
                                        int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((slot & 0xffL) < 128L) {
                                                // Group i holds slots i*8 to i*8+7, and the slot >>=
                                                // 8 below moves on to the next slot's metadata byte.
                                                Object element = elements[(i << 3) + j];
                                                // A TrackedStateObject counts only if isReadIn(1) is
                                                // true, and every other changed object is recorded.
                                                if (!(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof TrackedStateObject && !((TrackedStateObject) element).isReadIn(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        // The continuation is taken while the lock is held but resumed below after
                        // it is released, so the resumed work does not run under controller.lock.
                        continuation = controller.pendingContinuationLocked();
                    }
                }
                if (continuation != null) {
                    ((ResumableContinuation) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((RideSession) this.target).uploadLocationFeedback((FeedbackTags) p1, (FetchRequest) p2);
                return Unit.INSTANCE;
            case 4:
                return RideSummaryScreenKt.showNpsSurvey((RideSummaryViewModel) this.target, (Composer) p1, (Integer) p2);
            case 5:
                return RouteDetailsSheetKt.routeDetailChipRowItemBody((RouteDetailChipUiState) this.target, (Composer) p1, (Integer) p2);
            case 6: {
                // Checks one context element of an emission against collectContext. An element
                // equal by reference to the collecting one adds 1 to the count, any other non-job
                // element returns Integer.MIN_VALUE, and the job element goes through the ancestry
                // check.
                SafeCollectorState state = (SafeCollectorState) this.target;
                int count = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement collectElement = state.collectContext.get(key);
                if (key == JobKeyHolder.KEY) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob job = (CoroutineJob) element;
                    Object emissionParent = null;
                    // Climb past scoped coroutines to find the job that emitted
                    while (job != null) {
                        // The climb stops at the collector's job or at the first job that is not a
                        // ScopedCoroutine. Otherwise it follows parentHandle upward, and a null
                        // handle ends the climb with emissionParent still null.
                        if (job == collectJob || !(job instanceof ScopedCoroutine)) {
                            emissionParent = job;
                            break;
                        }
                        ChildHandleRef parentHandle = (ChildHandleRef) UnsafeHolder.unsafe.getObjectVolatile((ScopedCoroutine) job, JobOffsets.parentHandleOffset);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // When collectJob is null, this check passes only if the climb also ended at
                    // null.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 7: {
                MutableState holder = (MutableState) this.target;
                Gesture gesture = (Gesture) p1;
                ComposeCallbackArg arg = (ComposeCallbackArg) p2;
                // Consumes the gesture, then copies arg.value into the MutableState holder.
                gesture.consume();
                holder.value = arg.value;
                return Unit.INSTANCE;
            }
            case 8: {
                ObserverSet observerSet = (ObserverSet) this.target;
                boolean enabled = (Boolean) p2;
                for (FlagObserver observer : (Set<FlagObserver>) observerSet.entries) {
                    // Each observer's flag p1 becomes enabled != current. With enabled true the
                    // flag flips, so true becomes false and an absent or false flag becomes true.
                    // With enabled false the flag keeps its value.
                    boolean current = Intrinsics.areEqual(observer.store.flags.get(p1), Boolean.TRUE);
                    observer.store.setFlag(p1, enabled != current);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RecomposeHolder holder = (RecomposeHolder) this.target;
                int changed = (Integer) p2;
                Composer composer = (Composer) p1;
                // (changed & 3) != 2 is false only when the low two bits are 10, as with changed =
                // 2 or 6, while changed = 1 passes true. When shouldExecute returns false, the
                // group is skipped without calling onDraw.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    holder.listener.onDraw(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                StateWatcher watcher = (StateWatcher) this.target;
                Set changed = (Set) p1;
                SignalChannel channel = null;
                synchronized (watcher.lock) {
                    ObjectSet readSet = watcher.readSet;
                    // With no readSet, the check uses readObjects through
                    // CollectionsKt.intersects. Otherwise it scans the readSet slots and stops at
                    // the first one present in changed. In both cases signal is only chosen here
                    // and is offered after the lock is released.
                    if (readSet == null) {
                        if (CollectionsKt.intersects((Iterable) changed, watcher.readObjects)) {
                            channel = watcher.signal;
                        }
                    } else {
                        Object[] elements = readSet.elements;
                        long[] metadata = readSet.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            // Stop at the first occupied slot whose element was changed
                            search:
                            while (true) {
                                long slot = metadata[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // This walk matches branch 2: only slots whose metadata
                                        // byte has a clear high bit are checked, and the last
                                        // group reads 7 slots.
                                        if ((slot & 0xffL) < 128L && changed.contains(elements[(i << 3) + j])) {
                                            channel = watcher.signal;
                                            break search;
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                if (channel != null) {
                    channel.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                Set changed = (Set) p1;
                AtomicReference pending = registry.pendingChanges;
                retry:
                while (true) {
                    // Merges changed into pendingChanges without a lock. Null becomes changed
                    // itself, a single Set becomes the list [old, changed], and a List gets
                    // changed added at the front. Any other stored type fails with "Unexpected
                    // notification".
                    Object old = pending.get();
                    Collection updated;
                    if (old == null) {
                        updated = (Collection) changed;
                    } else if (old instanceof Set) {
                        updated = Intrinsics.listOf(new Set[]{(Set) old, changed});
                    } else {
                        if (!(old instanceof List)) {
                            RuntimeErrors.fail("Unexpected notification");
                            NothingErrors.throwUnreachable();
                            return null;
                        }
                        updated = CollectionsKt.plus(Intrinsics.listOfSingle(changed), (Collection) old);
                    }
                    // If compareAndSet fails while the reference still equals old, the attempt
                    // repeats. If another thread replaced the value, the merge restarts from the
                    // new value, so no concurrent change set is dropped.
                    while (!pending.compareAndSet(old, updated)) {
                        if (pending.get() != old) {
                            continue retry;
                        }
                    }
                    // After a successful publish, the scheduler runs an ObserverAction only when
                    // drainChanges returns true.
                    if (registry.drainChanges()) {
                        registry.scheduler.invoke(new ObserverAction(registry, 7));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 12:
                ((ValueHolderBase) this.target).appendAll((String) p1, (List) p2);
                return Unit.INSTANCE;
            case 13: {
                // Searches p1 for any of the target's chars, case-sensitively, starting at index
                // p2. A hit at 4 returns Tuple(4, 1), and no hit returns null.
                int index = TextSearch.indexOfAny((CharSequence) p1, (char[]) this.target, (Integer) p2, false);
                if (index >= 0) {
                    return new Tuple(index, 1);
                }
                return null;
            }
            case 14:
                ((SubscriptionPurchaser) this.target).onCustomerInfoUpdated((CustomerInfo) p1);
                return Unit.INSTANCE;
            case 15: {
                Composer composer = (Composer) p1;
                // Cases 15 and 16 each wrap their read in a composer group with a fixed key of its
                // own. Here String.valueOf turns a null label into the text "null".
                composer.startGroup(950061013);
                String label = String.valueOf(((TextClassification) this.target).getLabel());
                composer.endGroup(false);
                return label;
            }
            case 16: {
                Composer composer = (Composer) p1;
                composer.startGroup(-1376593684);
                String title = ((RemoteAction) this.target).getTitle().toString();
                composer.endGroup(false);
                return title;
            }
            case 17:
                ((ComposableHolder) this.target).apply((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ((HeaderBuilder) this.target).headers.appendAll((String) p1, (List) p2);
                return Unit.INSTANCE;
            case 19: {
                HeaderCopier copier = (HeaderCopier) this.target;
                String name = (String) p1;
                Iterable values = (List) p2;
                // Content-Length and Content-Type are never copied. Names in repeatedHeaders are
                // emitted once per value. Any other name gets one joined value, so values x and y
                // become "x,y", or "x; y" for Cookie.
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    if (HeaderNames.repeatedHeaders.contains(name)) {
                        for (String value : (Iterable<String>) values) {
                            copier.invoke(name, value);
                        }
                    } else {
                        copier.invoke(name, CollectionsKt.joinToString$default(values, "Cookie".equals(name) ? "; " : ",", null, null, 0, null, null, 62, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                IntSize size = (IntSize) p1;
                // Takes the low 32 bits of packedValue, which in an IntSize is the height, and
                // aligns from size 0 within it. The low 32 bits of the result are then wrapped in
                // Duration.
                long offset = ((VerticalBias) this.target).align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new Duration(offset);
            }
            default: {
                IntSize size = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                // Aligns a zero-size item (0L) within size for the given layout direction and
                // wraps the packed offset in Duration.
                return new Duration(((BiasAlignment) this.target).align(0L, size.packedValue, direction));
            }
        }
    }

    /**
     * In this constructor i is ignored and i2 becomes switchId.
     */
    public MultiCaseFunction2(Object obj, int i, int i2) {
        this.switchId = i2;
        this.target = obj;
    }
}
