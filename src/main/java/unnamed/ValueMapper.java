/*
 * A single Function1 whose variant selects one of many small conversions: formatting a name/value
 * pair, building nested emitter steps, and converting between single, paired and four-value float
 * vectors and their packed or boxed forms. Paired conversions pack two 32-bit values into one
 * long, with the first component in the high half and the second in the low half. Each pack case
 * has a matching unpack case. The last case hands marker clicks to WaypointKt.
 */
package unnamed;

import co.brivarix.ui.map.MapMarker;
import co.brivarix.ui.map.mapbox.points.WaypointKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ValueMapper implements Function1 {
    public final int variant;

    public ValueMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitObject = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                String str = (String) pair2.getFirst();
                Object obj2 = pair2.getSecond();
                // E.g. ("a", 1) gives "a=1" and ("a", null) gives "a".
                return obj2 != null ? str + "=" + obj2 : str;
            case 1:
                ViewStateEmitter viewStateEmitter = (ViewStateEmitter) obj;
                viewStateEmitter.getClass();
                ParcelReader.appendChar(viewStateEmitter, ':');
                ViewStateEmitter.setRetainedState(viewStateEmitter);
                return unitObject;
            case 2:
                ViewStateEmitter viewStateEmitter2 = (ViewStateEmitter) obj;
                viewStateEmitter2.getClass();
                ViewStateEmitter.setRetainedState(viewStateEmitter2);
                return unitObject;
            case 3:
                StringCallback stringCallback = (ViewStateEmitter) obj;
                stringCallback.getClass();
                stringCallback.accept("z");
                return unitObject;
            case 4:
                ViewStateEmitter viewStateEmitter3 = (ViewStateEmitter) obj;
                viewStateEmitter3.getClass();
                // Case 4 nests case 7, which nests case 1: the "Z" part holds a delayed step, ':',
                // an initial step, and an optional part that appends ':' and a retained step.
                ParcelReader.appendOptional(viewStateEmitter3, "Z", new ValueMapper(7));
                return unitObject;
            case 5:
                StringCallback stringCallback2 = (ViewStateEmitter) obj;
                stringCallback2.getClass();
                stringCallback2.accept("z");
                return unitObject;
            case 6:
                ViewStateEmitter viewStateEmitter4 = (ViewStateEmitter) obj;
                viewStateEmitter4.getClass();
                // Case 6 builds the same chain through cases 8, 9 and 2 without either ':'.
                ParcelReader.appendOptional(viewStateEmitter4, "Z", new ValueMapper(8));
                return unitObject;
            case 7:
                ViewStateEmitter viewStateEmitter5 = (ViewStateEmitter) obj;
                viewStateEmitter5.getClass();
                ViewStateEmitter.setDelayedState(viewStateEmitter5);
                ParcelReader.appendChar(viewStateEmitter5, ':');
                ViewStateEmitter.setInitialState(viewStateEmitter5);
                ParcelReader.appendOptional(viewStateEmitter5, "", new ValueMapper(1));
                return unitObject;
            case 8:
                ViewStateEmitter viewStateEmitter6 = (ViewStateEmitter) obj;
                viewStateEmitter6.getClass();
                ViewStateEmitter.setDelayedState(viewStateEmitter6);
                ParcelReader.appendOptional(viewStateEmitter6, "", new ValueMapper(9));
                return unitObject;
            case 9:
                ViewStateEmitter viewStateEmitter7 = (ViewStateEmitter) obj;
                viewStateEmitter7.getClass();
                ViewStateEmitter.setInitialState(viewStateEmitter7);
                ParcelReader.appendOptional(viewStateEmitter7, "", new ValueMapper(2));
                return unitObject;
            case 10:
                float floatValue = ((Float) obj).floatValue();
                return new FloatVector1(floatValue);
            case 11:
                int intValue = ((Integer) obj).intValue();
                return new FloatVector1(intValue);
            case 12:
                // The int cast truncates toward zero: 2.7 gives 2 and −2.7 gives −2.
                return Integer.valueOf((int) ((FloatVector1) obj).value);
            case 13:
                CameraState2 cameraState2 = (CameraState2) obj;
                return new FloatVector1(cameraState2.value);
            case 14:
                return new CameraState2(((FloatVector1) obj).value);
            case 15:
                long packedFloats = ((PackedFloatPair) obj).packedValue;
                // The int cast reads the low half and an arithmetic shift reads the high half;
                // both halves are raw float bits, so x and y come back bit for bit.
                return new FloatVector2(Float.intBitsToFloat((int) (packedFloats >> 32)), Float.intBitsToFloat((int) (packedFloats & 4294967295L)));
            case 16:
                FloatVector2 vector = (FloatVector2) obj;
                // Masking y's bits to 32 bits stops sign extension: for x=1.0f (0x3F800000) and
                // y=−1.0f (0xBF800000) the result is 0x3F800000BF800000, whereas an unmasked
                // negative int would fill the high half with ones and overwrite x.
                return new PackedFloatPair(((Float.floatToRawIntBits(vector.y) & 4294967295L) | ((long) Float.floatToRawIntBits(vector.x) << 32)));
            case 17:
                long packedSize = ((SizeValue) obj).packedValue;
                // Cases 17 to 20 repeat the layout of cases 15 and 16 for SizeValue and
                // ComposeCallbackArg.
                return new FloatVector2(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (packedSize & 4294967295L)));
            case 18:
                FloatVector2 vector2 = (FloatVector2) obj;
                return new SizeValue(((Float.floatToRawIntBits(vector2.y) & 4294967295L) | ((long) Float.floatToRawIntBits(vector2.x) << 32)));
            case 19:
                long packedArg = ((ComposeCallbackArg) obj).packedValue;
                return new FloatVector2(Float.intBitsToFloat((int) (packedArg >> 32)), Float.intBitsToFloat((int) (packedArg & 4294967295L)));
            case 20:
                FloatVector2 vector3 = (FloatVector2) obj;
                return new ComposeCallbackArg(((Float.floatToRawIntBits(vector3.y) & 4294967295L) | ((long) Float.floatToRawIntBits(vector3.x) << 32)));
            case 21:
                long packedInts = ((PackedIntPair) obj).value;
                // Here the halves are signed ints converted to float: >> 32 keeps the sign of the
                // high half, and the int cast restores the sign of the low half.
                return new FloatVector2((int) (packedInts >> 32), (int) (packedInts & 4294967295L));
            case 22:
                FloatVector2 vector4 = (FloatVector2) obj;
                // Math.round rounds half up, so 2.5 becomes 3 and −2.5 becomes −2, before packing
                // as in case 16.
                return new PackedIntPair((Math.round(vector4.y) & 4294967295L) | ((long) Math.round(vector4.x) << 32));
            case 23:
                long packedEvent = ((MapEvent2) obj).packedValue;
                return new FloatVector2((int) (packedEvent >> 32), (int) (packedEvent & 4294967295L));
            case 24:
                FloatVector2 vector5 = (FloatVector2) obj;
                int round = Math.round(vector5.x);
                long clampedX = round >= 0 ? round : 0L;
                int round2 = Math.round(vector5.y);
                int clampedY = round2 >= 0 ? round2 : 0;
                // Negative components are clamped to 0 after rounding, so (−3.2, 4.6) packs to
                // 0x0000000000000005, with x=0 in the high half and y=5 in the low half.
                return new MapEvent2(clampedY & 4294967295L | (clampedX << 32));
            case 25:
                BoundingBox2 boundingBox2 = (BoundingBox2) obj;
                return new FloatVector4(boundingBox2.left, boundingBox2.top, boundingBox2.right, boundingBox2.bottom);
            case 26:
                FloatVector4 quad = (FloatVector4) obj;
                return new BoundingBox2(quad.left, quad.top, quad.right, quad.bottom);
            case 27:
                return Float.valueOf(((FloatVector1) obj).value);
            case 28:
                Transform transform = (Transform) obj;
                transform.getClass();
                // This case only null-checks the Transform; its result is always null.
                return null;
            default:
                // Any variant above 28 lands here and expects a MapMarker.
                MapMarker mapMarker = (MapMarker) obj;
                return WaypointKt.ignoreMarkerClick(mapMarker);
        }
    }
}
