/*
 * Zero-argument factory whose kind picks the value returned. Kind 0 returns a new random UUID;
 * kind 1 returns a frame-clock context built around the main thread's Choreographer; kinds 2 to 4
 * return Unit; 5 and 6 return a map-entry key error value and a home-tab state; and 7 onward
 * return the serializer of one AppRoute destination. The instance holds only kind, so one instance
 * always takes the same branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import co.brivarix.ui.navigation.AppMapEntriesKt;
import co.brivarix.ui.navigation.AppNavDisplayKt;
import co.brivarix.ui.navigation.AppRoute;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitObject = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return UUID.randomUUID();
            // Off the main thread, the current thread blocks in runBlocking on the main dispatcher
            // until SuspendInvoker yields the Choreographer.
            case 1: {
                // The Choreographer has to be obtained on the main thread.
                Choreographer choreographer = Looper.myLooper() == Looper.getMainLooper()
                        ? Choreographer.getInstance()
                        : (Choreographer) BlockingRunner.runBlocking(MainDispatcherHolder.dispatcher, new SuspendInvoker(2, null, 0));
                // An async Handler on the main looper is paired with the Choreographer in
                // FrameContext, and the result is that context combined through plus with its own
                // frameClock.
                Handler main = CoroutineUtils.createAsyncHandler(Looper.getMainLooper());
                FrameContext frameContext = new FrameContext(choreographer, main);
                return frameContext.plus(frameContext.frameClock);
            }
            // These three kinds share one branch and only return Unit.INSTANCE.
            case 2:
            case 3:
            case 4:
                return unitObject;
            case 5:
                return AppMapEntriesKt.localMapEntryKeyError();
            case 6:
                return AppNavDisplayKt.createHomeTabState();
            case 7:
                return AppRoute.AccountHome.createSerializer();
            // Kinds 7 to 28 each map to one fixed AppRoute serializer. Existing numbers must stay
            // unchanged, since the kind value alone selects the serializer.
            case 8:
                return AppRoute.AllRoutesList.createSerializer();
            case 9:
                return AppRoute.ChangeEmail.createSerializer();
            case 10:
                return AppRoute.CreateFullAccount.createSerializer();
            case 11:
                return AppRoute.DeleteAccountConfirmation.createSerializer();
            case 12:
                return AppRoute.DeleteAccountFinished.createSerializer();
            case 13:
                return AppRoute.DeleteAccountPasswordConfirmation.createSerializer();
            case 14:
                return AppRoute.HeatMap.createSerializer();
            case 15:
                return AppRoute.JourneyType.createSerializer();
            case 16:
                return AppRoute.Pairing.createSerializer();
            case 17:
                return AppRoute.PairingHelp.createSerializer();
            case 18:
                return AppRoute.PlusSignUp.createSerializer();
            case 19:
                return AppRoute.Riding.createSerializer();
            case 20:
                return AppRoute.SettingsRoute.DeviceFirmwareVersions.createSerializer();
            case 21:
                return AppRoute.SettingsRoute.DeviceTestTool.createSerializer();
            case 22:
                return AppRoute.SettingsRoute.HeartRateMonitor.createSerializer();
            case 23:
                return AppRoute.SettingsRoute.LegalAndRegulatory.createSerializer();
            case 24:
                return AppRoute.SettingsRoute.Main.createSerializer();
            case 25:
                return AppRoute.SettingsRoute.Section.createSerializer();
            case 26:
                return AppRoute.SettingsRoute.SelectPreference.createSerializer();
            case 27:
                return AppRoute.Tab.Home.createSerializer();
            case 28:
                return AppRoute.Tab.Rides.createSerializer();
            // Every kind outside 0 to 28, including 29 and negative values, returns the Settings
            // tab serializer.
            default:
                return AppRoute.Tab.Settings.createSerializer();
        }
    }
}
