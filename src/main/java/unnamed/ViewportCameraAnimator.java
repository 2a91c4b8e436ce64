/*
 * Builds map camera animations that move the center, zoom, bearing, pitch and padding toward
 * target values. Each static factory wraps one value in a request tagged with the viewport camera
 * owner name and adds timing parameters. Bits in defaultMask let callers fall back to a zero delay
 * and to the shared ease-in-out interpolator. animateTo takes the fields that are set in a
 * CameraOptions, creates one animation per field through these factories, and groups them in an
 * AnimatorSet that plays them together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxMap;

import java.util.ArrayList;

public final class ViewportCameraAnimator {
   /**
    * Shared by all instances and built once in the static block.
    */
   public static final PathInterpolator linearInterpolator;
   public static final PathInterpolator easeInOutInterpolator;
   public final MapboxMap map;
   public final EventSource scope;

   public ViewportCameraAnimator(AnimatorConfig config) {
      super();
      this.map = config.map;
      // Only the bearing factory uses this scope, because it launches through AnimationLauncher
      // instead of constructing the animation directly.
      this.scope = CoroutineHelper.scopeOf(config.scope);
   }

   // bit 2 of defaultMask drops the delay, bit 8 selects the ease-in-out interpolator
   public static BearingAnimation createBearingAnimation(ViewportCameraAnimator $instance, double bearing, long delay, long duration, Interpolator animatorInterpolator, int defaultMask) {
      long startDelay = (defaultMask & 2) != 0 ? 0L : delay;
      Interpolator interpolator = (defaultMask & 8) != 0 ? easeInOutInterpolator : animatorInterpolator;
      return AnimationLauncher.launch($instance.scope, new CameraOwnerRequest(new Double[]{bearing}, null, "VIEWPORT_CAMERA_OWNER"), new AnimationParams(startDelay, duration, interpolator, 0));
   }

   /**
    * There is no delay parameter here: without bit 2 the start delay is a fixed 800 ms.
    */
   public static CenterAnimation createCenterAnimation(ViewportCameraAnimator $instance, Point center, long duration, Interpolator animatorInterpolator, int defaultMask) {
      long startDelay = (defaultMask & 2) != 0 ? 0L : 800L;
      Interpolator interpolator = (defaultMask & 8) != 0 ? easeInOutInterpolator : animatorInterpolator;
      return new CenterAnimation(
         new CameraOwnerRequest(new Point[]{center}, null, "VIEWPORT_CAMERA_OWNER"),
         new AnimationParams(startDelay, duration, interpolator, 1)
      );
   }

   public static PaddingAnimation createPaddingAnimation(ViewportCameraAnimator $instance, EdgeInsets padding, long delay, long duration, Interpolator animatorInterpolator, int defaultMask) {
      long startDelay = (defaultMask & 2) != 0 ? 0L : delay;
      Interpolator interpolator = (defaultMask & 8) != 0 ? easeInOutInterpolator : animatorInterpolator;
      return new PaddingAnimation(
         new CameraOwnerRequest(new EdgeInsets[]{padding}, null, "VIEWPORT_CAMERA_OWNER"),
         new AnimationParams(startDelay, duration, interpolator, 2)
      );
   }

   public static PitchAnimation createPitchAnimation(ViewportCameraAnimator $instance, double pitch, long delay, long duration, Interpolator animatorInterpolator, int defaultMask) {
      long startDelay = (defaultMask & 2) != 0 ? 0L : delay;
      Interpolator interpolator = (defaultMask & 8) != 0 ? easeInOutInterpolator : animatorInterpolator;
      return new PitchAnimation(
         new CameraOwnerRequest(new Double[]{pitch}, null, "VIEWPORT_CAMERA_OWNER"),
         new AnimationParams(startDelay, duration, interpolator, 3)
      );
   }

   public static ZoomAnimation createZoomAnimation(ViewportCameraAnimator $instance, double zoom, long delay, long duration, Interpolator animatorInterpolator, int defaultMask) {
      long startDelay = (defaultMask & 2) != 0 ? 0L : delay;
      Interpolator interpolator = (defaultMask & 8) != 0 ? easeInOutInterpolator : animatorInterpolator;
      return new ZoomAnimation(
         new CameraOwnerRequest(new Double[]{zoom}, null, "VIEWPORT_CAMERA_OWNER"),
         new AnimationParams(startDelay, duration, interpolator, 4)
      );
   }

   /**
    * Returns a set that has not been started; fields left null in cameraOptions produce no
    * animation, so empty options give an empty set.
    */
   public final AnimatorSet animateTo(long duration, CameraOptions cameraOptions) {
      ArrayList<Animator> animators = new ArrayList<>();
      // The camera state is read once, before any animation is built, so the bearing turn is
      // measured from the camera's current bearing.
      CameraState cameraState = this.map.getCameraState();
      Point center = cameraOptions.getCenter();
      PathInterpolator interpolator = linearInterpolator;
      if (center != null) {
         // A mask of 2 forces a zero start delay and leaves bit 8 clear, so every field here uses
         // the linear interpolator passed in.
         animators.add(createCenterAnimation(this, center, duration, interpolator, 2));
      }

      Double zoom = cameraOptions.getZoom();
      if (zoom != null) {
         animators.add(createZoomAnimation(this, zoom.doubleValue(), 0L, duration, interpolator, 2));
      }

      Double bearing = cameraOptions.getBearing();
      if (bearing != null) {
         // The bearing target is converted by AngleUtils.shortestRotation from the current
         // bearing, and its duration is a fixed 1000 ms rather than the duration argument.
         animators.add(createBearingAnimation(
            this, AngleUtils.shortestRotation(cameraState.getBearing(), bearing.doubleValue()), 0L, 1000L, interpolator, 2
         ));
      }

      Double pitch = cameraOptions.getPitch();
      if (pitch != null) {
         animators.add(createPitchAnimation(this, pitch.doubleValue(), 0L, duration, interpolator, 2));
      }

      EdgeInsets padding = cameraOptions.getPadding();
      if (padding != null) {
         animators.add(createPaddingAnimation(this, padding, 0L, duration, interpolator, 2));
      }

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animators);
      return animatorSet;
   }

   static {
      // Control points (0,0) and (1,1) make the cubic curve a straight line, so progress tracks
      // elapsed time.
      linearInterpolator = new PathInterpolator(0.0F, 0.0F, 1.0F, 1.0F);
      // Control points (0.4,0) and (0.4,1) flatten the curve at both ends, so the motion starts
      // and finishes slowly.
      easeInOutInterpolator = new PathInterpolator(0.4F, 0.0F, 0.4F, 1.0F);
   }
}
