/*
 * One coroutine lambda class carrying nineteen small bodies, chosen by the variant number, each
 * taking one value and either testing it or logging it. A caller invokes it with a value and a
 * continuation. invoke calls create to make a fresh instance of the same variant that holds the
 * value as its receiver, then runs invokeSuspend on that copy with Unit as the resume result. The
 * receiver is the only per-call state: create sets it before invokeSuspend reads it. No body
 * suspends, so each returns its result directly.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FlowMapper25 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value being tested or logged; the constructor leaves it null and create fills it on each
     * copy.
     */
    public Object receiver;
    /**
     * Selects the body in create, invoke and invokeSuspend; any value other than 0 to 17 falls to
     * the last body.
     */
    public final int variant;

    /**
     * arity goes to SuspendLambda; create always passes 2, matching the two arguments of Function2
     * (the value and the continuation).
     */
    public FlowMapper25(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Each case builds a copy with the same variant and stores the value there, so repeated
        // invocations on one instance never overwrite each other's receiver.
        switch (this.variant) {
            case 0:
                FlowMapper25 flowMapper25 = new FlowMapper25(2, completion, 0);
                flowMapper25.receiver = receiver;
                return flowMapper25;
            case 1:
                FlowMapper25 flowMapper252 = new FlowMapper25(2, completion, 1);
                flowMapper252.receiver = receiver;
                return flowMapper252;
            case 2:
                FlowMapper25 flowMapper253 = new FlowMapper25(2, completion, 2);
                flowMapper253.receiver = receiver;
                return flowMapper253;
            case 3:
                FlowMapper25 flowMapper254 = new FlowMapper25(2, completion, 3);
                flowMapper254.receiver = receiver;
                return flowMapper254;
            case 4:
                FlowMapper25 flowMapper255 = new FlowMapper25(2, completion, 4);
                flowMapper255.receiver = receiver;
                return flowMapper255;
            case 5:
                FlowMapper25 flowMapper256 = new FlowMapper25(2, completion, 5);
                flowMapper256.receiver = receiver;
                return flowMapper256;
            case 6:
                FlowMapper25 flowMapper257 = new FlowMapper25(2, completion, 6);
                flowMapper257.receiver = receiver;
                return flowMapper257;
            case 7:
                FlowMapper25 flowMapper258 = new FlowMapper25(2, completion, 7);
                flowMapper258.receiver = receiver;
                return flowMapper258;
            case 8:
                FlowMapper25 flowMapper259 = new FlowMapper25(2, completion, 8);
                flowMapper259.receiver = receiver;
                return flowMapper259;
            case 9:
                FlowMapper25 flowMapper2510 = new FlowMapper25(2, completion, 9);
                flowMapper2510.receiver = receiver;
                return flowMapper2510;
            case 10:
                FlowMapper25 flowMapper2511 = new FlowMapper25(2, completion, 10);
                flowMapper2511.receiver = receiver;
                return flowMapper2511;
            case 11:
                FlowMapper25 flowMapper2512 = new FlowMapper25(2, completion, 11);
                flowMapper2512.receiver = receiver;
                return flowMapper2512;
            case 12:
                FlowMapper25 flowMapper2513 = new FlowMapper25(2, completion, 12);
                flowMapper2513.receiver = receiver;
                return flowMapper2513;
            case 13:
                FlowMapper25 flowMapper2514 = new FlowMapper25(2, completion, 13);
                flowMapper2514.receiver = receiver;
                return flowMapper2514;
            case 14:
                FlowMapper25 flowMapper2515 = new FlowMapper25(2, completion, 14);
                flowMapper2515.receiver = receiver;
                return flowMapper2515;
            case 15:
                FlowMapper25 flowMapper2516 = new FlowMapper25(2, completion, 15);
                flowMapper2516.receiver = receiver;
                return flowMapper2516;
            case 16:
                FlowMapper25 flowMapper2517 = new FlowMapper25(2, completion, 16);
                flowMapper2517.receiver = receiver;
                return flowMapper2517;
            case 17:
                FlowMapper25 flowMapper2518 = new FlowMapper25(2, completion, 17);
                flowMapper2518.receiver = receiver;
                return flowMapper2518;
            // Any unlisted variant is pinned to 18, so the copy uses the default branches of
            // invoke and invokeSuspend.
            default:
                FlowMapper25 flowMapper2519 = new FlowMapper25(2, completion, 18);
                flowMapper2519.receiver = receiver;
                return flowMapper2519;
        }
    }

    /**
     * Casts the value to the type its body reads, so a value of the wrong type throws
     * ClassCastException here before any body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 2, 3, 12, 13 and 16 discard the body's result and always return
        // Unit.INSTANCE. Variant 7 always returns null. Every other variant returns whatever
        // invokeSuspend produced.
        switch (this.variant) {
            case 0:
                return ((FlowMapper25) create((Lookup) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlowMapper25) create((UpdateEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((FlowMapper25) create((BluetoothDeviceHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((FlowMapper25) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((FlowMapper25) create((UpdateEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FlowMapper25) create((Lookup) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((FlowMapper25) create((ResultEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((FlowMapper25) create((HttpResponseWrapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 8:
                return ((FlowMapper25) create((IndexedBase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((FlowMapper25) create((LookupValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((FlowMapper25) create((LookupValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((FlowMapper25) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((FlowMapper25) create((LoggedValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((FlowMapper25) create((DeviceNameHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                return ((FlowMapper25) create((SessionProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((FlowMapper25) create((WorkerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                ((FlowMapper25) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                return ((FlowMapper25) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlowMapper25) create((Phase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            // Variants 0 and 5 give true only when the receiver equals the LookupSentinel
            // instance; variants 1 and 4 do the same for UpdateEvent and its sentinel.
            case 0:
                Lookup lookup = (Lookup) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(EqualityUtil.areEqual((Object) lookup, (Object) LookupSentinel.instance));
            case 1:
                UpdateEvent updateEvent = (UpdateEvent) this.receiver;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(EqualityUtil.areEqual((Object) updateEvent, (Object) UpdateEventSentinel.instance));
            // Variants 2, 3, 12 and 13 wrap the receiver in a message object, pass it to
            // AppLog.instance.log and return Unit.
            case 2:
                BluetoothDeviceHolder bluetoothDeviceHolder = (BluetoothDeviceHolder) this.receiver;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Logger2 logger2 = AppLog.instance;
                DispatchFunction3 dispatchFunction3 = new DispatchFunction3(bluetoothDeviceHolder, 12);
                AppLog.instance.log(dispatchFunction3);
                return Unit.INSTANCE;
            case 3:
                List list = (List) this.receiver;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Logger2 logger22 = AppLog.instance;
                ListLogMessage listLogMessage = new ListLogMessage(list, 0);
                AppLog.instance.log(listLogMessage);
                return Unit.INSTANCE;
            case 4:
                UpdateEvent updateEvent2 = (UpdateEvent) this.receiver;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(EqualityUtil.areEqual((Object) updateEvent2, (Object) UpdateEventSentinel.instance));
            case 5:
                Lookup lookup2 = (Lookup) this.receiver;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(EqualityUtil.areEqual((Object) lookup2, (Object) LookupSentinel.instance));
            case 6:
                ResultEvent resultEvent = (ResultEvent) this.receiver;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True when the event is an EmptyObject, whatever its contents.
                return Boolean.valueOf(resultEvent instanceof EmptyObject);
            case 7:
                HttpResponseWrapper httpResponseWrapper = (HttpResponseWrapper) this.receiver;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Calls CallHooks.onMarkedCall only when the request's attributes hold a value
                // under the marker key; either way it returns null.
                if (httpResponseWrapper.getCall().getRequest().getAttributes().getOrNull(CallAttributeKeys.marker) != null) {
                    CallHooks.onMarkedCall();
                }
                return null;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The test is negated: true for any IndexedBase that is not a TerminalIndexed.
                return Boolean.valueOf(!(((IndexedBase) this.receiver) instanceof TerminalIndexed));
            case 9:
                LookupValue lookupValue = (LookupValue) this.receiver;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // closeCause stays null unless the value is a DisconnectedState, so any other
                // state is compared as null against both instances.
                CloseCause closeCause = null;
                DisconnectedState disconnectedState;
                if (lookupValue instanceof DisconnectedState) {
                    disconnectedState = (DisconnectedState) lookupValue;
                } else {
                    disconnectedState = null;
                }
                if (disconnectedState != null) {
                    closeCause = disconnectedState.reason;
                }
                // True when the disconnect reason equals ExpectedCloseCause.instance or
                // DefaultFactory.instance.
                return Boolean.valueOf(EqualityUtil.areEqual(closeCause, ExpectedCloseCause.instance) || EqualityUtil.areEqual(closeCause, DefaultFactory.instance));
            case 10:
                LookupValue lookupValue2 = (LookupValue) this.receiver;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlike variant 9, any DisconnectedState counts here, whatever its reason.
                return Boolean.valueOf(lookupValue2 instanceof DisconnectedState);
            case 11:
                Collection list2 = (List) this.receiver;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // An empty list gives false.
                return Boolean.valueOf(!list2.isEmpty());
            case 12:
                LoggedValue loggedValue = (LoggedValue) this.receiver;
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Logger2 logger23 = AppLog.instance;
                SwitchFunction0 switchFunction0 = new SwitchFunction0(loggedValue, 9);
                AppLog.instance.log(switchFunction0);
                return Unit.INSTANCE;
            case 13:
                DeviceNameHolder deviceNameHolder = (DeviceNameHolder) this.receiver;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Logger2 logger24 = AppLog.instance;
                DeviceNameLogMessage deviceNameLogMessage = new DeviceNameLogMessage(deviceNameHolder, 0);
                AppLog.instance.log(deviceNameLogMessage);
                return Unit.INSTANCE;
            case 14:
                SessionProvider sessionProvider = (SessionProvider) this.receiver;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only checks that a provider is present; a null receiver gives false.
                return Boolean.valueOf(sessionProvider != null);
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reference comparison on the enum: true only for WorkerState.ShutDown.
                return Boolean.valueOf(((WorkerState) this.receiver) == WorkerState.ShutDown);
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The receiver is the message text, logged after a fixed prefix under the
                // FirebaseSessions tag.
                MiscUtils2.logError("Error failed to fetch the remote configs: ", (String) this.receiver, "FirebaseSessions");
                return Unit.INSTANCE;
            case 17:
                Pair pair2 = (Pair) this.receiver;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The pair's first element is read as a List and its second as a Number. For
                // example, a list of 4 with count 4 gives true, while a list of 6 with count 3
                // gives false because neither limit is exceeded.
                return Boolean.valueOf(((List) pair2.getFirst()).size() > 6 || ((Number) pair2.getSecond()).intValue() > 3);
            default:
                Phase phase = (Phase) this.receiver;
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True for every phase except START, null included.
                return Boolean.valueOf(phase != Phase.START);
        }
    }
}
