/*
 * Builds the horizontal slide used between navigation screens. slide pairs an enter and an exit
 * transition, and each animates its offset with a fresh spring from spatialSpec. The forward flag
 * decides which side each screen moves from, and the parallax fraction shortens one of the two
 * moves. slideEnterOffset and slideExitOffset expose the two offset rules.
 */
package co.brivarix.ui.navigation;

import java.util.Map;

import unnamed.SharedMap;
import unnamed.GraphicsLayerFactory;
import unnamed.Duration;
import unnamed.OffsetAnimationSpec;
import unnamed.TransitionData;
import unnamed.TransitionDefaults;
import unnamed.Request2;
import unnamed.EnterTransitionImpl;
import unnamed.AngleUtils;
import unnamed.SlideOffsetFunction;
import unnamed.SwitchCallback;
import unnamed.EnterExitTransition;
import unnamed.SpringSpec;
import unnamed.MapComposeLambda;
import unnamed.ExitTransitionImpl;

public final class AppNavTransitionsKt {
   private static final float ParallaxFraction = 0.25F;
   private static final float SpatialStiffness = 700.0F;
   private static final float SpatialDamping = 0.9F;

   public static int slideEnterOffset(int fullSize, boolean forward) {
      return slide$lambda$0(forward, fullSize);
   }

   public static int slideExitOffset(int fullSize, boolean forward) {
      return slide$lambda$1(forward, fullSize);
   }

   /**
    * Enter and exit each get their own spring and offset function built from the same forward
    * flag, so both screens follow one direction.
    */
   public static final EnterExitTransition slide(boolean forward) {
      SpringSpec enterSpec = spatialSpec();
      SlideOffsetFunction enterOffset = new SlideOffsetFunction(0, forward);
      SwitchCallback enterCallback = new SwitchCallback(enterOffset, 6);
      Request2 defaults = TransitionDefaults.defaults;
      Object enterNone = EnterTransitionImpl.NONE;
      OffsetAnimationSpec enterSlide = new OffsetAnimationSpec(enterCallback, enterSpec);
      TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
      EnterTransitionImpl enter = new EnterTransitionImpl(enterData);
      SpringSpec exitSpec = spatialSpec();
      SlideOffsetFunction exitOffset = new SlideOffsetFunction(1, forward);
      SwitchCallback exitCallback = new SwitchCallback(exitOffset, 7);
      Object exitNone = ExitTransitionImpl.NONE;
      OffsetAnimationSpec exitSlide = new OffsetAnimationSpec(exitCallback, exitSpec);
      TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
      ExitTransitionImpl exit = new ExitTransitionImpl(exitData);
      MapComposeLambda sizeLambda = MapComposeLambda.INSTANCE;
      GraphicsLayerFactory sizeTransform = new GraphicsLayerFactory(sizeLambda);
      return new EnterExitTransition(enter, exit, 0.0F, sizeTransform);
   }

   private static final int slide$lambda$0(boolean forward, int fullSize) {
      // Moving forward, the entering screen starts shifted back by the parallax fraction
      if (forward) {
         return -AngleUtils.roundToInt(fullSize * 0.25F);
      }
      // Moving back, the entering screen starts a full width away: with fullSize 1080 the result
      // is 1080, while forward gives -270.
      return fullSize;
   }

   /**
    * Mirror of the enter rule: with fullSize 1080, forward gives 1080 and backward gives -270
    * (1080 × 0.25, rounded and negated).
    */
   private static final int slide$lambda$1(boolean forward, int fullSize) {
      if (forward) {
         return fullSize;
      }
      return -AngleUtils.roundToInt(fullSize * 0.25F);
   }

   /**
    * Damping 0.9 and stiffness 700 match SpatialDamping and SpatialStiffness; each call makes a
    * new spec.
    */
   private static final SpringSpec spatialSpec() {
      Map thresholds = SharedMap.thresholds;
      Duration visibilityThreshold = new Duration(4294967297L);
      return new SpringSpec(0.9F, 700.0F, visibilityThreshold);
   }
}
