/*
 * Carries a drag state future beside two shared TaskStatus constants, 1 for forward and 0 for
 * back; the constructor keeps only the drag state.
 */
package unnamed;

public final class AnchoredDragState {

   public static final TaskStatus FORWARD_SLIDE = new TaskStatus(1);
   public static final TaskStatus BACK_SLIDE = new TaskStatus(0);
   public final CancellableFuture dragState;

   public AnchoredDragState(LatestValueLiveData initialValue, CancellableFuture dragState) {
      this.dragState = dragState;
   }
}
