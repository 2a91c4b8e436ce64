/*
 * Tracks the lookahead measurement and placement of a node wrapper. It stores a position and a
 * measure result, takes the measured size from that result, and keeps a copy of the result's
 * alignment lines. Parent and child delegates are reached through the wrapper chain (wrappedBy and
 * wrapped), which positionIn walks to sum offsets up to an ancestor. placeAt sets the position and
 * then, unless placement is shallow, places children from the stored result. setMeasureResult must
 * therefore run before placement, or getMeasureResult throws.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegateBase extends LayoutCoordinatesBase implements MeasurableNode {
   public final NodeWrapper layoutNode;
   /**
    * Packed offset; 0 means no offset.
    */
   public long position;
   public final LayoutCoordinatesWrapper lookupDelegate;
   public MapLayer measureResult;
   /**
    * Copy of the last reported alignment lines. It is created on the first change and reused
    * afterwards.
    */
   public LinkedHashMap alignmentLines;
   public final MutableObjectIntTable snapshotObserver;

   public LookaheadDelegateBase(NodeWrapper coordinator) {
      this.layoutNode = coordinator;
      this.position = 0L;
      this.lookupDelegate = new LayoutCoordinatesWrapper(this);
      // reads the shared empty table before the own one is created
      MutableObjectIntTable emptyTable = ObjectIntTables.emptyTable;
      this.snapshotObserver = new MutableObjectIntTable();
   }

   public final void placeSelf(long newPosition) {
      // Only a real move notifies the lookahead pass and invalidates alignment lines; setting the
      // same position again does neither.
      if(!PackedOffset.isEqual(this.position, newPosition)) {
         this.position = newPosition;
         NodeWrapper coordinator = this.layoutNode;
         LookaheadPass lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
         if(lookaheadPass != null) {
            lookaheadPass.notifyChildrenOfPlacement();
         }

         LayoutCoordinatesBase.invalidateAlignmentLines(coordinator);
      }

      // Rulers are captured from the current measure result, except while placing for alignment.
      if(!this.placingForAlignment) {
         this.captureRulers(this.getMeasureResult());
      }
   }

   public final void setMeasureResult(MapLayer result) {
      if(result != null) {
         int width = result.getWidth();
         int height = result.getHeight();
         // Packs width into the high 32 bits and height into the low 32. For example, width 3 and
         // height 4 give 0x0000000300000004; a null result gives size 0.
         this.setMeasuredSize((long)height & 4294967295L | ((long)width & 4294967295L) << 32);
      } else {
         this.setMeasuredSize(0L);
      }

      // Alignment work runs only for a new non-null result when either side has lines and the two
      // sets of lines differ, so results that are unchanged or have no lines never notify the
      // pass.
      if(!EqualityUtil.areEqual(this.measureResult, result) && result != null && (this.alignmentLines != null && !this.alignmentLines.isEmpty() || !result.getAlignmentLines().isEmpty()) && !EqualityUtil.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
         LookaheadPass lookaheadPass = this.layoutNode.layoutNode.layoutDelegate.lookaheadPass;
         // Throws NullPointerException if the node has no lookahead pass at this point.
         lookaheadPass.getClass();
         lookaheadPass.alignmentLines.onAlignmentsChanged();
         LinkedHashMap currentLines = this.alignmentLines;
         LinkedHashMap lines = currentLines;
         if(currentLines == null) {
            lines = new LinkedHashMap();
            this.alignmentLines = lines;
         }

         // Clears and refills the existing map, so the same instance keeps holding the current
         // lines.
         lines.clear();
         lines.putAll(result.getAlignmentLines());
      }

      this.measureResult = result;
   }

   @Override
   public final LayoutCoordinatesBase getChild() {
      NodeWrapper wrapped = this.layoutNode.wrapped;
      LayoutCoordinatesBase child;
      if(wrapped != null) {
         child = wrapped.getLookaheadDelegate();
      } else {
         child = null;
      }

      return child;
   }

   @Override
   public final UiState getCoordinates() {
      return this.lookupDelegate;
   }

   @Override
   public final boolean hasMeasureResult() {
      return this.measureResult != null;
   }

   @Override
   public final Object getParentData() {
      return this.layoutNode.getParentData();
   }

   @Override
   public final ActionTarget getLayoutNode() {
      return this.layoutNode.layoutNode;
   }

   @Override
   public final MapLayer getMeasureResult() {
      MapLayer result = this.measureResult;
      if(result == null) {
         throw ConcatHelpers.newValidated("LookaheadDelegate has not been measured yet when measureResult is requested.");
      } else {
         return result;
      }
   }

   @Override
   public final LayoutCoordinatesBase getParent() {
      NodeWrapper wrappedBy = this.layoutNode.wrappedBy;
      LayoutCoordinatesBase parent;
      if(wrappedBy != null) {
         parent = wrappedBy.getLookaheadDelegate();
      } else {
         parent = null;
      }

      return parent;
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final void replace() {
      // Places again at the stored position with zero z-index and no layer block, so children are
      // placed again as well.
      this.placeAt(this.position, 0.0F, (Function1)null);
   }

   public void placeChildren() {
      this.getMeasureResult().placeChildren();
   }

   public final long positionIn(LookaheadDelegateBase ancestor, boolean excludeMotionOffset) {
      LookaheadDelegateBase current = this;

      long offset;
      // Requires ancestor to be on the wrappedBy chain. Offsets of this delegate and each delegate
      // up to, but not including, the ancestor are added. Example: a child at (2,3) under a parent
      // at (5,0), with the grandparent as ancestor, gives (7,3).
      for(offset = 0L; !current.equals(ancestor); current = current.layoutNode.wrappedBy.getLookaheadDelegate()) {
         // With excludeMotionOffset true, delegates placed under a motion frame add no offset.
         if(!current.placedUnderMotionFrame || !excludeMotionOffset) {
            offset = PackedOffset.plus(offset, current.position);
         }
      }

      return offset;
   }

   @Override
   public final float getFontScale() {
      return this.layoutNode.getFontScale();
   }

   @Override
   public final boolean isLookingAhead() {
      // Always true, since this delegate stands for the lookahead pass.
      return true;
   }

   @Override
   public final float getDensity() {
      return this.layoutNode.getDensity();
   }

   @Override
   public final LayoutDirectionValue getLayoutDirection() {
      return this.layoutNode.layoutNode.layoutDirection;
   }

   @Override
   public final void placeAt(long newPosition, float zIndex, Function1 layerBlock) {
      this.placeSelf(newPosition);
      if(!this.shallowPlacing) {
         this.placeChildren();
      }

   }
}
