/*
 * Many small one-argument lambdas share this one class. Each shared constant picks a branch by
 * switchId, and invoke casts its argument to whatever that branch expects, so an argument of the
 * wrong type throws ClassCastException. The branches return constants or their argument, build map
 * views, set up animators, pack or unpack two floats in a long, convert a color, and canonicalize
 * a file path. Any throwable from a branch, including checked ones, leaves through rethrow
 * unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import com.mapbox.maps.plugin.attribution.AttributionViewImpl;
import com.mapbox.maps.plugin.compass.CompassViewImpl;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LambdaFunction extends Lambda implements Function1 {

    /**
     * The first constructor argument is the arity passed to Lambda, and every constant here uses
     * 1.
     */
    public static final LambdaFunction CANCEL_REQUEST = new LambdaFunction(1, 0);
    public static final LambdaFunction NO_OP = new LambdaFunction(1, 1);
    public static final LambdaFunction RETURN_NULL = new LambdaFunction(1, 2);
    public static final LambdaFunction IDENTITY_BOOLEAN = new LambdaFunction(1, 3);
    public static final LambdaFunction IDENTITY_BOOLEAN_ALT = new LambdaFunction(1, 4);
    public static final LambdaFunction ANY_SERIALIZER = new LambdaFunction(1, 5);
    public static final LambdaFunction CONFIGURE_BUILDER = new LambdaFunction(1, 6);
    public static final LambdaFunction CREATE_ATTRIBUTION_VIEW = new LambdaFunction(1, 7);
    public static final LambdaFunction ANIMATE_SHOW_A = new LambdaFunction(1, 8);
    public static final LambdaFunction ANIMATE_SHOW_B = new LambdaFunction(1, 9);
    public static final LambdaFunction ANIMATE_SHOW_C = new LambdaFunction(1, 10);
    public static final LambdaFunction ANIMATE_SHOW_D = new LambdaFunction(1, 11);
    public static final LambdaFunction ANIMATE_SHOW_E = new LambdaFunction(1, 12);
    public static final LambdaFunction ANIMATE_SHOW_F = new LambdaFunction(1, 13);
    public static final LambdaFunction ANIMATE_SHOW_G = new LambdaFunction(1, 14);
    public static final LambdaFunction COLOR_TO_VECTOR = new LambdaFunction(1, 15);
    public static final LambdaFunction CREATE_COMPASS_VIEW = new LambdaFunction(1, 16);
    public static final LambdaFunction LONG_TO_OFFSET = new LambdaFunction(1, 17);
    public static final LambdaFunction OFFSET_TO_LONG = new LambdaFunction(1, 18);
    public static final LambdaFunction DEFAULT_SPEC = new LambdaFunction(1, 19);
    public static final LambdaFunction ZERO_EVENT = new LambdaFunction(1, 20);
    public static final LambdaFunction ZERO_INT_A = new LambdaFunction(1, 21);
    public static final LambdaFunction ZERO_INT_B = new LambdaFunction(1, 22);
    public static final LambdaFunction ZERO_DURATION = new LambdaFunction(1, 23);
    public static final LambdaFunction IDENTITY_EVENT = new LambdaFunction(1, 24);
    public static final LambdaFunction CONSTANT_DEFAULTS = new LambdaFunction(1, 25);
    public static final LambdaFunction FILE_TO_PATH = new LambdaFunction(1, 26);
    public static final LambdaFunction ANIMATE_HIDE_A = new LambdaFunction(1, 27);
    public static final LambdaFunction ANIMATE_HIDE_B = new LambdaFunction(1, 28);
    public static final LambdaFunction ANIMATE_HIDE_C = new LambdaFunction(1, 29);
    /**
     * Picks the branch in invoke; ids 27, 28 and any id above 29 all reach the default branch.
     */
    public final int switchId;

    public LambdaFunction(final int fakeVarargs, final int switchId) {
        super(fakeVarargs);
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object value) {
        try {
            switch (this.switchId) {
                case 0: {
                    ContextPlugin it = (ContextPlugin) value;
                    // A plugin of any other type, or an uploader plugin whose eventUploader is
                    // null, is skipped, and the branch still returns Unit.
                    UploaderPlugin plugin = (it instanceof UploaderPlugin) ? (UploaderPlugin) it : null;
                    if (plugin != null) {
                        EventUploader eventUploader = plugin.eventUploader;
                        if (eventUploader != null) {
                            eventUploader.channel.send(EventUploader.SIGNAL);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    return null;
                case 3:
                    // Cases 3 and 4 are identical: the argument is returned as a Boolean, and a
                    // non-Boolean throws ClassCastException.
                    return (Boolean) value;
                case 4:
                    return (Boolean) value;
                case 5:
                    return AnySerializer.INSTANCE;
                case 6: {
                    MarkerOptions2 markerOptions2 = (MarkerOptions2) value;
                    SerializerModule module = new SerializerModule();

                    // The entry registered for Object is the case 5 constant, whose invoke returns
                    // AnySerializer.INSTANCE.
                    module.register(ReflectionUtil.createKotlinClass(Object.class), ANY_SERIALIZER);
                    markerOptions2.location = module.build();
                    return Unit.INSTANCE;
                }
                case 7: {
                    AttributionViewImpl view = new AttributionViewImpl((Context) value, null, 6, 0);
                    return view;
                }
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14: {
                    ValueAnimator it = (ValueAnimator) value;
                    // Cases 8 to 14 share one setup: a 300 ms duration and the interpolator shared
                    // through CameraHolder.
                    it.setDuration(300L);
                    it.setInterpolator(CameraHolder.animationInterpolator);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // The color is first converted into the vector color space, then split into
                    // alpha, red, green and blue, in that order.
                    long converted = PackedColor.convert(((PackedColor) value).value, ColorSpaces.VECTOR_SPACE);
                    return new Vector4(
                            PackedColor.alpha(converted),
                            PackedColor.red(converted),
                            PackedColor.green(converted),
                            PackedColor.blue(converted));
                }
                case 16: {
                    CompassViewImpl component = new CompassViewImpl((Context) value, null, 6, 0);
                    return component;
                }
                case 17: {
                    PackedOffset offset = (PackedOffset) value;
                    // The high 32 bits hold the raw bits of the first float and the low 32 bits
                    // hold the second; for example, packed 0x3F80000040000000 gives (1.0, 2.0).
                    float rawIntBits = Float.intBitsToFloat((int) (offset.packed >> 32));
                    float lowBits = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                    Vector2 vector = new Vector2(rawIntBits, lowBits);
                    return vector;
                }
                case 18: {
                    // Opposite direction to case 17: a Vector2 comes in and a PackedOffset goes
                    // out.
                    Vector2 it = (Vector2) value;
                    long rawLongBits = FloatPacking.pack(it.v1, it.v2);
                    PackedOffset offset = new PackedOffset(rawLongBits);
                    return offset;
                }
                case 19:
                    return AnimationSpecs.defaultSpec(0.0F, 0.0F, null, 7);
                case 20:
                    return new MapEvent2(0L);
                case 21:
                case 22:
                    // Cases 21 and 22 both return a boxed Integer 0.
                    return 0;
                case 23:
                    return new Duration(0L);
                case 24:
                    return (MapEvent2) value;
                case 25:
                    return AnimationDefaults.DEFAULT;
                case 26: {
                    File file = (File) value;
                    // getCanonicalFile resolves "." and ".." and symbolic links, so different File
                    // objects for the same file give the same path; its IOException leaves through
                    // rethrow.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new MutexCounter(absolutePath);
                }
                case 27:
                case 28:
                default: {
                    // Cases 27 and 28, and any unknown id, set a zero duration so the animator
                    // jumps straight to its end values.
                    ValueAnimator ObjectAnimator = (ValueAnimator) value;
                    ObjectAnimator.setDuration(0L);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws itself, so the value after throw is never reached.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as IOException on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
