/*
 * Runs one of many small zero-argument actions against a single target, with param choosing the
 * action at construction. Each case casts target to the type it expects, so a mismatched pair
 * fails with ClassCastException only when invoke runs. Some cases perform a side effect and return
 * Unit, others return a computed value, a log message or the target itself. Case 17 carries the
 * real logic: it derives a screen size from the window bounds of the hosting Activity, input
 * method service or Application, or from the resource configuration when no such context is found.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.os.Build;
import android.view.View;

import co.brivarix.ui.account.AccountNavigationEntryKt;
import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.account.home.AccountHomeScreenKt;
import co.brivarix.ui.account.home.AccountHomeViewModel;
import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.navigation.BeelineAppKt;

import com.juul.tuulbox.coroutines.flow.BroadcastReceiverFlowKt$broadcastReceiverFlow$1$broadcastReceiver$1;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchFunction3 implements Function0 {
    /**
     * Values 0 to 28 pick a case; any other value falls to the default, which formats target as a
     * Lookup.
     */
    public final int param;
    public final Object target;

    public DispatchFunction3(Object obj, int i) {
        this.param = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only case 17 sets these; they stay null in all other cases.
        Context context = null;
        Object foundContext = null;
        switch (this.param) {
            case 0:
                return AccountHomeScreenKt.hideSignUpScreenAction((AccountHomeViewModel) this.target);
            case 1:
                return AccountNavigationEntryKt.startFacebookLogin((FacebookLoginState) this.target);
            case 2:
                // Returns the pixel value of 125 dp as computed by the target.
                return ((ToolbarParams) this.target).dpToPx(125.0f);
            case 3:
                // Cancels the callback with no cause, then returns Unit.
                CoroutineScopeFactory.cancelSilently(((ScanCallbacks) this.target).callback, null);
                return Unit.INSTANCE;
            case 4:
                ByteBoolean.release((CloseHandle) this.target);
                return Unit.INSTANCE;
            case 5:
                return ((TimedLookupSource) this.target).getPageStore();
            case 6:
                // Case 6 has no effect.
                return Unit.INSTANCE;
            case 7:
                // Exposes the target array as a List.
                return TaskAwaiter.asList((Object[]) this.target);
            case 8:
                ((BindingHolder) this.target).binding.getClass();
                throw new ClassCastException();
            case 9:
                // Cases 9 and 13 return the target itself after the cast.
                return (Input) this.target;
            case 10:
                return BeelineAppKt.moveToBackground((Activity) this.target);
            case 11: {
                DeviceConnection deviceConnection = (DeviceConnection) this.target;
                return Coroutines.launch(deviceConnection.scope, null, null, new ReconnectObserver(deviceConnection, null, 18), 3);
            }
            case 12:
                return HashCombiner.concatWithPrefix("Device found: ", ((DeviceNameHolder) ((BluetoothDeviceHolder) this.target)).getName());
            case 13:
                return (BoundingBox2) this.target;
            case 14: {
                BroadcastReceiverFlowKt$broadcastReceiverFlow$1$broadcastReceiver$1 receiver = (BroadcastReceiverFlowKt$broadcastReceiverFlow$1$broadcastReceiver$1) this.target;
                // The receiver can only be unregistered once the shared application context has
                // been set.
                Context appContext = TaskAwaiter.applicationContext;
                if (appContext != null) {
                    appContext.unregisterReceiver(receiver);
                    return Unit.INSTANCE;
                }
                // Reports the uninitialised context. The following throw null, which raises
                // NullPointerException, runs only if this call returns.
                EqualityUtil.throwNotInitialized("applicationContext");
                throw null;
            }
            case 15:
                return ChangeEmailScreenKt.dismissViewModelError((ChangeEmailViewModel) this.target);
            case 16:
                return ((Iterable) this.target).iterator();
            case 17: {
                ViewHolderRef viewHolderRef = (ViewHolderRef) this.target;
                boolean unspecified = MapEvent2.sameValue(0L, 0L);
                View view = viewHolderRef.view;
                if (unspecified) {
                    Context viewContext = view.getContext();
                    ContextWrapper wrapper;
                    // Walk the wrapper chain to the hosting Activity, input method service or Application
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            context = current;
                            foundContext = context;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (foundContext != null) {
                        WindowMetricsProvider.INSTANCE.getClass();
                        WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                        WindowMetricsDecorator decorator = WindowMetricsDefaults.DECORATOR;
                        decorator.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // The bounds provider depends on API level: one for 34 and up, another for
                        // 30 to 33, and a legacy one below 30.
                        WindowBoundsRect windowBounds = (sdk >= 34 ? Api34Provider.INSTANCE : sdk >= 30 ? Api30Provider.INSTANCE : MiscHelper.LEGACY)
                                .windowBoundsFor(context, decorator.options).provider;
                        int width = windowBounds.getBounds().width();
                        // Packs width into the high 32 bits and height into the low 32. For
                        // example, 1080 by 2400 gives (1080 << 32) | 2400. The mask keeps a height
                        // from sign-extending over the width.
                        long packed = 0xffffffffL & windowBounds.getBounds().height() | (long) width << 32;
                        long size = SafeParcelWriter.resolveDensity(context).convertSize(FlowBuilder.fromPacked(packed));
                        return new ScreenSize(packed, size);
                    }
                    // Fallback when no hosting context was found: the configuration's dp size,
                    // converted with the view context's density.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    ToolbarParams resolveDensity = SafeParcelWriter.resolveDensity(viewContext);
                    long packSize = CardUtils.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    long scaled = resolveDensity.scaleSize(packSize);
                    // scaled carries two float bit patterns, width high and height low. Each is
                    // decoded and truncated to int, then packed the same way as the bounds path,
                    // so a width of 1080.7f becomes 1080.
                    int scaledWidth = (int) Float.intBitsToFloat((int) (scaled >> 32));
                    long packed = 0xffffffffL & (int) Float.intBitsToFloat((int) (scaled & 0xffffffffL)) | (long) scaledWidth << 32;
                    return new ScreenSize(packed, packSize);
                }
                // When the check above is false, a zero packed size is converted and paired with
                // 0.
                long size = SafeParcelWriter.resolveDensity(view.getContext()).convertSize(FlowBuilder.fromPacked(0L));
                return new ScreenSize(0L, size);
            }
            case 18:
                return ((ColorValue) this.target).open(":memory:");
            case 19: {
                CacheKey cacheKey = (CacheKey) this.target;
                // A non-empty group list makes the lookup use a fresh key with DefaultSerializer
                // instead of the given key. A hit is returned prefixed with "+", and a miss
                // returns null.
                String str = (String) SymbolCache.CACHE.get(!((List) cacheKey.group).isEmpty()
                        ? new CacheKey(cacheKey.key, cacheKey.symbol, DefaultSerializer.INSTANCE) : cacheKey);
                if (str != null) {
                    return "+".concat(str);
                }
                return null;
            }
            case 20:
                return ((MapViewState) this.target).getLastSize();
            case 21: {
                BorderStyle borderStyle = (BorderStyle) this.target;
                return new BorderSpec(borderStyle, 0.0f);
            }
            case 22:
                ((ListenerHolder) this.target).filter = null;
                return Unit.INSTANCE;
            case 23: {
                RefreshOwner refreshOwner = (RefreshOwner) this.target;
                // Refreshes with the source's current value and the flag false.
                refreshOwner.refresher.refresh(refreshOwner.source.get(), false);
                return Unit.INSTANCE;
            }
            case 24: {
                LocationStatus locationStatus = (LocationStatus) this.target;
                return "Location services state: " + locationStatus;
            }
            case 25:
                return HashCombiner.concatWithPrefix("Successfully resumed ride: ", ((ResumedRide) this.target).ride.id);
            case 26:
                ((Releasable) this.target).close();
                return Unit.INSTANCE;
            case 27: {
                FocusRequestHolder focusRequestHolder = (FocusRequestHolder) this.target;
                // The audio attributes are read lazily from the holder when the request is built.
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(3).setAudioAttributes((AudioAttributes) focusRequestHolder.attributes.getValue());
                return builder.setOnAudioFocusChangeListener(new FocusChangeListener()).build();
            }
            case 28:
                return DestinationScreenKt.destinationMapState((DestinationViewModel) this.target);
            default:
                // Any param outside 0 to 28 ends here.
                return "State: " + ((Lookup) this.target);
        }
    }
}
