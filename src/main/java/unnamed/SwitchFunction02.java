/*
 * Packs many small no-argument callbacks into one Function0. The constructor stores a target and a
 * kind number, and invoke switches on kind. Each branch casts the target to the type it expects
 * and returns a value or Unit. Kinds 0 to 28 have their own branches, and any other kind reaches
 * the lifecycle-observer default. The largest branch builds (file system, root) pairs for the
 * class loader's classpath, indexing each jar from its zip central directory. Any Throwable,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import androidx.lifecycle.ViewModelStoreOwner;
import android.os.Bundle;
import android.os.Trace;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel;

import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import com.squareup.wire.ProtoWriter;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SwitchFunction02 implements Function0 {

    /**
     * The kind must match the target's type; a mismatch surfaces as a ClassCastException only when
     * invoke runs, not at construction.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction02(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Stays null for branches that find nothing to return (kinds 24, 26 and 27).
            Object result = null;
            // Returned by the branches that exist only for their side effect.
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    return ((NestedScopeHolder) target).nestedScope;
                }
                case 1: {
                    return ((ColorFilterApplier) target).resolveColorFilter();
                }
                case 2: {
                    ParserState parser = (ParserState) target;
                    return "Unexpected end of input: yet to parse ".concat(parser.describeExpected());
                }
                case 3: {
                    // The target is cast through BrushSource to BrushHolder, so it must actually
                    // be a BrushHolder.
                    return ((BrushHolder) (BrushSource) target).getBrush();
                }
                case 4: {
                    InfoModel info = (InfoModel) target;
                    return new InfoModelView(info);
                }
                case 5: {
                    ParserInput parser = (ParserInput) target;
                    StringBuilder builder = new StringBuilder();
                    builder.append("Unexpected end of input: yet to parse '");
                    builder.append(parser.input);
                    builder.append('\'');
                    return builder.toString();
                }
                case 6: {
                    PlanRouteSearchViewModel viewModel = (PlanRouteSearchViewModel) target;
                    return PlanRouteScreenKt.searchBarClear(viewModel);
                }
                case 7: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
                    // Builds an open polymorphic descriptor with no type-parameter descriptors,
                    // whose elements come from an ElementTypeResolver over this serializer. It is
                    // then paired with the serializer's base class so the result also carries
                    // which base it covers.
                    ClassSerialDescriptor serialDescriptor =
                            SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                                    PolymorphicKinds.OPEN, new SerialDescriptor[0],
                                    new ElementTypeResolver(serializer, 22));
                    ClassReference baseClass = serializer.baseClass;
                    return new ContextDescriptor(serialDescriptor, baseClass);
                }
                case 8: {
                    AttachedView receiver = (AttachedView) target;
                    return AttachedView.isAttached(receiver);
                }
                case 9: {
                    return ProcessDataManagerImpl.c((UuidGenerator) target);
                }
                case 10: {
                    RealWebSocket socket = (RealWebSocket) target;
                    List list = RealWebSocket.K;
                    RealCall call = socket.u;
                    // Cancels the call behind the web socket; the branch then returns Unit.
                    call.cancel();
                    return unit;
                }
                case 11: {
                    WebSocketWriter writer = (WebSocketWriter) target;
                    List list = RealWebSocket.K;
                    _UtilCommonKt.closeQuietly(writer);
                    return unit;
                }
                case 12: {
                    ValueRef ref = (ValueRef) target;
                    List list = RealWebSocket.K;
                    // The held value must be a Closeable, or the cast fails before any close
                    // happens.
                    _UtilCommonKt.closeQuietly((Closeable) ref.value);
                    return unit;
                }
                case 13: {
                    return RealtimePipeline.c((RealtimePipeline) target);
                }
                case 14: {
                    PositionedDispatcher dispatcher = (PositionedDispatcher) target;
                    // The pending task is cleared before dispatching, so the slot is already empty
                    // while dispatch runs.
                    dispatcher.pendingTask = null;
                    // finally keeps beginSection and endSection paired on this thread even when
                    // dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
                case 15: {
                    ListItem[] items = (ListItem[]) target;
                    // Arrays.copyOf copies the array, so writes to the caller's array after this
                    // point do not reach the new list.
                    ListItem[] copy = Arrays.copyOf(items, items.length);
                    Object[] elements = Arrays.copyOf(copy, copy.length);
                    SnapshotStateList list = new SnapshotStateList<>();
                    list.addAll(ArrayUtils2.toList(elements));
                    return new StateListHolder<>(list);
                }
                case 16: {
                    ((ConfigUpdateListenerRegistration) target).remove();
                    return unit;
                }
                case 17: {
                    // Classpath roots: plain directories first come from "", jar files are indexed from their central directory.
                    ClasspathFileSystem classpath = (ClasspathFileSystem) target;
                    // Directory roots are paired with this file system; jar roots get their own
                    // archive file system built on top of it.
                    ClassLoader classLoader = classpath.classLoader;
                    BaseFileSystem fileSystem = classpath.fileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<URL> entries = Collections.list(resources);
                    ArrayList newList = new ArrayList<>();
                    for (URL url : entries) {
                        Pair pair;
                        // Only file: URLs become roots; others give a null pair, which the check
                        // below drops.
                        if (!EqualityUtil.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            URI uri = url.toURI();
                            // Going through URI and File decodes escapes such as %20 into a
                            // platform path before parsing.
                            String filePath = new File(uri).toString();
                            FilePath path = PathParser.parseSource(filePath);
                            pair = new Pair(fileSystem, path);
                        }
                        if (pair != null) {
                            newList.add(pair);
                        }
                    }
                    // Each jar on the classpath is located through its manifest's URL, which names
                    // the jar before the '!'.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> entries2 = Collections.list(manifests);
                    ArrayList newList2 = new ArrayList<>();
                    for (URL entry : entries2) {
                        String urlString = entry.toString();
                        Pair item = null;
                        if (StringMatcher.startsWith(urlString, "jar:file:", false)) {
                            // The '!' ends the jar's own URL inside the jar: URL. When there is
                            // none, item stays null and the entry is skipped.
                            int suffixStart = StringUtils.indexOf(6, urlString, "!");
                            if (suffixStart != -1) {
                                String separator = FilePath.SEPARATOR;
                                // Dropping the leading "jar:" turns
                                // "jar:file:/app/a.jar!/META-INF/MANIFEST.MF" into
                                // "file:/app/a.jar".
                                URI uri = URI.create(urlString.substring(4, suffixStart));
                                String filePath = new File(uri).toString();
                                FilePath zipPath = PathParser.parseSource(filePath);
                                RandomAccessFileWrapper randomAccess = fileSystem.openReadOnly(zipPath);
                                ArchiveFileSystem zipFileSystem;
                                try {
                                    long size = randomAccess.size();
                                    // 22 bytes is the size of the end record with an empty
                                    // comment, so the scan starts at the last position where it
                                    // can begin. A smaller file cannot be a zip.
                                    long offset = size - 22L;
                                    if (offset < 0L) {
                                        throw new IOException("not a zip: size=" + randomAccess.size());
                                    }
                                    // 65558 is 22 + 65535, the largest comment a 16-bit length
                                    // allows, so the end record cannot start earlier. For a
                                    // 100-byte file the limit clamps to 0.
                                    long stop = Math.max(size - 65558L, 0L);
                                    int commentLength = 0;
                                    CentralDirectoryEnd directoryEnd = null;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        BufferedSourceReader reader =
                                                new BufferedSourceReader(randomAccess.acquire(offset));
                                        boolean found;
                                        try {
                                            found = reader.readIntLe() == 101010256;
                                            if (found) {
                                                int diskNumber = reader.readShortLe() & 0xffff;
                                                int centralDirDiskNumber = reader.readShortLe() & 0xffff;
                                                long entriesOnDisk = reader.readShortLe() & 0xffff;
                                                // The entries on this disk must equal the total
                                                // entries, and both disk numbers must be 0.
                                                // Otherwise the archive spans several disks and is
                                                // rejected.
                                                if (entriesOnDisk != (reader.readShortLe() & 0xffff)
                                                        || diskNumber != 0
                                                        || centralDirDiskNumber != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size; entries
                                                // are later read by count instead.
                                                reader.skip(4L);
                                                // Masking reads the 32-bit offset as unsigned, so
                                                // values above 2^31 stay positive.
                                                long centralDirectoryOffset = reader.readIntLe() & 0xffffffffL;
                                                commentLength = reader.readShortLe() & 0xffff;
                                                directoryEnd = new CentralDirectoryEnd(commentLength, entriesOnDisk,
                                                        centralDirectoryOffset);
                                                // The comment is read only to move past it; its text
                                                // is discarded.
                                                reader.readString(commentLength);
                                            }
                                        } catch (Throwable e) {
                                            reader.close();
                                            throw e;
                                        }
                                        reader.close();
                                        if (found) {
                                            break;
                                        }
                                        // Moves back one byte per try, so a file ending in a
                                        // maximum-length comment takes up to 65 536 reads.
                                        offset += -1L;
                                        if (offset < stop) {
                                            throw new IOException(
                                                    "not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // The zip64 locator sits directly in the 20 bytes before the
                                    // classic end record. It is probed only when there is room for
                                    // it.
                                    long zip64LocatorOffset = offset - 20L;
                                    if (zip64LocatorOffset > 0L) {
                                        BufferedSourceReader locator =
                                                new BufferedSourceReader(randomAccess.acquire(zip64LocatorOffset));
                                        try {
                                            if (locator.readIntLe() == 117853008) {
                                                int diskWithEnd = locator.readIntLe();
                                                long zip64EndOffset = locator.readLongLe();
                                                // The locator's total disk count must be 1 and the
                                                // end record's disk must be 0, or the archive counts
                                                // as spanned.
                                                if (locator.readIntLe() != 1 || diskWithEnd != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedSourceReader zip64Reader =
                                                        new BufferedSourceReader(randomAccess.acquire(zip64EndOffset));
                                                try {
                                                    int zip64EocdSig = zip64Reader.readIntLe();
                                                    if (zip64EocdSig != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipFiles.toHex(101075792) + " but was "
                                                                + ZipFiles.toHex(zip64EocdSig));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields.
                                                    zip64Reader.skip(12L);
                                                    int centralDirDiskNumber = zip64Reader.readIntLe();
                                                    int centralDirStartDisk = zip64Reader.readIntLe();
                                                    long entriesOnDisk = zip64Reader.readLongLe();
                                                    if (entriesOnDisk != zip64Reader.readLongLe()
                                                            || centralDirDiskNumber != 0
                                                            || centralDirStartDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size, as the
                                                    // classic path does.
                                                    zip64Reader.skip(8L);
                                                    long centralDirectoryOffset = zip64Reader.readLongLe();
                                                    // Replaces the 32-bit count and offset with the
                                                    // 64-bit ones while keeping the comment length from
                                                    // the classic record.
                                                    directoryEnd = new CentralDirectoryEnd(commentLength, entriesOnDisk,
                                                            centralDirectoryOffset);
                                                } catch (Throwable e) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeError) {
                                                        // A failing close is attached as suppressed, so the
                                                        // original error stays the one thrown.
                                                        ExceptionUtils.addSuppressed(e, closeError);
                                                    }
                                                    throw e;
                                                }
                                                zip64Reader.close();
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                ExceptionUtils.addSuppressed(e, closeError);
                                            }
                                            throw e;
                                        }
                                        locator.close();
                                    }
                                    ArrayList entries3 = new ArrayList<>();
                                    BufferedSourceReader directoryReader = new BufferedSourceReader(
                                            randomAccess.acquire(directoryEnd.centralDirectoryOffset));
                                    try {
                                        long entryCount = directoryEnd.entryCount;
                                        // Reads exactly entryCount records in sequence from the
                                        // start of the central directory.
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            ArchiveEntry archiveEntry = ZipFiles.readEntry(directoryReader);
                                            // Every local header must lie before the central
                                            // directory; anything else rejects the whole archive.
                                            if (archiveEntry.localHeaderOffset >= directoryEnd.centralDirectoryOffset) {
                                                throw new IOException(
                                                        "bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath root = ClasspathFileSystem.ROOT;
                                            // An entry is kept only when isNotClassFile accepts
                                            // its path. Rejected entries are still read, so the
                                            // reader stays aligned on the next record.
                                            if (ArrayUtils.isNotClassFile(archiveEntry.path)) {
                                                entries3.add(archiveEntry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            ExceptionUtils.addSuppressed(e, closeError);
                                        }
                                        throw e;
                                    }
                                    directoryReader.close();
                                    // The index is built only from the kept entries; the archive
                                    // file system serves lookups from this map.
                                    LinkedHashMap map = ZipFiles.buildIndex(entries3);
                                    zipFileSystem = new ArchiveFileSystem(zipPath, fileSystem, map);
                                } catch (Throwable e) {
                                    if (randomAccess != null) {
                                        try {
                                            randomAccess.close();
                                        } catch (Throwable closeError) {
                                            ExceptionUtils.addSuppressed(e, closeError);
                                        }
                                    }
                                    throw e;
                                }
                                // Close errors after a successful index are ignored, since the map
                                // already holds everything needed.
                                try {
                                    randomAccess.close();
                                } catch (Throwable ignored) {
                                }
                                FilePath root = ClasspathFileSystem.ROOT;
                                // A jar's pair uses ClasspathFileSystem.ROOT as its path, while a
                                // directory pair uses the directory's own path.
                                item = new Pair(zipFileSystem, root);
                            }
                        }
                        if (item != null) {
                            newList2.add(item);
                        }
                    }
                    // Directory roots come first in the result, followed by the jar roots.
                    return CollectionsKt.plus(newList, newList2);
                }
                case 18: {
                    ProtoWriterFactory wrapper = (ProtoWriterFactory) target;
                    // Resolves the lazy target, which must be an OutputTarget, and wraps it in a
                    // new ProtoWriter on every call.
                    OutputTarget value = (OutputTarget) wrapper.lazyTarget.getValue();
                    return new ProtoWriter(value);
                }
                case 19: {
                    LinkedHashSet map = (LinkedHashSet) target;
                    int size = map.size();
                    // The count is the set's size at the moment invoke runs, not when the callback
                    // was built.
                    return "Route cache trimmed: evicted " + size + " courses";
                }
                case 20: {
                    return RouteOptionsDialogKt.routeOptionsDialogAction((PlanRouteOptionsViewModel) target);
                }
                case 21: {
                    return ArrayUtils.decodePolyline(((PolylineSource) target).encodedPath);
                }
                case 22: {
                    SyncListener syncListener = (SyncListener) target;
                    WorkManagerCanceller wrapper = WorkManagerCanceller.getInstance(syncListener.appContext);
                    return wrapper;
                }
                case 23: {
                    NetworkConstraint syncRequestData = (NetworkConstraint) target;
                    // The interval text comes from formatting RefreshInterval.INTERVAL; the
                    // network part uses the constraint's toString.
                    Object offsetString = CoroutineContexts.format(RefreshInterval.INTERVAL);
                    return "Scheduled periodic route sync (every " + offsetString + ", network: " + syncRequestData
                            + ")";
                }
                case 24: {
                    UserPropertiesSyncer syncer = (UserPropertiesSyncer) (UserPropertiesSource) target;
                    ValueHolder value = (ValueHolder) syncer.userFlow.value;
                    // Returns null when the user flow currently holds no value.
                    return value != null ? value.email : result;
                }
                case 25: {
                    ExtensionsLoader loader = (ExtensionsLoader) target;
                    ClassLoader classLoader = (ClassLoader) loader.classLoader;
                    // A missing class or method throws here and escapes through sneakyThrow
                    // instead of yielding false.
                    Class<?> providerClass =
                            classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getWindowExtensionsMethod =
                            providerClass.getDeclaredMethod("getWindowExtensions");
                    Class<?> windowExtensionsClass =
                            classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    Class<?> returnType = getWindowExtensionsMethod.getReturnType();
                    // True only when getWindowExtensions is public and returns exactly the
                    // WindowExtensions class from the same loader.
                    if (returnType.equals(windowExtensionsClass)
                            && Modifier.isPublic(getWindowExtensionsMethod.getModifiers())) {
                        return true;
                    } else {
                        return false;
                    }
                }
                case 26: {
                    StateDelegate delegate = (StateDelegate) target;
                    DelegateHandler delegateVal = delegate.handler;
                    Object state = delegate.state;
                    // With no state, the problem is reported and null is returned instead of
                    // calling the handler.
                    if (state != null) {
                        result = delegateVal.initialize(delegate, state);
                    } else {
                        ErrorReporter.report("Value should be initialized");
                    }
                    return result;
                }
                case 27: {
                    StateSaver stateSaver = ((StateSaverHost) target).stateSaver;
                    if (stateSaver != null) {
                        // Starts from an empty bundle built from zero pairs for the saver to fill.
                        Bundle bundle = DialogComposable.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        stateSaver.save(bundle);
                        // An empty bundle after saving is turned into null, so callers see null
                        // whenever nothing was saved.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 28: {
                    return StoreOwners.getOwnerStore((ViewModelStoreOwner) target);
                }
                default: {
                    // Any kind outside 0 to 28 lands here; the target must be a
                    // StateRegistryOwner.
                    LifecycleOwnerBase owner = (StateRegistryOwner) target;
                    owner.getLifecycle().addObserver(new LifecycleStateObserver(owner, 0));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw statement only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
