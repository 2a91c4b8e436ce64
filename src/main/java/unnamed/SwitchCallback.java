/*
 * One Function1 class whose invoke runs one of many unrelated callbacks chosen by kind. captured
 * is the branch's bound object, and the invoke argument is its input. Both fields are final, so an
 * instance always takes the same branch. Branches cover analytics log maps, JSON and URL encoding,
 * color clamping, layout placement, map gesture settings, camera animation, style layers, location
 * permission checks and search callbacks. Case 9 builds a kind-24 instance to copy gesture
 * settings into a builder. Cases 2, 4, 6, 7, 10, 15, 17, 18, 19, 20 and 23 return computed values;
 * all other branches return Unit.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;

import com.google.gson.stream.JsonWriter;
import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;
import com.mapbox.maps.threading.AnimationThreadController;
import com.mapbox.search.base.BaseResponseInfo;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;

public final class SwitchCallback extends AbstractLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 27 runs the default search-cancellation
     * branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong captured object
     * fails with ClassCastException.
     */
    public final Object captured;

    public SwitchCallback(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result of case 19, and the fall-through return for cases 20 and 23, when the
        // argument is the captured collection itself.
        String str = "(this)";
        // Used only as the loop index in case 3.
        int i = 0;
        Unit unitObject = Unit.INSTANCE;
        Object obj2 = this.captured;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                AnalyticsClient analytics = (AnalyticsClient) obj2;
                // getClass() acts as a null check: a null map throws NullPointerException before
                // any entry is written.
                map.getClass();
                map.put("message", "configured");
                AnalyticsConfiguration analyticsConfiguration = analytics.configuration;
                map.put("apihost", analyticsConfiguration.apiHost);
                map.put("cdnhost", analyticsConfiguration.cdnHost);
                // Example: flushAt 20, flushInterval 30 and two policies give "at:20 int:30
                // pol:2".
                map.put("flush", "at:" + analyticsConfiguration.flushAt + " int:" + analyticsConfiguration.flushInterval + " pol:" + analyticsConfiguration.flushPolicies.size());
                map.put("config", "seg:true");
                return unitObject;
            case 1:
                Map map2 = (Map) obj;
                ValueHolder valueHolder = (ValueHolder) obj2;
                map2.getClass();
                String str2 = (String) valueHolder.value;
                JsonFormat jsonFormat = JsonDefaults.DEFAULT;
                // A null id removes the key instead of storing a JSON null.
                if (str2 == null) {
                    map2.remove("id");
                } else {
                    map2.put("id", JsonPrimitives.of(str2));
                }
                return unitObject;
            case 2:
                return Checks.combine(obj, obj2);
            case 3:
                PlacementHelper placement = (PlacementHelper) obj;
                ArrayList arrayList = (ArrayList) obj2;
                int size = arrayList.size();
                // Every item is placed at offset (0, 0), in list order.
                while (i < size) {
                    PlacementHelper.place(placement, (PlaceableItem) arrayList.get(i), 0, 0);
                    i++;
                }
                return unitObject;
            case 4:
                LabColor labColor = (LabColor) obj;
                // Each component is clamped before the color is built: lightness and alpha to
                // 0..1, the two chroma axes to -0.5..0.5. Example: lightness 1.3 becomes 1.0 and
                // greenRed -0.7 becomes -0.5.
                float f = labColor.lightness;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                float f2 = labColor.greenRed;
                if (f2 < -0.5f) {
                    f2 = -0.5f;
                }
                if (f2 > 0.5f) {
                    f2 = 0.5f;
                }
                float f3 = labColor.blueYellow;
                if (f3 < -0.5f) {
                    f3 = -0.5f;
                }
                if (f3 > 0.5f) {
                    f3 = 0.5f;
                }
                float f4 = labColor.alpha;
                // The OKLab color is converted into the color space given by captured and wrapped
                // in a PackedColor.
                return new PackedColor(PackedColor.convert(ColorConverter.oklabColor(f, f2, f3, f4 < 0.0f ? 0.0f : f4 > 1.0f ? 1.0f : f4, ColorSpaceCatalog.OKLAB), (ColorSpaceModel) obj2));
            case 5:
                Producer producer = (Producer) obj2;
                Throwable th = (Throwable) obj;
                Lazy lazyValue = producer.resource;
                // A non-null throwable means failure; it is offered to the actor before the
                // resource is closed. Null means normal completion.
                if (th != null) {
                    producer.actor.offer(new FailureSignal(th));
                }
                // isInitialized is checked first because getValue on an uninitialized Lazy would
                // run its initializer just so the result could be closed.
                if (lazyValue.isInitialized()) {
                    ((CloseableResource) lazyValue.getValue()).close();
                }
                return unitObject;
            case 6:
                // Only the upper 32 bits go through the transform, and the result is shifted back
                // up, so the lower half is always 0. Example: packed (5L << 32) | 7 calls
                // invoke(5); a result of 9 gives 9L << 32.
                long j = ((MapEvent2) obj).packed;
                return new PackedOffset((long) ((Number) ((IntTransform) obj2).invoke((int) (j >> 32))).intValue() << 32);
            case 7:
                long j2 = ((MapEvent2) obj).packed;
                // The same computation as case 6.
                return new PackedOffset((long) ((Number) ((IntTransform) obj2).invoke((int) (j2 >> 32))).intValue() << 32);
            case 8:
                GesturesSettingsBuilder settingsBuilder = (GesturesSettingsBuilder) obj;
                TypedArray typedArray = (TypedArray) obj2;
                settingsBuilder.getClass();
                // Every boolean falls back to true when the attribute is absent, except
                // extendedGesturesEnabled (false); zoomAnimationAmount falls back to 1.0f.
                settingsBuilder.rotateEnabled = typedArray.getBoolean(43, true);
                settingsBuilder.pinchToZoomEnabled = typedArray.getBoolean(39, true);
                settingsBuilder.scrollEnabled = typedArray.getBoolean(45, true);
                settingsBuilder.simultaneousRotateAndPinchToZoomEnabled = typedArray.getBoolean(47, true);
                settingsBuilder.pitchEnabled = typedArray.getBoolean(40, true);
                // The stored int indexes values(), so an out-of-range value throws
                // ArrayIndexOutOfBoundsException; without the attribute the default is
                // HORIZONTAL_AND_VERTICAL.
                ScrollModeOption scrollMode = ScrollModeOption.values()[typedArray.getInt(46, ScrollModeOption.HORIZONTAL_AND_VERTICAL.ordinal())];
                scrollMode.getClass();
                settingsBuilder.scrollMode = scrollMode;
                settingsBuilder.doubleTapToZoomInEnabled = typedArray.getBoolean(31, true);
                settingsBuilder.doubleTouchToZoomOutEnabled = typedArray.getBoolean(32, true);
                settingsBuilder.quickZoomEnabled = typedArray.getBoolean(41, true);
                // The focal point is set only when both coordinates are present; if either is
                // missing it is null.
                settingsBuilder.focalPoint = (typedArray.hasValue(33) && typedArray.hasValue(34)) ? new ScreenCoordinate(typedArray.getFloat(33, 0.0f), typedArray.getFloat(34, 0.0f)) : null;
                settingsBuilder.pinchToZoomDecelerationEnabled = typedArray.getBoolean(38, true);
                settingsBuilder.rotateDecelerationEnabled = typedArray.getBoolean(42, true);
                settingsBuilder.scrollDecelerationEnabled = typedArray.getBoolean(44, true);
                settingsBuilder.increaseRotateThresholdWhenPinchingToZoom = typedArray.getBoolean(36, true);
                settingsBuilder.increasePinchToZoomThresholdWhenRotating = typedArray.getBoolean(35, true);
                settingsBuilder.zoomAnimationAmount = typedArray.getFloat(49, 1.0f);
                settingsBuilder.pinchScrollEnabled = typedArray.getBoolean(37, true);
                settingsBuilder.extendedGesturesEnabled = typedArray.getBoolean(48, false);
                return unitObject;
            case 9:
                GestureController gestureController = (GestureController) obj;
                gestureController.getClass();
                // The settings come from the observed state. A kind-24 callback copies them field
                // by field into the builder from settings.a(), then build() replaces
                // controllerImpl.settings.
                GesturesSettings gesturesSettings = (GesturesSettings) ((ObservableValue) ((MapGesturesState) obj2).settingsState).getValue();
                gesturesSettings.getClass();
                SwitchCallback settingsCopier = new SwitchCallback(gesturesSettings, 24);
                GestureControllerImpl controllerImpl = (GestureControllerImpl) gestureController;
                GesturesSettingsBuilder builder = controllerImpl.settings.a();
                settingsCopier.invoke(builder);
                controllerImpl.settings = builder.build();
                return unitObject;
            case 10:
                String str3 = (String) obj;
                // opt returns null for an absent key, so a missing key yields null, as does a
                // swallowed encoding exception. Example: key "q", value "a b" gives "q=a+b".
                Object opt = ((JSONObject) obj2).opt(str3);
                Object encoded = null;
                if (opt != null) {
                    try {
                        encoded = URLEncoder.encode(str3, "UTF-8") + "=" + URLEncoder.encode(opt.toString(), "UTF-8");
                    } catch (Exception unused) {
                    }
                }
                return encoded;
            case 11:
                RenderScope renderScope = (RenderScope) obj;
                ClippingLayer clippingLayer = (ClippingLayer) obj2;
                ClipShape clipShape = clippingLayer.clipShape;
                // Clipping is applied only when it is enabled, a clip shape is flagged and the
                // shape is non-null; otherwise the content draws unclipped.
                if (clippingLayer.clipEnabled && clippingLayer.hasClipShape && clipShape != null) {
                    RenderContext renderContext = renderScope.renderContext();
                    // The size is saved so the finally block can put it back after drawing.
                    long previousSize = renderContext.getSize();
                    // The canvas is saved before clipping, and the finally block restores the canvas
                    // and the size even if drawContent throws.
                    renderContext.canvas().save();
                    try {
                        ((RenderContext) ((ContextHolder) renderContext.owner).context).canvas().clipTo(clipShape);
                        clippingLayer.drawContent(renderScope);
                    } finally {
                        renderContext.canvas().restore();
                        DrawStates.restoreSize(renderContext, previousSize);
                    }
                } else {
                    clippingLayer.drawContent(renderScope);
                }
                return unitObject;
            case 12:
                MapboxStyleManager mapboxStyleManager = (MapboxStyleManager) obj;
                mapboxStyleManager.getClass();
                ScreenHost screenHost = (ScreenHost) obj2;
                StyleNode styleNode = screenHost.parentNode;
                HashMap hashMap = screenHost.layerProperties;
                // parentNode must be set before this branch runs; otherwise throwUninitialized
                // reports the field by name, and the throw null after it stops the branch in any
                // case.
                if (styleNode == null) {
                    Checks.throwUninitialized("parentNode");
                    throw null;
                }
                LayerPosition position = LayerPositions.resolve(screenHost, styleNode);
                MapboxLogger.logD("LayerNode", "Adding layer: " + hashMap + ", with layer position: " + position);
                // The properties map is wrapped in a Value, and success and error go to the
                // attached callbacks. added is set as soon as the request is issued, not from the
                // success callback.
                mapboxStyleManager.addStyleLayer(new Value(hashMap), position).onError(new StyleErrorCallback(7)).onValue(new LayerAddedCallback(screenHost, 1));
                screenHost.added = true;
                return unitObject;
            case 13:
                ((CancellableFuture) obj2).cancel(false);
                return unitObject;
            case 14:
                DisposableHandle2 handle = (DisposableHandle2) obj;
                handle.getClass();
                // The handle is disposed before the runnable runs.
                handle.dispose();
                ((Runnable) obj2).run();
                return unitObject;
            case 15:
                ((Application) obj).getClass();
                Application application = (Application) obj2;
                // True when at least one of the two checks returns 0; false only when both return
                // non-zero. Example: coarse 0 and fine -1 give true.
                return Boolean.valueOf(!(PermissionCompat.check(application, "android.permission.ACCESS_COARSE_LOCATION") != 0 && PermissionCompat.check(application, "android.permission.ACCESS_FINE_LOCATION") != 0));
            case 16:
                MapView mapView = (MapView) obj;
                mapView.getClass();
                ViewportController viewport = MapViewExtensions.viewport(mapView);
                ColorValue transition = new ColorValue((CameraOptions) obj2, new MapViewCallback(mapView, 2));
                DelegateProvider delegateProvider = MapViewExtensions.viewport(mapView).delegateProvider;
                // delegateProvider must be initialized before the transition is started; otherwise
                // throwUninitialized reports it by name.
                if (delegateProvider == null) {
                    Checks.throwUninitialized("delegateProvider");
                    throw null;
                }
                viewport.transitionTo(transition, new IndexableDataProvidersRegistry(delegateProvider));
                return unitObject;
            case 17:
                ((Context) obj).getClass();
                // The argument is only null-checked; the service is built from the captured
                // context.
                return new ContextService((Context) obj2, 0);
            case 18:
                File file = (File) obj;
                file.getClass();
                // The component comes from the captured provider, and the file from the argument.
                return new FileStore(((ComponentProvider4) obj2).getComponent(), file);
            case 19:
                // The captured collection compared with itself gives "(this)"; anything else goes
                // through String.valueOf, so null gives "null".
                if (obj != ((SnapshotList) obj2)) {
                    str = String.valueOf(obj);
                }
                return str;
            case 20:
                if (obj != ((SnapshotCollection) obj2)) {
                    return String.valueOf(obj);
                }
                break;
            case 21:
                CameraStateController controller = (CameraStateController) obj2;
                CameraOptions cameraOptions = (CameraOptions) obj;
                cameraOptions.getClass();
                // The options are stored first, so they are recorded even when animations are off.
                controller.lastCameraOptions = cameraOptions;
                CopyOnWriteArraySet copyOnWriteArraySet = controller.listeners;
                if (controller.animationsEnabled) {
                    AnimatorSet animatorSet = controller.animatorFactory.createAnimatorSet(controller.viewportState.animationConfig, cameraOptions);
                    animatorSet.addListener(new AnimationListenerImpl(controller, animatorSet));
                    AnimatorSet previousSet = controller.runningAnimatorSet;
                    // Any running set is handed to the animator thread with task kind 0 and the
                    // field is cleared. The new set is posted with kind 1 only after its children
                    // are registered.
                    if (previousSet != null) {
                        AnimationThreadController.INSTANCE.postOnAnimatorThread(new AnimatorSetTask(previousSet, controller, 0));
                        controller.runningAnimatorSet = null;
                    }
                    Iterable<Animator> childAnimations = animatorSet.getChildAnimations();
                    childAnimations.getClass();
                    for (Animator animator : childAnimations) {
                        CameraAnimatorRegistry animatorRegistry = controller.animatorRegistry;
                        animator.getClass();
                        ((CameraAnimatorRegistryImpl) animatorRegistry).registerAnimators(new ValueAnimator[] {(ValueAnimator) animator});
                    }
                    AnimationThreadController.INSTANCE.postOnAnimatorThread(new AnimatorSetTask(animatorSet, controller, 1));
                }
                // Listeners returning false are removed during the loop. CopyOnWriteArraySet
                // iterators walk a snapshot, so the removal does not disturb the iteration.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    CameraOptionsListener listener = (CameraOptionsListener) it.next();
                    if (!listener.onCameraOptions(cameraOptions)) {
                        copyOnWriteArraySet.remove(listener);
                    }
                }
                return unitObject;
            case 22:
                JsonWriter writer = (JsonWriter) obj;
                writer.getClass();
                Point point = (Point) obj2;
                try {
                    // Longitude is written before latitude, the coordinate order GeoJSON uses.
                    writer.value(point.longitude());
                    writer.value(point.latitude());
                } catch (IOException e) {
                    // The checked IOException leaves this Function1 unwrapped through rethrow.
                    throw rethrow(e);
                }
                return unitObject;
            case 23:
                if (obj != ((SnapshotSet) obj2)) {
                    return String.valueOf(obj);
                }
                break;
            case 24:
                GesturesSettingsBuilder copyTarget = (GesturesSettingsBuilder) obj;
                GesturesSettings gesturesSettings2 = (GesturesSettings) obj2;
                // Copies each field of the captured settings onto the builder in one pass; case 9
                // uses it through a kind-24 instance.
                copyTarget.rotateEnabled = gesturesSettings2.a;
                copyTarget.pinchToZoomEnabled = gesturesSettings2.b;
                copyTarget.scrollEnabled = gesturesSettings2.c;
                copyTarget.simultaneousRotateAndPinchToZoomEnabled = gesturesSettings2.d;
                copyTarget.pitchEnabled = gesturesSettings2.e;
                ScrollModeOption copiedScrollMode = gesturesSettings2.f;
                // A null scroll mode throws here instead of being stored.
                copiedScrollMode.getClass();
                copyTarget.scrollMode = copiedScrollMode;
                copyTarget.doubleTapToZoomInEnabled = gesturesSettings2.t;
                copyTarget.doubleTouchToZoomOutEnabled = gesturesSettings2.u;
                copyTarget.quickZoomEnabled = gesturesSettings2.v;
                copyTarget.focalPoint = gesturesSettings2.w;
                copyTarget.pinchToZoomDecelerationEnabled = gesturesSettings2.x;
                copyTarget.rotateDecelerationEnabled = gesturesSettings2.y;
                copyTarget.scrollDecelerationEnabled = gesturesSettings2.z;
                copyTarget.increaseRotateThresholdWhenPinchingToZoom = gesturesSettings2.A;
                copyTarget.increasePinchToZoomThresholdWhenRotating = gesturesSettings2.B;
                copyTarget.zoomAnimationAmount = gesturesSettings2.C;
                copyTarget.pinchScrollEnabled = gesturesSettings2.D;
                copyTarget.extendedGesturesEnabled = gesturesSettings2.E;
                return unitObject;
            case 25:
                Map map3 = (Map) obj;
                AnalyticsPlugin plugin = (AnalyticsPlugin) obj2;
                map3.getClass();
                map3.put("message", "added");
                // Integration plugins are named by their key plus a fixed suffix. Other plugins
                // use their type and getClass(), whose string form starts with "class ".
                if (plugin instanceof IntegrationPlugin) {
                    map3.put("plugin", ((IntegrationPlugin) plugin).key + "-Segment.io");
                } else {
                    map3.put("plugin", plugin.getType() + "-" + plugin.getClass());
                }
                return unitObject;
            case 26:
                SearchHits searchHits = (SearchHits) obj;
                BaseResponseInfo baseResponseInfo = (BaseResponseInfo) obj2;
                searchHits.getClass();
                // The hits are completed with the shared default serializer and the captured
                // response info.
                searchHits.complete(DefaultSerializer.INSTANCE, baseResponseInfo);
                return unitObject;
            case 27:
                SearchHits searchHits2 = (SearchHits) obj;
                IOException exception = (IOException) obj2;
                searchHits2.getClass();
                // The captured IOException is passed as-is to the failure callback.
                searchHits2.callback.onFailure(exception);
                return unitObject;
            default:
                SearchHits searchHits3 = (SearchHits) obj;
                // Default branch, taken for any kind outside 0 to 27: the cancellation reason is
                // read from the captured error and reported as a RequestCancelledException.
                String reason = ((com.mapbox.search.internal.bindgen.Error) obj2).getRequestCancelled().getReason();
                searchHits3.callback.onFailure(new RequestCancelledException(reason));
                return unitObject;
        }
        // Reached only through the breaks in cases 20 and 23, when the argument is the captured
        // collection, so "(this)" is returned.
        return str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast adds no check and the
        // original exception is thrown. The method never returns normally; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
