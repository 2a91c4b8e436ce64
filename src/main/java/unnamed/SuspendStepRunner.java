/*
 * Packs thirty small suspend steps into one class, chosen by stateIndex, which is fixed at
 * construction. create makes a fresh runner for the same step with a new completion, either
 * carrying value and argument over or taking value from its parameter. invoke calls create and
 * then runs invokeSuspend on that copy with lna.a. invokeSuspend switches on the index, reads its
 * inputs from value and argument, and runs the step; any Throwable it raises is rethrown
 * unchanged. The steps cover device naming, firmware download, job hand-over, lifecycles, map
 * settings, sign-in changes and event buses.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class SuspendStepRunner extends vy9 implements d54 {
    /**
     * Picks the step: 0 to 28 select their own branch, and any other number falls to the branch
     * that builds index 29, so a runner made with 29 or an unknown index behaves as step 29.
     */
    public final int stateIndex;

    /**
     * Primary input of the step, such as the DeviceStore in step 0 or the byte array in step 8.
     * The three-argument constructor leaves it null, so create assigns it right after construction
     * for the steps that use that constructor.
     */
    public Object value;

    /**
     * Second input of the step, such as the fallback id in step 0; create passes it to the copy as
     * is.
     */
    public final Object argument;

    /**
     * Used when both inputs are known up front; create takes them from the current runner.
     */
    public SuspendStepRunner(
            final int stateIndex,
            final uy1 completion,
            final Object value,
            final Object argument
    ) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Leaves value null; each call site in create sets value right after, since the step reads it
     * in invokeSuspend.
     */
    public SuspendStepRunner(final Object argument, final uy1 completion, final int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.argument = argument;
    }

    /**
     * There are two patterns. Steps built with the four-argument constructor copy this runner's
     * value and argument and ignore the value parameter. The other steps keep argument and take
     * value from the parameter; for example, step 6 receives its destination list here.
     */
    @Override
    public final uy1 create(final Object value, final uy1 completion) {
        switch (this.stateIndex) {
            case 0:
                return new SuspendStepRunner(0, completion, (DeviceStore) this.value, (String) this.argument);
            case 1:
                return new SuspendStepRunner(1, completion, (FirmwareRequest) this.value, (DownloadContext) this.argument);
            case 2: {
                SuspendStepRunner o = new SuspendStepRunner(
                        (DeviceConnection) this.argument,
                        completion,
                        2
                );
                o.value = value;
                return o;
            }
            case 3: {
                SuspendStepRunner o2 = new SuspendStepRunner(
                        (Awaitable) this.argument,
                        completion,
                        3
                );
                o2.value = value;
                return o2;
            }
            case 4: {
                SuspendStepRunner o3 = new SuspendStepRunner(
                        (Pulser) this.argument,
                        completion,
                        4
                );
                o3.value = value;
                return o3;
            }
            case 5: {
                SuspendStepRunner o4 = new SuspendStepRunner(
                        (ValueRange) this.argument,
                        completion,
                        5
                );
                o4.value = value;
                return o4;
            }
            case 6: {
                SuspendStepRunner o5 = new SuspendStepRunner(
                        (DestinationRepository) this.argument,
                        completion,
                        6
                );
                o5.value = value;
                return o5;
            }
            case 7: {
                SuspendStepRunner o6 = new SuspendStepRunner((StateHolder4) this.argument, completion, 7);
                o6.value = value;
                return o6;
            }
            case 8:
                return new SuspendStepRunner(8, completion, (byte[]) this.value, (ValidMetadata) this.argument);
            case 9:
                return new SuspendStepRunner(9, completion, (ChangeTracker) this.value, (ChangeForwarder) this.argument);
            case 10:
                return new SuspendStepRunner(10, completion, (ChangeTracker) this.value, (ChangeListener) this.argument);
            case 11:
                return new SuspendStepRunner(11, completion, (MapboxMap) this.value, (MapGesturesState) this.argument);
            case 12: {
                SuspendStepRunner o7 = new SuspendStepRunner((SwitchFunction0) this.argument, completion, 12);
                o7.value = value;
                return o7;
            }
            case 13: {
                SuspendStepRunner o8 = new SuspendStepRunner((tl5) this.argument, completion, 13);
                o8.value = value;
                return o8;
            }
            case 14:
                return new SuspendStepRunner(14, completion, (j10) this.value, (e56) this.argument);
            case 15:
                return new SuspendStepRunner(15, completion, (MapViewModel2) this.value, (String) this.argument);
            case 16: {
                SuspendStepRunner o9 = new SuspendStepRunner((ProcessingHandle) this.argument, completion, 16);
                o9.value = value;
                return o9;
            }
            case 17:
                return new SuspendStepRunner(17, completion, (ArrayList) this.value, (SnapshotStateList) this.argument);
            case 18: {
                SuspendStepRunner o10 = new SuspendStepRunner((MapStateController) this.argument, completion, 18);
                o10.value = value;
                return o10;
            }
            case 19:
                return new SuspendStepRunner(19, completion, (RegistryLifecycleOwner) this.value, (ol5) this.argument);
            case 20: {
                SuspendStepRunner o11 = new SuspendStepRunner((SignOutTracker) this.argument, completion, 20);
                o11.value = value;
                return o11;
            }
            case 21:
                return new SuspendStepRunner(21, completion, (byte[]) this.value, (String) this.argument);
            case 22:
                return new SuspendStepRunner(22, completion, (RouteCacheManager) this.value, (String) this.argument);
            case 23: {
                SuspendStepRunner o12 = new SuspendStepRunner((d54) this.argument, completion, 23);
                o12.value = value;
                return o12;
            }
            case 24: {
                SuspendStepRunner o13 = new SuspendStepRunner((Set) this.argument, completion, 24);
                o13.value = value;
                return o13;
            }
            case 25: {
                SuspendStepRunner o14 = new SuspendStepRunner((ValueHolder) this.argument, completion, 25);
                o14.value = value;
                return o14;
            }
            case 26:
                return new SuspendStepRunner(26, completion, (RideHolder) this.value, (Route2) this.argument);
            case 27:
                // getClass() on a null completion throws NullPointerException, so steps 27 and 28
                // reject a missing completion before building the copy.
                completion.getClass();
                return new SuspendStepRunner(27, completion, (EventBus) this.value, (Listener) this.argument);
            case 28:
                completion.getClass();
                return new SuspendStepRunner(28, completion, (EventBus) this.value, (ComponentHandle) this.argument);
            default:
                // Any index not handled above, including 29, yields a step-29 copy.
                return new SuspendStepRunner(29, completion, (kz9) this.value, (p44) this.argument);
        }
    }

    /**
     * Each call works on a fresh copy from create, so this runner's own fields are left as they
     * are; value2 must be the completion.
     */
    @Override
    public final Object invoke(final Object value1, final Object value2) {
        switch (this.stateIndex) {
            case 0: {
                final SuspendStepRunner create = (SuspendStepRunner) this.create(value1, (uy1) value2);
                // lna.a is passed as the resume result that the step hands to pb4.T.
                final lna invokeSuspend = lna.a;
                // Steps 0 to 5, 8, 12, 15, 21 to 24 and 26 return what invokeSuspend produced,
                // such as the id string in step 0.
                return create.invokeSuspend(invokeSuspend);
            }
            case 1: {
                final SuspendStepRunner create2 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend2 = lna.a;
                return create2.invokeSuspend(invokeSuspend2);
            }
            case 2: {
                final SuspendStepRunner create3 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend3 = lna.a;
                return create3.invokeSuspend(invokeSuspend3);
            }
            case 3: {
                final SuspendStepRunner create4 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend4 = lna.a;
                return create4.invokeSuspend(invokeSuspend4);
            }
            case 4: {
                final SuspendStepRunner create5 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend5 = lna.a;
                return create5.invokeSuspend(invokeSuspend5);
            }
            case 5: {
                final SuspendStepRunner create6 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend6 = lna.a;
                return create6.invokeSuspend(invokeSuspend6);
            }
            case 6: {
                final SuspendStepRunner create7 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend7 = lna.a;
                create7.invokeSuspend(invokeSuspend7);
                // Here, and in steps 7, 9 to 11, 13, 14, 17 to 20, 25, 27, 28 and the default, the
                // step's result is dropped and lna.a is returned.
                return invokeSuspend7;
            }
            case 7: {
                final SuspendStepRunner create8 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend8 = lna.a;
                create8.invokeSuspend(invokeSuspend8);
                return invokeSuspend8;
            }
            case 8: {
                final SuspendStepRunner create9 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend9 = lna.a;
                return create9.invokeSuspend(invokeSuspend9);
            }
            case 9: {
                final SuspendStepRunner create10 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend10 = lna.a;
                create10.invokeSuspend(invokeSuspend10);
                return invokeSuspend10;
            }
            case 10: {
                final SuspendStepRunner create11 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend11 = lna.a;
                create11.invokeSuspend(invokeSuspend11);
                return invokeSuspend11;
            }
            case 11: {
                final SuspendStepRunner create12 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend12 = lna.a;
                create12.invokeSuspend(invokeSuspend12);
                return invokeSuspend12;
            }
            case 12: {
                final SuspendStepRunner create13 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend13 = lna.a;
                return create13.invokeSuspend(invokeSuspend13);
            }
            case 13: {
                final SuspendStepRunner create14 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend14 = lna.a;
                create14.invokeSuspend(invokeSuspend14);
                return invokeSuspend14;
            }
            case 14: {
                final SuspendStepRunner create15 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend15 = lna.a;
                create15.invokeSuspend(invokeSuspend15);
                return invokeSuspend15;
            }
            case 15: {
                final SuspendStepRunner create16 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend16 = lna.a;
                return create16.invokeSuspend(invokeSuspend16);
            }
            case 16: {
                final SuspendStepRunner create17 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend17 = lna.a;
                create17.invokeSuspend(invokeSuspend17);
                throw null;
            }
            case 17: {
                final SuspendStepRunner create18 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend18 = lna.a;
                // Step 17 can yield null from invokeSuspend, but invoke still returns lna.a.
                create18.invokeSuspend(invokeSuspend18);
                return invokeSuspend18;
            }
            case 18: {
                final SuspendStepRunner create19 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend19 = lna.a;
                create19.invokeSuspend(invokeSuspend19);
                return invokeSuspend19;
            }
            case 19: {
                final SuspendStepRunner create20 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend20 = lna.a;
                create20.invokeSuspend(invokeSuspend20);
                return invokeSuspend20;
            }
            case 20: {
                final SuspendStepRunner create21 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend21 = lna.a;
                create21.invokeSuspend(invokeSuspend21);
                return invokeSuspend21;
            }
            case 21: {
                final SuspendStepRunner create22 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend22 = lna.a;
                return create22.invokeSuspend(invokeSuspend22);
            }
            case 22: {
                final SuspendStepRunner create23 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend23 = lna.a;
                return create23.invokeSuspend(invokeSuspend23);
            }
            case 23: {
                final SuspendStepRunner create24 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend24 = lna.a;
                return create24.invokeSuspend(invokeSuspend24);
            }
            case 24: {
                final SuspendStepRunner create25 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend25 = lna.a;
                return create25.invokeSuspend(invokeSuspend25);
            }
            case 25: {
                final SuspendStepRunner create26 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend26 = lna.a;
                create26.invokeSuspend(invokeSuspend26);
                return invokeSuspend26;
            }
            case 26: {
                final SuspendStepRunner create27 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend27 = lna.a;
                return create27.invokeSuspend(invokeSuspend27);
            }
            case 27: {
                final SuspendStepRunner create28 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend28 = lna.a;
                create28.invokeSuspend(invokeSuspend28);
                return invokeSuspend28;
            }
            case 28: {
                final SuspendStepRunner create29 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend29 = lna.a;
                create29.invokeSuspend(invokeSuspend29);
                return invokeSuspend29;
            }
            default: {
                final SuspendStepRunner create30 = (SuspendStepRunner) this.create(value1, (uy1) value2);
                final lna invokeSuspend30 = lna.a;
                create30.invokeSuspend(invokeSuspend30);
                return invokeSuspend30;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The try spans all steps, so any Throwable, checked or not, leaves through
        // rethrowUnchecked unchanged.
        try {
            switch (this.stateIndex) {
                case 0: {
                    pb4.T(result);
                    final DeviceStore value = (DeviceStore) this.value;
                    final String anonymousId = (String) this.argument;
                    final NamePresenter storage = value.storage;
                    // Step 0 requires storage to be set; if it is null, q35.D0 is called with
                    // "storage" and the step ends with a NullPointerException.
                    if (storage == null) {
                        q35.D0("storage");
                        throw null;
                    }
                    final String format = storage.format(AppInfoKey.AnonymousId);
                    // A stored anonymous id wins; the argument is only the fallback when
                    // storage.format returns null.
                    if (format != null) {
                        return format;
                    }
                    return anonymousId;
                }
                case 1: {
                    pb4.T(result);
                    final FirmwareRequest value2 = (FirmwareRequest) this.value;
                    // The object key is keyPrefix of channel, version and hardware, followed by
                    // "device-", the model name, '-', the version name and ".zip"; with a prefix
                    // "p/", model "M" and version name "2.1" it reads "p/device-M-2.1.zip".
                    final StringBuilder sb = new StringBuilder(ContinuationUtils.keyPrefix(value2.channel, value2.firmwareVersion, value2.hardware));
                    sb.append("device-");
                    sb.append(ContinuationUtils.modelName(value2.hardware));
                    sb.append('-');
                    sb.append(value2.firmwareVersion.versionName());
                    sb.append(".zip");
                    final String key = sb.toString();
                    final DownloadContext downloadContext = (DownloadContext) this.argument;
                    // The request targets bucket "downloads.example"; the local file name below
                    // comes from the key on the returned object, not from the key built above.
                    final S3Object p2 = downloadContext.s3Client.p(new GetObjectRequest("downloads.example", key));
                    final String objectKey = p2.a;
                    objectKey.getClass();
                    final List parts = ns9.T0(objectKey, new String[] { "/" }, 0, 6);
                    // drop trailing empty path segments, the last remaining one is the file name
                    List trimmed;
                    Label_0450: {
                        if (!parts.isEmpty()) {
                            // The iterator starts past the last element and walks back. When
                            // previous() returns the last non-empty part at index i, nextIndex()
                            // is i, so i + 1 leading parts go to qk1.A1. For the parts "a",
                            // "fw.zip", "" that index is 1, so two parts are kept.
                            final ListIterator listIterator = parts.listIterator(parts.size());
                            while (listIterator.hasPrevious()) {
                                if (((String) listIterator.previous()).length() != 0) {
                                    trimmed = qk1.A1(parts, listIterator.nextIndex() + 1);
                                    break Label_0450;
                                }
                            }
                        }
                        // Reached when parts is empty or every part is an empty string.
                        trimmed = j53.a;
                    }
                    // The last kept part names the local file, "fw.zip" in the example above.
                    final String s2 = (String) trimmed.get(trimmed.size() - 1);
                    // The file goes directly into the app's files directory; FileOutputStream
                    // truncates any existing file of the same name.
                    final File file = new File(downloadContext.context.getFilesDir() + "/" + s2);
                    final S3ObjectInputStream d = p2.d;
                    d.getClass();
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Streams the object body into the file; 8192 is passed to ma2.k along
                            // with both streams.
                            ma2.k(d, fileOutputStream, 8192);
                        } catch (final Throwable copyError) {
                            // On a copy failure, the output stream and the error go to gb4.n
                            // before the rethrow; the outer catch then does the same with the
                            // input stream, so both handlers run for one failure.
                            gb4.n(fileOutputStream, copyError);
                            throw copyError;
                        }
                        // The output stream is closed here only on success; an error from close
                        // also reaches the outer catch.
                        fileOutputStream.close();
                    } catch (final Throwable error) {
                        gb4.n(d, error);
                        throw error;
                    }
                    d.close();
                    // The input stream is closed last, after the file is complete, and the caller
                    // gets the file wrapped in FileBackedStore.
                    return new FileBackedStore(file);
                }
                case 2: {
                    final BluetoothDeviceHolder this$0 = (BluetoothDeviceHolder) this.value;
                    pb4.T(result);
                    final DeviceConnection deviceConnection = (DeviceConnection) this.argument;
                    this$0.getClass();
                    deviceConnection.getClass();
                    // The connection's reported name is read through FetchRequest, while the
                    // holder's own name is read from DeviceNameHolder.
                    final String name = ((FetchRequest) deviceConnection).getName();
                    if (name != null) {
                        final String a3 = ((DeviceNameHolder) this$0).name;
                        // When us9.j0 rejects the pair, the device can still match through its
                        // alternate name, compared ignoring case; without an alternate name there
                        // is no match.
                        if (!us9.j0(a3, name, true)) {
                            final String j = Checks.alternateName(a3);
                            if (j != null) {
                                return j.equalsIgnoreCase(name);
                            }
                            return false;
                        }
                        else {
                            return true;
                        }
                    }
                    // With no reported name, the device is accepted.
                    return true;
                }
                case 3: {
                    final Object value3 = this.value;
                    pb4.T(result);
                    // True if a value was already supplied or the awaitable has finished.
                    return value3 != null || ((Awaitable) this.argument).isDone();
                }
                case 4: {
                    pb4.T(result);
                    final z02 componentProvider4 = (z02) this.value;
                    final Pulser pulser = (Pulser) this.argument;
                    // Clearing the slot before launching hands the previous job, if any, to the
                    // new job's lambda and frees the slot for the new job.
                    final m55 previous = (m55) pulser.currentJob.getAndSet(null);
                    final AtomicReference currentJob = pulser.currentJob;
                    // The new job is launched on componentProvider4 with a SwitchingSuspendLambda
                    // that holds the previous job and the pulser.
                    final gl9 job = nra.m0(componentProvider4, null, null, new SwitchingSuspendLambda(19, null, previous, pulser), 3);
                    // retry while the slot is still empty, give up once another job took it
                    while (true) {
                        if (currentJob.compareAndSet(null, job)) {
                            return true;
                        }
                        // A failed swap while the slot reads null again means it was emptied in
                        // between, so the loop retries; a non-null slot means another job took it
                        // and this one is reported as not installed.
                        if (currentJob.get() != null) {
                            return false;
                        }
                    }
                }
                case 5: {
                    pb4.T(result);
                    final ValueRange value4 = (ValueRange) this.value;
                    // Example: a ValueWrapper of order 2 against an argument of order 3 gives
                    // true; order 4 gives false, as does any value that is not a ValueWrapper.
                    return value4 instanceof ValueWrapper && value4.order <= ((ValueRange) this.argument).order;
                }
                case 6: {
                    // The list given to create replaces the repository's destinations; step 7 does
                    // the same for a plain holder value.
                    final List value5 = (List) this.value;
                    pb4.T(result);
                    ((DestinationRepository) this.argument).destinations = value5;
                    return lna.a;
                }
                case 7: {
                    final Object value6 = this.value;
                    pb4.T(result);
                    ((StateHolder4) this.argument).value = value6;
                    return lna.a;
                }
                case 8:
                    pb4.T(result);
                    // The bytes are encoded with MapUtils.encode and checked by q35.L against the
                    // metadata checksum; step 21 does the same against a plain string argument.
                    return q35.L(MapUtils.encode((byte[]) this.value), ((ValidMetadata) this.argument).checksum);
                case 9:
                    pb4.T(result);
                    ((ChangeTracker) this.value).attachForwarder((ChangeForwarder) this.argument);
                    return lna.a;
                case 10:
                    pb4.T(result);
                    ((ChangeTracker) this.value).attachListener((ChangeListener) this.argument);
                    return lna.a;
                case 11:
                    // Hands the map, through gesturesPlugin, a SwitchCallback wrapping the gesture
                    // state.
                    pb4.T(result);
                    ((MapboxMap) this.value).gesturesPlugin(new SwitchCallback((MapGesturesState) this.argument, 9));
                    return lna.a;
                case 12: {
                    final z02 componentProvider5 = (z02) this.value;
                    pb4.T(result);
                    final m02 component = componentProvider5.e();
                    final SwitchFunction0 switchFunction0 = (SwitchFunction0) this.argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        final hba blockingState = new hba();
                        blockingState.f = pka.S(pka.O(component), true, blockingState);
                        // wait until the interruption state allows running the block
                        while (true) {
                            final Unsafe unsafe = UnsafeHolder.unsafe;
                            final long t = hba.t;
                            // The state is read with a volatile load. A value of 0 is confirmed by
                            // a compare-and-swap and reread if it changed meanwhile; 2 and 3 let
                            // the block run at once; any other value goes to hba.n.
                            final int intVolatile = unsafe.getIntVolatile(blockingState, t);
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    hba.n(intVolatile);
                                    throw null;
                                }
                            }
                            else if (!unsafe.compareAndSwapInt(blockingState, t, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                // The block is FirebaseSessionsDependencies.a on the function's
                                // target, and blockingState.m() runs in finally whether the block
                                // returns or throws.
                                return FirebaseSessionsDependencies.a((do3) switchFunction0.target);
                            }
                            finally {
                                blockingState.m();
                            }
                        }
                    }
                    catch (final InterruptedException cause) {
                        // An interruption surfaces as a CancellationException that keeps the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(cause);
                    }
                }
                case 13: {
                    pb4.T(result);
                    final z02 componentProvider6 = (z02) this.value;
                    final tl5 lifecycleObserver = (tl5) this.argument;
                    final ql5 a5 = lifecycleObserver.a;
                    // The observer is added only once the lifecycle state is INITIALIZED or later;
                    // otherwise pka.r is applied to the provider's context instead.
                    if (a5.b().compareTo(ol5.INITIALIZED) >= 0) {
                        a5.a(lifecycleObserver);
                    }
                    else {
                        pka.r(componentProvider6.e(), null);
                    }
                    return lna.a;
                }
                case 14: {
                    final wq6 j2 = ((e56) this.argument).c;
                    pb4.T(result);
                    final j10 mapContext = (j10) this.value;
                    // A null map context leaves the consent state untouched and logs nothing.
                    if (mapContext != null) {
                        // Both flags are read from the context and stored together as one k56; the
                        // stored value is then logged with the context's hash code.
                        final boolean userTelemetryRequestState = mapContext.c().b.getUserTelemetryRequestState();
                        final boolean userConsent = mapContext.c().c.getUserConsent();
                        ((wh9) j2).setValue(new k56(userTelemetryRequestState, userConsent));
                        MapboxLogger.logD("MapboxAttributionScope", "AttributionComposePlugin(" + mapContext.hashCode() + ") Load initial user consent state: " + ((wh9) j2).getValue() + " ");
                    }
                    return lna.a;
                }
                case 15:
                    pb4.T(result);
                    // Passes the argument to the view model's lookup function and returns that
                    // result directly.
                    return ((MapViewModel2) this.value).lookup.invoke((String) this.argument);
                case 16: {
                    pb4.T(result);
                    final z02 componentProvider7 = (z02) this.value;
                    throw null;
                }
                case 17: {
                    pb4.T(result);
                    final ArrayList value7 = (ArrayList) this.value;
                    final SnapshotStateList snapshotStateList = (SnapshotStateList) this.argument;
                    // An empty list gives lna.a; a non-empty one runs ElementGuard.verify, and the
                    // step returns null.
                    if (value7.size() > 0) {
                        if (value7.get(0) == null) {
                            final ArrayList list = new ArrayList(snapshotStateList.size());
                            if (snapshotStateList.size() <= 0) {
                                throw null;
                            }
                            snapshotStateList.get(0).getClass();
                            ElementGuard.verify();
                        }
                        else {
                            ElementGuard.verify();
                        }
                        return null;
                    }
                    else {
                        return lna.a;
                    }
                }
                case 18: {
                    final ActionSource actionSource = (ActionSource) this.value;
                    pb4.T(result);
                    // Step 18 only reads its value and completes with lna.a.
                    return lna.a;
                }
                case 19: {
                    pb4.T(result);
                    final RegistryLifecycleOwner registryLifecycleOwner = (RegistryLifecycleOwner) this.value;
                    // The state is stored before sync, so sync works from the new state.
                    registryLifecycleOwner.state = (ol5) this.argument;
                    registryLifecycleOwner.sync();
                    return lna.a;
                }
                case 20: {
                    final String s3 = (String) this.value;
                    pb4.T(result);
                    final SignOutTracker signOutTracker = (SignOutTracker) this.argument;
                    // A null user id changes nothing.
                    if (s3 == null) {
                        signOutTracker.getClass();
                    }
                    else {
                        final String previousUserId = signOutTracker.userId;
                        // The new id is stored before the override reset and the reconnect, so
                        // both see it.
                        signOutTracker.userId = s3;
                        // With a live session, the route override is reset when q35.L rejects the
                        // stored override uid against the new id.
                        if (((SignOutState) signOutTracker.state.getValue()).session != null && !q35.L(signOutTracker.settings.preferences.getString("internal_route_backend_override_uid", (String) null), s3)) {
                            signOutTracker.resetRouteOverride();
                        }
                        // A changed id forces a new RTDB connection: "a" followed by "b"
                        // reconnects, while a first id after null, or the same id again, does not.
                        if (previousUserId != null && !previousUserId.equals(s3)) {
                            signOutTracker.initialized = false;
                            signOutTracker.connect(DatabaseType.RTDB);
                        }
                    }
                    return lna.a;
                }
                case 21:
                    pb4.T(result);
                    return q35.L(MapUtils.encode((byte[]) this.value), (String) this.argument);
                case 22: {
                    pb4.T(result);
                    final RouteCacheManager manager = (RouteCacheManager) this.value;
                    final qh3 fileSystem = manager.fileSystem;
                    // True when the file system's p returns something for the cache path resolved
                    // from the argument.
                    return fileSystem.p(manager.paths.resolve((String) this.argument)) != null;
                }
                case 23: {
                    pb4.T(result);
                    final z02 componentProvider8 = (z02) this.value;
                    // The interceptor is looked up in the provider's context under key a15.G;
                    // getClass() makes a missing entry fail at once with NullPointerException.
                    final k02 element = componentProvider8.e().get(a15.G);
                    element.getClass();
                    final o02 continuationInterceptor = (o02) element;
                    final b65 b = q17.b();
                    // Starts CoroutineStateMachine2 (variant 5) on that interceptor in
                    // UNDISPATCHED mode, passing it b and the d54 argument.
                    nra.l0(tb4.a, continuationInterceptor, d12.UNDISPATCHED, new CoroutineStateMachine2(5, null, b, (d54) this.argument));
                    Object outcome;
                    // Each pass blocks in d6b.W on the same interceptor with a SuspendLambdaRunner
                    // over b. An InterruptedException only retries, and the first call that
                    // returns gives the step's outcome.
                    while (!b.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            outcome = d6b.W(continuationInterceptor, new SuspendLambdaRunner(b, null, 15));
                        }
                        catch (final InterruptedException ex) {
                            continue;
                        }
                        return outcome;
                    }
                    // If b is already completed, no blocking call is made and b.D() is returned.
                    return b.D();
                }
                case 24: {
                    pb4.T(result);
                    // The entity's attribute keys are reduced to their names before the requested
                    // set is checked.
                    final Iterable iterable = ((EntityValue) this.value).attributes().keySet();
                    final ArrayList list2 = new ArrayList(rk1.H0(iterable, 10));
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        list2.add(((NamedItem) iterator.next()).name);
                    }
                    final Set set = (Set) this.argument;
                    // The ca9.a set, matched by identity, gives true without looking at any names.
                    if (set == ca9.a) {
                        return true;
                    }
                    // true as soon as one requested name is missing
                    for (final Object item : set) {
                        if (!list2.contains((String) item)) {
                            return true;
                        }
                    }
                    // Reached when each requested name is present, which includes an empty set
                    // other than ca9.a.
                    return false;
                }
                case 25: {
                    // The location given to create becomes the holder's value.
                    final Location2 value8 = (Location2) this.value;
                    pb4.T(result);
                    ((ValueHolder) this.argument).value = value8;
                    return lna.a;
                }
                case 26:
                    pb4.T(result);
                    // Starts the ride for the route with true as the second argument and returns
                    // whatever startRide returns.
                    return ((RideStarter) ((RideHolder) this.value).rideService).startRide((Route2) this.argument, true);
                case 27:
                    // Registers the listener on the bus; step 28 does the same for component
                    // handles.
                    pb4.T(result);
                    ((EventBus) this.value).listeners.add((Listener) this.argument);
                    return lna.a;
                case 28:
                    pb4.T(result);
                    ((EventBus) this.value).handles.add((ComponentHandle) this.argument);
                    return lna.a;
                default: {
                    pb4.T(result);
                    final kz9 controllerHolder = (kz9) this.value;
                    // Nothing happens while the controller already reports Settled. Otherwise the
                    // callback receives Settled for an offset of 0 or NaN, StartToEnd for a
                    // positive offset and EndToStart for a negative one; for example, an offset of
                    // -12.5 gives EndToStart.
                    if (((wh9) controllerHolder.a.d).getValue() != lz9.Settled) {
                        ((p44) this.argument).invoke((controllerHolder.a.d() == 0.0f || Float.isNaN(controllerHolder.a.d())) ? lz9.Settled : ((controllerHolder.a.d() > 0.0f) ? lz9.StartToEnd : lz9.EndToStart));
                    }
                    return lna.a;
                }
            }
        }
        catch (final Throwable t2) {
            // rethrowUnchecked itself throws, so this throw statement is never reached; it only
            // ends the catch block under Java's flow rules.
            throw rethrowUnchecked(t2);
        }
    }

    /**
     * Because of type erasure, the cast to T is unchecked and does nothing at runtime, so a
     * checked exception leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
