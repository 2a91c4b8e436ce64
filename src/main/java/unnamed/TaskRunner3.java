/*
 * Releasable whose release action depends on the int code onFinished. Codes 0, 1 and 2 mark an
 * AnimationHost as finished. Any other code treats owner as an AnimatedDrawableState and syncs its
 * active flag with progress.
 */
package unnamed;

public final class TaskRunner3 implements Releasable2 {

   public final int onFinished;

   public final Object owner;

   public TaskRunner3(Object owner, int onFinished) {
      this.onFinished = onFinished;
      this.owner = owner;
   }


   @Override
   public final void release() {
      Object obj = this.owner;

      switch (this.onFinished) {
         case 0:
            ((AnimationHost) obj).finished = true;
            break;
         case 1:
            ((AnimationHost) obj).finished = true;
            break;
         case 2:
            ((AnimationHost) obj).finished = true;
            break;
         default:
            AnimatedDrawableState state = (AnimatedDrawableState) obj;
            float progress = state.progress.getProgress();
            // Only a progress of exactly 1.0 counts as complete; 0.999 leaves active false.
            boolean complete = Float.compare(progress, 1.0F) == 0;
            // The drawable is invalidated only when the flag actually flips.
            if (complete != state.active) {
               state.active = complete;
               state.drawable.invalidateSelf();
            }
      }

   }

}
