/*
 * Bundles 23 one-argument callbacks into one Function1 class: each shared instance carries a case
 * number from 0 to 22, and invoke switches on it to decide what to do with its single argument.
 * Some cases change the argument in place and return Unit (animators, marker options, map view
 * clipping). Others build and return something new: map views and states, an AtomicFile, formatted
 * strings, a parsed style result, a float or a boolean. Any other case number falls through to a
 * final path that casts the argument to ContextPlugin and returns Unit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AtomicFile;
import android.widget.FrameLayout;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.StyleObjectInfo;
import com.mapbox.maps.extension.compose.MapState$Holder;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;
import com.mapbox.maps.plugin.indoorselector.IndoorSelectorViewImpl;
import com.mapbox.maps.plugin.logo.LogoViewImpl;
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionFunction2 extends Lambda implements Function1 {
    /**
     * Every constant passes 1 as the Lambda arity and a distinct case number that matches a case
     * label in invoke.
     */
    public static final ActionFunction2 ANIMATOR_DURATION_ZERO = new ActionFunction2(1, 0);
    public static final ActionFunction2 GESTURES_STATE = new ActionFunction2(1, 1);
    public static final ActionFunction2 IGNORE_DRAW_SCOPE = new ActionFunction2(1, 2);
    public static final ActionFunction2 DRAW_FILL = new ActionFunction2(1, 3);
    public static final ActionFunction2 CLICKABLE_FLAT = new ActionFunction2(1, 4);
    public static final ActionFunction2 INDOOR_SELECTOR_VIEW = new ActionFunction2(1, 5);
    public static final ActionFunction2 ATOMIC_FILE = new ActionFunction2(1, 6);
    public static final ActionFunction2 MAKE_VISIBLE = new ActionFunction2(1, 7);
    public static final ActionFunction2 CLICKABLE_FLAT_SECOND = new ActionFunction2(1, 8);
    public static final ActionFunction2 QUERY_PARAM_TEXT = new ActionFunction2(1, 9);
    public static final ActionFunction2 STYLE_OBJECT_ID = new ActionFunction2(1, 10);
    public static final ActionFunction2 LOGO_VIEW = new ActionFunction2(1, 11);
    public static final ActionFunction2 RESTORE_GESTURES = new ActionFunction2(1, 12);
    public static final ActionFunction2 PARSE_STYLE_VALUE = new ActionFunction2(1, 13);
    public static final ActionFunction2 CAMERA_STATE_HOLDER = new ActionFunction2(1, 14);
    public static final ActionFunction2 MAP_VIEW_CLIP = new ActionFunction2(1, 15);
    public static final ActionFunction2 ENTRY_TEXT = new ActionFunction2(1, 16);
    public static final ActionFunction2 CREATE_DATA = new ActionFunction2(1, 17);
    public static final ActionFunction2 CLICKABLE_VISIBLE = new ActionFunction2(1, 18);
    public static final ActionFunction2 SCALE_BAR_VIEW = new ActionFunction2(1, 19);
    public static final ActionFunction2 MAX_FLOAT = new ActionFunction2(1, 20);
    public static final ActionFunction2 QUERY_PARAM_TEXT_SECOND = new ActionFunction2(1, 21);
    public static final ActionFunction2 OWNER_CLEARED = new ActionFunction2(1, 22);
    /**
     * Holds the case number, the second constructor argument, that invoke switches on; the Lambda
     * arity goes to the superclass instead.
     */
    public final int arity;

    public ActionFunction2(int arity, int index) {
        super(arity);
        this.arity = index;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Most branches call getClass on the cast argument first, which throws
        // NullPointerException on a null argument before any work is done.
        switch(this.arity) {
            // A zero duration makes the animator go straight to its end values.
            case 0: {
                ValueAnimator animator = (ValueAnimator) p1;
                animator.getClass();
                animator.setDuration(0L);
                return unit;
            }
            case 1: {
                GesturesSettings settings = (GesturesSettings) p1;
                settings.getClass();
                return new MapGesturesState(settings);
            }
            // The argument is only cast; nothing is done with it and Unit is returned.
            case 2: {
                DrawScopeDefaults scope = (DrawScopeDefaults) p1;
                return unit;
            }
            case 3:
                DrawScopeDefaults.drawArcDefaults((DrawScopeDefaults) p1, AppColors.FILL_COLOR, 0L, 0L, 0.0F, null, 126);
                return unit;
            // Sets clickable and flat in place on the given options; case 8 does exactly the same.
            case 4: {
                MarkerOptions2 options = (MarkerOptions2) p1;
                options.getClass();
                options.clickable = true;
                options.flat = true;
                return unit;
            }
            case 5: {
                Context context = (Context) p1;
                context.getClass();
                // The null, 6 and 0 are passed unchanged to the view's constructor.
                return new IndoorSelectorViewImpl(context, null, 6, 0);
            }
            case 6: {
                File file = (File) p1;
                file.getClass();
                return new AtomicFile(file);
            }
            case 7: {
                // Only visible is set; the other flags keep their current values.
                MarkerOptions2 options = (MarkerOptions2) p1;
                options.getClass();
                options.visible = true;
                return unit;
            }
            case 8: {
                MarkerOptions2 options = (MarkerOptions2) p1;
                options.getClass();
                options.clickable = true;
                options.flat = true;
                return unit;
            }
            case 9: {
                // Formats as name, " = ", value, e.g. name "zoom" with value 12 gives "zoom = 12";
                // case 21 builds the same text.
                QueryParam param = (QueryParam) p1;
                param.getClass();
                return new StringBuilder(param.name).append(" = ").append(param.value).toString();
            }
            case 10: {
                // The getClass call makes a null id fail here instead of in the caller.
                String id = ((StyleObjectInfo) p1).getId();
                id.getClass();
                return id;
            }
            case 11: {
                Context context = (Context) p1;
                context.getClass();
                // The view is set up in order: drawable if the resource resolves, layout params,
                // gravity, then the same margin on all four sides.
                LogoViewImpl logoView = new LogoViewImpl(context);
                Resources resources = logoView.getResources();
                Drawable drawable = resources.getDrawable(2131231202, null);
                // The image is set only when getDrawable returned a drawable; otherwise the view
                // keeps the image it was created with.
                if (drawable != null) {
                    logoView.setImageDrawable(drawable);
                }
                float density = logoView.getContext().getResources().getDisplayMetrics().density;
                logoView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                logoView.setLogoGravity(8388691);
                // Margin is 4 times the screen density, truncated to int, e.g. density 2.75 gives
                // 11 and density 1.5 gives 6.
                int margin = (int)(4.0F * density);
                logoView.c(margin, margin, margin, margin);
                return logoView;
            }
            case 12: {
                MapState$Holder holder = (MapState$Holder) p1;
                holder.getClass();
                GesturesSettings settings = null;
                // A saved entry is used only if it is a GesturesSettings; a missing key or an
                // entry of another type falls back to the defaults below.
                Object saved = holder.a.get("GesturesSettings");
                if (saved instanceof GesturesSettings) {
                    settings = (GesturesSettings) saved;
                }
                if (settings == null) {
                    ScrollDirectionMode mode = ScrollDirectionMode.HORIZONTAL_AND_VERTICAL;
                    // Defaults: every boolean true except the last, scrolling in both directions,
                    // null in the tenth position and 1.0 as the float.
                    settings = new GesturesSettings(true, true, true, true, true, mode, true, true, true, null, true, true, true, true, true, 1.0F, true, false);
                }
                // Logs the chosen settings, whether restored or default, then wraps them in a
                // gestures state and that state in a MapboxState.
                MapboxLogger.logD("MapState", "restore: " + settings);
                MapGesturesState state = new MapGesturesState(settings);
                return new MapboxState(state);
            }
            case 13: {
                String json = (String) p1;
                json.getClass();
                // holder starts at NONE and is handed only to the value callback, so a parse
                // failure sent to the error callback leaves NONE as the result.
                ValueHolder holder = new ValueHolder();
                holder.value = StyleResult.NONE;
                Value.fromJson(json).onError(new SwitchingCallback(22)).onValue(new MultiplexedCallback(holder, 20));
                return (StyleResult) holder.value;
            }
            case 14: {
                CameraState cameraState = (CameraState) p1;
                cameraState.getClass();
                return new CameraStateHolder(cameraState);
            }
            case 15: {
                MapView mapView = (MapView) p1;
                mapView.getClass();
                // Updates the clipper obtained for this map view and returns Unit.
                QuadsClipper.forView(mapView).update();
                return unit;
            }
            case 16: {
                Map.Entry entry = (Map.Entry) p1;
                entry.getClass();
                Object value = entry.getValue();
                String text;
                // Byte arrays are joined element by element with ", ", and the 56 is passed
                // through as is; any other value goes through String.valueOf, which gives "null"
                // for null.
                if (value instanceof byte[]) {
                    text = ArrayUtils2.joinToString((byte[]) value, ", ", null, 56);
                } else {
                    text = String.valueOf(entry.getValue());
                }
                // Builds two spaces, the key's name, " = " and the text, e.g. key "units" with
                // value 2 gives "  units = 2". The cast throws ClassCastException if the key is
                // not a PrefKey.
                return ConcatHelpers.appendAll(new StringBuilder("  "), ((PrefKey) entry.getKey()).name, " = ", text);
            }
            case 17: {
                DataObject dataObject = (DataObject) p1;
                dataObject.getClass();
                return dataObject.createData();
            }
            case 18: {
                MarkerOptions2 options = (MarkerOptions2) p1;
                options.getClass();
                // Sets clickable and visible but leaves flat as it is, unlike cases 4 and 8.
                options.clickable = true;
                options.visible = true;
                return unit;
            }
            case 19: {
                Context context = (Context) p1;
                context.getClass();
                return new ScaleBarImpl(context);
            }
            case 20:
                ((FilterRequest) p1).getClass();
                // The request is only cast and null-checked; the result is Float.MAX_VALUE for
                // every request.
                return Float.MAX_VALUE;
            case 21: {
                QueryParam param = (QueryParam) p1;
                param.getClass();
                return new StringBuilder(param.name).append(" = ").append(param.value).toString();
            }
            case 22: {
                ComponentHandle handle = (ComponentHandle) p1;
                handle.getClass();
                // True once ownerRef.get() returns null, false while it still returns an object.
                return handle.ownerRef.get() == null;
            }
            default:
                break;
        }

        // Only case numbers outside 0 to 22 get here; the argument must cast to ContextPlugin,
        // otherwise ClassCastException.
        ContextPlugin plugin = (ContextPlugin) p1;
        return unit;
    }
}
