/*
 * Camera animator bound to the VERTICAL_FOV option key, created with default animation settings
 * for the given owner; an optional configurator is run on the new instance at the end of
 * construction.
 */
package unnamed;

import com.mapbox.maps.EdgeInsets;

public final class VerticalFovCameraAnimator extends BaseCameraAnimator {

   public final CameraOptionKey fovMode = CameraOptionKey.VERTICAL_FOV;

   public VerticalFovCameraAnimator(CameraOwnerRequest owner, AnimatorConfigurator animator) {
      super(AnimationDefaults.DEFAULT, owner);
      EdgeInsets defaultPadding = MapDefaults.zeroInsets;
      // The configurator runs only after the base constructor, so it sees an initialised animator;
      // a null one leaves the defaults.
      if (animator != null) {
         animator.invoke(this);
      }
   }

   @Override
   public final CameraOptionKey getFovMode() {
      return this.fovMode;
   }
}
