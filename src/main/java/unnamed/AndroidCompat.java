/*
 * Static adapters over Android platform calls: geocoding exposed as suspending lookups, typed
 * Bundle and Intent getters, text layout and line-break settings, accessibility queries,
 * back-callback registration, input-method editor bounds and Bluetooth GATT writes. Both geocoding
 * methods follow one pattern: they wrap the caller's continuation in a ResumeContinuation, fill it
 * from a listener or from the blocking result, and return the handler's result. The GATT writes
 * choose the status-code API or the boolean legacy API by SDK level and report failure by
 * throwing, with toGattErrorStatus translating status codes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import co.brivarix.coordinate.Coordinate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AndroidCompat {

    // On API 33+ the geocoder answers through a listener; older versions resume directly with the first match.
    public static final Object getAddressFromLocation(
            Geocoder receiver, double latitude, double longitude, SwitchingSuspendLambda continuation) {
        // Each path below resumes this handler with a placemark or null, and the handler's result
        // is what the method returns.
        ResumeContinuation handler = new ResumeContinuation(CoroutineUtils.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Asks for at most one match; the listener built around the handler completes it
                // later, so nothing is resumed here directly.
                receiver.getFromLocation(latitude, longitude, 1, new GeocodeContinuation(handler, 0));
            } else {
                List<Address> list = receiver.getFromLocation(latitude, longitude, 1);
                Address address;
                // A null list or one with no first element resumes with null instead of failing.
                handler.resumeWith(list != null && (address = (Address) CollectionUtils.firstOrNull(list)) != null ? toPlacemark(address) : null);
            }
        } catch (Throwable err) {
            Logger2 logger = AppLog.logger;
            AppLog.logger.error("Failed to get address from coordinates", err);
            handler.resumeWith(null);
        }
        Object obj = handler.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }

    public static final Object getCoordinateFromLocationName(
            Geocoder receiver, String str, SwitchingSuspendLambda continuation) {
        ResumeContinuation handler = new ResumeContinuation(CoroutineUtils.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Same flow as the address lookup, but the listener gets 1 instead of 0 and the
                // result is a Coordinate.
                receiver.getFromLocationName(str, 1, new GeocodeContinuation(handler, 1));
            } else {
                List<Address> list = receiver.getFromLocationName(str, 1);
                Address address;
                // Only the first match's position is kept, so a match at 48.85, 2.35 becomes
                // Coordinate(48.85, 2.35).
                handler.resumeWith(list != null && (address = (Address) CollectionUtils.firstOrNull(list)) != null ? new Coordinate(address.getLatitude(), address.getLongitude()) : null);
            }
        } catch (Throwable err) {
            Logger2 logger = AppLog.logger;
            AppLog.logger.error("Failed to get coordinate from location name", err);
            handler.resumeWith(null);
        }
        Object obj = handler.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }

    /**
     * PackageInfoFlags exists only from API 33, so callers must be on 33 or later; a lookup
     * failure surfaces as NameNotFoundException.
     */
    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0));
    }

    /**
     * The class-typed Bundle getters here and below need API 33 or later; the class argument
     * limits which type is returned.
     */
    public static Object getParcelableCompat(Bundle bundle, String name, Class clazz) {
        return bundle.getParcelable(name, clazz);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String name, Class clazz) {
        return bundle.getParcelableArray(name, clazz);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String name,
                                                         Class clazz) {
        return bundle.getParcelableArrayList(name, clazz);
    }

    /**
     * Reads EXTRA_DEVICE as a BluetoothDevice with the typed extra getter available from API 33.
     */
    public static Object getBluetoothDeviceExtra(Intent intent) {
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String name, Class clazz) {
        return bundle.getSerializable(name, clazz);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String name,
                                                             Class clazz) {
        return bundle.getSparseParcelableArray(name, clazz);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static final BoringLayout.Metrics measureBoring(
            CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Passing true measures with fallback line spacing, and null lets the platform allocate
        // new metrics; the result is null when the text does not fit a single boring line.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }

    public static final boolean isBoringFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static final void registerBackCallback(
            AttachedView receiver, Object backInvokedCallback) {
        // Objects that are not OnBackInvokedCallback instances are ignored, as is a view with no
        // dispatcher, so neither case throws.
        if ((backInvokedCallback instanceof OnBackInvokedCallback)) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = receiver.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // Overlay priority lets this callback run ahead of callbacks registered at the
                // default priority.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) backInvokedCallback);
            }
        }
    }

    public static final void unregisterBackCallback(
            AttachedView receiver, BackInvokedCallbackAdapter backInvokedCallback) {
        // A null callback or a missing dispatcher makes this a no-op, so unregistering without a
        // prior registration does nothing.
        if (backInvokedCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = receiver.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backInvokedCallback);
            }
        }
    }

    public static final void setLineBreakConfig(
            StaticLayout.Builder receiver, int i, int i2) {
        // The first int is the line-break style and the second the word style; a fresh
        // LineBreakConfig replaces any earlier one on the builder.
        receiver.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }

    public static final void applyCursorBounds(
            CursorAnchorInfo.Builder builder, BoundingBox2 boundingBox2) {
        // The same rectangle serves as both editor and handwriting bounds; applyEditorBounds below
        // does exactly the same.
        builder.setEditorBoundsInfo(
                EditorBounds.newBuilder().setEditorBounds(ParcelReader.toBounds(boundingBox2)).setHandwritingBounds(ParcelReader.toBounds(boundingBox2)).build());
    }

    public static final void applyEditorBounds(
            CursorAnchorInfo.Builder builder, BoundingBox2 boundingBox2) {
        builder.setEditorBoundsInfo(
                EditorBounds.newBuilder().setEditorBounds(ParcelReader.toBounds(boundingBox2)).setHandwritingBounds(ParcelReader.toBounds(boundingBox2)).build());
    }

    /**
     * This InputMethodManager call exists from API 33.
     */
    public static void startStylusHandwriting(InputMethodManager receiver, View delegateView) {
        receiver.startStylusHandwriting(delegateView);
    }

    // The feature name is dropped when it only repeats the house number.
    public static final Address2 toPlacemark(Address address) {
        return new Address2(!EqualityUtil.areEqual(address.getFeatureName(), address.getSubThoroughfare()) ? address.getFeatureName() : null, address.getThoroughfare(), address.getSubThoroughfare(), address.getLocality(), address.getSubLocality(), address.getAdminArea(), address.getSubAdminArea(), address.getPostalCode(), address.getCountryCode(), address.getCountryName());
    }

    public static final void writeCharacteristicOrThrow(
            BluetoothGatt receiver, BluetoothGattCharacteristic characteristic, byte[] bArr, int writeType) {
        // These getClass calls act as null checks, so a null characteristic or value throws
        // NullPointerException before anything is written.
        characteristic.getClass();
        bArr.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            // This overload takes the value directly and returns a status code where 0 means
            // success.
            int writeCharacteristic = receiver.writeCharacteristic(characteristic, bArr, writeType);
            if (writeCharacteristic != 0) {
                throw new BleWriteException(toGattErrorStatus(writeCharacteristic));
            }
            return;
        }
        // The legacy call reads the value and write type from the characteristic itself, so both
        // must be set first; a false return gives no reason, hence Unknown.
        characteristic.setValue(bArr);
        characteristic.setWriteType(writeType);
        if (!receiver.writeCharacteristic(characteristic)) {
            throw new BleWriteException(BleWriteResult.Unknown);
        }
    }

    public static final void writeDescriptorOrThrow(
            BluetoothGatt receiver, BluetoothGattDescriptor descriptor, byte[] bArr) {
        descriptor.getClass();
        bArr.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            int writeDescriptor = receiver.writeDescriptor(descriptor, bArr);
            if (writeDescriptor != 0) {
                throw new BleWriteException(toGattErrorStatus(writeDescriptor));
            }
            return;
        }
        descriptor.setValue(bArr);
        if (!receiver.writeDescriptor(descriptor)) {
            // Unlike the characteristic path, a refused legacy descriptor write throws
            // BleException rather than BleWriteException.
            throw new BleException(null, 3);
        }
    }

    // Maps a non-zero status code of a write call to a write result.
    public static final BleWriteResult toGattErrorStatus(int status) {
        // Worked cases: 4 gives NotConnected, 200 gives WriteNotAllowed, 201 gives
        // WriteRequestBusy, and an unlisted code such as 1 gives Unknown.
        if (status == 4) {
            return BleWriteResult.NotConnected;
        }
        if (status == 6) {
            return BleWriteResult.MissingBluetoothConnectPermission;
        }
        if (status == 9) {
            return BleWriteResult.ProfileServiceNotBound;
        }
        if (status != 200) {
            return status != 201 ? BleWriteResult.Unknown : BleWriteResult.WriteRequestBusy;
        }
        return BleWriteResult.WriteNotAllowed;
    }
}
