/*
 * Moves a depth counter by one on an owner chosen by kind. Kind 0 treats owner as a ComposerCore
 * and changes childDepth; any other kind treats it as a DepthTracker and changes depth.
 */
package unnamed;

public final class CounterRef {
   public final int kind;
   public final Object owner;

   public CounterRef(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * No lower bound is checked, so decrementing past zero goes negative; an owner of the wrong
    * type for its kind throws ClassCastException.
    */
   public void decrement() {
      switch(this.kind) {
      case 0:
         int depth = ((ComposerCore)this.owner).childDepth - 1;
         ((ComposerCore)this.owner).childDepth = depth;
         return;
      default:
         ((DepthTracker)this.owner).depth = ((DepthTracker)this.owner).depth - 1;
      }
   }

   public void increment() {
      int depth;
      switch(this.kind) {
      case 0:
         depth = ((ComposerCore)this.owner).childDepth + 1;
         ((ComposerCore)this.owner).childDepth = depth;
         return;
      default:
         depth = ((DepthTracker)this.owner).depth + 1;
         ((DepthTracker)this.owner).depth = depth;
      }
   }
}
