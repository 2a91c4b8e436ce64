/*
 * Packs many unrelated one-argument functions into one Function1, picking the branch by the index
 * fixed at construction. Branches decode interaction lists into interaction objects that carry a
 * position, and forward integers, pairs, strings and ride items to screen helpers. Others set
 * flags on marker options, add JSON element kinds to a descriptor builder, format map entries, set
 * a request base address, or build small arrays and pairs. Indices with no real work, and any
 * outside 0 to 28, return Unit.
 */
package unnamed;

import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.rides.RidesViewModel;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ProtoInteractionMapper implements Function1 {

    /**
     * Chosen once by a constructor and read on every invoke, so the same instance always takes the
     * same branch.
     */
    public final /* synthetic */ int index;

    /**
     * Neither argument is read and the index is set to 27, so invoke returns Unit for every
     * instance made here.
     */
    public /* synthetic */ ProtoInteractionMapper(int i, LazyMeasureResult options) {
        this.index = 27;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for branches whose work is a side effect on the argument.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Expects the interaction type name at 0, two floats at 1 and 2, and for Exit a
                // Boolean at 3. A non-empty list shorter than that throws
                // IndexOutOfBoundsException.
                List list = (List) obj;
                list.getClass();
                if (!list.isEmpty()) {
                    Object obj2 = list.get(0);
                    // getClass here and on the later elements throws NullPointerException on a
                    // null element before the cast.
                    obj2.getClass();
                    String str = (String) obj2;
                    Object obj3 = list.get(1);
                    obj3.getClass();
                    float floatValue = (Float) obj3;
                    Object obj4 = list.get(2);
                    obj4.getClass();
                    float floatValue2 = (Float) obj4;
                    // first value in the high 32 bits, second value in the low 32 bits
                    long bitsX = Float.floatToIntBits(floatValue);
                    // The mask matters because floatToIntBits returns an int that sign-extends
                    // when widened to long. For a second value of -1.0f the int is negative, and
                    // without the mask its upper 32 bits would be all ones and erase the first
                    // value's bits in the OR.
                    long position = Float.floatToIntBits(floatValue2) & 4294967295L | bitsX << 32;
                    // Type names match case-sensitively, and each case passes its interaction
                    // through e.e. Exit also carries the Boolean from index 3.
                    switch (str) {
                        case "Enter":
                            return androidx.compose.runtime.e.e(new EnterInteraction(position));
                        case "Exit":
                            Object obj5 = list.get(3);
                            obj5.getClass();
                            return androidx.compose.runtime.e.e(new ExitInteraction(position, ((Boolean) obj5).booleanValue()));
                        case "Move":
                            return androidx.compose.runtime.e.e(new MoveInteraction(position));
                        case "Zoom":
                            return androidx.compose.runtime.e.e(new ZoomInteraction(position));
                        case "Press":
                            return androidx.compose.runtime.e.e(new PressInteraction(position));
                        case "Release":
                            return androidx.compose.runtime.e.e(new ReleaseInteraction(position));
                        case "Tap":
                            return androidx.compose.runtime.e.e(new TapInteraction(position));
                        case "LongPress":
                            return androidx.compose.runtime.e.e(new LongPressInteraction(position));
                        default:
                            // An unrecognised name fails at once with that name in the message,
                            // instead of mapping to null.
                            throw new IllegalStateException("Unknown Interaction type: ".concat(str).toString());
                    }
                }
                // An empty list yields the null-wrapped value, so empty input is not an error.
                return androidx.compose.runtime.e.e(null);
            case 1:
                // Cases 1 to 7 cast to Integer, which may be null, and return whatever the dialog
                // helper returns.
                Integer num = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.storeSecondParameter(num);
            case 2:
                Integer num2 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.storeThirdParameter(num2);
            case 3:
                Integer num3 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.ignorePickerValue(num3);
            case 4:
                Integer num4 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.ignoreDialogValueThree(num4);
            case 5:
                Integer num5 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.ignoreDialogValueOne(num5);
            case 6:
                Integer num6 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.ignoreDialogValueTwo(num6);
            case 7:
                Integer num7 = (Integer) obj;
                return InternalDeviceCustomParametersDialogKt.storeFirstParameter(num7);
            case 8:
                // Cases 8 to 15 likewise cast and forward to the onboarding and rides screen
                // helpers, returning their results.
                Pair pair2 = (Pair) obj;
                return JourneyTypeScreenKt.ignoreJourneyTypeChange(pair2);
            case 9:
                ActivityType activityType = (ActivityType) obj;
                return JourneysScreenKt.noOpFilterAction(activityType);
            case 10:
                String str2 = (String) obj;
                return JourneysScreenKt.previewStringCallback(str2);
            case 11:
                ActivityType activityType2 = (ActivityType) obj;
                return JourneysScreenKt.previewFilterNoOp(activityType2);
            case 12:
                String str3 = (String) obj;
                return JourneysScreenKt.previewSelectionNoOp(str3);
            case 13:
                Pair pair22 = (Pair) obj;
                return JourneysScreenKt.badgeStateLabel(pair22);
            case 14:
                RidesViewModel.Item item = (RidesViewModel.Item) obj;
                return JourneysScreenKt.rideItemKey(item);
            case 15:
                RidesViewModel.Item item2 = (RidesViewModel.Item) obj;
                return JourneysScreenKt.rideItemType(item2);
            case 16:
                MarkerOptions2 markerOptions2 = (MarkerOptions2) obj;
                markerOptions2.getClass();
                // Turns on fadeIn, flat and rotated and leaves every other option as it was.
                markerOptions2.fadeIn = true;
                markerOptions2.flat = true;
                markerOptions2.rotated = true;
                return unit;
            case 17:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                descriptorBuilder.getClass();
                // Registers five named JSON element kinds in this fixed order. Each gets a
                // descriptor built around a ValueSupplier2 with its own index, from 9 to 13.
                ValueSupplier2 builder = new ValueSupplier2(9);
                descriptorBuilder.element("JsonPrimitive", new DeferredDescriptor(builder));
                ValueSupplier2 builder2 = new ValueSupplier2(10);
                descriptorBuilder.element("JsonNull", new DeferredDescriptor(builder2));
                ValueSupplier2 builder3 = new ValueSupplier2(11);
                descriptorBuilder.element("JsonLiteral", new DeferredDescriptor(builder3));
                ValueSupplier2 builder4 = new ValueSupplier2(12);
                descriptorBuilder.element("JsonObject", new DeferredDescriptor(builder4));
                ValueSupplier2 builder5 = new ValueSupplier2(13);
                descriptorBuilder.element("JsonArray", new DeferredDescriptor(builder5));
                return unit;
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Produces one object member as text: the key written by printQuoted, a colon,
                // then the value's toString.
                String str4 = (String) entry.getKey();
                kotlinx.serialization.json.b value = (kotlinx.serialization.json.b) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.printQuoted(str4, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 19:
                MarkerOptions2 markerOptions22 = (MarkerOptions2) obj;
                markerOptions22.getClass();
                // Unlike case 16, this also sets visible and tappable and explicitly turns fadeIn
                // off.
                markerOptions22.visible = true;
                markerOptions22.flat = true;
                markerOptions22.tappable = true;
                markerOptions22.rotated = true;
                markerOptions22.fadeIn = false;
                return unit;
            case 20:
                MarkerOptions2 markerOptions23 = (MarkerOptions2) obj;
                markerOptions23.getClass();
                // Cases 20 and 22 apply the same settings: the default info window, not draggable
                // and clickable.
                markerOptions23.infoWindow = SegmentShapes.DEFAULT;
                markerOptions23.draggable = false;
                markerOptions23.clickable = true;
                return unit;
            case 21:
                DefaultRequestBuilder requestBuilder = (DefaultRequestBuilder) obj;
                requestBuilder.getClass();
                // Applies a fixed base address to the builder's url in place, and returns only
                // Unit.
                UrlTools.applyUrl(requestBuilder.url, "https://external-api.komoot.de/v007/");
                return unit;
            case 22:
                MarkerOptions2 markerOptions24 = (MarkerOptions2) obj;
                markerOptions24.getClass();
                markerOptions24.infoWindow = SegmentShapes.DEFAULT;
                markerOptions24.draggable = false;
                markerOptions24.clickable = true;
                return unit;
            case 23:
                String str5 = (String) obj;
                // Builds a three-segment path whose last segment is the given string as it is,
                // null included.
                return new String[]{"komoot", "users", str5};
            // Case 24 only null-checks the Integer, and its result is null rather than Unit.
            case 24:
                ((Integer) obj).getClass();
                return null;
            case 25:
                return unit;
            case 26:
                List list2 = (List) obj;
                Object companion = IntPairValue.DEFAULT;
                // Reads the first two numbers as ints and drops any fraction, so [3, 4.9] gives 3
                // and 4. Extra elements are ignored, and fewer than two throw.
                return new IntPairValue(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 27:
                return unit;
            case 28:
                return unit;
            // Indices 25, 27, 28 and any unlisted value end here or in the same way, returning
            // Unit without touching the argument.
            default:
                return unit;

        }
    }

    /**
     * The usual constructor: the given index selects the branch for every later invoke.
     */
    public ProtoInteractionMapper(int i) {
        this.index = i;
    }

}
