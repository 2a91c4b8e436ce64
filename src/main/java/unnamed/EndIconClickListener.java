/*
 * Routes a view click to one of several behaviors chosen by the kind given with its target, and
 * casts the target to the type that kind expects. Kinds 0 and 6 clear or mask the text of a
 * delegate's EditText and then refresh its end icon. Kind 1 turns a map compass back to bearing 0,
 * either by building a fly-to set of camera animators from the current camera state or by setting
 * the camera directly. Kinds 4 and 7 run under a crash-shield set that skips work for entries
 * already listed. The remaining kinds make a single call on the target, and a kind paired with the
 * wrong target type fails with ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.LoginButton;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MercatorCoordinate;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.Size;
import com.mapbox.maps.plugin.compass.CompassViewImpl;
import com.mapbox.maps.util.CameraOptionsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class EndIconClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 7 and all negative values reach the default
     * cancel branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind here, the reverse of the field order.
     */
    public EndIconClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClearableFieldDelegate clearableFieldDelegate = (ClearableFieldDelegate) this.target;
                EditText editText = clearableFieldDelegate.editText;
                // A null editText makes the click a no-op, and the icon is not refreshed either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon refresh follows the clear, so it sees the emptied text.
                    clearableFieldDelegate.refreshEndIcon();
                    return;
                }
                return;
            }
            case 1: {
                CompassViewImpl compassViewImpl = (CompassViewImpl) this.target;
                int i = CompassViewImpl.e;
                CompassController compass = compassViewImpl.d;
                // Nothing happens without a controller, or when its settings are not clickable.
                if (compass != null) {
                    Double zeroBearing = 0.0;
                    if (compass.settings.clickable) {
                        CameraAnimationsApi animations = compass.cameraAnimations;
                        if (animations != null) {
                            // Only the bearing (0.0) is set, so every other camera property below
                            // falls back to the current camera state; getClass here acts as a null
                            // check.
                            CameraOptions options = new CameraOptions.Builder().bearing(zeroBearing).build();
                            options.getClass();
                            Long durationMs = 300L;
                            // Tagged Maps-Compass with a 300 ms duration and passed unchanged to
                            // playAnimators.
                            AnimationOptions animationOptions = new AnimationOptions("Maps-Compass", durationMs, null, null);
                            CameraAnimationsController controller = (CameraAnimationsController) animations;
                            // Options with no property set only log a warning and start no
                            // animation.
                            if (CameraOptionsUtils.isEmpty(options)) {
                                MapboxLogger.logW("Mbgl-CameraManager",
                                        "No-op flyTo camera high-level animation as CameraOptions.isEmpty == true.");
                            } else {
                                CameraAnimationsFactory factory = controller.cameraAnimationsFactory;
                                // An unset factory is reported through the helper, and if that
                                // call returns, the following throw null raises
                                // NullPointerException.
                                if (factory == null) {
                                    KotlinSupport.throwUninitializedProperty("cameraAnimationsFactory");
                                    throw null;
                                }
                                AnimatorDefaults defaults = CameraAnimationsFactory.defaults;
                                MapTransform transform = factory.mapTransform;
                                MapProjection projection = factory.mapProjection;
                                MapCameraManager cameraManager = factory.cameraManager;
                                CameraState cameraState = cameraManager.getCameraState();
                                EdgeInsets padding = cameraState.getPadding();
                                padding.getClass();
                                EdgeInsets targetPadding = options.getPadding();
                                // Each target takes the option when given and otherwise the
                                // current camera value, so a compass tap keeps padding, center,
                                // zoom, pitch and field of view as they are.
                                if (targetPadding == null) {
                                    targetPadding = padding;
                                }
                                Point center = options.getCenter();
                                if (center == null) {
                                    center = cameraState.getCenter();
                                }
                                center.getClass();
                                Point targetCenter = PointUtils.normalize(center);
                                Number zoom = options.getZoom();
                                double targetZoom = (zoom == null ? Double.valueOf(cameraState.getZoom()) : zoom)
                                        .doubleValue();
                                Number bearing = options.getBearing();
                                double targetBearing = (bearing == null ? Double.valueOf(cameraState.getBearing())
                                        : bearing).doubleValue();
                                double pitch = cameraState.getPitch();
                                Number optionPitch = options.getPitch();
                                double targetPitch = (optionPitch == null ? Double.valueOf(pitch) : optionPitch)
                                        .doubleValue();
                                double startBearing = cameraState.getBearing();
                                // scale is 2 to the current zoom, and startZoom takes it back
                                // through a logarithm divided by LN_2; the same scale projects
                                // both centers below, so their distance is in one unit.
                                double scale = Math.pow(2.0, cameraState.getZoom());
                                double startZoom = Math.log(scale) / MathConstants.LN_2;
                                // Target zoom is clamped to the camera bounds: a target of 25 with
                                // a maximum of 22 flies to 22.
                                double endZoom = Ranges.clamp(targetZoom, cameraManager.getBounds().getMinZoom(),
                                        cameraManager.getBounds().getMaxZoom());
                                double verticalFov = cameraState.getVerticalFov();
                                Number optionFov = options.getVerticalFov();
                                double targetFov = (optionFov == null ? Double.valueOf(verticalFov)
                                        : optionFov).doubleValue();
                                Point currentCenter = cameraState.getCenter();
                                currentCenter.getClass();
                                // The normalized current center goes with the target through
                                // shortestTarget, and the result is both the projected start point
                                // and the center animator's start value.
                                Point startCenter = PointUtils.shortestTarget(PointUtils.normalize(currentCenter),
                                        targetCenter);
                                MercatorCoordinate startCoordinate = projection.project(startCenter, scale);
                                MercatorCoordinate endCoordinate = projection.project(targetCenter, scale);
                                Size size = transform.getSize();
                                float pixelRatio = transform.getMapOptions().getPixelRatio();
                                double width = size.getWidth();
                                double left = targetPadding.getLeft();
                                double viewWidth;
                                double ratio;
                                double startSize;
                                // Visible span in device-independent units, excluding the padding when it does not fill the view
                                if (width != targetPadding.getRight() + left) {
                                    double height = size.getHeight();
                                    double bottom = targetPadding.getBottom();
                                    if (height != targetPadding.getTop() + bottom) {
                                        double paddedWidth = size.getWidth() - targetPadding.getLeft()
                                                - targetPadding.getRight();
                                        double density = pixelRatio;
                                        // Worked example: a 1080 by 1920 pixel view, pixel ratio 2
                                        // and padding 40 on every side give max((1080-80)/2,
                                        // (1920-80)/2) = max(500, 920) = 920.
                                        startSize = Math.max(paddedWidth / density,
                                                (size.getHeight() - targetPadding.getTop() - targetPadding.getBottom())
                                                        / density);
                                    } else {
                                        viewWidth = size.getWidth();
                                        ratio = pixelRatio;
                                        // Padding that spans the full height falls back to the
                                        // unpadded view size, as full-width padding does in the
                                        // outer else.
                                        startSize = Math.max(viewWidth / ratio, size.getHeight() / ratio);
                                    }
                                } else {
                                    viewWidth = size.getWidth();
                                    ratio = pixelRatio;
                                    startSize = Math.max(viewWidth / ratio, size.getHeight() / ratio);
                                }
                                // Each zoom level halves the visible span: startSize 920 with a
                                // one-level zoom-in gives endSize 460, and equal zooms keep both
                                // sizes equal.
                                double endSize = startSize / Math.pow(2.0, endZoom - startZoom);
                                endCoordinate.getClass();
                                startCoordinate.getClass();
                                // Straight-line distance between the projected centers; both
                                // ScreenCoordinate objects carry the same dx and dy.
                                double distance = Math.hypot(new ScreenCoordinate(endCoordinate.getX()
                                        - startCoordinate.getX(), endCoordinate.getY() - startCoordinate.getY()).getX(),
                                        new ScreenCoordinate(endCoordinate.getX() - startCoordinate.getX(),
                                        endCoordinate.getY() - startCoordinate.getY()).getY());
                                // At zero distance both radii stay infinite, which forces the
                                // no-path case below.
                                double endRadius = Double.POSITIVE_INFINITY;
                                double startRadius;
                                if (distance == 0.0) {
                                    startRadius = Double.POSITIVE_INFINITY;
                                } else {
                                    startRadius = CameraAnimationsFactory.flyRadius(endSize, startSize, distance, 0);
                                }
                                if (distance != 0.0) {
                                    endRadius = CameraAnimationsFactory.flyRadius(endSize, startSize, distance, 1);
                                }
                                boolean noPath;
                                // The path is dropped when the centers lie within 1e-06 of each
                                // other or either radius is infinite, and the duration then
                                // depends only on the size ratio.
                                if (!(Math.abs(distance) < 1e-06) && !Double.isInfinite(startRadius)
                                        && !Double.isInfinite(endRadius)) {
                                    noPath = false;
                                } else {
                                    noPath = true;
                                }
                                // For a compass tap the center and zoom are unchanged, so distance
                                // is 0, noPath is true and endSize/startSize is 1, giving
                                // flightDuration = |ln 1|/1.42 = 0; with a path it is the radius
                                // difference over 1.42.
                                double flightDuration = noPath ? Math.abs(Math.log(endSize / startSize)) / 1.42
                                        : (endRadius - startRadius) / 1.42;
                                // The center and zoom evaluators receive the same flightDuration,
                                // noPath flag, sizes and startRadius, each derived once above.
                                FlyCenterEvaluator centerEvaluator = new FlyCenterEvaluator(factory, flightDuration,
                                        startCoordinate, endCoordinate, scale, noPath, startSize, startRadius, distance);
                                Object[] centerValues = Arrays.copyOf(new Point[]{targetCenter}, 1);
                                AnimatorTargets centerTargets = new AnimatorTargets(
                                        Arrays.copyOf(centerValues, centerValues.length), startCenter, null);
                                // Each animator takes its default options from the factory's
                                // shared map, looked up by CameraProperty.
                                HashMap defaultOptions = CameraAnimationsFactory.defaultOptions;
                                Function1 centerOptions = (Function1) defaultOptions
                                        .get(CameraProperty.CENTER);
                                CenterAnimator centerAnimator = new CenterAnimator(centerEvaluator, centerTargets,
                                        centerOptions);
                                FlyZoomEvaluator zoomEvaluator = new FlyZoomEvaluator(flightDuration, factory,
                                        startZoom, noPath, endSize, startSize, startRadius);
                                Object[] zoomValues = Arrays.copyOf(new Double[]{Double.valueOf(endZoom)}, 1);
                                Double startZoomValue = startZoom;
                                AnimatorTargets zoomTargets = new AnimatorTargets(
                                        Arrays.copyOf(zoomValues, zoomValues.length), startZoomValue, null);
                                Function1 zoomOptions = (Function1) defaultOptions
                                        .get(CameraProperty.ZOOM);
                                // Center and zoom animators are always included; the checks below
                                // add bearing, pitch, padding and field of view only when the
                                // target differs exactly from the current value.
                                ArrayList animators = KotlinSupport.arrayListOf(new CameraAnimator[]{centerAnimator,
                                        new ZoomAnimator(zoomEvaluator, zoomTargets, zoomOptions)});
                                // A compass tap at bearing 45 adds one animator from 45 to 0,
                                // while at bearing 0 no bearing animator is added.
                                if (targetBearing != startBearing) {
                                    Object[] values = Arrays.copyOf(new Double[]{Double.valueOf(targetBearing)}, 1);
                                    Double startValue = startBearing;
                                    AnimatorTargets targets = new AnimatorTargets(
                                            Arrays.copyOf(values, values.length), startValue, null);
                                    Function1 propertyOptions = (Function1) defaultOptions
                                            .get(CameraProperty.BEARING);
                                    animators.add(new BearingAnimator(targets, propertyOptions));
                                }
                                if (targetPitch != pitch) {
                                    Object[] values = Arrays.copyOf(new Double[]{Double.valueOf(targetPitch)}, 1);
                                    Double startValue = pitch;
                                    AnimatorTargets targets = new AnimatorTargets(
                                            Arrays.copyOf(values, values.length), startValue, null);
                                    Function1 propertyOptions = (Function1) defaultOptions
                                            .get(CameraProperty.PITCH);
                                    animators.add(new PitchAnimator(targets, propertyOptions));
                                }
                                // Padding is compared with equals, unlike the exact double
                                // comparisons around it.
                                if (!targetPadding.equals(padding)) {
                                    Object[] values = Arrays.copyOf(new EdgeInsets[]{targetPadding}, 1);
                                    AnimatorTargets targets = new AnimatorTargets(
                                            Arrays.copyOf(values, values.length), padding, null);
                                    Function1 propertyOptions = (Function1) defaultOptions
                                            .get(CameraProperty.PADDING);
                                    animators.add(new PaddingAnimator(targets, propertyOptions));
                                }
                                if (targetFov != verticalFov) {
                                    Object[] values = Arrays.copyOf(new Double[]{Double.valueOf(targetFov)}, 1);
                                    Double startValue = verticalFov;
                                    AnimatorTargets targets = new AnimatorTargets(
                                            Arrays.copyOf(values, values.length), startValue, null);
                                    Function1 propertyOptions = (Function1) defaultOptions
                                            .get(CameraProperty.VERTICAL_FOV);
                                    animators.add(new FovAnimator(targets, propertyOptions));
                                }
                                // The list becomes a CameraAnimator array for playAnimators;
                                // getClass here is a null check.
                                Object[] animatorArray = animators.toArray(new CameraAnimator[0]);
                                animatorArray.getClass();
                                controller.playAnimators((CameraAnimator[]) animatorArray, animationOptions, null);
                            }
                        } else {
                            // Without the animations plugin the bearing is set at once through the
                            // camera manager, which throws the same way if that manager was never
                            // set.
                            MapCameraManager cameraManager = compass.mapCameraManager;
                            if (cameraManager == null) {
                                KotlinSupport.throwUninitializedProperty("mapCameraManager");
                                throw null;
                            }
                            CameraOptions options = new CameraOptions.Builder().bearing(zeroBearing).build();
                            options.getClass();
                            cameraManager.setCamera(options);
                        }
                        Iterator iterator = compass.clickListeners.iterator();
                        if (iterator.hasNext()) {
                            throw Iterators.unexpectedElement(iterator);
                        }
                    }
                }
                return;
            }
            case 2:
                ((DeviceAuthDialog) this.target).n();
                return;
            case 3:
                ((ActionButtonHost) this.target).onActionClicked();
                return;
            case 4: {
                LoginButton loginButton = (LoginButton) this.target;
                // The shield set is checked first, and if the handler class is listed the click is
                // dropped entirely, forwarding included.
                Set set = CrashShield.crashingObjects;
                if (!set.contains(LoginClickHandler.class)) {
                    try {
                        Context context = loginButton.getContext();
                        // Event logging runs only when the button itself is not listed and the
                        // feature toggle is on; a failure there is handed to the shield for the
                        // button and does not stop the forwarding below.
                        if (!set.contains(loginButton)) {
                            try {
                                EventLogger logger = new EventLogger(context, null);
                                String eventName = loginButton.b_2;
                                SdkCore sdkCore = SdkCore.INSTANCE;
                                if (FeatureToggles.isEnabled()) {
                                    logger.logEvent(null, eventName);
                                }
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(loginButton, th);
                            }
                        }
                        // Forwarding prefers field d and uses c only when d is null; with both
                        // null nothing more happens.
                        View.OnClickListener onClickListener = loginButton.d;
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        } else {
                            View.OnClickListener onClickListener2 = loginButton.c;
                            if (onClickListener2 != null) {
                                onClickListener2.onClick(view);
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        // Any other failure in this branch is handed to the shield under the
                        // handler class instead of being thrown.
                        CrashShield.handleThrowable(LoginClickHandler.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 5: {
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                picker.d0.setEnabled(picker.l().S());
                picker.b0.toggle();
                // Q alternates on each click (1 becomes 0, any other value becomes 1), and that
                // value picks which content description string is set.
                int i2 = picker.Q == 1 ? 0 : 1;
                picker.Q = i2;
                View toggleButton = picker.b0;
                String description = i2 == 1 ? toggleButton.getContext().getString(2132017832)
                        : toggleButton.getContext().getString(2132017834);
                picker.b0.setContentDescription(description);
                picker.o();
                return;
            }
            case 6: {
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                EditText editText2 = passwordToggleDelegate.editText;
                if (editText2 != null) {
                    // The caret position is read before the transformation swap and restored
                    // afterwards; getSelectionEnd returns -1 when there is no selection, and the
                    // check below skips that case.
                    int selectionEnd = editText2.getSelectionEnd();
                    EditText editText3 = passwordToggleDelegate.editText;
                    boolean masked = false;
                    // The field counts as masked only when its transformation is a
                    // PasswordTransformationMethod, and each click flips between that and none.
                    if (editText3 != null && editText3.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        masked = true;
                    }
                    if (masked) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshEndIcon();
                    return;
                }
                return;
            }
            case 7: {
                ModelPreloader modelPreloader = (ModelPreloader) this.target;
                // Same shield pattern as kind 4: skipped when ModelPreloader is listed, and a
                // throw from performAction goes to the shield instead of propagating.
                if (!CrashShield.crashingObjects.contains(ModelPreloader.class)) {
                    try {
                        modelPreloader.performAction();
                        return;
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(ModelPreloader.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Every kind above 7 and any negative kind lands here.
            default:
                ((CancelableDialog) this.target).cancel();
                return;
        }
    }
}
