/*
 * Suspend lambda that filters an EventBus list against targetType. Kind 0 keeps entries whose
 * value has exactly that Kotlin class, and any other kind keeps handles whose repository equals
 * it. create copies the bus and target into a new instance for the given continuation. invoke runs
 * that instance at once with Unit, so each call returns a fresh list directly.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TypeFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Kind 0 selects the entries filter; create passes 1 on for every non-zero kind, so kind 2
     * copies as kind 1.
     */
    public final int kind;

    public final EventBus source;
    public final ClassRef targetType;

    public TypeFilterLambda(EventBus eventBus, ClassRef classRef, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = eventBus;
        this.targetType = classRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventBus eventBus = this.source;
        switch (kind) {
            case 0:
                ClassRef target = this.targetType;
                // getClass() throws NullPointerException for a null continuation, so the failure
                // comes before any instance is built.
                continuation.getClass();
                return new TypeFilterLambda(eventBus, target, continuation, 0);

            default:
                ClassRef target2 = this.targetType;
                continuation.getClass();
                return new TypeFilterLambda(eventBus, target2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((TypeFilterLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((TypeFilterLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ArrayList entries = this.source.entries;
                ClassRef target = this.targetType;
                // A new list on each run, so callers can change it without altering
                // source.entries; an empty entries list gives an empty result.
                ArrayList arrayList = new ArrayList();
                for (Object object : entries) {
                    Object obj2 = object;
                    // The exact runtime class is compared, so a subclass of the target does not
                    // match, and a null value throws NullPointerException.
                    if (ReflectionUtil.createKotlinClass(((TypedEntry) obj2).value.getClass()).equals(target)) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;

            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ArrayList handles = this.source.handles;
                ClassRef target2 = this.targetType;
                ArrayList arrayList2 = new ArrayList();
                for (Object object2 : handles) {
                    Object obj3 = object2;
                    // Here the repository field itself is compared with areEqual, not its class,
                    // so a handle matches only when that field equals targetType.
                    if (EqualityUtil.areEqual(((ComponentHandle) obj3).repository, target2)) {
                        arrayList2.add(obj3);
                    }
                }
                return arrayList2;
        }
    }
}
