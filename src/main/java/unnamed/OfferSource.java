/*
 * A three-argument suspend lambda whose caseId picks one of five computations. These keep or shift
 * a pair using a predicate, parse version info from a request and permissions, check that all
 * fetch requests match an activity type, resolve subscription offers, or map route ids to
 * availability from a cache state and tagged pages. invoke builds a fresh copy holding the
 * captured object and the first two arguments, then runs invokeSuspend on that copy with Unit.
 * invokeSuspend reads the arguments back from the copy's fields, and the third argument becomes
 * the copy's continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OfferSource extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the behaviour. invoke and invokeSuspend treat every value other than 0 to 3 as case
     * 4.
     */
    public final int caseId;
    /**
     * For cases 0 to 4 this is a Predicate2, VersionInfoParser, MatchRules, PlusOfferResolver or a
     * Set of route ids, cast by each branch.
     */
    public final Object captured;
    /**
     * Both argument fields are written by invoke on a new copy and read only by that copy's
     * invokeSuspend.
     */
    public Object firstArg;
    public Object secondArg;

    public OfferSource(Object captured, Continuation completion, int caseId) {
        super(3, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Each call works on a new instance, so separate invocations never share the argument
        // fields of this one.
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseId) {
            case 0: {
                Pair pair = (Pair) o;
                Continuation cont = (Continuation) o2;
                OfferSource copy = new OfferSource((Predicate2) captured, cont, 0);
                copy.firstArg = pair;
                copy.secondArg = o1;
                return copy.invokeSuspend(unit);
            }

            case 1: {
                VersionRequest vr = (VersionRequest) o;
                UserPermissions prefs = (UserPermissions) o1;
                Continuation cont = (Continuation) o2;
                OfferSource copy = new OfferSource((VersionInfoParser) captured, cont, 1);
                copy.firstArg = vr;
                copy.secondArg = prefs;
                return copy.invokeSuspend(unit);
            }

            case 2: {
                ActivityType type = (ActivityType) o;
                List offers = (List) o1;
                Continuation cont = (Continuation) o2;
                OfferSource copy = new OfferSource((MatchRules) captured, cont, 2);
                copy.firstArg = type;
                copy.secondArg = offers;
                return copy.invokeSuspend(unit);
            }

            case 3: {
                SubscriptionStatus status = (SubscriptionStatus) o;
                List offers = (List) o1;
                Continuation cont = (Continuation) o2;
                OfferSource copy = new OfferSource((PlusOfferResolver) captured, cont, 3);
                copy.firstArg = status;
                copy.secondArg = offers;
                return copy.invokeSuspend(unit);
            }

            // The copy is built explicitly as case 4, so any unexpected caseId still runs the
            // route-availability branch.
            default: {
                CacheState cacheState = (CacheState) o;
                List contentPages = (List) o1;
                Continuation cont = (Continuation) o2;
                OfferSource copy = new OfferSource((Set) captured, cont, 4);
                copy.firstArg = cacheState;
                copy.secondArg = contentPages;
                return copy.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        boolean allMatch;
        Object captured = this.captured;
        switch (caseId) {
            case 0: {
                Pair pair = (Pair) this.firstArg;
                Object secondArg = this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if result is a failure; invoke passes Unit, which is not one.
                ResultKt.throwOnFailure(result);
                Object a = pair.getFirst();
                Object b = pair.getSecond();
                // Example: the pair is (1, 5) and the new value is 7. If predicate(5, 7) is true
                // the result stays (1, 5); otherwise it shifts to (5, 7). A null second slot
                // always shifts, to (null, 7).
                return b != null && ((Boolean) ((Predicate2) captured).invoke(b, secondArg)).booleanValue()
                        ? new Pair(a, b)
                        : new Pair(b, secondArg);
            }

            case 1: {
                VersionRequest vr = (VersionRequest) this.firstArg;
                UserPermissions prefs = (UserPermissions) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return VersionInfoParser.parse(vr, prefs);
            }

            case 2: {
                ActivityType type = (ActivityType) this.firstArg;
                List offers = (List) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // An empty list counts as all matching and gives true. Otherwise the loop stops at
                // the first request that rules.matches rejects.
                if (!offers.isEmpty() && (offers.isEmpty() || (allMatch = true))) {
                    MatchRules rules = (MatchRules) captured;
                    allMatch = true;
                    for (Object o : offers) {
                        FetchRequest req = (FetchRequest) o;
                        if (!rules.matches(req, type, false)) {
                            allMatch = false;
                            break;
                        }
                    }
                } else {
                    allMatch = true;
                }
                return allMatch;
            }

            case 3: {
                SubscriptionStatus status = (SubscriptionStatus) this.firstArg;
                List offers = (List) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return ((PlusOfferResolver) captured).resolveOffers(status, offers);
            }

            default: {
                CacheState cacheState = (CacheState) this.firstArg;
                Iterable contentPages = (List) this.secondArg;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Set cachedIds = (Set) captured;
                // Route ids named by the content pages' tags, used below to mark routes as
                // DOWNLOADING. The LinkedHashSet drops duplicates.
                Set riderIds = new LinkedHashSet();
                for (Object o : contentPages) {
                    TaggedItem tagged = (TaggedItem) o;
                    tagged.getClass();
                    String riderId = null;
                    // Only the first tag starting with route_id: is used. Pages without such a tag
                    // add nothing.
                    for (Object tag : tagged.tags) {
                        if (StringMatcher.startsWith((String) tag, "route_id:", false)) {
                            riderId = (String) tag;
                            break;
                        }
                    }
                    if (riderId != null) {
                        // The matching tag is passed through afterPrefix with the same prefix
                        // before it is collected.
                        riderId = SerialRegistry.afterPrefix(riderId, "route_id:");
                    }
                    if (riderId != null) {
                        riderIds.add(riderId);
                    }
                }
                cachedIds.getClass();
                // A null cache state yields null rather than a map, even though the page scan
                // above has already run.
                if (cacheState == null) {
                    return null;
                }
                Iterable routeIds = (Iterable) cachedIds;
                // Presized from the captured collection's size through capacityFor, and never
                // below 16.
                int capacity = MapUtils2.capacityFor(CollectionUtils2.sizeOrDefault(routeIds, 10));
                LinkedHashMap result2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object routeObj : routeIds) {
                    String route = (String) routeObj;
                    Availability availability;
                    // Precedence: a cached route is AVAILABLE, then a route named in page tags is
                    // DOWNLOADING, then a PERMANENT error gives FAILED, and anything else is
                    // PENDING. For example, an uncached, untagged route with a non-permanent error
                    // is PENDING.
                    if (cacheState.availableRoutes.containsKey(route)) {
                        availability = Availability.AVAILABLE;
                    } else if (riderIds.contains(route)) {
                        availability = Availability.DOWNLOADING;
                    } else {
                        availability = cacheState.errors.get(route) == ErrorKind.PERMANENT
                                ? Availability.FAILED
                                : Availability.PENDING;
                    }
                    // Keys follow the iteration order of the captured set, because the result is a
                    // LinkedHashMap.
                    result2.put(routeObj, availability);
                }
                return result2;
            }
        }
    }
}
