/*
 * Moves the camera toward a target CameraOptions for a viewport transition. It either retargets an
 * animation set that is already running or builds a new one. The shared ValueHolder keeps the
 * running set between calls. The LinkedHashSet of property keys is shared with each child's
 * PropertyAnimatorListener, and during a retarget it decides which properties are written straight
 * to the camera. A new set is either handed to the camera animator, when the transition carries
 * its own duration, or built here with separate timings for zooming in and zooming out. It is then
 * registered with the map controller and posted to the animator thread.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.threading.AnimationThreadController;
import com.mapbox.maps.util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class CameraTransitionAnimator implements CameraTargetUpdater {

    /**
     * Holds the AnimatorSet made by an earlier call; while it is null, animateTo builds a new set.
     */
    public final ValueHolder animatorHolder;
    public final MapStateController mapHolder;
    /**
     * Keys of properties that a retarget writes to the camera at once instead of animating; the
     * same set is handed to every child's PropertyAnimatorListener.
     */
    public final LinkedHashSet animatedProperties;
    /**
     * Every retargeted animator restarts from this captured state, not from the camera's current
     * state.
     */
    public final CameraState startCameraState;
    /**
     * Its completed flag is what animateTo returns, and the set's TransitionEndListener receives
     * it too.
     */
    public final CompletionFlag resultHolder;
    public final ViewportTransition transitionSpec;
    public final CompletionFlag finishResultHolder;
    public final TransitionCallback transitionListener;

    public CameraTransitionAnimator(ValueHolder animatorHolder, MapStateController mapHolder, LinkedHashSet animatedProperties, CameraState startCameraState, CompletionFlag resultHolder, ViewportTransition transitionSpec, CompletionFlag finishResultHolder, TransitionCallback transitionListener) {
        this.animatorHolder = animatorHolder;
        this.mapHolder = mapHolder;
        this.animatedProperties = animatedProperties;
        this.startCameraState = startCameraState;
        this.resultHolder = resultHolder;
        this.transitionSpec = transitionSpec;
        this.finishResultHolder = finishResultHolder;
        this.transitionListener = transitionListener;
    }

    @Override
    public final boolean animateTo(CameraOptions options) {
        // Used for direct setCamera writes during a retarget and for reading the current zoom when
        // choosing a choreography.
        CameraStateProvider map = (MapboxMap) mapHolder.map;
        CameraState cameraState = startCameraState;
        AnimatorSet runningSet = (AnimatorSet) animatorHolder.value;
        LinkedHashSet set = animatedProperties;
        // Stays null when no set is held, which sends control to the build branch below.
        Unit unit = null;
        if (runningSet != null) {
            // Properties contained in the set are applied directly; the other animators get new end values
            for (Animator child : runningSet.getChildAnimations()) {
                // Every child of the running set must be a CameraPropertyAnimator, or this cast
                // throws ClassCastException.
                CameraPropertyAnimator cameraAnimator = (CameraPropertyAnimator) child;
                CameraOptionKey key = cameraAnimator.getOptionKey();
                switch (key) {
                    case BEARING:
                        // A key already in the set is written straight to the camera; any other
                        // key has its animator's values replaced, running from the captured start
                        // state to the new target.
                        if (set.contains(CameraOptionKey.BEARING)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.bearing(options.getBearing());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            Double bearing = options.getBearing();
                            if (bearing == null) {
                                break;
                            } else {
                                double startBearing = cameraState.getBearing();
                                // prepareOptimalBearingPath turns the start and target headings
                                // into the values the animator steps through; a null target
                                // bearing leaves this animator unchanged.
                                double[] headings = MathUtils.INSTANCE.prepareOptimalBearingPath(new double[]{startBearing, bearing});
                                Double[] copyOfRange = ArrayUtils2.toTypedArray(headings);
                                cameraAnimator.setObjectValues(Arrays.copyOf(copyOfRange, copyOfRange.length));
                                break;
                            }
                        }
                    case CENTER:
                        if (set.contains(CameraOptionKey.CENTER)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.center(options.getCenter());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            Point startCenter = cameraState.getCenter();
                            Point targetCenter = options.getCenter();
                            cameraAnimator.setObjectValues(startCenter, targetCenter);
                            break;
                        }
                    case ZOOM:
                        if (set.contains(CameraOptionKey.ZOOM)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.zoom(options.getZoom());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            Double startZoom = cameraState.getZoom();
                            Double targetZoom = options.getZoom();
                            cameraAnimator.setObjectValues(startZoom, targetZoom);
                            break;
                        }
                    case PITCH:
                        if (set.contains(CameraOptionKey.PITCH)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.pitch(options.getPitch());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            Double startPitch = cameraState.getPitch();
                            Double targetPitch = options.getPitch();
                            cameraAnimator.setObjectValues(startPitch, targetPitch);
                            break;
                        }
                    case PADDING:
                        if (set.contains(CameraOptionKey.PADDING)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.padding(options.getPadding());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            EdgeInsets startPadding = cameraState.getPadding();
                            EdgeInsets targetPadding = options.getPadding();
                            cameraAnimator.setObjectValues(startPadding, targetPadding);
                            break;
                        }
                    case VERTICAL_FOV:
                        if (set.contains(CameraOptionKey.VERTICAL_FOV)) {
                            CameraOptions.Builder builder = new CameraOptions.Builder();
                            builder.verticalFov(options.getVerticalFov());
                            CameraOptions camera = builder.build();
                            map.setCamera(camera);
                            break;
                        } else {
                            Double startFov = cameraState.getVerticalFov();
                            Double targetFov = options.getVerticalFov();
                            cameraAnimator.setObjectValues(startFov, targetFov);
                            break;
                        }
                    default:
                        break;
                }
            }
            unit = Unit.INSTANCE;
        }
        CompletionFlag flag = resultHolder;
        if (unit == null) {
            // Upper bound on the length of the transition, read from the map holder's config and
            // used by the delegated path and by both choreographies.
            long animationDuration = ((TransitionConfig) mapHolder.config).maxDuration;
            ViewportCameraAnimator controller = (ViewportCameraAnimator) mapHolder.cameraAnimator;
            CameraStateProvider stateProvider = controller.map;
            ViewportTransition spec = transitionSpec;
            long transDuration;
            AnimatorSet animatorSet;
            // A transition whose own max duration is anything other than 1000 ms goes to the
            // camera animator, capped by the config bound; for example, 2500 against a bound of
            // 2000 yields 2000.
            if (spec instanceof AnimatedTransition && (transDuration = ((AnimatedTransition) spec).options.maxDuration) != 1000L) {
                animatorSet = controller.animateTo(Math.min(transDuration, animationDuration), options);
            } else {
                double currentZoom = map.getCameraState().getZoom();
                Double requestedZoom = options.getZoom();
                // With no requested zoom, the current zoom is compared with itself, so the
                // zoom-out choreography is used.
                if (currentZoom < (requestedZoom == null ? currentZoom : requestedZoom.doubleValue())) {
                    // Zooming in: pan first, zoom after half the pan, bearing and pitch near the end
                    ArrayList<Animator> animators = new ArrayList<>();
                    // State read at build time supplies the start values for the pan distance,
                    // zoom distance and bearing path.
                    CameraState cameraState2 = stateProvider.getCameraState();
                    Point targetCenter = options.getCenter();
                    long center;
                    if (targetCenter != null) {
                        Point currentCenter = cameraState2.getCenter();
                        ScreenCoordinate currentPixel = stateProvider.pixelForCoordinate(currentCenter);
                        ScreenCoordinate targetPixel = stateProvider.pixelForCoordinate(targetCenter);
                        double pixelDistance = Math.hypot(currentPixel.getX() - targetPixel.getX(), currentPixel.getY() - targetPixel.getY());
                        // The pan takes 2 ms per screen pixel between the current and target
                        // centers, capped at 3000 ms; 750 px gives 1500 ms.
                        center = (long) ((pixelDistance / 500.0) * 1000.0);
                        if (center > 3000L) {
                            center = 3000L;
                        }
                        animators.add(ViewportCameraAnimator.createCenterAnimation(controller, targetCenter, center, null, 10));
                    } else {
                        center = 0L;
                    }
                    long zoomDelay;
                    long zoom;
                    Double targetZoom = options.getZoom();
                    if (targetZoom != null) {
                        double startZoom = cameraState2.getZoom();
                        double endZoom = targetZoom;
                        double zoomDistance = Math.abs(endZoom - startZoom);
                        // The zoom starts after half the pan. With a 1500 ms pan it starts at 750
                        // ms, and a change of 4.4 levels lasts 2000 ms (about 455 ms per level,
                        // capped at 3000 ms).
                        zoomDelay = center / 2L;
                        zoom = (long) ((zoomDistance / 2.2) * 1000.0);
                        if (zoom > 3000L) {
                            zoom = 3000L;
                        }
                        animators.add(ViewportCameraAnimator.createZoomAnimation(controller, endZoom, zoomDelay, zoom, null, 8));
                    } else {
                        zoomDelay = 0L;
                        zoom = 0L;
                    }
                    long bearingDuration = 1800L;
                    // Bearing is timed to end with the zoom: it starts 1800 ms before the zoom's
                    // end, clamped to 0. With the figures above that is 750 + 2000 - 1800 = 950
                    // ms.
                    long bearingStartDelay = (zoomDelay + zoom) - bearingDuration < 0L ? 0L : (zoomDelay + zoom) - bearingDuration;
                    Double targetBearing = options.getBearing();
                    if (targetBearing != null) {
                        double start = cameraState2.getBearing();
                        double end = targetBearing;
                        animators.add(ViewportCameraAnimator.createBearingAnimation(controller, AngleUtils.bearingPath(start, end), bearingStartDelay, bearingDuration, null, 8));
                    }
                    // Pitch and padding start together 1100 ms before the zoom's end, clamped to 0
                    // (1650 ms in the example). They run for 1200 ms, so they end 100 ms after the
                    // zoom.
                    long pitchStartDelay = (zoomDelay + zoom) - 1100L < 0L ? 0L : (zoomDelay + zoom) - 1100L;
                    Double targetPitch = options.getPitch();
                    if (targetPitch != null) {
                        animators.add(ViewportCameraAnimator.createPitchAnimation(controller, targetPitch, pitchStartDelay, 1200L, null, 8));
                    }
                    EdgeInsets targetPadding = options.getPadding();
                    if (targetPadding != null) {
                        animators.add(ViewportCameraAnimator.createPaddingAnimation(controller, targetPadding, pitchStartDelay, 1200L, null, 8));
                    }
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animators);
                    AngleUtils.fitDuration(animatorSet, animationDuration);
                } else {
                    // Zooming out or holding the zoom uses fixed timings. Zoom, pitch and padding
                    // start at once, the pan lasts 1000 ms, and bearing turns from 600 ms to 1800
                    // ms, ending with the zoom.
                    ArrayList<Animator> animators = new ArrayList<>();
                    CameraState cameraState3 = stateProvider.getCameraState();
                    Point targetCenter = options.getCenter();
                    if (targetCenter != null) {
                        animators.add(ViewportCameraAnimator.createCenterAnimation(controller, targetCenter, 1000L, null, 8));
                    }
                    Double targetZoom = options.getZoom();
                    if (targetZoom != null) {
                        animators.add(ViewportCameraAnimator.createZoomAnimation(controller, targetZoom, 0L, 1800L, null, 10));
                    }
                    Double targetBearing = options.getBearing();
                    if (targetBearing != null) {
                        double start = cameraState3.getBearing();
                        double end = targetBearing;
                        animators.add(ViewportCameraAnimator.createBearingAnimation(controller, AngleUtils.bearingPath(start, end), 600L, 1200L, null, 8));
                    }
                    Double targetPitch = options.getPitch();
                    if (targetPitch != null) {
                        animators.add(ViewportCameraAnimator.createPitchAnimation(controller, targetPitch, 0L, 1000L, null, 10));
                    }
                    EdgeInsets targetPadding = options.getPadding();
                    if (targetPadding != null) {
                        animators.add(ViewportCameraAnimator.createPaddingAnimation(controller, targetPadding, 0L, 1200L, null, 10));
                    }
                    animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animators);
                    AngleUtils.fitDuration(animatorSet, animationDuration);
                }
            }
            // The end listener gets both completion flags, the callback, the map holder and the
            // set itself.
            animatorSet.addListener(new TransitionEndListener(flag, finishResultHolder, transitionListener, mapHolder, animatorSet));
            for (Animator child : animatorSet.getChildAnimations()) {
                CameraPropertyAnimator cameraAnimator = (CameraPropertyAnimator) child;
                // Each child's listener gets the shared key set, which is the set the retarget
                // branch checks.
                cameraAnimator.addListener(new PropertyAnimatorListener(set, cameraAnimator));
            }
            AnimatorSet prevAnimatorSet = (AnimatorSet) mapHolder.runningAnimation;
            // An earlier set still held by the map holder is posted to the animator thread with
            // task code 0 and dropped before the new set is posted.
            if (prevAnimatorSet != null) {
                AnimationThreadController.INSTANCE.postOnAnimatorThread(new AnimatorThreadTask(prevAnimatorSet, mapHolder, 0));
                mapHolder.runningAnimation = null;
            }
            MapboxMapController mapController = (MapboxMapController) (CameraPluginApi) mapHolder.cameraPlugin;
            // The current anchor is saved in the map holder before it is cleared for the
            // transition.
            mapHolder.savedAnchor = mapController.getAnchor();
            mapController.setAnchor(null);
            for (Animator child : animatorSet.getChildAnimations()) {
                // Children are registered one at a time, each wrapped in a one-element array.
                mapController.registerAnimators(new ValueAnimator[]{(ValueAnimator) child});
            }
            // The new set is posted with task code 1, and storing it afterwards makes the next
            // call retarget it instead of building another.
            AnimationThreadController.INSTANCE.postOnAnimatorThread(new AnimatorThreadTask(animatorSet, mapHolder, 1));
            animatorHolder.value = animatorSet;
        }
        return flag.completed;
    }
}
