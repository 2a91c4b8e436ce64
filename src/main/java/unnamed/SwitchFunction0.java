/*
 * A Function0 that picks one of thirty behaviours by kind and casts target to the type that branch
 * needs, so a target of the wrong type throws ClassCastException. Branches that only act return
 * lna.a, held as unitObject. The others return a built object, a message string, a boolean, a
 * system service or a handle.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.HomeViewModel;
import co.brivarix.ui.onboarding.navigation.NavigationInstructionScreenKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;

import com.google.firebase.firestore.pipeline.DocumentsSource;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ServiceHandle serviceHandle = null;
        // i2 starts at 0 and has three roles: the false result in case 17, the loop index in case
        // 25's insert pass, and the result flag in case 27.
        int i2 = 0;
        lna unitObject = lna.a;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Returns the value of the source that the provider's dataFlow currently holds.
                return ((DataFlowSource) ((FlowProvider) (FlowProviderApi) obj).dataFlow.current).value;
            case 1:
                return DocumentsSource.a((DocumentsSource) obj);
            case 2:
                wf3 binding = (wf3) obj;
                String str = binding.j;
                ClassLoader classLoader = binding.c;
                String str2 = binding.i;
                vw7 adapter;
                // A non-empty name i gives a z76 that pairs the adapters looked up by names i and
                // j, both through binding.c. Otherwise only j's adapter is looked up, and it is
                // labelled with binding.d.
                if (str2.length() > 0) {
                    tw7 adapterCompanion = vw7.Companion;
                    adapterCompanion.getClass();
                    vw7 adapterByName = tw7.b(str2, classLoader);
                    adapterCompanion.getClass();
                    vw7 adapterByName2 = tw7.b(str, classLoader);
                    adapter = new z76(adapterByName, adapterByName2);
                } else {
                    vw7.Companion.getClass();
                    adapter = tw7.b(str, classLoader).withLabel$wire_runtime(binding.d);
                    // getClass throws NullPointerException if withLabel returned null, so a null
                    // adapter is never returned.
                    adapter.getClass();
                }
                return adapter;
            case 3:
                return FirebaseSessionsDependencies.a((do3) obj);
            case 4:
                ((m55) obj).cancel(null);
                return unitObject;
            case 5:
                ((my3) obj).O0();
                return unitObject;
            case 6:
                f44 factory = (f44) obj;
                Context context = factory.a;
                String str3 = factory.b;
                SQLiteOpenHelper helper;
                // With a name and flag d both set, the database file lives in the no-backup files
                // directory, and requireNonNull fails if that directory is null. Otherwise name b
                // is passed as it is, even when null.
                if (str3 != null && factory.d) {
                    File file = new File((File) Objects.requireNonNull(context.getNoBackupFilesDir()), str3);
                    helper = new e44(context, file.getAbsolutePath(), new ew6(20), factory.c, factory.e);
                } else {
                    helper = new e44(context, factory.b, new ew6(20), factory.c, factory.e);
                }
                // Write-ahead logging follows factory.t before the helper is returned.
                helper.setWriteAheadLoggingEnabled(factory.t);
                return helper;
            case 7:
                HeartRateMonitorInfo monitor = (HeartRateMonitorInfo) obj;
                // Builds a message of the form "Connecting to heart rate monitor <name>
                // (<address>)".
                return StringConcat.concat("Connecting to heart rate monitor ", monitor.name, " (", monitor.address, ")");
            case 8:
                return HashCombiner.concat("Heart rate monitor connection lost: ", ((DisconnectError) obj).getMessage());
            case 9:
                DiscoveredHeartRateMonitor foundMonitor = (DiscoveredHeartRateMonitor) obj;
                return StringConcat.concat("Found heart rate monitor ", foundMonitor.name, " (", foundMonitor.address, ")");
            case 10:
                return HomeNavigationEntryKt.backgroundRestrictedAction((BackgroundRestrictedViewModel) obj);
            case 11:
                return HomeNavigationEntryKt.powerSaverOnAction((PowerSaverOnViewModel) obj);
            case 12:
                return HomeScreenKt.homeAction((HomeViewModel) obj);
            case 13:
                Http2Connection http2Connection = (Http2Connection) obj;
                Http2Connection.Companion companion = Http2Connection.N;
                http2Connection.getClass();
                try {
                    // This is the same K.p call as in DeviceTestInvoker's default branch, but with
                    // 2, 0 and false. An IOException goes to b with PROTOCOL_ERROR as both codes,
                    // and unit is returned either way.
                    http2Connection.K.p(2, 0, false);
                    return unitObject;
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.b(errorCode, errorCode, e);
                    return unitObject;
                }
            case 14:
                return ComponentWrappers.wrap(((CoroutineScope) obj).getComponent());
            case 15:
                // getClass throws NullPointerException if the context has no input method service,
                // which happens before the cast.
                Object systemService = ((View) ((wg0) obj).a).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 16:
                // This is the same lookup as case 15, but the view comes from rx4's field b
                // instead of wg0's field a.
                Object systemService2 = ((View) ((rx4) obj).b).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 17:
                ni8 database = ((g45) obj).a;
                // The result is true when the database's j() is false or its m() is true.
                // Otherwise i2, still 0, gives false.
                return !database.j() || database.m() ? true : i2 != 0;
            case 18:
                return ((rka) obj).a.findJavaDeclaration();
            case 19:
                ch5 layoutDelegate = ((yg5) obj).T;
                // Flag M is set on delegate p. Lookahead delegate q also gets flag G, but only
                // when it exists.
                layoutDelegate.p.M = true;
                lz5 lookaheadDelegate = layoutDelegate.q;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.G = true;
                }
                return unitObject;
            case 20:
                eh5 controller = (eh5) obj;
                // n() is called on rootView only while state g holds false and c is not null.
                // Otherwise nothing happens.
                if (!((Boolean) ((wh9) controller.g).getValue()).booleanValue()) {
                    ir1 rootView = controller.c;
                    if (rootView != null) {
                        rootView.n();
                    }
                }
                return unitObject;
            case 21:
                dl5 inputService = (dl5) obj;
                // Returns a BaseInputConnection for view a that is not a full editor.
                return new BaseInputConnection(inputService.a, false);
            case 22:
                j36 store = (j36) ((mm5) obj).a.b;
                // This runs only while b is false. If c already marks the store as entered, ms7.a
                // gets the double-install message before a() runs. c is then set, so a repeat call
                // reaches that check.
                if (!store.b) {
                    if (store.c) {
                        ms7.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.c = true;
                }
                return unitObject;
            case 23:
                ServiceOwner serviceOwner = ((RideStarter) ((RideStartSource) obj)).getState();
                // With no current state the handle stays null, so null is returned instead of
                // throwing.
                if (serviceOwner != null) {
                    serviceHandle = serviceOwner.service.handle();
                }
                return serviceHandle;
            case 24:
                ((CallbackHolder) obj).callback.invoke();
                return unitObject;
            case 25:
                el6 manager = (el6) obj;
                // Two passes run here. The first goes over removed nodes d and the second over
                // inserted nodes b, and each pairs item index with the key at the same index in e
                // or c. When a key list is missing, an empty one is created and stored before f is
                // called.
                manager.f = false;
                HashSet hashSet = new HashSet();
                hq6 removed = manager.d;
                if (removed != null) {
                    Object[] objArr = removed.a;
                    int i3 = removed.b;
                    for (int i4 = 0; i4 < i3; i4++) {
                        yg5 node = (yg5) objArr[i4];
                        hq6 removedKeys = manager.e;
                        if (removedKeys == null) {
                            removedKeys = new hq6();
                            manager.e = removedKeys;
                        }
                        rx7 key = (rx7) removedKeys.f(i4);
                        bl6 head = (bl6) node.S.g;
                        // el6.b gathers into hashSet only for nodes whose head flag A is set.
                        // Nodes without it add nothing.
                        if (head.A) {
                            el6.b(head, key, hashSet);
                        }
                    }
                    // Both lists and their key lists are cleared after each pass, so the next run
                    // handles only later changes.
                    removed.d();
                    hq6 removedKeys = manager.e;
                    if (removedKeys != null) {
                        removedKeys.d();
                    }
                }
                hq6 inserted = manager.b;
                if (inserted != null) {
                    Object[] objArr2 = inserted.a;
                    int i5 = inserted.b;
                    while (i2 < i5) {
                        bl6 insertedNode = (j80) objArr2[i2];
                        hq6 insertedKeys = manager.c;
                        if (insertedKeys == null) {
                            insertedKeys = new hq6();
                            manager.c = insertedKeys;
                        }
                        rx7 key2 = (rx7) insertedKeys.f(i2);
                        if (insertedNode.A) {
                            el6.b(insertedNode, key2, hashSet);
                        }
                        i2++;
                    }
                    inserted.d();
                    hq6 insertedKeys = manager.c;
                    if (insertedKeys != null) {
                        insertedKeys.d();
                    }
                }
                // Each consumer gathered above is refreshed once, even when both passes found it.
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((j80) it.next()).O0();
                }
                return unitObject;
            case 26:
                byte[] bArr = (byte[]) obj;
                // Returns a new ChannelQueue with the whole array written in. An empty array
                // writes nothing.
                ChannelQueue readerJob = new ChannelQueue();
                readerJob.write(bArr, bArr.length);
                return readerJob;
            case 27:
                AudioGuidanceCheck check = (AudioGuidanceCheck) obj;
                // The result is true only when audio is enabled and at least one of these holds:
                // the queue has items, always-on is set, or guidance mode is SPOKEN. For example,
                // audio on with an empty queue, always-on off and SPOKEN mode gives true, while
                // audio off always gives false.
                if (((Boolean) ((ViewModelHolder) check.audioSettings).audioEnabled.state.getValue()).booleanValue()) {
                    if ((!check.queue.items().isEmpty()) || ((Boolean) check.alwaysOn.enabledFlow.getValue()).booleanValue() || ((ViewModelHolder) check.guidanceSettings).guidanceMode.state.getValue() == GuidanceMode.SPOKEN) {
                        i2 = 1;
                    }
                }
                return Boolean.valueOf(i2 != 0);
            case 28:
                return NavigationInstructionScreenKt.instructionAction((ExtensionSpec) obj);
            default:
                // Handles kind 29 and any kind not listed above, including negative values.
                return NavigationOnboardingDialogKt.getScreenCount((NavigationOnboardingViewModel) obj);
        }
    }
}
