/*
 * Six shared SpringSpec values, built once in the static initializer and read through static
 * fields.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
public final class SpringSpecs {
   public static final SpringSpecs INSTANCE;
   public static final SpringSpec bouncySpring;
   public static final SpringSpec bouncyFastSpring;
   public static final SpringSpec bouncySlowSpring;
   public static final SpringSpec criticalSpring;
   public static final SpringSpec criticalStiffSpring;
   public static final SpringSpec criticalSoftSpring;

   static {
      INSTANCE = new SpringSpecs();
      // The bouncy group shares 0.9 as first argument and the critical group 1.0; within each
      // group the second argument sets the order, slow 300 < 700 < fast 1400 and soft 800 < 1600 <
      // stiff 3800.
      bouncySpring = AnimationSpecs.spring(0.9F, 700.0F, null, 4);
      bouncyFastSpring = AnimationSpecs.spring(0.9F, 1400.0F, null, 4);
      bouncySlowSpring = AnimationSpecs.spring(0.9F, 300.0F, null, 4);
      criticalSpring = AnimationSpecs.spring(1.0F, 1600.0F, null, 4);
      criticalStiffSpring = AnimationSpecs.spring(1.0F, 3800.0F, null, 4);
      criticalSoftSpring = AnimationSpecs.spring(1.0F, 800.0F, null, 4);
   }
}
