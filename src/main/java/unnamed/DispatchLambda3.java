/*
 * Packs many small functions into one Function1 class, and the int type fixed at construction
 * selects which body invoke runs. The bodies include event handlers that do nothing and return
 * Unit, cases that delegate to screen or list helpers, a broadcast to the global snapshot write
 * observers, a pruning pass over a preferences map, installers that register hooks and pipeline
 * steps for an HTTP client, and single-character tests. The only instance state is type, so one
 * instance can be called any number of times.
 */
package unnamed;

import androidx.compose.foundation.FocusableNode;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.home.components.content.HomeContentListKt;
import co.brivarix.ui.home.components.notification.HomeNotificationListItemsKt;
import co.brivarix.ui.route.gpximport.GpxImportModeDialogKt;

import com.google.firebase.firestore.pipeline.evaluation.GenericsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

public final class DispatchLambda3 implements Function1 {
    public final int type;

    /**
     * The first argument is not kept, so this constructor and the one-argument constructor below
     * leave the same state, only type.
     */
    public DispatchLambda3(Object obj, int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any type above 28 falls to the default branch, which tests for an ASCII digit.
        switch (this.type) {
            case 0:
                ActionEvent it = (ActionEvent) p0;
                return Unit.INSTANCE;
            case 1:
                ConfirmEvent it2 = (ConfirmEvent) p0;
                return Unit.INSTANCE;
            case 2:
                ConfirmEvent it3 = (ConfirmEvent) p0;
                return Unit.INSTANCE;
            case 3:
                List it4 = (List) p0;
                return GenericsKt.a(it4);
            case 4:
                // Each observer in the list is called with p0, in list order, while
                // SnapshotKt.lock is held. The list size is read once before the loop.
                synchronized (SnapshotKt.lock) {
                    List observers = SnapshotKt.globalWriteObservers;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) observers.get(i)).invoke(p0);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                NavigationMode navigationMode = (NavigationMode) p0;
                return GpxImportModeDialogKt.checkGpxImportMode(navigationMode);
            case 6:
                MutablePrefs it5 = (MutablePrefs) p0;
                // Reduces each Set-valued preference to today's entry. A set that holds the string
                // formatDay gives for the current time is replaced by an unmodifiable one-element
                // set of just that string, and a set without it is deleted, while values that are
                // not sets are left alone. Example: three set entries, two of which contain
                // today's string, leave two one-element sets and countKey set to 2.
                PrefKey countKey = DailyCounter.countKey;
                Set d = it5.asMap().entrySet();
                Map prefsMap = it5.prefsMap;
                Iterator it6 = d.iterator();
                long j = 0;
                while (it6.hasNext()) {
                    Map.Entry entry = (Map.Entry) it6.next();
                    Object value = entry.getValue();
                    if (!(value instanceof Set)) {
                        continue;
                    }
                    Set set = (Set) value;
                    String b = DailyCounter.formatDay(System.currentTimeMillis());
                    PrefKey key = (PrefKey) entry.getKey();
                    if (!set.contains(b)) {
                        // Removal bypasses set and writes prefsMap directly, so checkNotFrozen is
                        // called first.
                        it5.checkNotFrozen();
                        prefsMap.remove(key);
                    } else {
                        Object[] elements = {b};
                        HashSet hashSet = new HashSet(1);
                        Object obj3 = elements[0];
                        Objects.requireNonNull(obj3);
                        if (!hashSet.add(obj3)) {
                            Logger3.illegalArgument(StringConcat.prefixed(obj3, "duplicate element: "));
                            return null;
                        }
                        it5.set(key, Collections.unmodifiableSet(hashSet));
                        j++;
                    }
                }
                // j counts the sets that were kept; when none were kept, the counter key is
                // removed instead of being stored as 0.
                if (j == 0) {
                    it5.checkNotFrozen();
                    prefsMap.remove(countKey);
                } else {
                    it5.set(countKey, Long.valueOf(j));
                }
                return null;
            case 7:
                DeviceScanResult it7 = (DeviceScanResult) p0;
                // Cases 7 to 11 return item keys by delegating to a helper for each kind of item.
                return HeartRateMonitorScreenKt.scanResultKey(it7);
            case 8:
                NumericValue it8 = (NumericValue) p0;
                return HomeContentListKt.contentKey(it8);
            case 9:
                Labelled it9 = (Labelled) p0;
                return HomeContentListKt.labelledKey(it9);
            case 10:
                Pair it10 = (Pair) p0;
                return HomeNotificationListItemsKt.firmwareUpdateKey(it10);
            case 11:
                NavigationTarget it11 = (NavigationTarget) p0;
                return HomeNotificationListItemsKt.messageKey(it11);
            case 12:
                FocusableNode it12 = (FocusableNode) p0;
                // Every focusable node passes this predicate.
                return Boolean.TRUE;
            case 13:
                ComposeLocalsScope composeLocalsProvider = (ComposeLocalsScope) p0;
                ValidatorConfig state = (ValidatorConfig) composeLocalsProvider.config;
                // The validators and exception handlers are copied with toList when the plugin is
                // installed, so later edits to the config collections do not reach the registered
                // steps.
                List validators = CollectionsKt.toList(state.responseValidators);
                List handlers = CollectionsKt.toList(state.exceptionHandlers);
                boolean z2 = state.expectSuccess;
                // Four hooks are registered: the expectSuccess flag, the validator list, and the
                // same handler list twice, once with last argument 0 and once with 1.
                composeLocalsProvider.on(CompositionLocalMap.expectSuccessHook, new ValidationStep(z2, null));
                composeLocalsProvider.on(RequestHooks.TYPE_FIVE, new RemoteQueryFlow(validators, null, 18));
                composeLocalsProvider.on(MiscHelper.TAG_5, new HandlerStep(handlers, null, 0));
                composeLocalsProvider.on(EventHelper.fifthKind, new HandlerStep(handlers, null, 1));
                return Unit.INSTANCE;
            case 14:
                HttpClient composeLocalsProvider2 = (HttpClient) p0;
                TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
                // One step goes on the request pipeline, and the two response steps are registered
                // on the same parseUpdate stage in this order.
                composeLocalsProvider2.requestPipeline.intercept(StageKind.renderUpdate, new PipelineStepContinuation(3, null, 1));
                BaseEnum baseEnum = composeLocalsProvider2.responsePipeline;
                baseEnum.intercept(StageKind.parseUpdate, new ClientStep(composeLocalsProvider2, null));
                baseEnum.intercept(StageKind.parseUpdate, new PipelineStepContinuation(3, null, 2));
                return Unit.INSTANCE;
            case 15:
                RequestEvent it13 = (RequestEvent) p0;
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                ComposeLocalsScope composeLocalsProvider3 = (ComposeLocalsScope) p0;
                PlainTextConfig state2 = (PlainTextConfig) composeLocalsProvider3.config;
                // Charsets with an explicit quality come from charsetQuality and are sorted with
                // SortComparator(18). Charsets without a quality are sorted with
                // SortComparator(17) and listed first, with no q parameter.
                LinkedHashMap qualities = state2.charsetQuality;
                List qualityPairs = MapConversions.toPairList(qualities);
                List sortedPairs = CollectionsKt.sortedWith(qualityPairs, new SortComparator(18));
                Charset fallback = state2.responseCharsetFallback;
                LinkedHashSet linkedHashSet = state2.charsets;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : linkedHashSet) {
                    if (!qualities.containsKey((Charset) obj4)) {
                        arrayList.add(obj4);
                    }
                }
                List withoutQuality = CollectionsKt.sortedWith(arrayList, new SortComparator(17));
                // The header value is only built when some charset differs from the default one.
                boolean hasCustomCharset = false;
                for (Object charsetObj : linkedHashSet) {
                    if (!EqualityUtil.areEqual((Charset) charsetObj, Charsets.UTF_8)) {
                        hasCustomCharset = true;
                        break;
                    }
                }
                if (!hasCustomCharset) {
                    for (Object keyObj : qualities.keySet()) {
                        if (!EqualityUtil.areEqual((Charset) keyObj, Charsets.UTF_8)) {
                            hasCustomCharset = true;
                            break;
                        }
                    }
                }
                String str = null;
                if (hasCustomCharset) {
                    StringBuilder sb = new StringBuilder();
                    for (Object charsetItem : withoutQuality) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(((Charset) charsetItem).name());
                    }
                    for (Object pairItem : sortedPairs) {
                        Pair pair2 = (Pair) pairItem;
                        Charset charset2 = (Charset) pair2.getFirst();
                        float floatValue = ((Number) pair2.getSecond()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        double quality = floatValue;
                        // A quality outside 0 to 1 stops the build with illegalState. Inside that
                        // range the value is rounded to two decimals: 0.856 becomes
                        // roundToInt(85.6) = 86, then 0.86, giving for example
                        // "ISO-8859-1;q=0.86".
                        if (0.0 <= quality && quality <= 1.0) {
                            sb.append(charset2.name() + ";q=" + (AngleUtils.roundToInt(100.0f * floatValue) / 100.0));
                        } else {
                            Logger3.illegalState("Check failed.");
                            return null;
                        }
                    }
                    str = sb.toString();
                }
                // The default sent with the request is the first charset without a quality, else
                // the first entry of sortedPairs, else UTF-8 when both lists are empty.
                Charset defaultCharset = (Charset) CollectionsKt.firstOrNull(withoutQuality);
                if (defaultCharset == null) {
                    Pair firstPair = (Pair) CollectionsKt.firstOrNull(sortedPairs);
                    defaultCharset = firstPair != null ? (Charset) firstPair.getFirst() : null;
                    if (defaultCharset == null) {
                        defaultCharset = Charsets.UTF_8;
                    }
                }
                // The header string, which may be null, goes to the send hook together with the
                // default, and the fallback charset goes to the response hook.
                composeLocalsProvider3.on(SendHooks.requestHook, new AcceptCharsetStep(str, defaultCharset, null, 0));
                composeLocalsProvider3.on(ResponseHooks.responseHook, new ResponseCharsetStep(fallback, null));
                return Unit.INSTANCE;
            case 18:
                // The config is only cast and null-checked through getClass, and nothing is read
                // from it.
                ComposeLocalsScope composeLocalsProvider4 = (ComposeLocalsScope) p0;
                ((EmptyPluginConfig) composeLocalsProvider4.config).getClass();
                composeLocalsProvider4.on(RequestHooks.TYPE_FIVE, new BackgroundSuspendTask(composeLocalsProvider4, null, 18));
                return Unit.INSTANCE;
            case 19:
                ComposeLocalsScope composeLocalsProvider5 = (ComposeLocalsScope) p0;
                composeLocalsProvider5.on(FactoryConfig.hook, new RemoteQueryFlow(composeLocalsProvider5, null, 19));
                return Unit.INSTANCE;
            case 20:
                ComposeLocalsScope composeLocalsProvider6 = (ComposeLocalsScope) p0;
                TimeoutConfig state3 = (TimeoutConfig) composeLocalsProvider6.config;
                Long l = state3.requestTimeoutMillis;
                Long l2 = state3.connectTimeoutMillis;
                Long l3 = state3.socketTimeoutMillis;
                // Each timeout is a boxed Long and is passed on as it is, null included.
                composeLocalsProvider6.on(RequestHooks.TYPE_FIVE, new TimeoutStep(l, l2, l3, null));
                return Unit.INSTANCE;
            case 21:
                PropertyReceiver it17 = (PropertyReceiver) p0;
                // Cases 21 and 22 make the same call with argument 1.
                PropertySetters.apply(it17, 1);
                return Unit.INSTANCE;
            case 22:
                PropertyReceiver it18 = (PropertyReceiver) p0;
                PropertySetters.apply(it18, 1);
                return Unit.INSTANCE;
            case 23:
                ActionEvent it19 = (ActionEvent) p0;
                return Unit.INSTANCE;
            case 24:
                // Cases 24 to 28 each test for one separator character: '-' twice, 'T' in either
                // case, and ':' twice.
                char charValue = ((Character) p0).charValue();
                if (charValue != '-') {
                    return false;
                }
                return true;
            case 25:
                char charValue2 = ((Character) p0).charValue();
                if (charValue2 != '-') {
                    return false;
                }
                return true;
            case 26:
                char charValue3 = ((Character) p0).charValue();
                return charValue3 == 'T' || charValue3 == 't';
            case 27:
                char charValue4 = ((Character) p0).charValue();
                if (charValue4 != ':') {
                    return false;
                }
                return true;
            case 28:
                char charValue5 = ((Character) p0).charValue();
                if (charValue5 != ':') {
                    return false;
                }
                return true;
            default:
                char charValue6 = ((Character) p0).charValue();
                // ':' is the code point right after '9', so this accepts exactly '0' through '9'.
                if (charValue6 < '0' || charValue6 >= ':') {
                    return false;
                }
                return true;
        }
    }

    public DispatchLambda3(int i) {
        this.type = i;
    }
}
