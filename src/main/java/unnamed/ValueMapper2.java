/*
 * A single Function1 whose integer kind, fixed at construction, picks one of many unrelated
 * conversions or side effects to apply to the argument. The argument is cast to the type the
 * chosen case expects, so an argument of the wrong type throws ClassCastException. Mapping cases
 * return a new value, while side-effect cases change, close or flush the argument, or log, and
 * then return Unit.
 */
package unnamed;

import co.brivarix.BeelineApplication;
import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.device.BeelinePairingAlertsKt;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;

import com.google.firebase.firestore.PersistentCacheSettings;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueMapper2 implements Function1 {

    public final int kind;

    public ValueMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 0 to 12 each hand the list to a different ArrayKt function and return whatever
            // it produces.
            case 0: {
                List entries = (List) value;
                return ArrayKt.m(entries);
            }
            case 1: {
                List entries = (List) value;
                return ArrayKt.s(entries);
            }
            case 2: {
                List entries = (List) value;
                return ArrayKt.l(entries);
            }
            case 3: {
                List entries = (List) value;
                return ArrayKt.a(entries);
            }
            case 4: {
                List entries = (List) value;
                return ArrayKt.k(entries);
            }
            case 5: {
                List entries = (List) value;
                return ArrayKt.A(entries);
            }
            case 6: {
                List entries = (List) value;
                return ArrayKt.e(entries);
            }
            case 7: {
                List entries = (List) value;
                return ArrayKt.p(entries);
            }
            case 8: {
                List entries = (List) value;
                return ArrayKt.w(entries);
            }
            case 9: {
                List entries = (List) value;
                return ArrayKt.d(entries);
            }
            case 10: {
                List entries = (List) value;
                return ArrayKt.i(entries);
            }
            case 11: {
                List entries = (List) value;
                return ArrayKt.v(entries);
            }
            case 12: {
                List entries = (List) value;
                return ArrayKt.t(entries);
            }
            case 13: {
                CharSequence value2 = (CharSequence) value;
                value2.getClass();
                // Returns the character count, for example 3 for abc; getClass above throws on a
                // null argument.
                return value2.length();
            }
            case 14: {
                MarkerOptions2 instance = (MarkerOptions2) value;
                instance.getClass();
                // Kind 14 turns dragging off and clicking on; kind 23 only turns clicking on and
                // leaves draggable as it was.
                instance.draggable = false;
                instance.clickable = true;
                return Unit.INSTANCE;
            }
            case 15: {
                SessionHolder instance = (SessionHolder) value;
                instance.getClass();
                ByteBoolean.close(instance);
                return Unit.INSTANCE;
            }
            case 16: {
                SessionHolder instance = (SessionHolder) value;
                instance.flush();
                return Unit.INSTANCE;
            }
            case 17: {
                KeyedValueScope instance = (KeyedValueScope) value;
                // Width takes the upper 32 bits of the packed size as an int, so a packed value
                // with 200 in its upper half and 100 in its lower half sets width 200; alpha is
                // then set to 0.
                instance.set(EqualityUtil.widthKey, (int) (instance.getSize().packedValue() >> 32));
                instance.set(EqualityUtil.alphaKey, 0.0f);
                return Unit.INSTANCE;
            }
            case 18: {
                OptionsItem.ActionOption line = (OptionsItem.ActionOption) value;
                // Returns ignoreActionOption's result for the option as it stands.
                return BasicComposeOptionsDialogKt.ignoreActionOption(line);
            }
            case 19: {
                BondStateStore store = (BondStateStore) value;
                return Unit.INSTANCE;
            }
            case 20: {
                BondStateStore store = (BondStateStore) value;
                return Unit.INSTANCE;
            }
            case 21: {
                PersistentCacheSettings.Builder builder = (PersistentCacheSettings.Builder) value;
                int value2 = BeelineApplication.INITIAL_COUNT;
                builder.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                byte[] frame = (byte[]) value;
                frame.getClass();
                Logger2 logger = AppLog.logger;
                // The frame is only null-checked; its content is not logged.
                AppLog.log("BeelineDeviceConnection: Message dropped from queue");
                return Unit.INSTANCE;
            }
            case 23: {
                MarkerOptions2 instance = (MarkerOptions2) value;
                instance.getClass();
                instance.clickable = true;
                return Unit.INSTANCE;
            }
            case 24: {
                TransformablePoint j = (TransformablePoint) value;
                j.getClass();
                // Each coordinate is multiplied by 10, divided by 10 and truncated toward zero by
                // the int cast, so 3.7 gives 3 and -3.7 gives -3.
                return new PointI((int) (j.x * 10.0f / 10.0f), (int) (j.y * 10.0f / 10.0f));
            }
            case 25: {
                List value2 = (List) value;
                value2.getClass();
                // The list is split by EqualityUtil.chunked, and each chunk becomes its own list
                // of PointI converted as in kind 24, so the output keeps the chunk nesting.
                Iterable list = EqualityUtil.chunked(value2);
                ArrayList mapped = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
                Iterator element = list.iterator();
                while (element.hasNext()) {
                    Iterable element2 = (List) element.next();
                    ArrayList nested = new ArrayList(CollectionUtils2.sizeOrDefault(element2, 10));
                    Iterator element3 = element2.iterator();
                    while (element3.hasNext()) {
                        TransformablePoint point = (TransformablePoint) element3.next();
                        point.getClass();
                        PointI pointI = new PointI((int) (point.x * 10.0f / 10.0f), (int) (point.y * 10.0f / 10.0f));
                        nested.add(pointI);
                    }
                    mapped.add(nested);
                }
                return mapped;
            }
            case 26: {
                Iterable value2 = (List) value;
                value2.getClass();
                ArrayList mapped = new ArrayList(CollectionUtils2.sizeOrDefault(value2, 10));
                Iterator element = value2.iterator();
                while (element.hasNext()) {
                    // Every element must be a DeviceNameHolder; the names are collected in order
                    // and the collected list is passed to CollectionOps.flatten before returning.
                    DeviceNameHolder entry = (DeviceNameHolder) ((BluetoothDeviceHolder) element.next());
                    mapped.add(entry.name);
                }
                return CollectionOps.flatten(mapped);
            }
            case 27: {
                FetchRequest value2 = (FetchRequest) value;
                // Kinds 27 and 28 and the default hand the argument straight to screen-level
                // helpers.
                return BeelineDeviceSettingsViewModel.hasNavigationTutorial(value2);
            }
            case 28: {
                Boolean value2 = (Boolean) value;
                return BeelinePairingAlertsKt.handleLowBatteryResult(value2);
            }
            default: {
                Boolean flag = (Boolean) value;
                // Any kind outside 0 to 28, negative ones included, lands here.
                return BeelinePairingAlertsKt.handleFirmwareDownloadResult(flag);
            }
        }
    }
}
